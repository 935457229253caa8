/*
 * Holds 1023 named int constants and nothing else, with no method, no mutable state and no call
 * order to respect. Their values climb by one from each field to the next in declaration order,
 * from 2131361792 for ALT to 2131362814 for zero_corner_chip. The names are arranged in
 * character-code order, so names starting with an uppercase letter come before lowercase ones, and
 * numeric suffixes sort as text rather than as numbers. Each field is a static final int set from
 * a literal, which makes it a Java compile-time constant: the number is copied into every class
 * that uses it, and it can serve as a switch case label.
 */
package de.mimelix.yubee;

/**
 * Declared final, so no subclass can add fields beside these or shadow them. No constructor is
 * written, so Java supplies the default one, but every member is static and none of them needs an
 * instance to be read.
 */
public final class ViewIds {
  /**
   * Base of the numbering. A constant's value equals this number plus its zero-based position in
   * the list. For example, TOP_START at position 10 is 2131361792 + 10 = 2131361802, and
   * zero_corner_chip at position 1022 is 2131361792 + 1022 = 2131362814.
   */
  public static final int ALT = 2131361792;
  
  /**
   * BOTTOM_END comes before BOTTOM_START because 'E' (69) has a lower code than 'S' (83). The pair
   * therefore holds 2131361793 and 2131361794, one apart, and BorderOnly follows at 2131361795.
   */
  public static final int BOTTOM_END = 2131361793;
  
  public static final int BOTTOM_START = 2131361794;
  
  /**
   * Placed after BOTTOM_START and before CTRL because names are compared character by character by
   * code. The second letter of BOTTOM is uppercase 'O' (79), which comes before lowercase 'o'
   * (111) in BorderOnly. Any name starting with 'B' still comes before one starting with 'C'.
   */
  public static final int BorderOnly = 2131361795;
  
  /**
   * CTRL, FUNCTION, META, SHIFT and SYM continue the uppercase block at 2131361796 through
   * 2131361800 in plain alphabetical order. Their values are related only by the shared one-step
   * spacing, so none of them can be derived from another except by counting positions.
   */
  public static final int CTRL = 2131361796;
  
  public static final int FUNCTION = 2131361797;
  
  public static final int META = 2131361798;
  
  public static final int SHIFT = 2131361799;
  
  public static final int SYM = 2131361800;
  
  /**
   * TOP_END and TOP_START close the uppercase block at 2131361801 and 2131361802. They repeat the
   * END-before-START order of the BOTTOM pair, so a value can be found only from the name's place
   * in the sorted list.
   */
  public static final int TOP_END = 2131361801;
  
  public static final int TOP_START = 2131361802;
  
  /**
   * First lowercase-led name. From here to the end of the table every name begins with a lowercase
   * letter, so 2131361803 is where the 11-member uppercase block ends.
   */
  public static final int accessibility_action_clickable_span = 2131361803;
  
  /**
   * The 32 numbered names from _0 to _31 sort as text, not by number, so a value cannot be
   * computed as base plus suffix. _0 is 2131361804, _1 is 2131361805 and _10 is 2131361806. _11
   * through _19 follow _10, and _2 appears only at 2131361816.
   */
  public static final int accessibility_custom_action_0 = 2131361804;
  
  public static final int accessibility_custom_action_1 = 2131361805;
  
  public static final int accessibility_custom_action_10 = 2131361806;
  
  public static final int accessibility_custom_action_11 = 2131361807;
  
  public static final int accessibility_custom_action_12 = 2131361808;
  
  public static final int accessibility_custom_action_13 = 2131361809;
  
  public static final int accessibility_custom_action_14 = 2131361810;
  
  public static final int accessibility_custom_action_15 = 2131361811;
  
  public static final int accessibility_custom_action_16 = 2131361812;
  
  public static final int accessibility_custom_action_17 = 2131361813;
  
  public static final int accessibility_custom_action_18 = 2131361814;
  
  public static final int accessibility_custom_action_19 = 2131361815;
  
  /**
   * The single-digit run resumes here. _2 is followed by _20 through _29, and _3 sits at
   * 2131361827 after them. Code that needs one of these names by index has to name the field or
   * hold its own mapping, because index arithmetic gives the wrong field.
   */
  public static final int accessibility_custom_action_2 = 2131361816;
  
  public static final int accessibility_custom_action_20 = 2131361817;
  
  public static final int accessibility_custom_action_21 = 2131361818;
  
  public static final int accessibility_custom_action_22 = 2131361819;
  
  public static final int accessibility_custom_action_23 = 2131361820;
  
  public static final int accessibility_custom_action_24 = 2131361821;
  
  public static final int accessibility_custom_action_25 = 2131361822;
  
  public static final int accessibility_custom_action_26 = 2131361823;
  
  public static final int accessibility_custom_action_27 = 2131361824;
  
  public static final int accessibility_custom_action_28 = 2131361825;
  
  public static final int accessibility_custom_action_29 = 2131361826;
  
  public static final int accessibility_custom_action_3 = 2131361827;
  
  /**
   * _30 and _31 come right after _3, at 2131361828 and 2131361829. The single-digit names _4 to _9
   * then fill 2131361830 to 2131361835. The 32 numbered names therefore occupy one unbroken run of
   * 32 values, even though their suffixes are out of numeric order.
   */
  public static final int accessibility_custom_action_30 = 2131361828;
  
  public static final int accessibility_custom_action_31 = 2131361829;
  
  public static final int accessibility_custom_action_4 = 2131361830;
  
  public static final int accessibility_custom_action_5 = 2131361831;
  
  public static final int accessibility_custom_action_6 = 2131361832;
  
  public static final int accessibility_custom_action_7 = 2131361833;
  
  public static final int accessibility_custom_action_8 = 2131361834;
  
  public static final int accessibility_custom_action_9 = 2131361835;
  
  /**
   * action0 sorts before action_bar because '0' (48) has a lower code than '_' (95). It is a
   * separate field at 2131361836, one below action_bar at 2131361837, and no lookup by one of
   * these names reaches the other.
   */
  public static final int action0 = 2131361836;
  
  public static final int action_bar = 2131361837;
  
  public static final int action_bar_activity_content = 2131361838;
  
  public static final int action_bar_container = 2131361839;
  
  public static final int action_bar_root = 2131361840;
  
  public static final int action_bar_spinner = 2131361841;
  
  public static final int action_bar_subtitle = 2131361842;
  
  public static final int action_bar_title = 2131361843;
  
  /**
   * Names of the form action_…_to_… begin here at 2131361844. They are plain ints like every other
   * field, and Java identifiers are case-sensitive. A reference therefore has to match the
   * spelling and capitals exactly as written, or it fails to compile.
   */
  public static final int action_bottomNavigation_to_rankingAndConsumptionExplantionFragment = 2131361844;
  
  public static final int action_bottomNavigation_to_recommendationFilterFragment = 2131361845;
  
  public static final int action_bottomNavigation_to_recommendationRouteFragment = 2131361846;
  
  public static final int action_bottomNavigation_to_recommendationsFragment = 2131361847;
  
  public static final int action_bottomNavigation_to_routeAnalysisMapFragment = 2131361848;
  
  public static final int action_bottomNavigation_to_signupFragment = 2131361849;
  
  public static final int action_bottomNavigation_to_simulatorFragment = 2131361850;
  
  public static final int action_bottomNavigation_to_vehicleDetailFragment = 2131361851;
  
  /**
   * The seven action_card_ names sit together at 2131361852 through 2131361858 only because they
   * share a prefix. Within the group, a name that is the start of a longer name sorts first. So
   * action_card_imageview (2131361855) is directly followed by action_card_imageview_container
   * (2131361856).
   */
  public static final int action_card_action = 2131361852;
  
  public static final int action_card_cardview = 2131361853;
  
  public static final int action_card_container = 2131361854;
  
  public static final int action_card_imageview = 2131361855;
  
  public static final int action_card_imageview_container = 2131361856;
  
  public static final int action_card_separator = 2131361857;
  
  public static final int action_card_title = 2131361858;
  
  public static final int action_container = 2131361859;
  
