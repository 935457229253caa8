/*
 * Holds a fixed table of named int constants and nothing else: there are no methods, no changing
 * state and no logic here that reads these values. Each field is a compile-time constant, so code
 * that refers to one gets the number copied into its own class file when compiled. Changing a
 * value here therefore reaches other classes only after they are rebuilt. Names fall into prefix
 * groups, and within most groups the numbers climb by one, with a few values skipped.
 */
package app.core;

/**
 * final stops the table from being subclassed. Every member is static, so callers read a field
 * through the class name, as in DrawableIds.abc_btn_check_material, without creating an instance.
 */
public final class DrawableIds {
    /**
     * The abc_ group starts here at 2131230728 and ends at abc_vector_test with 2131230813. Each
     * following line adds one, except where a number is skipped.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;
    public static final int abc_action_bar_item_background_material = 2131230729;
    public static final int abc_btn_borderless_material = 2131230730;
    public static final int abc_btn_check_material = 2131230731;
    /**
     * 2131230732 is skipped between abc_btn_check_material (2131230731) and this field, so no
     * constant in the table holds it. A new field given that value would not clash with any
     * constant shown.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;
    public static final int abc_btn_colored_material = 2131230735;
    public static final int abc_btn_default_mtrl_shape = 2131230736;
    public static final int abc_btn_radio_material = 2131230737;
    /**
     * A gap of the same kind: 2131230738 falls between abc_btn_radio_material (2131230737) and
     * this entry and is not assigned.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;
    public static final int abc_cab_background_internal_bg = 2131230743;
    public static final int abc_cab_background_top_material = 2131230744;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230745;
    public static final int abc_control_background_material = 2131230746;
    public static final int abc_dialog_material_background = 2131230747;
    public static final int abc_edit_text_material = 2131230748;
    public static final int abc_ic_ab_back_material = 2131230749;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;
    public static final int abc_ic_clear_material = 2131230751;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;
    public static final int abc_ic_go_search_api_material = 2131230753;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;
    public static final int abc_ic_menu_overflow_material = 2131230756;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;
    public static final int abc_ic_search_api_material = 2131230760;
    public static final int abc_ic_star_black_16dp = 2131230761;
    public static final int abc_ic_star_black_36dp = 2131230762;
    public static final int abc_ic_star_black_48dp = 2131230763;
    public static final int abc_ic_star_half_black_16dp = 2131230764;
    public static final int abc_ic_star_half_black_36dp = 2131230765;
    public static final int abc_ic_star_half_black_48dp = 2131230766;
    public static final int abc_ic_voice_search_api_material = 2131230767;
    public static final int abc_item_background_holo_dark = 2131230768;
    public static final int abc_item_background_holo_light = 2131230769;
    public static final int abc_list_divider_material = 2131230770;
    public static final int abc_list_divider_mtrl_alpha = 2131230771;
    public static final int abc_list_focused_holo = 2131230772;
    public static final int abc_list_longpressed_holo = 2131230773;
    public static final int abc_list_pressed_holo_dark = 2131230774;
    public static final int abc_list_pressed_holo_light = 2131230775;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230776;
    public static final int abc_list_selector_background_transition_holo_light = 2131230777;
    public static final int abc_list_selector_disabled_holo_dark = 2131230778;
    public static final int abc_list_selector_disabled_holo_light = 2131230779;
    public static final int abc_list_selector_holo_dark = 2131230780;
    public static final int abc_list_selector_holo_light = 2131230781;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230782;
    public static final int abc_popup_background_mtrl_mult = 2131230783;
    public static final int abc_ratingbar_indicator_material = 2131230784;
    public static final int abc_ratingbar_material = 2131230785;
    public static final int abc_ratingbar_small_material = 2131230786;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230788;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230789;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230790;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230791;
    public static final int abc_seekbar_thumb_material = 2131230792;
    public static final int abc_seekbar_tick_mark_material = 2131230793;
    public static final int abc_seekbar_track_material = 2131230794;
    public static final int abc_spinner_mtrl_am_alpha = 2131230795;
    public static final int abc_spinner_textfield_background_material = 2131230796;
    public static final int abc_switch_thumb_material = 2131230797;
    public static final int abc_switch_track_mtrl_alpha = 2131230798;
    public static final int abc_tab_indicator_material = 2131230799;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230800;
    public static final int abc_text_cursor_material = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230802;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230804;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230806;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230807;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230808;
    public static final int abc_textfield_default_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230811;
    public static final int abc_textfield_search_material = 2131230812;
    public static final int abc_vector_test = 2131230813;
    /**
     * Right after abc_vector_test at 2131230813, the next value is 2131230815, so the table does
     * not use 2131230814.
     */
    public static final int avd_hide_password = 2131230815;
    public static final int avd_show_password = 2131230816;
    /**
     * The design_ group jumps from 2131230816 to 2131230846 and then counts up by one to
     * 2131230851. None of the 29 numbers from 2131230817 to 2131230845 is held by a constant here.
     */
    public static final int design_bottom_navigation_item_background = 2131230846;
    public static final int design_fab_background = 2131230847;
    public static final int design_ic_visibility = 2131230848;
    public static final int design_ic_visibility_off = 2131230849;
    public static final int design_password_eye = 2131230850;
    public static final int design_snackbar_background = 2131230851;
    /**
     * In the hs__ group, declaration order does not follow value order. This field is 2131230871,
     * while the five hs__action_ entries below it hold 2131230866 to 2131230870. Code that assumes
     * neighbouring lines hold neighbouring numbers would go wrong here, so each value should be
     * looked up by name.
     */
    public static final int hs__actionbar_compat_shadow = 2131230871;
    public static final int hs__action_download = 2131230866;
    public static final int hs__action_download_background = 2131230867;
    public static final int hs__action_no = 2131230868;
    public static final int hs__action_search = 2131230869;
    public static final int hs__action_yes = 2131230870;
    public static final int hs__admin_image_background = 2131230872;
    public static final int hs__attachment_icon = 2131230874;
    public static final int hs__attachment_progressbar_background = 2131230875;
    /**
     * hs__attach_screenshot_action_button (2131230873) is declared after
     * hs__attachment_progressbar_background (2131230875). This is another place where the listing
     * runs by name rather than by number.
     */
    public static final int hs__attach_screenshot_action_button = 2131230873;
    public static final int hs__back = 2131230876;
    public static final int hs__button_with_border = 2131230877;
    public static final int hs__chat_bubble_admin = 2131230878;
    public static final int hs__chat_bubble_rounded = 2131230879;
    public static final int hs__chat_bubble_user = 2131230880;
    public static final int hs__chat_notif = 2131230881;
    public static final int hs__circle = 2131230882;
    public static final int hs__circle_shape_scroll_jump = 2131230883;
    public static final int hs__close = 2131230884;
    /**
     * hs_action_retry, written with a single underscore, holds 2131230918. That is the highest
     * value in the hs group and one past hs__video_picker_icon (2131230917), even though the field
     * is declared among the c entries.
     */
    public static final int hs_action_retry = 2131230918;
    public static final int hs__collapse = 2131230885;
    public static final int hs__default_agent_avatar = 2131230886;
    public static final int hs__default_bot_avatar = 2131230887;
    public static final int hs__default_support_avatar = 2131230888;
    public static final int hs__disclosure = 2131230889;
    public static final int hs__document_picker_icon = 2131230890;
    public static final int hs__error_icon = 2131230891;
    public static final int hs__expand = 2131230892;
    public static final int hs__file_preview_icon = 2131230893;
    public static final int hs__image_picker_icon = 2131230894;
    public static final int hs__logo = 2131230895;
    public static final int hs__network_error = 2131230896;
    public static final int hs__picker_search = 2131230897;
    public static final int hs__pill = 2131230898;
    public static final int hs__pill_small = 2131230899;
    public static final int hs__placeholder_image = 2131230900;
    public static final int hs__plus_icon = 2131230901;
    public static final int hs__rating_bar = 2131230902;
    public static final int hs__ratingbar_full_empty = 2131230903;
    public static final int hs__ratingbar_full_filled = 2131230904;
    public static final int hs__report_issue = 2131230905;
    public static final int hs__ring = 2131230906;
    public static final int hs__rounded_corner_filled_rectangle_user_option_selection = 2131230907;
    public static final int hs__rounded_corner_rectangle = 2131230908;
    public static final int hs__rounded_corner_rectangle_user_option_selection = 2131230909;
    public static final int hs__screenshot_clear = 2131230910;
    public static final int hs__scroll_jump_indicator = 2131230911;
    public static final int hs__search_on_conversation_done = 2131230912;
    public static final int hs__send = 2131230913;
    public static final int hs__send_button_with_border = 2131230914;
    public static final int hs__si_close_search = 2131230915;
    public static final int hs__skip_pill_background = 2131230916;
    public static final int hs__video_picker_icon = 2131230917;
    /**
     * The two entries with three underscores hold 2131230864 and 2131230865, the lowest numbers in
     * the hs group. The group therefore covers 2131230864 to 2131230918, and each of those 55
     * values is used exactly once across its 55 fields.
     */
    public static final int hs___star_filled = 2131230864;
    public static final int hs___star_hollow = 2131230865;
    /**
     * The ic_mtrl_chip_ entries hold 2131230965 to 2131230967. No constant in this table uses the
     * numbers between 2131230918 and 2131230965.
     */
    public static final int ic_mtrl_chip_checked_black = 2131230965;
    public static final int ic_mtrl_chip_checked_circle = 2131230966;
    public static final int ic_mtrl_chip_close_circle = 2131230967;
    /**
     * Values pick up again at 2131231032 and climb by one through the navigation_ and
     * notification_ entries.
     */
    public static final int mtrl_tabs_default_indicator = 2131231032;
    public static final int navigation_empty_icon = 2131231033;
    public static final int notification_action_background = 2131231034;
    public static final int notification_bg = 2131231035;
    public static final int notification_bg_low = 2131231036;
    public static final int notification_bg_low_normal = 2131231037;
    public static final int notification_bg_low_pressed = 2131231038;
    public static final int notification_bg_normal = 2131231039;
    public static final int notification_bg_normal_pressed = 2131231040;
    /**
     * 2131231041 is skipped between notification_bg_normal_pressed (2131231040) and this entry, so
     * the notification run has a gap.
     */
    public static final int notification_icon_background = 2131231042;
    public static final int notification_template_icon_bg = 2131231043;
    public static final int notification_template_icon_low_bg = 2131231044;
    public static final int notification_tile_bg = 2131231045;
    public static final int notify_panel_notification_icon_bg = 2131231046;
    /**
     * The last two entries, 2131231109 and 2131231110, are the highest values in the table. No two
     * constants in the class share a number. That matters if several of them serve as case labels
     * in one switch, because duplicate labels would fail to compile.
     */
    public static final int tooltip_frame_dark = 2131231109;
    public static final int tooltip_frame_light = 2131231110;
}
