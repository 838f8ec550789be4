/*
 * Holds named int constants grouped by name prefix, in a class that cannot be instantiated and has
 * only static fields. Most values are compile-time constants given inline, so code that reads them
 * gets a copy at compile time. Twelve nimbus_document_scanner_ fields are blank finals set in the
 * static initializer, so they are read from this class at run time. Values rise in the order the
 * names are listed, which is sorted by name, with gaps between and sometimes inside groups, so no
 * value can be worked out from a neighbour by a fixed offset.
 */
package com.salesforce.nimbus.plugin.documentscanner;

public final class DocumentScannerResources {
    /**
     * The abc_ run covers 27 names with consecutive values, 2132017700 through 2132017726, one
     * apart in listed order.
     */
    public static final int abc_action_bar_home_description = 2132017700;
    public static final int abc_action_bar_up_description = 2132017701;
    public static final int abc_action_menu_overflow_description = 2132017702;
    public static final int abc_action_mode_done = 2132017703;
    public static final int abc_activity_chooser_view_see_all = 2132017704;
    public static final int abc_activitychooserview_choose_application = 2132017705;
    public static final int abc_capital_off = 2132017706;
    public static final int abc_capital_on = 2132017707;
    public static final int abc_menu_alt_shortcut_label = 2132017708;
    public static final int abc_menu_ctrl_shortcut_label = 2132017709;
    public static final int abc_menu_delete_shortcut_label = 2132017710;
    public static final int abc_menu_enter_shortcut_label = 2132017711;
    public static final int abc_menu_function_shortcut_label = 2132017712;
    public static final int abc_menu_meta_shortcut_label = 2132017713;
    public static final int abc_menu_shift_shortcut_label = 2132017714;
    public static final int abc_menu_space_shortcut_label = 2132017715;
    public static final int abc_menu_sym_shortcut_label = 2132017716;
    public static final int abc_prepend_shortcut_label = 2132017717;
    public static final int abc_search_hint = 2132017718;
    public static final int abc_searchview_description_clear = 2132017719;
    public static final int abc_searchview_description_query = 2132017720;
    public static final int abc_searchview_description_search = 2132017721;
    public static final int abc_searchview_description_submit = 2132017722;
    public static final int abc_searchview_description_voice = 2132017723;
    public static final int abc_shareactionprovider_share_with = 2132017724;
    public static final int abc_shareactionprovider_share_with_application = 2132017725;
    public static final int abc_toolbar_collapse_description = 2132017726;
    /**
     * androidx_startup, app_name and appbar_scrolling_view_behavior are single entries whose
     * values, 2132018021, 2132018036 and 2132018044, are not adjacent, so each must be read by
     * name.
     */
    public static final int androidx_startup = 2132018021;
    public static final int app_name = 2132018036;
    public static final int appbar_scrolling_view_behavior = 2132018044;
    /**
     * The two bottom sheet names differ only by an underscore and by 4 in value, 2132018202
     * against 2132018206, so a slip in the name silently picks the other constant.
     */
    public static final int bottom_sheet_behavior = 2132018202;
    public static final int bottomsheet_action_expand_halfway = 2132018206;
    /**
     * The three character_counter_ values are consecutive, 2132018562 to 2132018564, followed by a
     * gap up to clear_text_end_icon_content_description at 2132018621.
     */
    public static final int character_counter_content_description = 2132018562;
    public static final int character_counter_overflowed_content_description = 2132018563;
    public static final int character_counter_pattern = 2132018564;
    public static final int clear_text_end_icon_content_description = 2132018621;
    /**
     * The common_google_play_services_ names, common_open_on_phone and the two common_signin_
     * names form one unbroken block of eighteen values, 2132018650 through 2132018667.
     */
    public static final int common_google_play_services_enable_button = 2132018650;
    public static final int common_google_play_services_enable_text = 2132018651;
    public static final int common_google_play_services_enable_title = 2132018652;
    public static final int common_google_play_services_install_button = 2132018653;
    public static final int common_google_play_services_install_text = 2132018654;
    public static final int common_google_play_services_install_title = 2132018655;
    public static final int common_google_play_services_notification_channel_name = 2132018656;
    public static final int common_google_play_services_notification_ticker = 2132018657;
    public static final int common_google_play_services_unknown_issue = 2132018658;
    public static final int common_google_play_services_unsupported_text = 2132018659;
    public static final int common_google_play_services_update_button = 2132018660;
    public static final int common_google_play_services_update_text = 2132018661;
    public static final int common_google_play_services_update_title = 2132018662;
    public static final int common_google_play_services_updating_text = 2132018663;
    public static final int common_google_play_services_wear_update_text = 2132018664;
    public static final int common_open_on_phone = 2132018665;
    public static final int common_signin_button_text = 2132018666;
    public static final int common_signin_button_text_long = 2132018667;
    /**
     * Entries from here to item_view_role_description are scattered singles; the two
     * fab_transformation_ names are the only adjacent pair, at 2132019215 and 2132019216.
     */
    public static final int error_icon_content_description = 2132019127;
    public static final int exposed_dropdown_menu_content_description = 2132019212;
    public static final int fab_transformation_scrim_behavior = 2132019215;
    public static final int fab_transformation_sheet_behavior = 2132019216;
    public static final int hide_bottom_view_on_scroll_behavior = 2132019644;
    public static final int icon_content_description = 2132019649;
    public static final int item_view_role_description = 2132019751;
    /**
     * The m3_ group is a contiguous block of 15 values, 2132019879 through 2132019893, with the
     * four typeface names first and then the eleven motion easing names.
     */
    public static final int m3_ref_typeface_brand_medium = 2132019879;
    public static final int m3_ref_typeface_brand_regular = 2132019880;
    public static final int m3_ref_typeface_plain_medium = 2132019881;
    public static final int m3_ref_typeface_plain_regular = 2132019882;
    public static final int m3_sys_motion_easing_emphasized = 2132019883;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2132019884;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2132019885;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2132019886;
    public static final int m3_sys_motion_easing_legacy = 2132019887;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2132019888;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2132019889;
    public static final int m3_sys_motion_easing_linear = 2132019890;
    public static final int m3_sys_motion_easing_standard = 2132019891;
    public static final int m3_sys_motion_easing_standard_accelerate = 2132019892;
    public static final int m3_sys_motion_easing_standard_decelerate = 2132019893;
    /**
     * The material_ group is not contiguous: 2132019974 is skipped before material_hour_selection
     * and 2132019986 before material_timepicker_am, so counting from the first value misplaces
     * later names.
     */
    public static final int material_clock_display_divider = 2132019972;
    public static final int material_clock_toggle_content_description = 2132019973;
    public static final int material_hour_selection = 2132019975;
    public static final int material_hour_suffix = 2132019976;
    public static final int material_minute_selection = 2132019977;
    public static final int material_minute_suffix = 2132019978;
    /**
     * These names share suffixes with the m3_sys_motion_easing_ names above but hold different
     * values; for example material_motion_easing_linear is 2132019982 while
     * m3_sys_motion_easing_linear is 2132019890.
     */
    public static final int material_motion_easing_accelerated = 2132019979;
    public static final int material_motion_easing_decelerated = 2132019980;
    public static final int material_motion_easing_emphasized = 2132019981;
    public static final int material_motion_easing_linear = 2132019982;
    public static final int material_motion_easing_standard = 2132019983;
    public static final int material_slider_range_end = 2132019984;
    public static final int material_slider_range_start = 2132019985;
    public static final int material_timepicker_am = 2132019987;
    public static final int material_timepicker_clock_mode_description = 2132019988;
    public static final int material_timepicker_hour = 2132019989;
    public static final int material_timepicker_minute = 2132019990;
    public static final int material_timepicker_pm = 2132019991;
    public static final int material_timepicker_select_time = 2132019992;
    public static final int material_timepicker_text_input_mode_description = 2132019993;
    /**
     * The six mdd_ values are consecutive, 2132020077 to 2132020082.
     */
    public static final int mdd_download_notification_channel_name = 2132020077;
    public static final int mdd_foreground_service_notification_title = 2132020078;
    public static final int mdd_notification_action_cancel = 2132020079;
    public static final int mdd_notification_download_failed = 2132020080;
    public static final int mdd_notification_download_paused = 2132020081;
    public static final int mdd_notification_download_success = 2132020082;
    /**
     * mtrl_ values have holes: 2132020178 to 2132020188 are absent after this entry, and
     * 2132020194, 2132020196, 2132020203, 2132020208, 2132020217 and 2132020224 are skipped among
     * the picker names.
     */
    public static final int mtrl_badge_numberless_content_description = 2132020177;
    public static final int mtrl_chip_close_icon_content_description = 2132020189;
    public static final int mtrl_exceed_max_badge_number_content_description = 2132020190;
    public static final int mtrl_exceed_max_badge_number_suffix = 2132020191;
    public static final int mtrl_picker_a11y_next_month = 2132020192;
    public static final int mtrl_picker_a11y_prev_month = 2132020193;
    public static final int mtrl_picker_announce_current_selection = 2132020195;
    public static final int mtrl_picker_cancel = 2132020197;
    public static final int mtrl_picker_confirm = 2132020198;
    public static final int mtrl_picker_date_header_selected = 2132020199;
    public static final int mtrl_picker_date_header_title = 2132020200;
    public static final int mtrl_picker_date_header_unselected = 2132020201;
    public static final int mtrl_picker_day_of_week_column_header = 2132020202;
    public static final int mtrl_picker_invalid_format = 2132020204;
    public static final int mtrl_picker_invalid_format_example = 2132020205;
    public static final int mtrl_picker_invalid_format_use = 2132020206;
    public static final int mtrl_picker_invalid_range = 2132020207;
    public static final int mtrl_picker_navigate_to_year_description = 2132020209;
    public static final int mtrl_picker_out_of_range = 2132020210;
    public static final int mtrl_picker_range_header_only_end_selected = 2132020211;
    public static final int mtrl_picker_range_header_only_start_selected = 2132020212;
    public static final int mtrl_picker_range_header_selected = 2132020213;
    public static final int mtrl_picker_range_header_title = 2132020214;
    public static final int mtrl_picker_range_header_unselected = 2132020215;
    public static final int mtrl_picker_save = 2132020216;
    public static final int mtrl_picker_text_input_date_hint = 2132020218;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132020219;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132020220;
    public static final int mtrl_picker_text_input_day_abbr = 2132020221;
    public static final int mtrl_picker_text_input_month_abbr = 2132020222;
    public static final int mtrl_picker_text_input_year_abbr = 2132020223;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132020225;
    public static final int mtrl_picker_toggle_to_day_selection = 2132020226;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132020227;
    public static final int mtrl_picker_toggle_to_year_selection = 2132020228;
    /**
     * This entry stands alone at 2132020238, ten above the last picker entry at 2132020228.
     */
    public static final int mtrl_timepicker_confirm = 2132020238;
    /**
     * Declared without an initializer, this blank final gets its value in the static block below,
     * so readers load the field at run time rather than copying a constant when compiled.
     */
    public static final int nimbus_document_scanner_camera_default_rationale_text;
    public static final int nimbus_document_scanner_camera_permission_required;
    public static final int nimbus_document_scanner_cancel;
    /**
     * Unlike its neighbours this nimbus entry has an inline constant; 2132020334 sits between the
     * cancel entry at 2132020333 and the invalid input image entry at 2132020335, so the thirteen
     * nimbus values form one run from 2132020331 to 2132020343.
     */
    public static final int nimbus_document_scanner_invalid_data_returned = 2132020334;
    public static final int nimbus_document_scanner_invalid_input_image;
    public static final int nimbus_document_scanner_no_supported_camera;
    public static final int nimbus_document_scanner_photo_library_default_rationale_text;
    public static final int nimbus_document_scanner_photo_library_permission_required;
    public static final int nimbus_document_scanner_proceed;
    public static final int nimbus_document_scanner_service_not_enabled_message;
    public static final int nimbus_document_scanner_user_denied_permission_to_camera;
    public static final int nimbus_document_scanner_user_denied_permission_to_photos;
    public static final int nimbus_document_scanner_user_dismissed;
    /**
     * Values resume above the nimbus run: this entry is 2132020510, then the four path_ names are
     * consecutive from 2132020521 to 2132020524.
     */
    public static final int password_toggle_content_description = 2132020510;
    public static final int path_password_eye = 2132020521;
    public static final int path_password_eye_mask_strike_through = 2132020522;
    public static final int path_password_eye_mask_visible = 2132020523;
    public static final int path_password_strike_through = 2132020524;
    /**
     * This entry and status_bar_notification_info_overflow are isolated values, 2132021152 and
     * 2132021553, the two highest here.
     */
    public static final int search_menu_title = 2132021152;
    public static final int status_bar_notification_info_overflow = 2132021553;

    static {
        // Each of the twelve blank finals must be assigned exactly once in this block or the class
        // will not compile; the values follow declaration order and skip only 2132020334, which
        // the inline nimbus field already holds.
        nimbus_document_scanner_camera_default_rationale_text = 2132020331;
        nimbus_document_scanner_camera_permission_required = 2132020332;
        nimbus_document_scanner_cancel = 2132020333;
        nimbus_document_scanner_invalid_input_image = 2132020335;
        nimbus_document_scanner_no_supported_camera = 2132020336;
        nimbus_document_scanner_photo_library_default_rationale_text = 2132020337;
        nimbus_document_scanner_photo_library_permission_required = 2132020338;
        nimbus_document_scanner_proceed = 2132020339;
        nimbus_document_scanner_service_not_enabled_message = 2132020340;
        nimbus_document_scanner_user_denied_permission_to_camera = 2132020341;
        nimbus_document_scanner_user_denied_permission_to_photos = 2132020342;
        nimbus_document_scanner_user_dismissed = 2132020343;
    }

    /**
     * Private and empty, so no instance can be made; every field is static and read through the
     * class name.
     */
    private DocumentScannerResources() {
    }
}