  /**
   * The action_…_to_… names are mixed in with other action_ names, because the sort looks only at
   * characters. This one, at 2131361860, is separated from the next such name, at 2131361863, by
   * action_context_bar and action_divider.
   */
  public static final int action_contentFragment_to_documentViewerWithLoadingIndicatorFragment = 2131361860;
  
  public static final int action_context_bar = 2131361861;
  
  public static final int action_divider = 2131361862;
  
  public static final int action_filterFragment_to_manufacturerFilterFragment = 2131361863;
  
  public static final int action_filterFragment_to_recommendationRouteFragment = 2131361864;
  
  public static final int action_image = 2131361865;
  
  public static final int action_menuFragment_to_documentViewerFragment = 2131361866;
  
  public static final int action_menuFragment_to_licenseFragment = 2131361867;
  
  public static final int action_menu_divider = 2131361868;
  
  public static final int action_menu_presenter = 2131361869;
  
  public static final int action_mode_bar = 2131361870;
  
  public static final int action_mode_bar_stub = 2131361871;
  
  public static final int action_mode_close_button = 2131361872;
  
  public static final int action_onboardingStartFragment_to_tourFragment = 2131361873;
  
  public static final int action_recommendationsFilter_to_BottomNavigation = 2131361874;
  
  public static final int action_recommendationsFragment_to_electricityTariffFragment = 2131361875;
  
  public static final int action_recommendationsFragment_to_recommendationsVehicleDetailFragment = 2131361876;
  
  public static final int action_recommendationsRouteFragment_to_electricityTariffFragment = 2131361877;
  
  public static final int action_recommendationsRouteFragment_to_rankingAndConsumptionExplantionFragment = 2131361878;
  
  public static final int action_recommendationsRouteFragment_to_recommendationsRouteVehicleDetailFragment = 2131361879;
  
  public static final int action_recommendationsRouteVehicleDetailFragment_to_recommendationsRouteFragment = 2131361880;
  
  public static final int action_recommendationsSwitchFragment_to_recommendationsEmptyFragment = 2131361881;
  
  public static final int action_recommendationsSwitchFragment_to_recommendationsFragment = 2131361882;
  
  public static final int action_recommendationsVehicleDetailFragment_to_recommendationsFragment = 2131361883;
  
  public static final int action_recordingRunningFragment_to_bottomNavigation = 2131361884;
  
  public static final int action_route_analysis_map_to_recommendations = 2131361885;
  
  public static final int action_signUpEmailFragment_to_documentViewerFragment = 2131361886;
  
  public static final int action_simulatorStart_to_recommendationsRouteFragment = 2131361887;
  
  public static final int action_simulatorStart_to_tripHistoryFragment = 2131361888;
  
  public static final int action_splashFragment_to_mainActivity = 2131361889;
  
  public static final int action_splashFragment_to_onboardingStartFragment = 2131361890;
  
  public static final int action_text = 2131361891;
  
  public static final int action_tourFragment_to_documentViewerForStartFragment = 2131361892;
  
  public static final int action_tourFragment_to_mainActivity = 2131361893;
  
  public static final int action_vehicleSelectionFragment_to_filterFragment = 2131361894;
  
  /**
   * actions comes after the whole action_ group because its fifth-position letter 's' (115) has a
   * higher code than '_' (95). That is why it sits at 2131361895, after
   * action_vehicleSelectionFragment_to_filterFragment at 2131361894.
   */
  public static final int actions = 2131361895;
  
  public static final int activity_chooser_view_content = 2131361896;
  
  public static final int add = 2131361897;
  
  public static final int additional_feedback = 2131361898;
  
  public static final int adjustSwitch = 2131361899;
  
  public static final int adjust_height = 2131361900;
  
  public static final int adjust_width = 2131361901;
  
  /**
   * The 14 admin_ names run from 2131361902 to 2131361915 with nothing between them.
   * admin_attach_screenshot_button comes before admin_attachment_imageview because, at the first
   * point of difference, '_' (95) comes before 'm' (109).
   */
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
  
  public static final int alertItemEmpty = 2131361919;
  
  public static final int alertTitle = 2131361920;
  
  public static final int all = 2131361921;
  
  public static final int always = 2131361922;
  
  public static final int arrowRight = 2131361923;
  
  public static final int async = 2131361924;
  
  public static final int attachment_file_name = 2131361925;
  
  public static final int attachment_file_size = 2131361926;
  
  public static final int attachment_file_type = 2131361927;
  
  public static final int attachment_icon = 2131361928;
  
  public static final int authentication_failed_body = 2131361929;
  
  public static final int authentication_failed_title = 2131361930;
  
  public static final int author = 2131361931;
  
  public static final int auto = 2131361932;
  
  /**
   * autocomplete_fragment_goal (2131361933) is immediately followed by
   * autocomplete_fragment_goal_container. When no other name shares the prefix, the longer name
   * lands one step above the shorter one. The start pair follows the same pattern at 2131361935
   * and 2131361936.
   */
  public static final int autocomplete_fragment_goal = 2131361933;
  
  public static final int autocomplete_fragment_goal_container = 2131361934;
  
  public static final int autocomplete_fragment_start = 2131361935;
  
  public static final int autocomplete_fragment_start_container = 2131361936;
  
  public static final int avatar_image_view = 2131361937;
  
  public static final int averageSpeed = 2131361938;
  
  public static final int badge = 2131361939;
  
  public static final int barrier = 2131361940;
  
  /**
   * battery through batteryTileTitle take 2131361941 to 2131361946. batteryBar (2131361942) comes
   * before batteryBarPercentage (2131361943) because a shorter prefix sorts first. Both come
   * before batteryPercentage (2131361944) because 'B' (66) comes before 'P' (80).
   */
  public static final int battery = 2131361941;
  
  public static final int batteryBar = 2131361942;
  
  public static final int batteryBarPercentage = 2131361943;
  
  public static final int batteryPercentage = 2131361944;
  
  public static final int batteryTile = 2131361945;
  
  public static final int batteryTileTitle = 2131361946;
  
  public static final int beginning = 2131361947;
  
  public static final int bigButton = 2131361948;
  
  public static final int blocking = 2131361949;
  
  public static final int blurLayout = 2131361950;
  
  public static final int borderImage = 2131361951;
  
  public static final int bottom = 2131361952;
  
  public static final int bottomBorder = 2131361953;
  
  public static final int bottomDivider = 2131361954;
  
  /**
   * bottomNavigation (2131361955) and the next field, bottom_nav (2131361956), are different
   * fields with different values. A comparison against one never matches the other. Passing either
   * where the other is expected compiles without complaint, because both are plain ints.
   */
  public static final int bottomNavigation = 2131361955;
  
  public static final int bottom_nav = 2131361956;
  
  public static final int browser_actions_header_text = 2131361957;
  
  public static final int browser_actions_menu_item_icon = 2131361958;
  
  public static final int browser_actions_menu_item_text = 2131361959;
  
  public static final int browser_actions_menu_items = 2131361960;
  
  public static final int browser_actions_menu_view = 2131361961;
  
  /**
   * The camel-case continuations, buttonBorder through buttonVehicleDetails (2131361963 to
   * 2131361970), all come before button_containers, button_retry and button_start_simulation
   * (2131361971 to 2131361973). Every uppercase letter (65 to 90) has a lower code than '_' (95).
   */
  public static final int button = 2131361962;
  
  public static final int buttonBorder = 2131361963;
  
  public static final int buttonElectricityTariff = 2131361964;
  
  public static final int buttonNext = 2131361965;
  
  public static final int buttonPanel = 2131361966;
  
  public static final int buttonProgressBar = 2131361967;
  
  public static final int buttonTextView = 2131361968;
  
  public static final int buttonTitle = 2131361969;
  
  public static final int buttonVehicleDetails = 2131361970;
  
  public static final int button_containers = 2131361971;
  
  public static final int button_retry = 2131361972;
  
  public static final int button_start_simulation = 2131361973;
  
  public static final int cancel_action = 2131361974;
  
  public static final int cancel_button = 2131361975;
  
  public static final int carFirm = 2131361976;
  
  public static final int carImage = 2131361977;
  
  public static final int carName = 2131361978;
  
  public static final int carSelection = 2131361979;
  
  public static final int carThumbnail = 2131361980;
  
