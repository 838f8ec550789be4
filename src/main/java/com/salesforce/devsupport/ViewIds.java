/*
 * Holds one int constant per view name in a final class that cannot be instantiated, each value
 * written as a literal. In this listing the names run in ASCII order, with uppercase before
 * lowercase and '_' after uppercase but before lowercase letters, and each value is larger than
 * the one above it, so no two constants here share a value.
 */
package com.salesforce.devsupport;

/**
 * Static final ints set from literals are constant expressions: they can label switch cases, and
 * their values are copied into classes compiled against them, so changing a value here reaches a
 * caller only after that caller is recompiled.
 */
public final class ViewIds {

    private ViewIds() {
        // Uninstantiable
    }

    /**
     * Text1 comes first because an uppercase 'T' sorts before every lowercase letter, and at
     * 2131427342 it holds the smallest value, six below accessibility_action_clickable_span.
     */
    public static final int Text1 = 2131427342;
    public static final int accessibility_action_clickable_span = 2131427348;
    /**
     * The 32 accessibility_custom_action_ names, numbered 0 to 31, take consecutive values from
     * 2131427349 to 2131427380, but in string order rather than number order: _0 is 2131427349, _1
     * is 2131427350, _10 is 2131427351, and _2 only appears at 2131427361. The value for action n
     * therefore cannot be found by adding n to the value of action 0, and each one must be looked
     * up by name.
     */
    public static final int accessibility_custom_action_0 = 2131427349;
    public static final int accessibility_custom_action_1 = 2131427350;
    public static final int accessibility_custom_action_10 = 2131427351;
    public static final int accessibility_custom_action_11 = 2131427352;
    public static final int accessibility_custom_action_12 = 2131427353;
    public static final int accessibility_custom_action_13 = 2131427354;
    public static final int accessibility_custom_action_14 = 2131427355;
    public static final int accessibility_custom_action_15 = 2131427356;
    public static final int accessibility_custom_action_16 = 2131427357;
    public static final int accessibility_custom_action_17 = 2131427358;
    public static final int accessibility_custom_action_18 = 2131427359;
    public static final int accessibility_custom_action_19 = 2131427360;
    /**
     * _2 is 11 above _1 because the ten names _10 to _19 sort between them and take 2131427351 to
     * 2131427360.
     */
    public static final int accessibility_custom_action_2 = 2131427361;
    public static final int accessibility_custom_action_20 = 2131427362;
    public static final int accessibility_custom_action_21 = 2131427363;
    public static final int accessibility_custom_action_22 = 2131427364;
    public static final int accessibility_custom_action_23 = 2131427365;
    public static final int accessibility_custom_action_24 = 2131427366;
    public static final int accessibility_custom_action_25 = 2131427367;
    public static final int accessibility_custom_action_26 = 2131427368;
    public static final int accessibility_custom_action_27 = 2131427369;
    public static final int accessibility_custom_action_28 = 2131427370;
    public static final int accessibility_custom_action_29 = 2131427371;
    /**
     * _3, at 2131427372, follows _29 but comes before _30 and _31 (2131427373 and 2131427374); _4
     * to _9 then fill 2131427375 to 2131427380.
     */
    public static final int accessibility_custom_action_3 = 2131427372;
    public static final int accessibility_custom_action_30 = 2131427373;
    public static final int accessibility_custom_action_31 = 2131427374;
    public static final int accessibility_custom_action_4 = 2131427375;
    public static final int accessibility_custom_action_5 = 2131427376;
    public static final int accessibility_custom_action_6 = 2131427377;
    public static final int accessibility_custom_action_7 = 2131427378;
    public static final int accessibility_custom_action_8 = 2131427379;
    public static final int accessibility_custom_action_9 = 2131427380;
    /**
     * action_bar is 17 above the last accessibility action (2131427380 to 2131427397), and the
     * action_ names after it are mostly not consecutive: action_bar_container at 2131427399 is
     * followed by action_bar_root at 2131427407.
     */
    public static final int action_bar = 2131427397;
    public static final int action_bar_activity_content = 2131427398;
    public static final int action_bar_container = 2131427399;
    public static final int action_bar_root = 2131427407;
    public static final int action_bar_spinner = 2131427409;
    public static final int action_bar_subtitle = 2131427410;
    public static final int action_bar_title = 2131427411;
    public static final int action_container = 2131427413;
    public static final int action_context_bar = 2131427414;
    public static final int action_copy_logs = 2131427415;
    public static final int action_divider = 2131427420;
    public static final int action_image = 2131427424;
    public static final int action_menu_divider = 2131427427;
    public static final int action_menu_presenter = 2131427428;
    public static final int action_mode_bar = 2131427429;
    public static final int action_mode_bar_stub = 2131427430;
    public static final int action_mode_close_button = 2131427431;
    public static final int action_text = 2131427442;
    /**
     * actions, at 2131427460, comes after action_text at 2131427442 because '_' sorts before 's'.
     */
    public static final int actions = 2131427460;
    public static final int activity_chooser_view_content = 2131427462;
    public static final int add = 2131427468;
    /**
     * adjust_height and adjust_width are consecutive, 2131427476 and 2131427477, and alertTitle
     * follows at 2131427478 despite its capital letter, since 'l' sorts after 'd'.
     */
    public static final int adjust_height = 2131427476;
    public static final int adjust_width = 2131427477;
    public static final int alertTitle = 2131427478;
    public static final int api = 2131427507;
    public static final int async = 2131427535;
    public static final int auto = 2131427541;
    /**
     * Button names are spread by spelling rather than grouped by screen: binary_cache_button at
     * 2131427566 and module_cache_button at 2131428591 are 1025 apart.
     */
    public static final int binary_cache_button = 2131427566;
    public static final int blocking = 2131427568;
    public static final int body = 2131427569;
    public static final int bootstrap_url = 2131427571;
    public static final int bottom = 2131427574;
    /**
     * The five browser_actions_ names take consecutive values, 2131427622 to 2131427626.
     */
    public static final int browser_actions_header_text = 2131427622;
    public static final int browser_actions_menu_item_icon = 2131427623;
    public static final int browser_actions_menu_item_text = 2131427624;
    public static final int browser_actions_menu_items = 2131427625;
    public static final int browser_actions_menu_view = 2131427626;
    public static final int bundling = 2131427633;
    /**
     * buttonPanel is two above bundling (2131427635 and 2131427633) because the 'n' in bundling
     * sorts before the 't' in buttonPanel.
     */
    public static final int buttonPanel = 2131427635;
    public static final int card = 2131427666;
    public static final int category = 2131427672;
    public static final int checkbox = 2131427757;
    public static final int checked = 2131427761;
    public static final int chronometer = 2131427766;
    public static final int clear_logs_button = 2131427771;
    public static final int code = 2131427780;
    /**
     * A name that extends another sits directly after it where no other name comes between:
     * content and contentPanel are 2131427814 and 2131427815, and custom and customPanel are
     * 2131427838 and 2131427839.
     */
    public static final int content = 2131427814;
    public static final int contentPanel = 2131427815;
    public static final int custom = 2131427838;
    public static final int customPanel = 2131427839;
    public static final int dark = 2131427843;
    public static final int date = 2131427850;
    public static final int decor_content_parent = 2131427863;
    public static final int default_activity_button = 2131427865;
    public static final int description = 2131427870;
    public static final int dialog_button = 2131427905;
    public static final int duration = 2131427950;
    public static final int edit_query = 2131427972;
    public static final int edit_text_id = 2131427975;
    public static final int end = 2131427998;
    public static final int expand_activities_button = 2131428033;
    public static final int expanded_menu = 2131428035;
    /**
     * expirationDate and expirationStatus are consecutive, 2131428036 and 2131428037, with
     * export_logs 7 higher at 2131428044.
     */
    public static final int expirationDate = 2131428036;
    public static final int expirationStatus = 2131428037;
    public static final int export_logs = 2131428044;
    /**
     * forever is 194 above export_logs (2131428044 to 2131428238).
     */
    public static final int forever = 2131428238;
    public static final int format = 2131428239;
    public static final int fragment_container_view_tag = 2131428245;
    public static final int group_divider = 2131428276;
    public static final int header_dependencies = 2131428288;
    public static final int hide_ime_id = 2131428300;
    public static final int home = 2131428305;
    public static final int hybrid_container = 2131428320;
    public static final int icon = 2131428321;
    public static final int icon_group = 2131428328;
    public static final int icon_only = 2131428330;
    public static final int image = 2131428335;
    public static final int info = 2131428356;
    public static final int italic = 2131428393;
    public static final int item_touch_helper_previous_elevation = 2131428402;
    public static final int left = 2131428425;
    /**
     * level, light, line1 and line3 take 2131428442, 2131428443, 2131428445 and 2131428446; line1
     * and line3 are consecutive with no line2 between them, so a digit in a name says nothing
     * about its offset.
     */
    public static final int level = 2131428442;
    public static final int light = 2131428443;
    public static final int line1 = 2131428445;
    public static final int line3 = 2131428446;
    public static final int list = 2131428450;
    /**
     * listMode, at 2131428451, comes before list_binaries, at 2131428452, because an uppercase 'M'
     * sorts before '_'.
     */
    public static final int listMode = 2131428451;
    public static final int list_binaries = 2131428452;
    public static final int list_item = 2131428462;
    /**
     * list_logs, list_modules and list_resources take 2131428465 to 2131428467, and list_tasks is
     * four higher, at 2131428471.
     */
    public static final int list_logs = 2131428465;
    public static final int list_modules = 2131428466;
    public static final int list_resources = 2131428467;
    public static final int list_tasks = 2131428471;
    public static final int locales = 2131428497;
    public static final int logs_button = 2131428509;
    public static final int lsdk_version = 2131428511;
    public static final int manage_space_layout = 2131428520;
    public static final int message = 2131428556;
    public static final int mhc_webview_container = 2131428562;
    public static final int mhc_webview_screenshot = 2131428563;
    public static final int mimeType = 2131428576;
    public static final int minified = 2131428578;
    public static final int module_cache_button = 2131428591;
    public static final int multiply = 2131428637;
    public static final int none = 2131428682;
    public static final int normal = 2131428683;
    public static final int note = 2131428685;
    /**
     * notification_background is 2131428686, while notification_main_column and
     * notification_main_column_container are consecutive at 2131428695 and 2131428696.
     */
    public static final int notification_background = 2131428686;
    public static final int notification_main_column = 2131428695;
    public static final int notification_main_column_container = 2131428696;
    public static final int off = 2131428724;
    public static final int on = 2131428736;
    public static final int parentPanel = 2131428782;
    /**
     * progress_circular and progress_horizontal are consecutive, 2131428837 and 2131428838.
     */
    public static final int progress_circular = 2131428837;
    public static final int progress_horizontal = 2131428838;
    public static final int radio = 2131428862;
    public static final int report_drawn = 2131428932;
    public static final int resource_cache_button = 2131428970;
    public static final int right = 2131428979;
    public static final int right_icon = 2131428981;
    public static final int right_side = 2131428983;
    public static final int screen = 2131429014;
    /**
     * scrollIndicatorDown, scrollIndicatorUp and scrollView take consecutive values from
     * 2131429017 to 2131429019 and sort by plain character codes like the rest.
     */
    public static final int scrollIndicatorDown = 2131429017;
    public static final int scrollIndicatorUp = 2131429018;
    public static final int scrollView = 2131429019;
    /**
     * The 11 search_ names span 2131429022 to 2131429053 with gaps, for example search_bar at
     * 2131429023 and then search_button at 2131429028.
     */
    public static final int search_badge = 2131429022;
    public static final int search_bar = 2131429023;
    public static final int search_button = 2131429028;
    public static final int search_close_btn = 2131429029;
    public static final int search_edit_frame = 2131429033;
    public static final int search_go_btn = 2131429036;
    public static final int search_mag_icon = 2131429040;
    public static final int search_plate = 2131429047;
    public static final int search_src_text = 2131429049;
    public static final int search_view = 2131429052;
    public static final int search_voice_btn = 2131429053;
    public static final int select_dialog_listview = 2131429058;
    /**
     * The 45 sf__ names span 50 values, 2131429087 to 2131429136, and five numbers are skipped:
     * one each between sf__cancel_button and sf__enable_biometric_button, sf__menu_reload and
     * sf__oauth_webview, sf__picker_custom_url and sf__screen_action_button, sf__server_name and
     * sf__server_picker_scroll_view, and sf__show_custom_url_edit and sf__use_password_button.
     */
    public static final int sf__account_select_layout = 2131429087;
    public static final int sf__accounts_group = 2131429088;
    public static final int sf__app_icon = 2131429089;
    public static final int sf__apply_button = 2131429090;
    public static final int sf__auth_container_phone = 2131429091;
    public static final int sf__bio_login_button = 2131429092;
    public static final int sf__cancel_button = 2131429093;
    public static final int sf__enable_biometric_button = 2131429095;
    public static final int sf__idp_login_button = 2131429096;
    /**
     * The 15 sf__inspector_ names are consecutive, from 2131429097 for sf__inspector_clear_button
     * to 2131429111 for sf__inspector_value.
     */
    public static final int sf__inspector_clear_button = 2131429097;
    public static final int sf__inspector_get_value_button = 2131429098;
    public static final int sf__inspector_indices_button = 2131429099;
    public static final int sf__inspector_key = 2131429100;
    public static final int sf__inspector_key_text = 2131429101;
    public static final int sf__inspector_key_value_list = 2131429102;
    public static final int sf__inspector_pageindex_text = 2131429103;
    public static final int sf__inspector_pagesize_text = 2131429104;
    public static final int sf__inspector_query_text = 2131429105;
    public static final int sf__inspector_result_grid = 2131429106;
    public static final int sf__inspector_run_button = 2131429107;
    public static final int sf__inspector_soups_button = 2131429108;
    public static final int sf__inspector_stores_dropdown = 2131429109;
    public static final int sf__inspector_stores_spinner = 2131429110;
    public static final int sf__inspector_value = 2131429111;
    public static final int sf__layout_root = 2131429112;
    public static final int sf__loading_spinner = 2131429113;
    public static final int sf__login_menu = 2131429114;
    /**
     * The four sf__menu_ names are consecutive, 2131429115 to 2131429118.
     */
    public static final int sf__menu_clear_cookies = 2131429115;
    public static final int sf__menu_clear_custom_url = 2131429116;
    public static final int sf__menu_pick_server = 2131429117;
    public static final int sf__menu_reload = 2131429118;
    public static final int sf__oauth_webview = 2131429120;
    public static final int sf__picker_custom_label = 2131429121;
    public static final int sf__picker_custom_url = 2131429122;
    public static final int sf__screen_action_button = 2131429124;
    public static final int sf__screen_lock_error_message = 2131429125;
    public static final int sf__screen_lock_logout_button = 2131429126;
    public static final int sf__server_list_group = 2131429127;
    public static final int sf__server_name = 2131429128;
    public static final int sf__server_picker_scroll_view = 2131429130;
    public static final int sf__show_custom_url_edit = 2131429131;
    public static final int sf__use_password_button = 2131429133;
    public static final int sf__user_icon = 2131429134;
    public static final int sf__user_name = 2131429135;
    public static final int sf__webview = 2131429136;
    public static final int shortcut = 2131429142;
    public static final int spacer = 2131429169;
    public static final int special_effects_controller_view_tag = 2131429170;
    public static final int specifier = 2131429171;
    public static final int split_action_bar = 2131429176;
    /**
     * src_atop, src_in and src_over are consecutive, 2131429181 to 2131429183.
     */
    public static final int src_atop = 2131429181;
    public static final int src_in = 2131429182;
    public static final int src_over = 2131429183;
    public static final int standard = 2131429188;
    public static final int start = 2131429192;
    public static final int start_time = 2131429196;
    public static final int submenuarrow = 2131429209;
    public static final int submit_area = 2131429210;
    public static final int subsystem = 2131429211;
    public static final int tabMode = 2131429233;
    /**
     * The 13 tag_ names are consecutive, 2131429256 to 2131429268.
     */
    public static final int tag_accessibility_actions = 2131429256;
    public static final int tag_accessibility_clickable_spans = 2131429257;
    public static final int tag_accessibility_heading = 2131429258;
    public static final int tag_accessibility_pane_title = 2131429259;
    public static final int tag_on_apply_window_listener = 2131429260;
    public static final int tag_on_receive_content_listener = 2131429261;
    public static final int tag_on_receive_content_mime_types = 2131429262;
    public static final int tag_screen_reader_focusable = 2131429263;
    public static final int tag_state_description = 2131429264;
    public static final int tag_transition_group = 2131429265;
    public static final int tag_unhandled_key_event_manager = 2131429266;
    public static final int tag_unhandled_key_listeners = 2131429267;
    public static final int tag_window_insets_animation_callback = 2131429268;
    public static final int tasks_button = 2131429279;
    /**
     * text and text2 are consecutive, 2131429297 and 2131429298, and textSpacerNoButtons follows
     * at 2131429300 because '2' sorts before 'S'.
     */
    public static final int text = 2131429297;
    public static final int text2 = 2131429298;
    public static final int textSpacerNoButtons = 2131429300;
    public static final int textSpacerNoTitle = 2131429301;
    public static final int time = 2131429332;
    public static final int title = 2131429348;
    public static final int titleDividerNoCustom = 2131429349;
    public static final int title_template = 2131429356;
    /**
     * The five toggle_ names are consecutive, 2131429369 to 2131429373.
     */
    public static final int toggle_binary = 2131429369;
    public static final int toggle_error = 2131429370;
    public static final int toggle_info = 2131429371;
    public static final int toggle_perf = 2131429372;
    public static final int toggle_warning = 2131429373;
    public static final int top = 2131429391;
    public static final int topPanel = 2131429392;
    public static final int type = 2131429416;
    /**
     * unchecked and checked are 1664 apart (2131429425 and 2131427761) because names sort by their
     * first letter, not by meaning.
     */
    public static final int unchecked = 2131429425;
    public static final int uniform = 2131429428;
    public static final int up = 2131429431;
    public static final int url = 2131429433;
    public static final int version = 2131429453;
    /**
     * The four view_tree_ names are consecutive, 2131429469 to 2131429472.
     */
    public static final int view_tree_lifecycle_owner = 2131429469;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131429470;
    public static final int view_tree_saved_state_registry_owner = 2131429471;
    public static final int view_tree_view_model_store_owner = 2131429472;
    public static final int visible_removing_fragment_view_tag = 2131429478;
    public static final int wide = 2131429494;
    /**
     * wrap_content, at 2131429502, is the largest value here and is 194434 below
     * LayoutIds.abc_action_bar_title_item at 2131623936, so no view constant equals a layout
     * constant.
     */
    public static final int wrap_content = 2131429502;
}
