/*
 * Re-exports one layout id from R under the same name, read when the class loads.
 */
package app.core;

/**
 * Layout resource identifiers of the support fragments, aliasing R.layout.
 */
public final class LayoutResourceIds {
    public static final int hs__search_result_fragment = R.layout.hs__search_result_fragment;
}