  public static final int center = 2131361981;
  
  public static final int center_horizontal = 2131361982;
  
  public static final int center_vertical = 2131361983;
  
  public static final int chains = 2131361984;
  
  public static final int change = 2131361985;
  
  public static final int check = 2131361986;
  
  /**
   * checkMark (2131361987) sits between check (2131361986) and checkbox (2131361988) because
   * uppercase 'M' (77) comes before lowercase 'b' (98). checked follows at 2131361989 because 'e'
   * (101) comes after 'b'.
   */
  public static final int checkMark = 2131361987;
  
  public static final int checkbox = 2131361988;
  
  public static final int checked = 2131361989;
  
  public static final int chevron = 2131361990;
  
  /**
   * chip, chip1, chip2, chip3 and chip_group take 2131361991 to 2131361995. Digits (48 to 57) sort
   * below '_' (95), so the numbered chips sit between the bare name and chip_group. With
   * single-digit suffixes, chipN happens to equal chip + N.
   */
  public static final int chip = 2131361991;
  
  public static final int chip1 = 2131361992;
  
  public static final int chip2 = 2131361993;
  
  public static final int chip3 = 2131361994;
  
  public static final int chip_group = 2131361995;
  
  public static final int chronometer = 2131361996;
  
  public static final int clear_text = 2131361997;
  
  public static final int clip_horizontal = 2131361998;
  
  public static final int clip_vertical = 2131361999;
  
  public static final int closeButton = 2131362000;
  
  public static final int closeImage = 2131362001;
  
  public static final int closeImageDummy = 2131362002;
  
  public static final int co2ActionDummy = 2131362003;
  
  public static final int collapseActionView = 2131362004;
  
  public static final int combustionEngineBar = 2131362005;
  
  public static final int computationInfo = 2131362006;
  
  /**
   * confirmButton (2131362007), confirmSignUp (2131362008) and confirm_button (2131362009) are
   * three separate constants. 'B' (66) comes before 'S' (83), and both come before '_' (95). Two
   * names differing only in case or an underscore still have different values.
   */
  public static final int confirmButton = 2131362007;
  
  public static final int confirmSignUp = 2131362008;
  
  public static final int confirm_button = 2131362009;
  
  public static final int constraintLayout3 = 2131362010;
  
  public static final int consumption = 2131362011;
  
  public static final int consumptionExplanationSubheadline = 2131362012;
  
  public static final int consumptionExplanationTextParagraph1 = 2131362013;
  
  public static final int consumptionExplanationTextParagraph2 = 2131362014;
  
  public static final int consumptionExplanationTextParagraph3 = 2131362015;
  
  public static final int consumptionExplanationTextParagraph4 = 2131362016;
  
  /**
   * contactUs (2131362017) comes just before contact_us_button (2131362018) because 'U' (85) is
   * lower than '_' (95). The two look alike but share nothing except the neighbouring position.
   */
  public static final int contactUs = 2131362017;
  
  public static final int contact_us_button = 2131362018;
  
  public static final int contact_us_hint_text = 2131362019;
  
  public static final int contact_us_view = 2131362020;
  
  /**
   * container (2131362021) and content (2131362022) differ by one in value and by a few letters in
   * name. Passing the wrong one gives the value of a neighbouring name without any compiler error,
   * because the table's type is plain int.
   */
  public static final int container = 2131362021;
  
  public static final int content = 2131362022;
  
  public static final int contentDetailLoadingIndicator = 2131362023;
  
  public static final int contentFragment = 2131362024;
  
  public static final int contentLayout = 2131362025;
  
  public static final int contentListItemContainer = 2131362026;
  
  public static final int contentPanel = 2131362027;
  
  public static final int contentRecyclerView = 2131362028;
  
  public static final int contentSwipeLayout = 2131362029;
  
  public static final int continueButton = 2131362030;
  
  public static final int conversation_closed_view = 2131362031;
  
  public static final int conversation_redacted_view = 2131362032;
  
  public static final int conversations_divider = 2131362033;
  
  public static final int coordinator = 2131362034;
  
  public static final int costsPerKm = 2131362035;
  
  public static final int countTrip = 2131362036;
  
  public static final int countTripUnit = 2131362037;
  
  public static final int crashlyticsSwitch = 2131362038;
  
  public static final int csat_dislike_msg = 2131362039;
  
  public static final int csat_like_msg = 2131362040;
  
  public static final int csat_message = 2131362041;
  
  public static final int csat_msg_container = 2131362042;
  
  public static final int csat_view_layout = 2131362043;
  
  public static final int current_location = 2131362044;
  
  public static final int current_location_goal = 2131362045;
  
  public static final int current_location_start = 2131362046;
  
  public static final int custom = 2131362047;
  
  public static final int customPanel = 2131362048;
  
  public static final int customRadioGroup = 2131362049;
  
  public static final int customSwitchesGroup = 2131362050;
  
  public static final int custom_header_layout = 2131362051;
  
  public static final int cut = 2131362052;
  
  public static final int dark = 2131362053;
  
  public static final int dataBinding = 2131362054;
  
  public static final int date = 2131362055;
  
  public static final int dateLayout = 2131362056;
  
  public static final int date_picker_actions = 2131362057;
  
  public static final int decor_content_parent = 2131362058;
  
  public static final int default_activity_button = 2131362059;
  
  public static final int deleteSearchIcon = 2131362060;
  
  public static final int description1 = 2131362061;
  
  public static final int description2 = 2131362062;
  
  public static final int description3 = 2131362063;
  
  public static final int description4 = 2131362064;
  
  public static final int description_co2_modal = 2131362065;
  
  public static final int design_bottom_sheet = 2131362066;
  
  public static final int design_menu_item_action_area = 2131362067;
  
  public static final int design_menu_item_action_area_stub = 2131362068;
  
  public static final int design_menu_item_text = 2131362069;
  
  public static final int design_navigation_view = 2131362070;
  
  public static final int destination = 2131362071;
  
  public static final int details_fragment_container = 2131362072;
  
  public static final int dialogTile = 2131362073;
  
  public static final int dialog_button = 2131362074;
  
  public static final int dimensions = 2131362075;
  
  public static final int direct = 2131362076;
  
  public static final int disableHome = 2131362077;
  
  public static final int distance = 2131362078;
  
  public static final int distanceLayout = 2131362079;
  
  public static final int distanceText = 2131362080;
  
  public static final int distanceUnitText = 2131362081;
  
  public static final int distance_unit = 2131362082;
  
  /**
   * divider (2131362083) and divider1 (2131362084) are unrelated fields. The trailing digit does
   * not signal a series here, because no divider2 exists in the table.
   */
  public static final int divider = 2131362083;
  
  public static final int divider1 = 2131362084;
  
  public static final int documentListView = 2131362085;
  
  public static final int documentViewerForStartFragment = 2131362086;
  
  public static final int documentViewerFragment = 2131362087;
  
  public static final int documentViewerStartFragmentBackground = 2131362088;
  
  public static final int documentViewerWithLoadingIndicatorFragment = 2131362089;
  
  public static final int doublePoint = 2131362090;
  
  public static final int download_attachment_progressbar = 2131362091;
  
  public static final int download_button = 2131362092;
  
  public static final int download_progressbar = 2131362093;
  
  public static final int download_progressbar_container = 2131362094;
  
  public static final int drivingTime = 2131362095;
  
  public static final int dropDown = 2131362096;
  
  public static final int dropdown_menu = 2131362097;
  
  public static final int edit_query = 2131362098;
  
  public static final int edit_search_text = 2131362099;
  
  public static final int electricityMixBar = 2131362100;
  
  public static final int electricityTariffFragment = 2131362101;
  
  public static final int elementNoConnectionView = 2131362102;
  
  public static final int element_recommendations_tile = 2131362103;
  
  public static final int enableswitch = 2131362104;
  
  /**
   * end (2131362105), endCityText, endStreetText and end_padder (2131362108) show the order bare
   * name, then camel-case continuations, then underscore continuations. This order holds
   * throughout the table wherever a name is extended in both styles.
   */
  public static final int end = 2131362105;
  
  public static final int endCityText = 2131362106;
  
  public static final int endStreetText = 2131362107;
  
