/*
 * Maps string names to fixed int resource IDs, with no methods or state besides the constants.
 * Fifteen barcode scanner strings are listed first, in no value order, then a marked region of
 * further string IDs. Read in alphabetical order of name, the values across both groups rise with
 * gaps, and no value appears twice. The name material_clock_display_divider also appears in
 * LayoutResourceIds with a different value, 2131624239 there against 2132019972 here, so code
 * naming it must say which class it means. Like the layout IDs, each field is a compile-time
 * constant copied into reading classes when they compile.
 */
package com.salesforce.nimbus.plugin.barcodescanner;

/** String Resource IDs from resources in this app */
public final class StringResourceIds {
  /**
   * At 2132019752, items_count sits one above item_view_role_description (2132019751) in the
   * region, since items_ sorts just after item_.
   */
  public static final int items_count = 2132019752;
  /**
   * Its 2132018348 falls right after camera_permission_required (2132018347) and before
   * character_counter_content_description (2132018562). This follows alphabetical order across
   * both groups.
   */
  public static final int cancel = 2132018348;
  /**
   * 2132018674 lies between common_signin_button_text_long (2132018667) and done (2132018917).
   */
  public static final int confirm_selected_barcode = 2132018674;
  /**
   * Highest of the hand-listed values, 2132021266. It lies between
   * searchview_navigation_content_description (2132021165) and side_sheet_accessibility_pane_title
   * (2132021482).
   */
  public static final int service_not_enabled_message = 2132021266;
  /**
   * 2132020646 falls between path_password_strike_through (2132020524) and search_menu_title
   * (2132021152).
   */
  public static final int proceed = 2132020646;
  /**
   * 2132020133 sits between the last material_ value (2132019993) and the first mtrl_ value
   * (2132020177), as missing_ sorts between material_ and mtrl_.
   */
  public static final int missing_requested_barcode_types = 2132020133;
  /**
   * 2132019729 lies between invalid_es_version (2132019716) and item_view_role_description
   * (2132019751).
   */
  public static final int inverted_not_supported = 2132019729;
  /**
   * Lowest hand-listed value, 2132018345. camera_permission_required takes 2132018347, leaving
   * 2132018346 unused in this class.
   */
  public static final int camera_default_rationale_text = 2132018345;
  /**
   * invalid_es_version (2132019716) is 7 above invalid_barcode_type_requested (2132019709),
   * matching barcode sorting before es.
   */
  public static final int invalid_es_version = 2132019716;
  public static final int invalid_barcode_type_requested = 2132019709;
  /**
   * The four failure_message_ entries take the consecutive values 2132019224 to 2132019227. Their
   * values follow the alphabetical order of the suffixes: begin_before_resume,
   * user_denied_permission, user_disabled_permission, user_dismissed. They are listed in a
   * different order.
   */
  public static final int failure_message_begin_before_resume = 2132019224;
  public static final int failure_message_user_dismissed = 2132019227;
  public static final int failure_message_user_disabled_permission = 2132019226;
  public static final int failure_message_user_denied_permission = 2132019225;
  /**
   * Listing order does not follow value here. Of the entries above this one, only
   * camera_default_rationale_text (2132018345) has a lower value than this 2132018347.
   */
  public static final int camera_permission_required = 2132018347;

