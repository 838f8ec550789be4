/*
 * Holds named int constants that other code reads by name, and the class does nothing beyond
 * holding them. Most fields are initialized inline and are compile-time constants, so javac copies
 * their values into any class that uses them. The seven nimbus_biometrics_service_ fields are
 * blank finals assigned in the static initializer instead, so callers read them at run time, which
 * first runs that initializer. Values rise strictly in declaration order, declarations follow the
 * alphabetical order of the names, and so no two fields share a value.
 */
package com.salesforce.nimbus.plugin.biometricsservice;

/**
 * Declared final with a private constructor, so it can be neither subclassed nor instantiated and
 * all access goes through the static fields.
 */
public final class BiometricsStringResources {
    /**
     * Declaring it stops javac from generating a public no-argument constructor.
     */
    private BiometricsStringResources() {}

    /**
     * The first 27 fields run without gaps from 2132017700 to 2132017726, one per line, so each
     * value is 2132017700 plus the field's offset in this run; for example abc_capital_off is the
     * seventh field, offset 6, and holds 2132017706.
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
     * After the abc_ run the sequence jumps by 310 (2132018036 minus 2132017726), so values are
     * not consecutive across name groups and a value cannot be worked out from its neighbour's.
     */
    public static final int app_name = 2132018036;
    public static final int appbar_scrolling_view_behavior = 2132018044;
    public static final int bottom_sheet_behavior = 2132018202;
    public static final int bottomsheet_action_expand_halfway = 2132018206;
    /**
     * These three share a name prefix and hold consecutive values, 2132018562 to 2132018564.
     */
    public static final int character_counter_content_description = 2132018562;
    public static final int character_counter_overflowed_content_description = 2132018563;
    public static final int character_counter_pattern = 2132018564;
    public static final int clear_text_end_icon_content_description = 2132018621;
    public static final int confirm_device_credential_password = 2132018673;
    public static final int default_error_msg = 2132018867;
    public static final int error_icon_content_description = 2132019127;
    public static final int exposed_dropdown_menu_content_description = 2132019212;
    public static final int fab_transformation_scrim_behavior = 2132019215;
    public static final int fab_transformation_sheet_behavior = 2132019216;
    /**
     * The seven fingerprint_ fields are consecutive in name order, 2132019494 through 2132019500.
     */
    public static final int fingerprint_dialog_touch_sensor = 2132019494;
    public static final int fingerprint_error_hw_not_available = 2132019495;
    public static final int fingerprint_error_hw_not_present = 2132019496;
    public static final int fingerprint_error_lockout = 2132019497;
    public static final int fingerprint_error_no_fingerprints = 2132019498;
    public static final int fingerprint_error_user_canceled = 2132019499;
    public static final int fingerprint_not_recognized = 2132019500;
    /**
     * Three consecutive values, 2132019575 to 2132019577.
     */
    public static final int generic_error_no_device_credential = 2132019575;
    public static final int generic_error_no_keyguard = 2132019576;
    public static final int generic_error_user_canceled = 2132019577;
    public static final int hide_bottom_view_on_scroll_behavior = 2132019644;
    public static final int icon_content_description = 2132019649;
    public static final int item_view_role_description = 2132019751;
    /**
     * The fifteen m3_ fields run without gaps from 2132019879 to 2132019893, a difference of 14.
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
     * The material_ block has gaps: 2132019974 and 2132019986 are skipped, so fields next to each
     * other in the file do not always differ by one.
     */
    public static final int material_clock_display_divider = 2132019972;
    public static final int material_clock_toggle_content_description = 2132019973;
    public static final int material_hour_selection = 2132019975;
    public static final int material_hour_suffix = 2132019976;
    public static final int material_minute_selection = 2132019977;
    public static final int material_minute_suffix = 2132019978;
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
     * In the mtrl_ block single values are skipped at several points, for example 2132020194
     * between mtrl_picker_a11y_prev_month and mtrl_picker_announce_current_selection.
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
     * The last inline value before the nimbus_ fields; their static-block values, 2132020281 to
     * 2132020287, fall between this one and password_toggle_content_description.
     */
    public static final int mtrl_timepicker_confirm = 2132020238;
    /**
     * A blank final with no initializer here, so it is not a constant expression: it cannot be
     * used as a switch case label, is not inlined into callers, and must be assigned exactly once
     * in the static block or compilation fails.
     */
    public static final int nimbus_biometrics_service_biometrics_not_configured;
    public static final int nimbus_biometrics_service_cancel;
    public static final int nimbus_biometrics_service_default_biometrics_required_reason;
    public static final int nimbus_biometrics_service_default_biometrics_required_title;
    public static final int nimbus_biometrics_service_hardware_not_available;
    public static final int nimbus_biometrics_service_service_not_enabled_message;
    public static final int nimbus_biometrics_service_unknown_reason;
    /**
     * Inline constants resume after the nimbus_ fields; 2132020510 is above all seven static-block
     * values, which keeps the ascending order.
     */
    public static final int password_toggle_content_description = 2132020510;
    /**
     * Four consecutive values, 2132020521 to 2132020524.
     */
    public static final int path_password_eye = 2132020521;
    public static final int path_password_eye_mask_strike_through = 2132020522;
    public static final int path_password_eye_mask_visible = 2132020523;
    public static final int path_password_strike_through = 2132020524;
    public static final int search_menu_title = 2132021152;
    /**
     * The largest value in the class, 2132021553, on the name that sorts last.
     */
    public static final int status_bar_notification_info_overflow = 2132021553;

    static {
        // The static block runs once, when the class is first initialized and before other code
        // can read these seven fields; it assigns them in declaration order, with consecutive
        // values starting at 2132020281.
        nimbus_biometrics_service_biometrics_not_configured = 2132020281;
        nimbus_biometrics_service_cancel = 2132020282;
        nimbus_biometrics_service_default_biometrics_required_reason = 2132020283;
        nimbus_biometrics_service_default_biometrics_required_title = 2132020284;
        nimbus_biometrics_service_hardware_not_available = 2132020285;
        nimbus_biometrics_service_service_not_enabled_message = 2132020286;
        // The last of the seven: 2132020287 is 2132020281 plus 6, one more for each field.
        nimbus_biometrics_service_unknown_reason = 2132020287;
    }
}