  public static final int end_padder = 2131362108;
  
  public static final int enterAlways = 2131362109;
  
  public static final int enterAlwaysCollapsed = 2131362110;
  
  public static final int errorInfoText = 2131362111;
  
  public static final int errorNotificationView = 2131362112;
  
  public static final int errorReplyTextView = 2131362113;
  
  public static final int errorTitleText = 2131362114;
  
  public static final int exitUntilCollapsed = 2131362115;
  
  public static final int expand = 2131362116;
  
  public static final int expand_activities_button = 2131362117;
  
  public static final int expandableCarDataContainer = 2131362118;
  
  public static final int expanded_menu = 2131362119;
  
  public static final int explanation = 2131362120;
  
  public static final int fade = 2131362121;
  
  public static final int faq_content_view = 2131362122;
  
  public static final int faq_fragment_container = 2131362123;
  
  public static final int fill = 2131362124;
  
  public static final int fill_horizontal = 2131362125;
  
  public static final int fill_vertical = 2131362126;
  
  public static final int filled = 2131362127;
  
  public static final int filterBadge = 2131362128;
  
  public static final int filterConfirmButton = 2131362129;
  
  public static final int filterFragment = 2131362130;
  
  public static final int filterHeader = 2131362131;
  
  public static final int filterItemsScrollView = 2131362132;
  
  public static final int filterPlugName = 2131362133;
  
  public static final int filterPlugRecyclerView = 2131362134;
  
  public static final int filterText = 2131362135;
  
  public static final int filterTitleLayout = 2131362136;
  
  public static final int filterTitleTextView = 2131362137;
  
  public static final int fitToContents = 2131362138;
  
  public static final int fixed = 2131362139;
  
  public static final int flag = 2131362140;
  
  public static final int floating = 2131362141;
  
  public static final int flow_fragment_container = 2131362142;
  
  public static final int flow_list = 2131362143;
  
  public static final int footer_message = 2131362144;
  
  public static final int forever = 2131362145;
  
  /**
   * fragmentContainer, fragmentHost and fragmentHostBottomNavigation take 2131362146 to
   * 2131362148. 'C' (67) comes before 'H' (72), and the longer Host name directly follows the
   * shorter name it begins with.
   */
  public static final int fragmentContainer = 2131362146;
  
  public static final int fragmentHost = 2131362147;
  
  public static final int fragmentHostBottomNavigation = 2131362148;
  
  public static final int generic_attachment_preview = 2131362149;
  
  public static final int ghost_view = 2131362150;
  
  public static final int ghost_view_holder = 2131362151;
  
  public static final int gone = 2131362152;
  
  public static final int gpsIndicator = 2131362153;
  
  public static final int gpsNotificationSwitch = 2131362154;
  
  public static final int greenEnergyBar = 2131362155;
  
  public static final int group_divider = 2131362156;
  
  public static final int groups = 2131362157;
  
  public static final int guideline = 2131362158;
  
  public static final int guideline2 = 2131362159;
  
  public static final int headerBarDocumentViewer = 2131362160;
  
  public static final int headerBarLicenses = 2131362161;
  
  public static final int headerBarRecommendationsVehicleDetail = 2131362162;
  
  public static final int headerImage = 2131362163;
  
  public static final int headerImageDetail = 2131362164;
  
  public static final int headerMagazine = 2131362165;
  
  public static final int headerRankingAndConsumptionExplanation = 2131362166;
  
  public static final int headerRecommendations = 2131362167;
  
  public static final int headerRouteAnalysisMap = 2131362168;
  
  public static final int headerTripHistory = 2131362169;
  
  public static final int help = 2131362170;
  
  public static final int helpful_button = 2131362171;
  
  public static final int hideable = 2131362172;
  
  public static final int hint1 = 2131362173;
  
  public static final int historyBackground = 2131362174;
  
  public static final int historyFragment = 2131362175;
  
  public static final int historyRecyclerView = 2131362176;
  
  public static final int historySwipeLayout = 2131362177;
  
  public static final int history_loading_layout_view = 2131362178;
  
  public static final int home = 2131362179;
  
  public static final int homeAsUp = 2131362180;
  
  public static final int hoursText = 2131362181;
  
  /**
   * The hs__ names, with a doubled underscore, start here at 2131362182 and end with
   * hs__usernameWrapper at 2131362252. They all come before hs_download_foreground_view and
   * hs_logo, because the second '_' (95) is lower than 'd' (100) and 'l' (108).
   */
  public static final int hs__action_done = 2131362182;
  
  public static final int hs__addAttachmentBtn = 2131362183;
  
  public static final int hs__attach_screenshot = 2131362184;
  
  public static final int hs__bottom_sheet = 2131362185;
  
  public static final int hs__bottom_sheet_container = 2131362186;
  
  public static final int hs__bottomsheet_coordinator = 2131362187;
  
  public static final int hs__collapsed_picker_header_text = 2131362188;
  
  public static final int hs__confirmation = 2131362189;
  
  public static final int hs__contact_us = 2131362190;
  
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
  
  /**
   * The hs__si_ names (2131362224 to 2131362242) are followed by the hs__smart_intent_ names
   * (2131362243 to 2131362247). 'i' (105) comes before 'm' (109), so the two groups do not
   * interleave even though both start with hs__s.
   */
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
  
  public static final int hs__smart_intent_text_View = 2131362246;
  
  public static final int hs__smart_intent_title_text_View = 2131362247;
  
  public static final int hs__start_new_conversation = 2131362248;
  
  public static final int hs__support_ui_parent_container = 2131362249;
  
  public static final int hs__toolbar = 2131362250;
  
  public static final int hs__username = 2131362251;
  
  public static final int hs__usernameWrapper = 2131362252;
  
  /**
   * hs_download_foreground_view (2131362253) and hs_logo (2131362254) follow the whole hs__ block.
   * A single underscore after hs gives a different name from the doubled form, so no name from one
   * group refers to the same value as one in the other.
   */
  public static final int hs_download_foreground_view = 2131362253;
  
  public static final int hs_logo = 2131362254;
  
  public static final int hybrid = 2131362255;
  
  /**
   * icon (2131362256) is followed by iconCalendar, iconClock and iconDistance, and then by
   * icon_group (2131362260) and icon_only (2131362261). Uppercase continuations again precede
   * underscore ones.
   */
  public static final int icon = 2131362256;
  
  public static final int iconCalendar = 2131362257;
  
  public static final int iconClock = 2131362258;
  
  public static final int iconDistance = 2131362259;
  
  public static final int icon_group = 2131362260;
  
  public static final int icon_only = 2131362261;
  
  public static final int ifRoom = 2131362262;
  
  public static final int image = 2131362263;
  
  public static final int imageContainer = 2131362264;
  
  public static final int imageSource = 2131362265;
  
  public static final int imageView = 2131362266;
  
  public static final int imageview_container = 2131362267;
  
  public static final int impressum = 2131362268;
  
  public static final int include = 2131362269;
  
  public static final int include3 = 2131362270;
  
  public static final int includeSearch = 2131362271;
  
  public static final int info = 2131362272;
  
  public static final int infoModalBackground = 2131362273;
  
  public static final int infoModalButton = 2131362274;
  
  public static final int infoModalWebView = 2131362275;
  
  public static final int info_icon = 2131362276;
  
  public static final int information = 2131362277;
  
  public static final int informationLayout = 2131362278;
  
  public static final int invisible = 2131362279;
  
  public static final int issue_publish_id_label = 2131362280;
  
  public static final int italic = 2131362281;
  
  public static final int itemContainer = 2131362282;
  
  public static final int itemWrapping = 2131362283;
  
  public static final int item_touch_helper_previous_elevation = 2131362284;
  
  public static final int label = 2131362285;
  
  public static final int labelPlugs = 2131362286;
  
  public static final int labeled = 2131362287;
  
  public static final int largeButton_recommendation = 2131362288;
  
  public static final int largeLabel = 2131362289;
  
  /**
   * Every field is public and final. Any class in any package can read them, and an assignment to
   * one, such as setting layout to another number, is rejected by the compiler rather than taking
   * effect at run time.
   */
  public static final int layout = 2131362290;
  
