/*
 * Re-exports two string ids from R under the same names, so callers reach them through this class.
 */
package app.core;

/**
 * String resource identifiers of the support fragments, aliasing R.string.
 */
public final class StringResourceIds {
    public static final int hs__copied_to_clipboard = R.string.hs__copied_to_clipboard;
    public static final int hs__search_result_title = R.string.hs__search_result_title;
}
