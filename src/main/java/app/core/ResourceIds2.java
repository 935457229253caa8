/*
 * A fixed table of named int constants, each a compile-time constant that callers read directly,
 * with no methods, no mutable state and no required call order. Names are listed in ascending
 * ASCII order and their values rise strictly down the list, so no two constants share a value.
 * Because every field is static final with a literal initializer, javac copies each value into the
 * classes that use it, so changing a number here only reaches callers that are recompiled.
 */
package app.core;

/**
 * Declared final, so it cannot be subclassed, but it declares no constructor, so Java supplies a
 * public no-argument one and the class can still be instantiated even though every member is
 * static.
 */
public final class ResourceIds2 {
    public static final int action_bar = 2131361837;
    public static final int action_bar_activity_content = 2131361838;
    public static final int action_bar_container = 2131361839;
    public static final int action_bar_root = 2131361840;
    public static final int action_bar_spinner = 2131361841;
    public static final int action_bar_subtitle = 2131361842;
    public static final int action_bar_title = 2131361843;
    /**
     * The values jump here from 2131361843 to 2131361852, leaving eight values unassigned in this
     * table. Gaps like this occur throughout, so a value cannot be derived from its neighbours by
     * adding one.
     */
    public static final int action_card_action = 2131361852;
    public static final int action_card_cardview = 2131361853;
    public static final int action_card_container = 2131361854;
    public static final int action_card_imageview = 2131361855;
    public static final int action_card_imageview_container = 2131361856;
    public static final int action_card_separator = 2131361857;
    public static final int action_card_title = 2131361858;
    public static final int action_container = 2131361859;
    public static final int action_context_bar = 2131361861;
    public static final int action_divider = 2131361862;
    public static final int action_image = 2131361865;
    public static final int action_menu_divider = 2131361868;
    public static final int action_menu_presenter = 2131361869;
    public static final int action_mode_bar = 2131361870;
    public static final int action_mode_bar_stub = 2131361871;
    public static final int action_mode_close_button = 2131361872;
    /**
     * Another gap: action_mode_close_button holds 2131361872 and action_text holds 2131361891,
     * which is 19 higher. A new constant placed between them alphabetically can take a value in
     * that gap and keep the strictly rising order.
     */
    public static final int action_text = 2131361891;
    public static final int actions = 2131361895;
    public static final int activity_chooser_view_content = 2131361896;
    public static final int add = 2131361897;
    public static final int additional_feedback = 2131361898;
    public static final int admin_attach_screenshot_button = 2131361902;
    public static final int admin_attachment_imageview = 2131361903;
    public static final int admin_attachment_message_layout = 2131361904;
    public static final int admin_attachment_request_text = 2131361905;
    public static final int admin_date_text = 2131361906;
    public static final int admin_image_attachment_message_container = 2131361907;
    public static final int admin_image_message_layout = 2131361908;
    public static final int admin_message = 2131361909;
    public static final int admin_message_container = 2131361910;
    public static final int admin_message_text = 2131361911;
    public static final int admin_review_message_layout = 2131361912;
    public static final int admin_suggestion_message = 2131361913;
    public static final int admin_suggestion_message_layout = 2131361914;
    public static final int admin_text_message_layout = 2131361915;
    public static final int agent_screenshot_request_message_layout = 2131361916;
    public static final int agent_typing_container = 2131361917;
    public static final int agent_typing_indicator = 2131361918;
    /**
     * Mixed camelCase and snake_case names are sorted by raw character codes, not
     * case-insensitively. alertTitle sits after agent_typing_indicator because 'l' follows 'g' in
     * the third character.
     */
    public static final int alertTitle = 2131361920;
    public static final int async = 2131361924;
    public static final int attachment_file_name = 2131361925;
    public static final int attachment_file_size = 2131361926;
    public static final int attachment_file_type = 2131361927;
    public static final int attachment_icon = 2131361928;
    public static final int authentication_failed_body = 2131361929;
    public static final int authentication_failed_title = 2131361930;
    public static final int auto = 2131361932;
    public static final int avatar_image_view = 2131361937;
    public static final int blocking = 2131361949;
    public static final int bottom = 2131361952;
    /**
     * Uppercase letters (65 to 90) sort before '_' (95), which sets the order of this pair.
     * buttonPanel at 2131361966 therefore precedes button_containers at 2131361971 even though
     * "button_" might look like the shorter prefix.
     */
    public static final int buttonPanel = 2131361966;
    public static final int button_containers = 2131361971;
    public static final int button_retry = 2131361972;
    public static final int center = 2131361981;
    public static final int change = 2131361985;
    public static final int checkbox = 2131361988;
    public static final int chronometer = 2131361996;
    public static final int contact_us_button = 2131362018;
    public static final int contact_us_hint_text = 2131362019;
    public static final int contact_us_view = 2131362020;
    public static final int container = 2131362021;
    public static final int content = 2131362022;
    /**
     * contentPanel follows content because a name that is a prefix of another sorts first, and its
     * value 2131362027 is accordingly higher than content's 2131362022.
     */
    public static final int contentPanel = 2131362027;
    public static final int conversation_closed_view = 2131362031;
    public static final int conversation_redacted_view = 2131362032;
    public static final int conversations_divider = 2131362033;
    public static final int coordinator = 2131362034;
    public static final int csat_dislike_msg = 2131362039;
    public static final int csat_like_msg = 2131362040;
    public static final int csat_message = 2131362041;
    public static final int csat_msg_container = 2131362042;
    public static final int csat_view_layout = 2131362043;
    public static final int custom = 2131362047;
    public static final int customPanel = 2131362048;
    public static final int custom_header_layout = 2131362051;
    public static final int date = 2131362055;
    public static final int decor_content_parent = 2131362058;
    public static final int default_activity_button = 2131362059;
    public static final int design_bottom_sheet = 2131362066;
    public static final int design_menu_item_action_area = 2131362067;
    public static final int design_menu_item_action_area_stub = 2131362068;
    public static final int design_menu_item_text = 2131362069;
    public static final int design_navigation_view = 2131362070;
    public static final int details_fragment_container = 2131362072;
    public static final int divider = 2131362083;
    public static final int download_attachment_progressbar = 2131362091;
    public static final int download_button = 2131362092;
    public static final int download_progressbar = 2131362093;
    public static final int download_progressbar_container = 2131362094;
    public static final int edit_query = 2131362098;
    public static final int end = 2131362105;
    public static final int errorReplyTextView = 2131362113;
    public static final int expand_activities_button = 2131362117;
    public static final int expanded_menu = 2131362119;
    public static final int faq_content_view = 2131362122;
    public static final int faq_fragment_container = 2131362123;
    public static final int fill = 2131362124;
    public static final int filled = 2131362127;
    public static final int fixed = 2131362139;
    public static final int flow_fragment_container = 2131362142;
    public static final int flow_list = 2131362143;
    public static final int footer_message = 2131362144;
    public static final int forever = 2131362145;
    public static final int generic_attachment_preview = 2131362149;
    public static final int ghost_view = 2131362150;
    public static final int group_divider = 2131362156;
    public static final int helpful_button = 2131362171;
    public static final int history_loading_layout_view = 2131362178;
    public static final int home = 2131362179;
    public static final int hs__action_done = 2131362182;
    public static final int hs__addAttachmentBtn = 2131362183;
    public static final int hs__attach_screenshot = 2131362184;
    public static final int hs__bottom_sheet = 2131362185;
    public static final int hs__bottom_sheet_container = 2131362186;
    public static final int hs__bottomsheet_coordinator = 2131362187;
    public static final int hs__collapsed_picker_header_text = 2131362188;
    public static final int hs__confirmation = 2131362189;
    public static final int hs__contact_us = 2131362190;
    /**
     * Within the run, hs__conversationDetail at 2131362191 precedes hs__conversation_icon at
     * 2131362193 because 'D' (68) sorts before '_' (95).
     */
    public static final int hs__conversationDetail = 2131362191;
    public static final int hs__conversationDetailWrapper = 2131362192;
    public static final int hs__conversation_icon = 2131362193;
    public static final int hs__csat_option = 2131362194;
    public static final int hs__email = 2131362195;
    public static final int hs__emailWrapper = 2131362196;
    public static final int hs__empty_picker_view = 2131362197;
    public static final int hs__expanded_picker_header_text = 2131362198;
    public static final int hs__header_avatar_image = 2131362199;
    public static final int hs__header_title = 2131362200;
    public static final int hs__messageText = 2131362201;
    public static final int hs__messagesList = 2131362202;
    public static final int hs__new_conversation = 2131362203;
    public static final int hs__new_conversation_btn = 2131362204;
    public static final int hs__new_conversation_footer_reason = 2131362205;
    public static final int hs__notification_badge = 2131362206;
    public static final int hs__notification_badge_padding = 2131362207;
    public static final int hs__option = 2131362208;
    public static final int hs__optionsList = 2131362209;
    public static final int hs__picker_action_back = 2131362210;
    public static final int hs__picker_action_clear = 2131362211;
    public static final int hs__picker_action_collapse = 2131362212;
    public static final int hs__picker_action_expand = 2131362213;
    public static final int hs__picker_action_search = 2131362214;
    public static final int hs__picker_collapsed_header = 2131362215;
    public static final int hs__picker_collapsed_shadow = 2131362216;
    public static final int hs__picker_expanded_header = 2131362217;
    public static final int hs__picker_expanded_shadow = 2131362218;
    public static final int hs__picker_header_container = 2131362219;
    public static final int hs__picker_header_search = 2131362220;
    public static final int hs__screenshot = 2131362221;
    public static final int hs__search = 2131362222;
    public static final int hs__sendMessageBtn = 2131362223;
    public static final int hs__si_background_dim_view = 2131362224;
    public static final int hs__si_clear_search_btn = 2131362225;
    public static final int hs__si_collapsed_shadow = 2131362226;
    public static final int hs__si_edit_text_view = 2131362227;
    public static final int hs__si_empty_search_result_view = 2131362228;
    public static final int hs__si_error_reply_text_view = 2131362229;
    public static final int hs__si_header_action_button_container = 2131362230;
    public static final int hs__si_header_collapse_button = 2131362231;
    public static final int hs__si_header_collapsed_text = 2131362232;
    public static final int hs__si_header_collapsed_view_container = 2131362233;
    public static final int hs__si_header_container = 2131362234;
    public static final int hs__si_header_cross_button = 2131362235;
    public static final int hs__si_header_expand_button = 2131362236;
    public static final int hs__si_header_expanded_shadow = 2131362237;
    public static final int hs__si_header_expanded_text = 2131362238;
    public static final int hs__si_header_expanded_view_container = 2131362239;
    public static final int hs__si_intents_recycler_view = 2131362240;
    public static final int hs__si_scrollable_view_container = 2131362241;
    public static final int hs__si_send_button_view = 2131362242;
    public static final int hs__smart_intent_container_layout = 2131362243;
    public static final int hs__smart_intent_next_icon_view = 2131362244;
    public static final int hs__smart_intent_replyfooter_search_image = 2131362245;
    /**
     * Field names are used exactly as declared, including mixed-case suffixes such as text_View.
     * Java names are case-sensitive, so a reference spelled text_view would not compile.
     */
    public static final int hs__smart_intent_text_View = 2131362246;
    public static final int hs__smart_intent_title_text_View = 2131362247;
    public static final int hs__start_new_conversation = 2131362248;
    public static final int hs__support_ui_parent_container = 2131362249;
    public static final int hs__toolbar = 2131362250;
    public static final int hs__username = 2131362251;
    public static final int hs__usernameWrapper = 2131362252;
    /**
     * The single-underscore names sort after every double-underscore name above, because after
     * "hs_" the character '_' (95) comes before 'd' (100). This keeps the run contiguous through
     * hs_logo at 2131362254.
     */
    public static final int hs_download_foreground_view = 2131362253;
    public static final int hs_logo = 2131362254;
    public static final int icon = 2131362256;
    public static final int icon_group = 2131362260;
    public static final int image = 2131362263;
    public static final int imageview_container = 2131362267;
    public static final int info = 2131362272;
    public static final int info_icon = 2131362276;
    public static final int issue_publish_id_label = 2131362280;
    public static final int italic = 2131362281;
    public static final int item_touch_helper_previous_elevation = 2131362284;
    public static final int labeled = 2131362287;
    public static final int largeLabel = 2131362289;
    public static final int left = 2131362292;
    public static final int like_status = 2131362303;
    /**
     * line1 and line3 hold consecutive values, 2131362305 and 2131362306. The numbers follow sort
     * order alone, not any numeric suffix in the name.
     */
    public static final int line1 = 2131362305;
    public static final int line3 = 2131362306;
    public static final int listMode = 2131362308;
    public static final int list_fragment_container = 2131362309;
    public static final int list_item = 2131362310;
    public static final int loading_error_state_view = 2131362312;
    public static final int loading_error_tap_to_retry = 2131362313;
    public static final int loading_progressbar = 2131362314;
    public static final int loading_state_view = 2131362315;
    public static final int masked = 2131362339;
    public static final int message = 2131362352;
    public static final int mini = 2131362354;
    public static final int mtrl_child_content_container = 2131362372;
    public static final int mtrl_internal_children_alpha_tag = 2131362373;
    public static final int multiply = 2131362384;
    public static final int navigation_header_container = 2131362389;
    public static final int networkErrorFooter = 2131362391;
    public static final int networkErrorFooterText = 2131362392;
    public static final int networkErrorIcon = 2131362393;
    public static final int networkErrorProgressBar = 2131362394;
    public static final int no_faqs_view = 2131362405;
    /**
     * Short general words such as none, normal and top are plain constants like the rest. Being
     * static imports or qualified references, they can clash with same-named constants from other
     * classes if both are statically imported.
     */
    public static final int none = 2131362406;
    public static final int normal = 2131362407;
    public static final int notification_background = 2131362408;
    public static final int notification_main_column = 2131362409;
    public static final int notification_main_column_container = 2131362410;
    public static final int offline_error_view = 2131362413;
    public static final int option_list_item_layout = 2131362419;
    public static final int option_text = 2131362420;
    public static final int options_header = 2131362421;
    public static final int options_message_view = 2131362422;
    public static final int outline = 2131362424;
    public static final int pager_tabs = 2131362427;
    public static final int parallax = 2131362428;
    public static final int parentPanel = 2131362430;
    public static final int parent_matrix = 2131362431;
    public static final int picker_list = 2131362437;
    public static final int pin = 2131362438;
    public static final int progress = 2131362474;
    public static final int progress_bar = 2131362477;
    public static final int progress_circular = 2131362478;
    public static final int progress_description_text_view = 2131362479;
    public static final int progress_horizontal = 2131362480;
    public static final int progressbar = 2131362481;
    public static final int question_footer = 2131362486;
    public static final int question_footer_message = 2131362487;
    public static final int question_list = 2131362488;
    public static final int radio = 2131362490;
    public static final int ratingBar = 2131362500;
    public static final int replyBoxLabelLayout = 2131362535;
    public static final int replyBoxLayout = 2131362536;
    public static final int replyFieldLabel = 2131362537;
    public static final int reply_footer_container = 2131362538;
    public static final int reply_footer_divider = 2131362539;
    public static final int report_issue = 2131362540;
    public static final int resolution_accepted_button = 2131362541;
    public static final int resolution_question_text = 2131362542;
    public static final int resolution_rejected_button = 2131362543;
    public static final int review_request_button = 2131362545;
    public static final int review_request_date = 2131362546;
    public static final int review_request_message = 2131362547;
    public static final int review_request_message_container = 2131362548;
    public static final int right = 2131362549;
    public static final int right_icon = 2131362556;
    public static final int right_side = 2131362557;
    public static final int save_non_transition_alpha = 2131362570;
    public static final int screen = 2131362574;
    public static final int screenshot_loading_indicator = 2131362575;
    public static final int screenshot_preview = 2131362576;
    public static final int screenshot_view_container = 2131362577;
    /**
     * The same ASCII rule orders this group: scrollIndicatorDown, scrollIndicatorUp and scrollView
     * (2131362579 to 2131362581) come before scroll_indicator (2131362582), since 'I' and 'V'
     * precede '_'.
     */
    public static final int scrollIndicatorDown = 2131362579;
    public static final int scrollIndicatorUp = 2131362580;
    public static final int scrollView = 2131362581;
    public static final int scroll_indicator = 2131362582;
    public static final int scroll_jump_button = 2131362583;
    public static final int scrollable = 2131362584;
    public static final int search_badge = 2131362586;
    public static final int search_bar = 2131362587;
    public static final int search_button = 2131362588;
    public static final int search_close_btn = 2131362589;
    public static final int search_edit_frame = 2131362590;
    public static final int search_go_btn = 2131362591;
    public static final int search_list = 2131362592;
    public static final int search_list_footer_divider = 2131362593;
    public static final int search_mag_icon = 2131362594;
    public static final int search_plate = 2131362595;
    public static final int search_result = 2131362596;
    public static final int search_result_message = 2131362597;
    public static final int search_src_text = 2131362598;
    public static final int search_voice_btn = 2131362599;
    public static final int secondary_button = 2131362600;
    public static final int section_list = 2131362601;
    public static final int section_pager = 2131362602;
    public static final int select_dialog_listview = 2131362606;
    public static final int select_question_view = 2131362607;
    public static final int selectable_option_skip = 2131362608;
    public static final int selectable_option_text = 2131362609;
    public static final int selectable_options_container = 2131362610;
    public static final int selected = 2131362611;
    public static final int send_anyway_button = 2131362614;
    public static final int shortcut = 2131362616;
    public static final int single_question_container = 2131362634;
    /**
     * A one-value gap sits here: skipBubbleTextView is 2131362635 and skipOuterBubble is
     * 2131362637, so 2131362636 is not declared in this table.
     */
    public static final int skipBubbleTextView = 2131362635;
    public static final int skipOuterBubble = 2131362637;
    public static final int smallLabel = 2131362641;
    public static final int smart_intent_leaf_label = 2131362642;
    public static final int smart_intent_root_label = 2131362643;
    public static final int smart_intent_user_message_layout = 2131362644;
    public static final int snackbar_action = 2131362645;
    public static final int snackbar_text = 2131362646;
    public static final int spacer = 2131362650;
    public static final int split_action_bar = 2131362654;
    public static final int src_atop = 2131362657;
    public static final int src_in = 2131362658;
    public static final int src_over = 2131362659;
    public static final int start = 2131362661;
    public static final int stretch = 2131362670;
    public static final int submenuarrow = 2131362671;
    public static final int submit = 2131362672;
    public static final int submit_area = 2131362673;
    public static final int suggestionsListStub = 2131362675;
    public static final int support_fragment_container = 2131362676;
    public static final int system_message = 2131362678;
    public static final int tabMode = 2131362679;
    /**
     * Because these are compile-time constants, they are allowed as case labels in a switch over
     * an int. Any two equal values would make such a switch fail to compile, which the strictly
     * rising values here rule out.
     */
    public static final int tag_transition_group = 2131362685;
    public static final int tag_unhandled_key_event_manager = 2131362686;
    public static final int tag_unhandled_key_listeners = 2131362687;
    public static final int text = 2131362696;
    public static final int text2 = 2131362697;
    public static final int textSpacerNoButtons = 2131362699;
    public static final int textSpacerNoTitle = 2131362700;
    public static final int textViewFailureMessage = 2131362703;
    public static final int textViewLoadingText = 2131362704;
    public static final int textinput_counter = 2131362708;
    public static final int textinput_error = 2131362709;
    public static final int textinput_helper_text = 2131362710;
    public static final int time = 2131362716;
    public static final int title = 2131362720;
    public static final int titleDividerNoCustom = 2131362723;
    public static final int title_template = 2131362732;
    public static final int top = 2131362733;
    public static final int topPanel = 2131362734;
    public static final int touch_outside = 2131362740;
    /**
     * The five transition_ names take five consecutive values, 2131362744 through 2131362748, in
     * alphabetical order.
     */
    public static final int transition_current_scene = 2131362744;
    public static final int transition_layout_save = 2131362745;
    public static final int transition_position = 2131362746;
    public static final int transition_scene_layoutid_cache = 2131362747;
    public static final int transition_transform = 2131362748;
    public static final int txtAttachmentLabel = 2131362752;
    public static final int unhelpful_button = 2131362754;
    public static final int uniform = 2131362755;
    public static final int unlabeled = 2131362756;
    public static final int unread_indicator_red_dot = 2131362757;
    public static final int unread_indicator_red_dot_image_view = 2131362758;
    public static final int up = 2131362759;
    public static final int upload_attachment_progressbar = 2131362761;
    public static final int user_attachment_container = 2131362767;
    public static final int user_attachment_imageview = 2131362768;
    public static final int user_attachment_message_layout = 2131362769;
    public static final int user_date_text = 2131362770;
    public static final int user_image_message_layout = 2131362771;
    public static final int user_message_container = 2131362772;
    public static final int user_message_retry_button = 2131362773;
    public static final int user_message_text = 2131362774;
    public static final int user_text_message_layout = 2131362775;
    /**
     * After user_text_message_layout at 2131362775 the next value is 2131362794, a gap of 18
     * unassigned numbers before vertical_divider.
     */
    public static final int vertical_divider = 2131362794;
    public static final int view_faqs_load_error = 2131362796;
    public static final int view_faqs_loading = 2131362797;
    public static final int view_no_faqs = 2131362798;
    public static final int view_offset_helper = 2131362799;
    public static final int view_pager_container = 2131362800;
    public static final int visible = 2131362801;
    public static final int web_view = 2131362802;
    /**
     * The largest value in the table. It is below Integer.MAX_VALUE (2147483647) by 16120834, so
     * each constant fits in an int without overflow. Adding a large offset to it could still wrap
     * past the maximum into negative numbers.
     */
    public static final int wrap_content = 2131362813;
}