  public static final int layoutSimulatorStart = 2131362291;
  
  public static final int left = 2131362292;
  
  public static final int leftActionDummy = 2131362293;
  
  public static final int leftDividerHorizontal = 2131362294;
  
  public static final int leftImage = 2131362295;
  
  public static final int leftSegment = 2131362296;
  
  public static final int leftText = 2131362297;
  
  public static final int license = 2131362298;
  
  public static final int licenseFragment = 2131362299;
  
  public static final int license_name = 2131362300;
  
  public static final int licenses = 2131362301;
  
  public static final int light = 2131362302;
  
  public static final int like_status = 2131362303;
  
  public static final int line = 2131362304;
  
  public static final int line1 = 2131362305;
  
  public static final int line3 = 2131362306;
  
  public static final int linearLayout = 2131362307;
  
  public static final int listMode = 2131362308;
  
  public static final int list_fragment_container = 2131362309;
  
  public static final int list_item = 2131362310;
  
  public static final int loadingBar = 2131362311;
  
  public static final int loading_error_state_view = 2131362312;
  
  public static final int loading_error_tap_to_retry = 2131362313;
  
  public static final int loading_progressbar = 2131362314;
  
  public static final int loading_state_view = 2131362315;
  
  public static final int locationEndAddressTextView = 2131362316;
  
  public static final int locationEndTextView = 2131362317;
  
  public static final int locationStartAddressTextView = 2131362318;
  
  public static final int locationStartImageView = 2131362319;
  
  public static final int locationStartTextView = 2131362320;
  
  public static final int lowerContainer = 2131362321;
  
  public static final int lowerDivider = 2131362322;
  
  public static final int magazineIntroductionText = 2131362323;
  
  public static final int magazineIntroductionTitle = 2131362324;
  
  public static final int magazineLoadingIndicator = 2131362325;
  
  public static final int mainActivity = 2131362326;
  
  public static final int mainBlurLayout = 2131362327;
  
  public static final int mainImage = 2131362328;
  
  public static final int mainLoadingIndicator = 2131362329;
  
  /**
   * main_nav_xml is a plain int, 2131362330, like every other field here. Nothing in this class
   * ties the name to anything else, and its value comes only from its sorted position.
   */
  public static final int main_nav_xml = 2131362330;
  
  public static final int manufacturer = 2131362331;
  
  public static final int manufacturerChevron = 2131362332;
  
  public static final int manufacturerFilter = 2131362333;
  
  public static final int manufacturerFilterFragment = 2131362334;
  
  public static final int manufacturerRecycler = 2131362335;
  
  public static final int manufacturerSelectionHeader = 2131362336;
  
  public static final int manufacturerTitle = 2131362337;
  
  public static final int map = 2131362338;
  
  public static final int masked = 2131362339;
  
  public static final int massQuantity = 2131362340;
  
  public static final int masterLayout = 2131362341;
  
  public static final int maxSpeed = 2131362342;
  
  public static final int media_actions = 2131362343;
  
  public static final int mediumButton = 2131362344;
  
  public static final int mediumButton_recommendation = 2131362345;
  
  public static final int menuContainer = 2131362346;
  
  public static final int menuFragment = 2131362347;
  
  public static final int menuScrollView = 2131362348;
  
  public static final int menu_help = 2131362349;
  
  public static final int menu_information = 2131362350;
  
  public static final int menu_settings = 2131362351;
  
  /**
   * Each constant is inlined where it is used, so a class compiled against this table holds
   * 2131362352 itself rather than a reference to message. If a value here is edited, classes
   * compiled earlier keep the old number until they are rebuilt, and their comparisons no longer
   * match the new value.
   */
  public static final int message = 2131362352;
  
  public static final int middle = 2131362353;
  
  public static final int mini = 2131362354;
  
  public static final int minutesText = 2131362355;
  
  public static final int model = 2131362356;
  
  public static final int month_grid = 2131362357;
  
  public static final int month_navigation_bar = 2131362358;
  
  public static final int month_navigation_fragment_toggle = 2131362359;
  
  public static final int month_navigation_next = 2131362360;
  
  public static final int month_navigation_previous = 2131362361;
  
  public static final int month_title = 2131362362;
  
  /**
   * The 21 mtrl_ names form one run, from 2131362363 to 2131362383. mtrl_calendar_ names come
   * before mtrl_card_ because 'l' (108) comes before 'r' (114). mtrl_picker_ names come last among
   * them.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131362363;
  
  public static final int mtrl_calendar_days_of_week = 2131362364;
  
  public static final int mtrl_calendar_frame = 2131362365;
  
  public static final int mtrl_calendar_main_pane = 2131362366;
  
  public static final int mtrl_calendar_months = 2131362367;
  
  public static final int mtrl_calendar_selection_frame = 2131362368;
  
  public static final int mtrl_calendar_text_input_frame = 2131362369;
  
  public static final int mtrl_calendar_year_selector_frame = 2131362370;
  
  public static final int mtrl_card_checked_layer_id = 2131362371;
  
  public static final int mtrl_child_content_container = 2131362372;
  
  public static final int mtrl_internal_children_alpha_tag = 2131362373;
  
  public static final int mtrl_motion_snapshot_view = 2131362374;
  
  public static final int mtrl_picker_fullscreen = 2131362375;
  
  public static final int mtrl_picker_header = 2131362376;
  
  public static final int mtrl_picker_header_selection_text = 2131362377;
  
  public static final int mtrl_picker_header_title_and_selection = 2131362378;
  
  public static final int mtrl_picker_header_toggle = 2131362379;
  
  public static final int mtrl_picker_text_input_date = 2131362380;
  
  public static final int mtrl_picker_text_input_range_end = 2131362381;
  
  public static final int mtrl_picker_text_input_range_start = 2131362382;
  
  public static final int mtrl_picker_title_text = 2131362383;
  
  public static final int multiply = 2131362384;
  
  public static final int name = 2131362385;
  
  public static final int namePrivacy = 2131362386;
  
  public static final int navHostHolder = 2131362387;
  
  public static final int nav_controller_view_tag = 2131362388;
  
  public static final int navigation_header_container = 2131362389;
  
  public static final int necessaryFields = 2131362390;
  
  public static final int networkErrorFooter = 2131362391;
  
  public static final int networkErrorFooterText = 2131362392;
  
  public static final int networkErrorIcon = 2131362393;
  
  public static final int networkErrorProgressBar = 2131362394;
  
  public static final int never = 2131362395;
  
  public static final int noConnectionContainer = 2131362396;
  
  public static final int noConnectionDescription = 2131362397;
  
  public static final int noConnectionImage = 2131362398;
  
  public static final int noConnectionSubTitle = 2131362399;
  
  public static final int noConnectionTitle = 2131362400;
  
  public static final int noScroll = 2131362401;
  
  /**
   * noTripIndicator (2131362402) comes before noTripsIcon (2131362403) because uppercase 'I' (73)
   * comes before lowercase 's' (115). noTripsText follows at 2131362404.
   */
  public static final int noTripIndicator = 2131362402;
  
  public static final int noTripsIcon = 2131362403;
  
  public static final int noTripsText = 2131362404;
  
  /**
   * no_faqs_view (2131362405) sits between noTripsText and none. '_' (95) comes after every
   * uppercase letter but before lowercase 'n' (110), so an underscore name can land in the middle
   * of camel-case neighbours.
   */
  public static final int no_faqs_view = 2131362405;
  
  public static final int none = 2131362406;
  
  public static final int normal = 2131362407;
  
  public static final int notification_background = 2131362408;
  
  public static final int notification_main_column = 2131362409;
  
  public static final int notification_main_column_container = 2131362410;
  
  public static final int numberOfTrips = 2131362411;
  
  /**
   * off (2131362412) and on (2131362414) are not adjacent, because offline_error_view falls
   * between them at 2131362413. Neither can be derived from the other by adding or subtracting
   * one.
   */
  public static final int off = 2131362412;
  
  public static final int offline_error_view = 2131362413;
  
  public static final int on = 2131362414;
  
  public static final int onAttachStateChangeListener = 2131362415;
  
  public static final int onDateChanged = 2131362416;
  
  public static final int onboardingStartFragment = 2131362417;
  
