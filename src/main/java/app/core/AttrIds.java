/*
 * Exposes theme attribute ids under the same names as their R.attr fields, so code can refer to
 * them through this class; each field copies the matching value, so a renamed attribute needs its
 * field here renamed too.
 */
package app.core;

/**
 * Theme attribute identifiers of the support screens, aliasing R.attr.
 */
public final class AttrIds {
    /**
     * The same value is also held in ColorIds.
     */
    public static final int hs__chatBubbleAdminBackgroundColor = R.attr.hs__chatBubbleAdminBackgroundColor;
    public static final int hs__chatBubbleUserBackgroundColor = R.attr.hs__chatBubbleUserBackgroundColor;
    public static final int hs__collapsedPickerIconColor = R.attr.hs__collapsedPickerIconColor;
    public static final int hs__errorTextColor = R.attr.hs__errorTextColor;
    public static final int hs__expandedPickerIconColor = R.attr.hs__expandedPickerIconColor;
    public static final int hs__messageSendIcon = R.attr.hs__messageSendIcon;
    public static final int hs__reply_button_disabled_alpha = R.attr.hs__reply_button_disabled_alpha;
    public static final int hs__searchHighlightColor = R.attr.hs__searchHighlightColor;
    public static final int hs__selectableOptionColor = R.attr.hs__selectableOptionColor;
}