  // Region for all generated StringResourceIds references
  public static final int abc_action_bar_home_description = 2132017700;
  /**
   * Together with abc_action_bar_home_description above it, the abc_ strings run from 2132017700
   * to 2132017726 without a gap, 27 values.
   */
  public static final int abc_action_bar_up_description = 2132017701;
  public static final int abc_action_menu_overflow_description = 2132017702;
  /**
   * abc_action_mode_done and the plain done entry are separate constants with different values,
   * 2132017703 and 2132018917.
   */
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
  /**
   * abc_search_hint (2132017718) sorts before the abc_searchview_ entries (from 2132017719)
   * because underscore orders before v.
   */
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
   * app_name at 2132018036 sorts before appbar_scrolling_view_behavior (2132018044) because the
   * underscore orders before b.
   */
  public static final int app_name = 2132018036;
  public static final int appbar_scrolling_view_behavior = 2132018044;
  /**
   * bottom_sheet_behavior (2132018202) precedes the bottomsheet_ run, 2132018204 to 2132018208,
   * for the same reason: underscore orders before s. 2132018203 is absent.
   */
  public static final int bottom_sheet_behavior = 2132018202;
  public static final int bottomsheet_action_collapse = 2132018204;
  public static final int bottomsheet_action_expand = 2132018205;
  public static final int bottomsheet_action_expand_halfway = 2132018206;
  public static final int bottomsheet_drag_handle_clicked = 2132018207;
  public static final int bottomsheet_drag_handle_content_description = 2132018208;
  /**
   * The call_notification_ entries take seven consecutive values, 2132018330 to 2132018336.
   */
  public static final int call_notification_answer_action = 2132018330;
  public static final int call_notification_answer_video_action = 2132018331;
  public static final int call_notification_decline_action = 2132018332;
  public static final int call_notification_hang_up_action = 2132018333;
  public static final int call_notification_incoming_text = 2132018334;
  public static final int call_notification_ongoing_text = 2132018335;
  public static final int call_notification_screening_text = 2132018336;
  /**
   * The three character_counter_ values, 2132018562 to 2132018564, follow cancel at 2132018348 in
   * the hand-listed block.
   */
  public static final int character_counter_content_description = 2132018562;
  public static final int character_counter_overflowed_content_description = 2132018563;
  public static final int character_counter_pattern = 2132018564;
  /**
   * clear (2132018609) and clear_text_end_icon_content_description (2132018621) are not adjacent;
   * the gap is 12, and close follows at 2132018624.
   */
  public static final int clear = 2132018609;
  public static final int clear_text_end_icon_content_description = 2132018621;
  public static final int close = 2132018624;
  /**
   * The common_ entries run unbroken from 2132018650 to 2132018667, 18 values.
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
   * done at 2132018917 sits after confirm_selected_barcode (2132018674) from the hand-listed
   * block.
   */
  public static final int done = 2132018917;
  /**
   * The error_ entries are not adjacent: 2132019104 and 2132019127 differ by 23.
   */
  public static final int error_a11y_label = 2132019104;
  public static final int error_icon_content_description = 2132019127;
  public static final int exposed_dropdown_menu_content_description = 2132019212;
  /**
   * The two fab_ values, 2132019215 and 2132019216, sit just below the failure_message_ run
   * starting at 2132019224.
   */
  public static final int fab_transformation_scrim_behavior = 2132019215;
  public static final int fab_transformation_sheet_behavior = 2132019216;
  /**
   * hide_bottom_view_on_scroll_behavior at 2132019644 follows the failure_message_ run ending at
   * 2132019227.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 2132019644;
  /**
   * icon_content_description (2132019649) is 60 below invalid_barcode_type_requested (2132019709).
   */
  public static final int icon_content_description = 2132019649;
  public static final int item_view_role_description = 2132019751;
  /**
   * The m3_ entries run from 2132019878 to 2132019893, 16 consecutive values.
   */
  public static final int m3_exceed_max_badge_text_suffix = 2132019878;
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
   * The material_ entries run from 2132019972 to 2132019993, 22 consecutive values. This first one
   * shares its name with a layout constant but not its value.
   */
  public static final int material_clock_display_divider = 2132019972;
  public static final int material_clock_toggle_content_description = 2132019973;
  public static final int material_hour_24h_suffix = 2132019974;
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
  public static final int material_slider_value = 2132019986;
  public static final int material_timepicker_am = 2132019987;
  public static final int material_timepicker_clock_mode_description = 2132019988;
  public static final int material_timepicker_hour = 2132019989;
  public static final int material_timepicker_minute = 2132019990;
  public static final int material_timepicker_pm = 2132019991;
  public static final int material_timepicker_select_time = 2132019992;
  public static final int material_timepicker_text_input_mode_description = 2132019993;
  /**
   * The mtrl_ entries form the longest run in this class, 2132020177 to 2132020238, 62 consecutive
   * values.
   */
  public static final int mtrl_badge_numberless_content_description = 2132020177;
  /**
   * The mtrl_checkbox_ entries take 2132020178 to 2132020188, 11 values.
   */
  public static final int mtrl_checkbox_button_icon_path_checked = 2132020178;
  public static final int mtrl_checkbox_button_icon_path_group_name = 2132020179;
  public static final int mtrl_checkbox_button_icon_path_indeterminate = 2132020180;
  public static final int mtrl_checkbox_button_icon_path_name = 2132020181;
  public static final int mtrl_checkbox_button_path_checked = 2132020182;
  public static final int mtrl_checkbox_button_path_group_name = 2132020183;
  public static final int mtrl_checkbox_button_path_name = 2132020184;
  public static final int mtrl_checkbox_button_path_unchecked = 2132020185;
  public static final int mtrl_checkbox_state_description_checked = 2132020186;
  public static final int mtrl_checkbox_state_description_indeterminate = 2132020187;
  public static final int mtrl_checkbox_state_description_unchecked = 2132020188;
  public static final int mtrl_chip_close_icon_content_description = 2132020189;
  public static final int mtrl_exceed_max_badge_number_content_description = 2132020190;
  public static final int mtrl_exceed_max_badge_number_suffix = 2132020191;
  /**
   * Within the mtrl_ run, the mtrl_picker_ entries take 2132020192 to 2132020228, 37 values.
   */
  public static final int mtrl_picker_a11y_next_month = 2132020192;
  public static final int mtrl_picker_a11y_prev_month = 2132020193;
  public static final int mtrl_picker_announce_current_range_selection = 2132020194;
  public static final int mtrl_picker_announce_current_selection = 2132020195;
  public static final int mtrl_picker_announce_current_selection_none = 2132020196;
  public static final int mtrl_picker_cancel = 2132020197;
  public static final int mtrl_picker_confirm = 2132020198;
  public static final int mtrl_picker_date_header_selected = 2132020199;
  public static final int mtrl_picker_date_header_title = 2132020200;
  public static final int mtrl_picker_date_header_unselected = 2132020201;
  public static final int mtrl_picker_day_of_week_column_header = 2132020202;
  public static final int mtrl_picker_end_date_description = 2132020203;
  public static final int mtrl_picker_invalid_format = 2132020204;
  public static final int mtrl_picker_invalid_format_example = 2132020205;
  public static final int mtrl_picker_invalid_format_use = 2132020206;
  public static final int mtrl_picker_invalid_range = 2132020207;
  public static final int mtrl_picker_navigate_to_current_year_description = 2132020208;
  public static final int mtrl_picker_navigate_to_year_description = 2132020209;
  public static final int mtrl_picker_out_of_range = 2132020210;
  public static final int mtrl_picker_range_header_only_end_selected = 2132020211;
  public static final int mtrl_picker_range_header_only_start_selected = 2132020212;
  public static final int mtrl_picker_range_header_selected = 2132020213;
  public static final int mtrl_picker_range_header_title = 2132020214;
  public static final int mtrl_picker_range_header_unselected = 2132020215;
  public static final int mtrl_picker_save = 2132020216;
  public static final int mtrl_picker_start_date_description = 2132020217;
  public static final int mtrl_picker_text_input_date_hint = 2132020218;
  public static final int mtrl_picker_text_input_date_range_end_hint = 2132020219;
  public static final int mtrl_picker_text_input_date_range_start_hint = 2132020220;
  public static final int mtrl_picker_text_input_day_abbr = 2132020221;
  public static final int mtrl_picker_text_input_month_abbr = 2132020222;
  public static final int mtrl_picker_text_input_year_abbr = 2132020223;
  public static final int mtrl_picker_today_description = 2132020224;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132020225;
  public static final int mtrl_picker_toggle_to_day_selection = 2132020226;
  public static final int mtrl_picker_toggle_to_text_input_mode = 2132020227;
  public static final int mtrl_picker_toggle_to_year_selection = 2132020228;
  /**
   * The mtrl_switch_ entries run from 2132020229 to 2132020236, 8 values.
   */
  public static final int mtrl_switch_thumb_group_name = 2132020229;
  public static final int mtrl_switch_thumb_path_checked = 2132020230;
  public static final int mtrl_switch_thumb_path_morphing = 2132020231;
  public static final int mtrl_switch_thumb_path_name = 2132020232;
  public static final int mtrl_switch_thumb_path_pressed = 2132020233;
  public static final int mtrl_switch_thumb_path_unchecked = 2132020234;
  public static final int mtrl_switch_track_decoration_path = 2132020235;
  public static final int mtrl_switch_track_path = 2132020236;
  /**
   * mtrl_timepicker_ closes the mtrl_ run at 2132020237 and 2132020238. The material_timepicker_
   * values sit lower, 2132019987 to 2132019993, since material sorts before mtrl.
   */
  public static final int mtrl_timepicker_cancel = 2132020237;
  public static final int mtrl_timepicker_confirm = 2132020238;
  /**
   * password_toggle_content_description (2132020510) and the path_ entries (2132020521 to
   * 2132020524) differ by 11, with pas sorting before pat.
   */
  public static final int password_toggle_content_description = 2132020510;
  public static final int path_password_eye = 2132020521;
  public static final int path_password_eye_mask_strike_through = 2132020522;
  public static final int path_password_eye_mask_visible = 2132020523;
  public static final int path_password_strike_through = 2132020524;
  /**
   * search_menu_title (2132021152) comes before the searchbar_ and searchview_ entries (2132021163
   * to 2132021165), since the underscore orders before b and v.
   */
  public static final int search_menu_title = 2132021152;
  public static final int searchbar_scrolling_view_behavior = 2132021163;
  public static final int searchview_clear_text_content_description = 2132021164;
  public static final int searchview_navigation_content_description = 2132021165;
  /**
   * The side_sheet_ pair, 2132021482 and 2132021483, follows service_not_enabled_message
   * (2132021266) from the hand-listed block.
   */
  public static final int side_sheet_accessibility_pane_title = 2132021482;
  public static final int side_sheet_behavior = 2132021483;
  /**
   * Largest value in this class, 2132021553, stays below Integer.MAX_VALUE (2147483647), so every
   * string ID here is a positive int.
   */
  public static final int status_bar_notification_info_overflow = 2132021553;
  // Endregion for all generated StringResourceIds references

  private StringResourceIds() {
    // no instances
  }
}