  public static final int onboardingTourStart = 2131362418;
  
  public static final int option_list_item_layout = 2131362419;
  
  public static final int option_text = 2131362420;
  
  public static final int options_header = 2131362421;
  
  public static final int options_message_view = 2131362422;
  
  public static final int origin = 2131362423;
  
  public static final int outline = 2131362424;
  
  public static final int overlay = 2131362425;
  
  public static final int packed = 2131362426;
  
  public static final int pager_tabs = 2131362427;
  
  public static final int parallax = 2131362428;
  
  public static final int parent = 2131362429;
  
  public static final int parentPanel = 2131362430;
  
  public static final int parent_matrix = 2131362431;
  
  public static final int password_toggle = 2131362432;
  
  public static final int pauseIndicator = 2131362433;
  
  public static final int pauseLabel = 2131362434;
  
  public static final int peekHeight = 2131362435;
  
  public static final int percent = 2131362436;
  
  public static final int picker_list = 2131362437;
  
  public static final int pin = 2131362438;
  
  /**
   * The 25 places_autocomplete_ names form one run, from 2131362439 to 2131362463, because no
   * other name sorts between the first and last of them. _try_again and _try_again_progress again
   * show a shorter name one step below the longer name it begins.
   */
  public static final int places_autocomplete_action_bar = 2131362439;
  
  public static final int places_autocomplete_back_button = 2131362440;
  
  public static final int places_autocomplete_clear_button = 2131362441;
  
  public static final int places_autocomplete_content = 2131362442;
  
  public static final int places_autocomplete_edit_text = 2131362443;
  
  public static final int places_autocomplete_error = 2131362444;
  
  public static final int places_autocomplete_error_message = 2131362445;
  
  public static final int places_autocomplete_error_progress = 2131362446;
  
  public static final int places_autocomplete_list = 2131362447;
  
  public static final int places_autocomplete_overlay_content = 2131362448;
  
  public static final int places_autocomplete_overlay_root = 2131362449;
  
  public static final int places_autocomplete_powered_by_google = 2131362450;
  
  public static final int places_autocomplete_powered_by_google_separator = 2131362451;
  
  public static final int places_autocomplete_prediction_primary_text = 2131362452;
  
  public static final int places_autocomplete_prediction_secondary_text = 2131362453;
  
  public static final int places_autocomplete_progress = 2131362454;
  
  public static final int places_autocomplete_sad_cloud = 2131362455;
  
  public static final int places_autocomplete_search_bar = 2131362456;
  
  public static final int places_autocomplete_search_bar_container = 2131362457;
  
  public static final int places_autocomplete_search_bar_separator = 2131362458;
  
  public static final int places_autocomplete_search_button = 2131362459;
  
  public static final int places_autocomplete_search_input = 2131362460;
  
  public static final int places_autocomplete_separator = 2131362461;
  
  public static final int places_autocomplete_try_again = 2131362462;
  
  public static final int places_autocomplete_try_again_progress = 2131362463;
  
  public static final int plugFilter = 2131362464;
  
  public static final int plugIcon = 2131362465;
  
  public static final int plugItem = 2131362466;
  
  public static final int plugRecycler = 2131362467;
  
  public static final int plugRecyclerRecommendations = 2131362468;
  
  public static final int price = 2131362469;
  
  public static final int priceFilter = 2131362470;
  
  public static final int priceFilterRecycler = 2131362471;
  
  public static final int priceLabel = 2131362472;
  
  public static final int priceTextView = 2131362473;
  
  public static final int progress = 2131362474;
  
  /**
   * progressBar (2131362475), progress_bar (2131362477) and progressbar (2131362481) are three
   * different constants. progressText sits between the first two because 'T' (84) is below '_'
   * (95). progressbar comes last because lowercase 'b' (98) is above '_'.
   */
  public static final int progressBar = 2131362475;
  
  public static final int progressText = 2131362476;
  
  public static final int progress_bar = 2131362477;
  
  public static final int progress_circular = 2131362478;
  
  public static final int progress_description_text_view = 2131362479;
  
  public static final int progress_horizontal = 2131362480;
  
  public static final int progressbar = 2131362481;
  
  public static final int publicationDate = 2131362482;
  
  public static final int quantityLabel = 2131362483;
  
  public static final int quantityUnit = 2131362484;
  
  public static final int quantityValue = 2131362485;
  
  public static final int question_footer = 2131362486;
  
  public static final int question_footer_message = 2131362487;
  
  public static final int question_list = 2131362488;
  
  public static final int quickewelcomeButton = 2131362489;
  
  public static final int radio = 2131362490;
  
  public static final int radio_element_title = 2131362491;
  
  public static final int range = 2131362492;
  
  public static final int rangeFilter = 2131362493;
  
  public static final int rangeLabel = 2131362494;
  
  public static final int rankingAndConsumptionExplanationFragment = 2131362495;
  
  /**
   * The values are distinct constants, so any set of these names can appear together as case
   * labels in one switch without a duplicate-label compile error. For example,
   * rankingAndConsumptionExplanationFragment (2131362495),
   * rankingAndConsumptionExplanationHeadline (2131362496) and
   * rankingAndConsumptionExplanationImage (2131362497) can share a switch.
   */
  public static final int rankingAndConsumptionExplanationHeadline = 2131362496;
  
  public static final int rankingAndConsumptionExplanationImage = 2131362497;
  
  public static final int rankingExplanationSubheadline = 2131362498;
  
  public static final int rankingExplanationText = 2131362499;
  
  public static final int ratingBar = 2131362500;
  
  public static final int recommendationFilterFragment = 2131362501;
  
  public static final int recommendationFilterRange = 2131362502;
  
  public static final int recommendationRangeDescription = 2131362503;
  
  public static final int recommendationRouteFilterFragment = 2131362504;
  
  public static final int recommendationsBatteryTileContainer = 2131362505;
  
  public static final int recommendationsEmptyFragment = 2131362506;
  
  public static final int recommendationsFragment = 2131362507;
  
  public static final int recommendationsLoadingIndicator = 2131362508;
  
  public static final int recommendationsRankingBadge = 2131362509;
  
  public static final int recommendationsRouteFragment = 2131362510;
  
  public static final int recommendationsRouteVehicleDetailFragment = 2131362511;
  
  /**
   * recommendationsSlider (2131362512) and recommendations_slider_arrow_left (2131362528) are
   * sixteen places apart despite sharing words. Every camel-case recommendations… name, up to
   * recommendationsWithoutTripsTileViewPager at 2131362527, sorts before the first
   * recommendations_ name.
   */
  public static final int recommendationsSlider = 2131362512;
  
  public static final int recommendationsStatistics = 2131362513;
  
  public static final int recommendationsSwitchFragment = 2131362514;
  
  public static final int recommendationsTabLayout = 2131362515;
  
  public static final int recommendationsTileCarModel = 2131362516;
  
  public static final int recommendationsTileContainer = 2131362517;
  
  public static final int recommendationsTileFootnote = 2131362518;
  
  public static final int recommendationsTileManufacturer = 2131362519;
  
  public static final int recommendationsTileSlider = 2131362520;
  
  public static final int recommendationsTileStatistics = 2131362521;
  
  public static final int recommendationsTileViewPager = 2131362522;
  
  public static final int recommendationsTotalConsumptionCosts = 2131362523;
  
  public static final int recommendationsTotalConsumptionEnergy = 2131362524;
  
  public static final int recommendationsTotalEmissionsCo2 = 2131362525;
  
  public static final int recommendationsVehicleDetailFragment = 2131362526;
  
  public static final int recommendationsWithoutTripsTileViewPager = 2131362527;
  
  public static final int recommendations_slider_arrow_left = 2131362528;
  
  public static final int recommendations_slider_arrow_right = 2131362529;
  
  /**
   * recordingRunningFragment (2131362530) and recording_running_title (2131362531) sit side by
   * side only because no other name sorts between them. Adjacency here comes from the sort, not
   * from any link between the two values.
   */
  public static final int recordingRunningFragment = 2131362530;
  
  public static final int recording_running_title = 2131362531;
  
  public static final int recyclerBottomPlaceholder = 2131362532;
  
  public static final int recyclerView = 2131362533;
  
