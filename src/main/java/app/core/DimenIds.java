/*
 * Each field holds the value of the same-named R.dimen field; the names must stay equal to the
 * resource names they copy.
 */
package app.core;

/**
 * Dimension resource identifiers of the support screens, aliasing R.dimen.
 */
public final class DimenIds {
    public static final int activity_horizontal_margin_medium = R.dimen.activity_horizontal_margin_medium;
    public static final int hs__author_avatar_size = R.dimen.hs__author_avatar_size;
    public static final int hs__screen_to_conversation_view_ratio = R.dimen.hs__screen_to_conversation_view_ratio;
}
