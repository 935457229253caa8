/*
 * Re-exports boolean resource ids from the generated R.bool class of this package as public
 * constants with the same names.
 */
package app.core;

/**
 * Boolean resource identifiers.
 */

public final class ResourceIds {
    public static final int abc_action_bar_embed_tabs = R.bool.abc_action_bar_embed_tabs;
    public static final int abc_allow_stacked_button_bar = R.bool.abc_allow_stacked_button_bar;
    public static final int abc_config_actionMenuItemAllCaps = R.bool.abc_config_actionMenuItemAllCaps;
    public static final int is_screen_large = R.bool.is_screen_large;
    public static final int mtrl_btn_textappearance_all_caps = R.bool.mtrl_btn_textappearance_all_caps;
}