  public static final int reloadButton = 2131362534;
  
  public static final int replyBoxLabelLayout = 2131362535;
  
  public static final int replyBoxLayout = 2131362536;
  
  public static final int replyFieldLabel = 2131362537;
  
  public static final int reply_footer_container = 2131362538;
  
  public static final int reply_footer_divider = 2131362539;
  
  public static final int report_issue = 2131362540;
  
  public static final int resolution_accepted_button = 2131362541;
  
  public static final int resolution_question_text = 2131362542;
  
  public static final int resolution_rejected_button = 2131362543;
  
  public static final int retryButton = 2131362544;
  
  public static final int review_request_button = 2131362545;
  
  public static final int review_request_date = 2131362546;
  
  public static final int review_request_message = 2131362547;
  
  public static final int review_request_message_container = 2131362548;
  
  public static final int right = 2131362549;
  
  public static final int rightActionDummy = 2131362550;
  
  public static final int rightActionDummySignupButton = 2131362551;
  
  public static final int rightDividerHorizontal = 2131362552;
  
  public static final int rightImage = 2131362553;
  
  public static final int rightSegment = 2131362554;
  
  public static final int rightText = 2131362555;
  
  public static final int right_icon = 2131362556;
  
  public static final int right_side = 2131362557;
  
  public static final int root = 2131362558;
  
  public static final int rounded = 2131362559;
  
  public static final int routeAnalysisFinishButton = 2131362560;
  
  public static final int routeAnalysisImage = 2131362561;
  
  public static final int routeAnalysisMap = 2131362562;
  
  public static final int routeAnalysisMapContainer = 2131362563;
  
  public static final int routeAnalysisMapFragment = 2131362564;
  
  public static final int routeArrow = 2131362565;
  
  public static final int routeSelectionExplanation = 2131362566;
  
  public static final int routeSelectionHeadline = 2131362567;
  
  public static final int row_index_key = 2131362568;
  
  public static final int satellite = 2131362569;
  
  public static final int save_non_transition_alpha = 2131362570;
  
  public static final int save_overlay_view = 2131362571;
  
  public static final int savedBar = 2131362572;
  
  public static final int scale = 2131362573;
  
  public static final int screen = 2131362574;
  
  public static final int screenshot_loading_indicator = 2131362575;
  
  public static final int screenshot_preview = 2131362576;
  
  public static final int screenshot_view_container = 2131362577;
  
  public static final int scroll = 2131362578;
  
  public static final int scrollIndicatorDown = 2131362579;
  
  public static final int scrollIndicatorUp = 2131362580;
  
  public static final int scrollView = 2131362581;
  
  public static final int scroll_indicator = 2131362582;
  
  public static final int scroll_jump_button = 2131362583;
  
  public static final int scrollable = 2131362584;
  
  /**
   * searchBar (2131362585) and search_bar (2131362587) are separate fields with search_badge at
   * 2131362586 between them. Code comparing against one will not match a value taken from the
   * other.
   */
  public static final int searchBar = 2131362585;
  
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
  
  public static final int seekBar = 2131362603;
  
  public static final int segmentedControl = 2131362604;
  
  public static final int selectLabel = 2131362605;
  
  public static final int select_dialog_listview = 2131362606;
  
  public static final int select_question_view = 2131362607;
  
  public static final int selectable_option_skip = 2131362608;
  
  public static final int selectable_option_text = 2131362609;
  
  public static final int selectable_options_container = 2131362610;
  
  public static final int selected = 2131362611;
  
  public static final int selectedCars = 2131362612;
  
  public static final int selectionIndicator = 2131362613;
  
  public static final int send_anyway_button = 2131362614;
  
  public static final int settings = 2131362615;
  
  public static final int shortcut = 2131362616;
  
  public static final int showCustom = 2131362617;
  
  public static final int showHome = 2131362618;
  
  public static final int showTitle = 2131362619;
  
  public static final int signUpApologize1 = 2131362620;
  
  public static final int signUpApologize2 = 2131362621;
  
  public static final int signUpDocumentViewerFragment = 2131362622;
  
  public static final int signUpEmail = 2131362623;
  
  public static final int signUpEmailFragment = 2131362624;
  
  public static final int signUpEmailHeadline = 2131362625;
  
  public static final int signUpName = 2131362626;
  
  public static final int signUpPrivacyLink = 2131362627;
  
  public static final int signUpPrivacyNote = 2131362628;
  
  public static final int signUpTelephoneNumber = 2131362629;
  
  public static final int signupButton = 2131362630;
  
  public static final int signupButtonImage = 2131362631;
  
  public static final int simulatorStartFragment = 2131362632;
  
  public static final int simulatorStartViewPager = 2131362633;
  
  public static final int single_question_container = 2131362634;
  
  public static final int skipBubbleTextView = 2131362635;
  
  public static final int skipCollapsed = 2131362636;
  
  public static final int skipOuterBubble = 2131362637;
  
  public static final int slide = 2131362638;
  
  /**
   * smallButton (2131362639) and smallButton_recommendation (2131362640) repeat the pattern of
   * mediumButton and mediumButton_recommendation (2131362344 and 2131362345). When nothing else
   * shares the base name, an underscore suffix puts the longer name right after it.
   */
  public static final int smallButton = 2131362639;
  
  public static final int smallButton_recommendation = 2131362640;
  
  public static final int smallLabel = 2131362641;
  
  public static final int smart_intent_leaf_label = 2131362642;
  
  public static final int smart_intent_root_label = 2131362643;
  
  public static final int smart_intent_user_message_layout = 2131362644;
  
  public static final int snackbar_action = 2131362645;
  
  public static final int snackbar_text = 2131362646;
  
  public static final int snap = 2131362647;
  
  public static final int snapMargins = 2131362648;
  
  public static final int sourceLayout = 2131362649;
  
  public static final int spacer = 2131362650;
  
  public static final int speed = 2131362651;
  
  public static final int speedFilter = 2131362652;
  
  public static final int splashFragment = 2131362653;
  
  public static final int split_action_bar = 2131362654;
  
  public static final int spread = 2131362655;
  
  public static final int spread_inside = 2131362656;
  
  public static final int src_atop = 2131362657;
  
  public static final int src_in = 2131362658;
  
  public static final int src_over = 2131362659;
  
  public static final int standard = 2131362660;
  
  /**
   * The values are large enough that adding two of them overflows int. start + start is 2 ×
   * 2131362661 = 4262725322, which wraps to -32241974. Differences between two constants stay
   * small, for example start − ALT = 869.
   */
  public static final int start = 2131362661;
  
  public static final int startBlurLayout = 2131362662;
  
  public static final int startCityText = 2131362663;
  
  public static final int startDate = 2131362664;
  
  public static final int startEndArrow = 2131362665;
  
  public static final int startStreetText = 2131362666;
  
  public static final int start_navigation = 2131362667;
  
  public static final int stateButton = 2131362668;
  
  public static final int status_bar_latest_event_content = 2131362669;
  
  public static final int stretch = 2131362670;
  
  public static final int submenuarrow = 2131362671;
  
  public static final int submit = 2131362672;
  
  public static final int submit_area = 2131362673;
  
  public static final int subtitle = 2131362674;
  
  public static final int suggestionsListStub = 2131362675;
  
  public static final int support_fragment_container = 2131362676;
  
  public static final int switches_element_title = 2131362677;
  
  public static final int system_message = 2131362678;
  
  public static final int tabMode = 2131362679;
  
  /**
   * The eight tag_ names take 2131362680 to 2131362687 in letter order.
   * tag_screen_reader_focusable (2131362684) falls between tag_accessibility_pane_title and
   * tag_transition_group because 's' (115) comes after 'a' and before 't' (116).
   */
  public static final int tag_accessibility_actions = 2131362680;
  
  public static final int tag_accessibility_clickable_spans = 2131362681;
  
  public static final int tag_accessibility_heading = 2131362682;
  
  public static final int tag_accessibility_pane_title = 2131362683;
  
  public static final int tag_screen_reader_focusable = 2131362684;
  
  public static final int tag_transition_group = 2131362685;
  
  public static final int tag_unhandled_key_event_manager = 2131362686;
  
  public static final int tag_unhandled_key_listeners = 2131362687;
  
  public static final int teaserImage = 2131362688;
  
  public static final int teaserImageChevron = 2131362689;
  
  public static final int termsOfUse = 2131362690;
  
  public static final int terrain = 2131362691;
  
  /**
   * test_checkbox_android_button_tint (2131362692) comes before test_checkbox_app_button_tint
   * (2131362693) because, at the first differing letter, 'n' (110) comes before 'p' (112). The
   * radiobutton pair follows the same rule at 2131362694 and 2131362695.
   */
  public static final int test_checkbox_android_button_tint = 2131362692;
  
  public static final int test_checkbox_app_button_tint = 2131362693;
  
  public static final int test_radiobutton_android_button_tint = 2131362694;
  
  public static final int test_radiobutton_app_button_tint = 2131362695;
  
  /**
   * text (2131362696) starts a run that shows the full ordering rule. After it come text2 ('2' is
   * 50), textEnd ('E' is 69), textSpacer… and textStart ('S' is 83), textView ('V' is 86) and
   * textWatcher ('W' is 87). text_input_… ('_' is 95) and textinput_… ('i' is 105) follow, with
   * textinput_counter at 2131362708.
   */
  public static final int text = 2131362696;
  
  public static final int text2 = 2131362697;
  
  public static final int textEnd = 2131362698;
  
  public static final int textSpacerNoButtons = 2131362699;
  
  public static final int textSpacerNoTitle = 2131362700;
  
  public static final int textStart = 2131362701;
  
  public static final int textView = 2131362702;
  
  public static final int textViewFailureMessage = 2131362703;
  
  public static final int textViewLoadingText = 2131362704;
  
  public static final int textWatcher = 2131362705;
  
  public static final int text_input_end_icon = 2131362706;
  
  public static final int text_input_start_icon = 2131362707;
  
  public static final int textinput_counter = 2131362708;
  
  public static final int textinput_error = 2131362709;
  
  public static final int textinput_helper_text = 2131362710;
  
  public static final int textinput_placeholder = 2131362711;
  
  public static final int textinput_prefix_text = 2131362712;
  
  public static final int textinput_suffix_text = 2131362713;
  
  public static final int tileLayout = 2131362714;
  
  public static final int tileTitle = 2131362715;
  
  public static final int time = 2131362716;
  
  public static final int timeLayout = 2131362717;
  
  public static final int timeUnit = 2131362718;
  
  public static final int timesCharged = 2131362719;
  
  /**
   * title (2131362720) is followed by titleAllDrives, titleCountTrip, titleDividerNoCustom and
   * titleTextView (2131362724). The title_ names then run from title_co2_modal (2131362725) to
   * title_template (2131362732).
   */
  public static final int title = 2131362720;
  
  public static final int titleAllDrives = 2131362721;
  
  public static final int titleCountTrip = 2131362722;
  
  public static final int titleDividerNoCustom = 2131362723;
  
  public static final int titleTextView = 2131362724;
  
  public static final int title_co2_modal = 2131362725;
  
  public static final int title_content_item = 2131362726;
  
  public static final int title_driven_distance = 2131362727;
  
  public static final int title_header_black = 2131362728;
  
  public static final int title_header_recommendations = 2131362729;
  
  public static final int title_recommendation_filter = 2131362730;
  
  public static final int title_recording_start = 2131362731;
  
  public static final int title_template = 2131362732;
  
  public static final int top = 2131362733;
  
  public static final int topPanel = 2131362734;
  
  public static final int totalConsumption = 2131362735;
  
  public static final int totalConsumptionDescription = 2131362736;
  
  public static final int totalDistance = 2131362737;
  
  public static final int totalDuration = 2131362738;
  
  public static final int totalEmissionsDescription = 2131362739;
  
  public static final int touch_outside = 2131362740;
  
  public static final int tourFragment = 2131362741;
  
  public static final int tourTabLayout = 2131362742;
  
  public static final int tourViewPager = 2131362743;
  
  /**
   * transition_current_scene, transition_layout_save, transition_position,
   * transition_scene_layoutid_cache and transition_transform are in letter order at 2131362744 to
   * 2131362748. No other name sorts into this run.
   */
  public static final int transition_current_scene = 2131362744;
  
  public static final int transition_layout_save = 2131362745;
  
  public static final int transition_position = 2131362746;
  
  public static final int transition_scene_layoutid_cache = 2131362747;
  
  public static final int transition_transform = 2131362748;
  
  public static final int tripInformationContainer = 2131362749;
  
  public static final int tripItemContainer = 2131362750;
  
  public static final int tripTile = 2131362751;
  
  public static final int txtAttachmentLabel = 2131362752;
  
  public static final int unchecked = 2131362753;
  
  public static final int unhelpful_button = 2131362754;
  
  public static final int uniform = 2131362755;
  
  public static final int unlabeled = 2131362756;
  
  public static final int unread_indicator_red_dot = 2131362757;
  
  public static final int unread_indicator_red_dot_image_view = 2131362758;
  
  public static final int up = 2131362759;
  
  public static final int uploadStatusNotification = 2131362760;
  
  public static final int upload_attachment_progressbar = 2131362761;
  
  public static final int uploadingNumberText = 2131362762;
  
  public static final int uploadingText = 2131362763;
  
  public static final int upperContainer = 2131362764;
  
  public static final int upperDivider = 2131362765;
  
  public static final int useLogo = 2131362766;
  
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
   * valueText (2131362776) comes before valuebox (2131362777) because uppercase 'T' (84) is lower
   * than lowercase 'b' (98). This holds even though 'b' comes before 't' alphabetically when case
   * is ignored.
   */
  public static final int valueText = 2131362776;
  
  public static final int valuebox = 2131362777;
  
  public static final int vehicleClassButton = 2131362778;
  
  public static final int vehicleClassFilter = 2131362779;
  
  public static final int vehicleClassFilterRecommendations = 2131362780;
  
  public static final int vehicleDetailContainer = 2131362781;
  
  public static final int vehicleDetailFragment = 2131362782;
  
  public static final int vehicleDetailTile = 2131362783;
  
  public static final int vehicleDetailTileFragment = 2131362784;
  
  public static final int vehicleImage = 2131362785;
  
  public static final int vehicleInformation = 2131362786;
  
  public static final int vehicleRecycler = 2131362787;
  
  public static final int vehicleRecyclerRefresh = 2131362788;
  
  public static final int vehicleSelectionBackground = 2131362789;
  
  public static final int vehicleSelectionFragment = 2131362790;
  
  public static final int vehicleclassificationDescription = 2131362791;
  
  public static final int version = 2131362792;
  
  public static final int versionHistory = 2131362793;
  
  public static final int vertical_divider = 2131362794;
  
  public static final int view = 2131362795;
  
  public static final int view_faqs_load_error = 2131362796;
  
  public static final int view_faqs_loading = 2131362797;
  
  public static final int view_no_faqs = 2131362798;
  
  public static final int view_offset_helper = 2131362799;
  
  public static final int view_pager_container = 2131362800;
  
  public static final int visible = 2131362801;
  
  /**
   * web_view (2131362802) and webview (2131362803) are different fields one step apart. '_' (95)
   * is lower than 'v' (118), so the underscore form comes first, and webviewContentDetail follows
   * at 2131362804.
   */
  public static final int web_view = 2131362802;
  
  public static final int webview = 2131362803;
  
  public static final int webviewContentDetail = 2131362804;
  
  public static final int webviewElectricityTariff = 2131362805;
  
  public static final int webviewZenloop = 2131362806;
  
  public static final int wide = 2131362807;
  
  public static final int winnerBadge = 2131362808;
  
  public static final int winnerBadgeIcon = 2131362809;
  
  public static final int withText = 2131362810;
  
  public static final int withinBounds = 2131362811;
  
  public static final int wrap = 2131362812;
  
  public static final int wrap_content = 2131362813;
  
  /**
   * Highest value, 2131362814, at position 1022. It leaves 2147483647 − 2131362814 = 16120833
   * below Integer.MAX_VALUE, so one-step numbering past this point stays within int range for that
   * many further names.
   */
  public static final int zero_corner_chip = 2131362814;
}
