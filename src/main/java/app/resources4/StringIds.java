/*
 * Exposes string identifiers as int fields, each copying the member of R.string that has the same
 * name, so callers can read them through StringIds. Most are copied in their field initializers.
 * Twelve blank finals are assigned in the static block at the end instead: action_bar_title,
 * action_item_more, briefcase_summary_heading, s1_app_name and eight mcf_ fields. Static
 * initializers run in textual order, so during class initialization every field initializer
 * executes first and the block last. There are no methods and no other state, and the private
 * constructor leaves the static fields as the only entry point.
 */
package app.resources4;

/**
 * Final with only a private constructor, so it cannot be subclassed or instantiated from outside;
 * it holds static fields and nothing else.
 */
public final class StringIds {
  /**
   * Declarations follow ASCII order of their names, where '_' (0x5F) sorts below lowercase
   * letters. For example, abc_activity_chooser_view_see_all comes before
   * abc_activitychooserview_choose_application because, at the first difference, '_' is compared
   * with 'c' (0x63). Each field is paired with R.string purely by name, and the compiler never
   * checks that pairing. A field pointed at the wrong member would still compile and return
   * another string's identifier.
   */
  public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
  public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
  public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
  public static final int abc_action_mode_done = R.string.abc_action_mode_done;
  public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
  public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
  /**
   * abc_capital_off and abc_capital_on copy their own members, separate from state_off and
   * state_on further down. Nothing here ties their values together, so choose by exact name.
   */
  public static final int abc_capital_off = R.string.abc_capital_off;
  public static final int abc_capital_on = R.string.abc_capital_on;
  public static final int abc_menu_alt_shortcut_label = R.string.abc_menu_alt_shortcut_label;
  public static final int abc_menu_ctrl_shortcut_label = R.string.abc_menu_ctrl_shortcut_label;
  public static final int abc_menu_delete_shortcut_label = R.string.abc_menu_delete_shortcut_label;
  public static final int abc_menu_enter_shortcut_label = R.string.abc_menu_enter_shortcut_label;
  public static final int abc_menu_function_shortcut_label = R.string.abc_menu_function_shortcut_label;
  public static final int abc_menu_meta_shortcut_label = R.string.abc_menu_meta_shortcut_label;
  public static final int abc_menu_shift_shortcut_label = R.string.abc_menu_shift_shortcut_label;
  public static final int abc_menu_space_shortcut_label = R.string.abc_menu_space_shortcut_label;
  public static final int abc_menu_sym_shortcut_label = R.string.abc_menu_sym_shortcut_label;
  public static final int abc_prepend_shortcut_label = R.string.abc_prepend_shortcut_label;
  public static final int abc_search_hint = R.string.abc_search_hint;
  public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
  public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
  public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;
  public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
  public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
  public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
  public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
  public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
  /**
   * One of the twelve blank finals that the static block assigns. Its declaration stays at its
   * sorted place while its value is set later, so turning it into an initialized field, or
   * dropping it, means editing both spots. As it is not a constant variable, it cannot appear as a
   * switch case label or an annotation element value.
   */
  public static final int action_bar_title;
  /**
   * Also assigned in the static block. Removing its assignment there fails compilation, because a
   * blank static final must be definitely assigned by the end of the class's initialization code.
   */
  public static final int action_item_more;
  /**
   * A separate field from s1_app_name further down, which copies a different member and is
   * assigned in the static block rather than in an initializer.
   */
  public static final int app_name = R.string.app_name;
  public static final int appbar_scrolling_view_behavior = R.string.appbar_scrolling_view_behavior;
  /**
   * bottom_sheet_behavior precedes bottomsheet_action_expand_halfway because '_' sorts below 's'.
   * The two copy separate members despite their similar names.
   */
  public static final int bottom_sheet_behavior = R.string.bottom_sheet_behavior;
  public static final int bottomsheet_action_expand_halfway = R.string.bottomsheet_action_expand_halfway;
  public static final int briefcase_search_no_recently_searched_records = R.string.briefcase_search_no_recently_searched_records;
  public static final int briefcase_search_no_recently_searched_records_message = R.string.briefcase_search_no_recently_searched_records_message;
  /**
   * A blank final like action_bar_title: the static block gives it its only assignment. Code that
   * reads it through an initialization cycle before that block has run sees 0.
   */
  public static final int briefcase_summary_heading;
  public static final int call_notification_answer_action = R.string.call_notification_answer_action;
  public static final int call_notification_answer_video_action = R.string.call_notification_answer_video_action;
  public static final int call_notification_decline_action = R.string.call_notification_decline_action;
  public static final int call_notification_hang_up_action = R.string.call_notification_hang_up_action;
  public static final int call_notification_incoming_text = R.string.call_notification_incoming_text;
  public static final int call_notification_ongoing_text = R.string.call_notification_ongoing_text;
  public static final int call_notification_screening_text = R.string.call_notification_screening_text;
  public static final int character_counter_content_description = R.string.character_counter_content_description;
  public static final int character_counter_overflowed_content_description = R.string.character_counter_overflowed_content_description;
  public static final int character_counter_pattern = R.string.character_counter_pattern;
  public static final int clear_text_end_icon_content_description = R.string.clear_text_end_icon_content_description;
  public static final int close_drawer = R.string.close_drawer;
  public static final int close_sheet = R.string.close_sheet;
  public static final int close_text = R.string.close_text;
  public static final int company_name = R.string.company_name;
  public static final int default_error_message = R.string.default_error_message;
  public static final int default_popup_window_title = R.string.default_popup_window_title;
  public static final int dropdown_menu = R.string.dropdown_menu;
  public static final int einstein_feedback_biased = R.string.einstein_feedback_biased;
  public static final int einstein_feedback_error_toast = R.string.einstein_feedback_error_toast;
  public static final int einstein_feedback_inaccurate = R.string.einstein_feedback_inaccurate;
  public static final int einstein_feedback_inappropriate = R.string.einstein_feedback_inappropriate;
  public static final int einstein_feedback_incomplete = R.string.einstein_feedback_incomplete;
  public static final int einstein_feedback_other = R.string.einstein_feedback_other;
  public static final int einstein_feedback_question = R.string.einstein_feedback_question;
  public static final int einstein_feedback_submit_button = R.string.einstein_feedback_submit_button;
  public static final int einstein_feedback_success_toast = R.string.einstein_feedback_success_toast;
  public static final int einstein_feedback_textarea_hint = R.string.einstein_feedback_textarea_hint;
  public static final int einstein_feedback_textarea_title = R.string.einstein_feedback_textarea_title;
  public static final int einstein_feedback_thumbs_down = R.string.einstein_feedback_thumbs_down;
  public static final int einstein_feedback_thumbs_up = R.string.einstein_feedback_thumbs_up;
  public static final int einstein_feedback_title = R.string.einstein_feedback_title;
  public static final int einstein_session_add_button = R.string.einstein_session_add_button;
  public static final int einstein_session_container_title = R.string.einstein_session_container_title;
  public static final int einstein_session_draft_title = R.string.einstein_session_draft_title;
  /**
   * These three fields show the ordering rule inside words. After the shared "generat", generated
   * precedes generating because 'e' sorts below 'i', and generating precedes generation_failed
   * because 'n' sorts below 'o'.
   */
  public static final int einstein_session_generated = R.string.einstein_session_generated;
  public static final int einstein_session_generating = R.string.einstein_session_generating;
  public static final int einstein_session_generation_failed = R.string.einstein_session_generation_failed;
  public static final int einstein_session_input_hint = R.string.einstein_session_input_hint;
  public static final int einstein_session_refined = R.string.einstein_session_refined;
  public static final int einstein_session_refined_title = R.string.einstein_session_refined_title;
  public static final int einstein_session_refining = R.string.einstein_session_refining;
  public static final int error_icon_content_description = R.string.error_icon_content_description;
  public static final int exposed_dropdown_menu_content_description = R.string.exposed_dropdown_menu_content_description;
  public static final int fab_transformation_scrim_behavior = R.string.fab_transformation_scrim_behavior;
  public static final int fab_transformation_sheet_behavior = R.string.fab_transformation_sheet_behavior;
  public static final int hide_bottom_view_on_scroll_behavior = R.string.hide_bottom_view_on_scroll_behavior;
  public static final int icon_content_description = R.string.icon_content_description;
  /**
   * in_progress copies its member in its initializer, while mcf_in_progress further down is a
   * blank final set in the static block. They copy different members and cannot stand in for each
   * other.
   */
  public static final int in_progress = R.string.in_progress;
  public static final int indeterminate = R.string.indeterminate;
  public static final int item_view_role_description = R.string.item_view_role_description;
  public static final int m3c_bottom_sheet_collapse_description = R.string.m3c_bottom_sheet_collapse_description;
  public static final int m3c_bottom_sheet_dismiss_description = R.string.m3c_bottom_sheet_dismiss_description;
  public static final int m3c_bottom_sheet_drag_handle_description = R.string.m3c_bottom_sheet_drag_handle_description;
  public static final int m3c_bottom_sheet_expand_description = R.string.m3c_bottom_sheet_expand_description;
  public static final int m3c_bottom_sheet_pane_title = R.string.m3c_bottom_sheet_pane_title;
  public static final int m3c_date_input_headline = R.string.m3c_date_input_headline;
  public static final int m3c_date_input_headline_description = R.string.m3c_date_input_headline_description;
  public static final int m3c_date_input_invalid_for_pattern = R.string.m3c_date_input_invalid_for_pattern;
  public static final int m3c_date_input_invalid_not_allowed = R.string.m3c_date_input_invalid_not_allowed;
  public static final int m3c_date_input_invalid_year_range = R.string.m3c_date_input_invalid_year_range;
  public static final int m3c_date_input_label = R.string.m3c_date_input_label;
  public static final int m3c_date_input_no_input_description = R.string.m3c_date_input_no_input_description;
  public static final int m3c_date_input_title = R.string.m3c_date_input_title;
  public static final int m3c_date_picker_headline = R.string.m3c_date_picker_headline;
  public static final int m3c_date_picker_headline_description = R.string.m3c_date_picker_headline_description;
  /**
   * This field and mtrl_picker_navigate_to_year_description later on copy two separate members
   * with similar names; this class does not relate them.
   */
  public static final int m3c_date_picker_navigate_to_year_description = R.string.m3c_date_picker_navigate_to_year_description;
  public static final int m3c_date_picker_no_selection_description = R.string.m3c_date_picker_no_selection_description;
  public static final int m3c_date_picker_scroll_to_earlier_years = R.string.m3c_date_picker_scroll_to_earlier_years;
  public static final int m3c_date_picker_scroll_to_later_years = R.string.m3c_date_picker_scroll_to_later_years;
  public static final int m3c_date_picker_switch_to_calendar_mode = R.string.m3c_date_picker_switch_to_calendar_mode;
  public static final int m3c_date_picker_switch_to_day_selection = R.string.m3c_date_picker_switch_to_day_selection;
  public static final int m3c_date_picker_switch_to_input_mode = R.string.m3c_date_picker_switch_to_input_mode;
  public static final int m3c_date_picker_switch_to_next_month = R.string.m3c_date_picker_switch_to_next_month;
  public static final int m3c_date_picker_switch_to_previous_month = R.string.m3c_date_picker_switch_to_previous_month;
  public static final int m3c_date_picker_switch_to_year_selection = R.string.m3c_date_picker_switch_to_year_selection;
  public static final int m3c_date_picker_title = R.string.m3c_date_picker_title;
  public static final int m3c_date_picker_today_description = R.string.m3c_date_picker_today_description;
  public static final int m3c_date_picker_year_picker_pane_title = R.string.m3c_date_picker_year_picker_pane_title;
  public static final int m3c_date_range_input_invalid_range_input = R.string.m3c_date_range_input_invalid_range_input;
  public static final int m3c_date_range_input_title = R.string.m3c_date_range_input_title;
  public static final int m3c_date_range_picker_day_in_range = R.string.m3c_date_range_picker_day_in_range;
  public static final int m3c_date_range_picker_end_headline = R.string.m3c_date_range_picker_end_headline;
  public static final int m3c_date_range_picker_scroll_to_next_month = R.string.m3c_date_range_picker_scroll_to_next_month;
  public static final int m3c_date_range_picker_scroll_to_previous_month = R.string.m3c_date_range_picker_scroll_to_previous_month;
  public static final int m3c_date_range_picker_start_headline = R.string.m3c_date_range_picker_start_headline;
  public static final int m3c_date_range_picker_title = R.string.m3c_date_range_picker_title;
  public static final int m3c_dialog = R.string.m3c_dialog;
  public static final int m3c_dropdown_menu_collapsed = R.string.m3c_dropdown_menu_collapsed;
  public static final int m3c_dropdown_menu_expanded = R.string.m3c_dropdown_menu_expanded;
  public static final int m3c_dropdown_menu_toggle = R.string.m3c_dropdown_menu_toggle;
  public static final int m3c_search_bar_search = R.string.m3c_search_bar_search;
  public static final int m3c_snackbar_dismiss = R.string.m3c_snackbar_dismiss;
  public static final int m3c_suggestions_available = R.string.m3c_suggestions_available;
  /**
   * m3c_time_picker_am and m3c_time_picker_pm are separate from material_timepicker_am and
   * material_timepicker_pm below, and each pair copies its own members.
   */
  public static final int m3c_time_picker_am = R.string.m3c_time_picker_am;
  public static final int m3c_time_picker_hour = R.string.m3c_time_picker_hour;
  /**
   * Sorting places hour_24h_suffix before hour_selection because the digit '2' (0x32) sorts below
   * 's'. It places hour_selection before hour_suffix because 'e' sorts below 'u'.
   */
  public static final int m3c_time_picker_hour_24h_suffix = R.string.m3c_time_picker_hour_24h_suffix;
  public static final int m3c_time_picker_hour_selection = R.string.m3c_time_picker_hour_selection;
  public static final int m3c_time_picker_hour_suffix = R.string.m3c_time_picker_hour_suffix;
  public static final int m3c_time_picker_hour_text_field = R.string.m3c_time_picker_hour_text_field;
  public static final int m3c_time_picker_minute = R.string.m3c_time_picker_minute;
  public static final int m3c_time_picker_minute_selection = R.string.m3c_time_picker_minute_selection;
  public static final int m3c_time_picker_minute_suffix = R.string.m3c_time_picker_minute_suffix;
  public static final int m3c_time_picker_minute_text_field = R.string.m3c_time_picker_minute_text_field;
  public static final int m3c_time_picker_period_toggle_description = R.string.m3c_time_picker_period_toggle_description;
  public static final int m3c_time_picker_pm = R.string.m3c_time_picker_pm;
  public static final int m3c_tooltip_long_press_label = R.string.m3c_tooltip_long_press_label;
  public static final int m3c_tooltip_pane_description = R.string.m3c_tooltip_pane_description;
  /**
   * LayoutIds declares a field with this same name but copies it from R.layout, so the two may
   * hold different ints. A static import of both would make the simple name ambiguous and fail to
   * compile where it is used.
   */
  public static final int material_clock_display_divider = R.string.material_clock_display_divider;
  public static final int material_clock_toggle_content_description = R.string.material_clock_toggle_content_description;
  public static final int material_hour_selection = R.string.material_hour_selection;
  public static final int material_hour_suffix = R.string.material_hour_suffix;
  public static final int material_minute_selection = R.string.material_minute_selection;
  public static final int material_minute_suffix = R.string.material_minute_suffix;
  /**
   * material_slider_range_end and material_slider_range_start copy members separate from range_end
   * and range_start near the end of the list.
   */
  public static final int material_slider_range_end = R.string.material_slider_range_end;
  public static final int material_slider_range_start = R.string.material_slider_range_start;
  public static final int material_timepicker_am = R.string.material_timepicker_am;
  public static final int material_timepicker_clock_mode_description = R.string.material_timepicker_clock_mode_description;
  public static final int material_timepicker_hour = R.string.material_timepicker_hour;
  public static final int material_timepicker_minute = R.string.material_timepicker_minute;
  public static final int material_timepicker_pm = R.string.material_timepicker_pm;
  public static final int material_timepicker_select_time = R.string.material_timepicker_select_time;
  public static final int material_timepicker_text_input_mode_description = R.string.material_timepicker_text_input_mode_description;
  public static final int mcf_action_call = R.string.mcf_action_call;
  public static final int mcf_action_call_title = R.string.mcf_action_call_title;
  public static final int mcf_action_email = R.string.mcf_action_email;
  public static final int mcf_action_email_title = R.string.mcf_action_email_title;
  public static final int mcf_action_map = R.string.mcf_action_map;
  public static final int mcf_action_map_title = R.string.mcf_action_map_title;
  public static final int mcf_action_no_apps = R.string.mcf_action_no_apps;
  public static final int mcf_activity_timeline_past = R.string.mcf_activity_timeline_past;
  public static final int mcf_activity_timeline_upcoming = R.string.mcf_activity_timeline_upcoming;
  public static final int mcf_calendar_all_day_event = R.string.mcf_calendar_all_day_event;
  public static final int mcf_calendar_in_progress_event = R.string.mcf_calendar_in_progress_event;
  public static final int mcf_calendar_past_event = R.string.mcf_calendar_past_event;
  public static final int mcf_calendar_upcoming_event = R.string.mcf_calendar_upcoming_event;
  public static final int mcf_collapse_action = R.string.mcf_collapse_action;
  public static final int mcf_collapsed_state = R.string.mcf_collapsed_state;
  /**
   * A blank final set in the static block. Because it is not inlined into callers, every read is a
   * run-time field access that returns whatever the block stored.
   */
  public static final int mcf_completed;
  public static final int mcf_dropdown_list_accessibility = R.string.mcf_dropdown_list_accessibility;
  public static final int mcf_dropdown_list_accessibility_empty = R.string.mcf_dropdown_list_accessibility_empty;
  public static final int mcf_event_type = R.string.mcf_event_type;
  public static final int mcf_events = R.string.mcf_events;
  public static final int mcf_expand_action = R.string.mcf_expand_action;
  public static final int mcf_expanded_state = R.string.mcf_expanded_state;
  public static final int mcf_filter_dialog_title = R.string.mcf_filter_dialog_title;
  public static final int mcf_filter_field = R.string.mcf_filter_field;
  public static final int mcf_filter_field_num_applied = R.string.mcf_filter_field_num_applied;
  public static final int mcf_filter_field_placeholder = R.string.mcf_filter_field_placeholder;
  public static final int mcf_filter_operator = R.string.mcf_filter_operator;
  public static final int mcf_filter_value = R.string.mcf_filter_value;
  /**
   * A blank final assigned in the static block. It is a different field from in_progress above and
   * copies a different member.
   */
  public static final int mcf_in_progress;
  public static final int mcf_more_events = R.string.mcf_more_events;
  public static final int mcf_next = R.string.mcf_next;
  /**
   * Like the other eleven static-block fields, its declaration sits at its sorted place. The
   * block's assignments appear in the same relative order as these declarations.
   */
  public static final int mcf_no_data;
  /**
   * The mcf_operator_ fields are all copied in initializers. Each _or_on or _or_equal variant is a
   * separate field and sorts right after its shorter form, since a name sorts before any longer
   * name it is a prefix of. For example, mcf_operator_earlier_than precedes
   * mcf_operator_earlier_than_or_on.
   */
  public static final int mcf_operator_contains = R.string.mcf_operator_contains;
  public static final int mcf_operator_earlier_than = R.string.mcf_operator_earlier_than;
  public static final int mcf_operator_earlier_than_or_on = R.string.mcf_operator_earlier_than_or_on;
  public static final int mcf_operator_ends_with = R.string.mcf_operator_ends_with;
  public static final int mcf_operator_equals = R.string.mcf_operator_equals;
  public static final int mcf_operator_greater_than = R.string.mcf_operator_greater_than;
  public static final int mcf_operator_greater_than_or_equal = R.string.mcf_operator_greater_than_or_equal;
  public static final int mcf_operator_later_than = R.string.mcf_operator_later_than;
  public static final int mcf_operator_later_than_or_on = R.string.mcf_operator_later_than_or_on;
  public static final int mcf_operator_less_than = R.string.mcf_operator_less_than;
  public static final int mcf_operator_less_than_or_equal = R.string.mcf_operator_less_than_or_equal;
  public static final int mcf_operator_not_contains = R.string.mcf_operator_not_contains;
  public static final int mcf_operator_not_equals = R.string.mcf_operator_not_equals;
  public static final int mcf_operator_starts_with = R.string.mcf_operator_starts_with;
  public static final int mcf_previous = R.string.mcf_previous;
  public static final int mcf_recently_viewed_records = R.string.mcf_recently_viewed_records;
  /**
   * mcf_refresh_error and mcf_refresh_offline are both blank finals filled by the static block.
   * Adding another such field means declaring it without an initializer here and assigning it
   * exactly once there.
   */
  public static final int mcf_refresh_error;
  public static final int mcf_refresh_offline;
  /**
   * mcf_save and mtrl_picker_save copy two separate members of R.string.
   */
  public static final int mcf_save = R.string.mcf_save;
  public static final int mcf_search_leading_icon = R.string.mcf_search_leading_icon;
  public static final int mcf_search_trailing_icon = R.string.mcf_search_trailing_icon;
  public static final int mcf_string = R.string.mcf_string;
  public static final int mcf_task_complete_action = R.string.mcf_task_complete_action;
  public static final int mcf_task_complete_state = R.string.mcf_task_complete_state;
  public static final int mcf_task_incomplete_action = R.string.mcf_task_incomplete_action;
  /**
   * mcf_task_incomplete_state sorts before mcf_tasks because, after the shared mcf_task, '_'
   * (0x5F) is compared with 's' (0x73).
   */
  public static final int mcf_task_incomplete_state = R.string.mcf_task_incomplete_state;
  public static final int mcf_tasks = R.string.mcf_tasks;
  public static final int mcf_toast_error_content_description = R.string.mcf_toast_error_content_description;
  public static final int mcf_toast_information_content_description = R.string.mcf_toast_information_content_description;
  public static final int mcf_toast_success_content_description = R.string.mcf_toast_success_content_description;
  public static final int mcf_toast_warning_content_description = R.string.mcf_toast_warning_content_description;
  public static final int mcf_today = R.string.mcf_today;
  public static final int mcf_tomorrow = R.string.mcf_tomorrow;
  /**
   * Among the mcf_uem_ fields, error_text and error_try_again are set in the static block, but
   * mcf_uem_error_title between them is copied in its initializer. A shared prefix therefore says
   * nothing about how a field is set; check each declaration.
   */
  public static final int mcf_uem_error_text;
  public static final int mcf_uem_error_title = R.string.mcf_uem_error_title;
  public static final int mcf_uem_error_try_again;
  /**
   * Assigned in the static block, unlike mcf_activity_timeline_upcoming and
   * mcf_calendar_upcoming_event above, which are copied in their initializers.
   */
  public static final int mcf_upcoming;
  public static final int mcf_view_more_button = R.string.mcf_view_more_button;
  public static final int mcf_yesterday = R.string.mcf_yesterday;
  public static final int mtrl_badge_numberless_content_description = R.string.mtrl_badge_numberless_content_description;
  public static final int mtrl_chip_close_icon_content_description = R.string.mtrl_chip_close_icon_content_description;
  public static final int mtrl_exceed_max_badge_number_content_description = R.string.mtrl_exceed_max_badge_number_content_description;
  public static final int mtrl_exceed_max_badge_number_suffix = R.string.mtrl_exceed_max_badge_number_suffix;
  /**
   * mtrl_picker_a11y_next_month precedes mtrl_picker_announce_current_selection because, after the
   * shared 'a', the digit '1' sorts below 'n'.
   */
  public static final int mtrl_picker_a11y_next_month = R.string.mtrl_picker_a11y_next_month;
  public static final int mtrl_picker_a11y_prev_month = R.string.mtrl_picker_a11y_prev_month;
  public static final int mtrl_picker_announce_current_selection = R.string.mtrl_picker_announce_current_selection;
  public static final int mtrl_picker_cancel = R.string.mtrl_picker_cancel;
  public static final int mtrl_picker_confirm = R.string.mtrl_picker_confirm;
  public static final int mtrl_picker_date_header_selected = R.string.mtrl_picker_date_header_selected;
  public static final int mtrl_picker_date_header_title = R.string.mtrl_picker_date_header_title;
  public static final int mtrl_picker_date_header_unselected = R.string.mtrl_picker_date_header_unselected;
  public static final int mtrl_picker_day_of_week_column_header = R.string.mtrl_picker_day_of_week_column_header;
  public static final int mtrl_picker_invalid_format = R.string.mtrl_picker_invalid_format;
  public static final int mtrl_picker_invalid_format_example = R.string.mtrl_picker_invalid_format_example;
  public static final int mtrl_picker_invalid_format_use = R.string.mtrl_picker_invalid_format_use;
  public static final int mtrl_picker_invalid_range = R.string.mtrl_picker_invalid_range;
  public static final int mtrl_picker_navigate_to_year_description = R.string.mtrl_picker_navigate_to_year_description;
  public static final int mtrl_picker_out_of_range = R.string.mtrl_picker_out_of_range;
  public static final int mtrl_picker_range_header_only_end_selected = R.string.mtrl_picker_range_header_only_end_selected;
  public static final int mtrl_picker_range_header_only_start_selected = R.string.mtrl_picker_range_header_only_start_selected;
  public static final int mtrl_picker_range_header_selected = R.string.mtrl_picker_range_header_selected;
  public static final int mtrl_picker_range_header_title = R.string.mtrl_picker_range_header_title;
  public static final int mtrl_picker_range_header_unselected = R.string.mtrl_picker_range_header_unselected;
  public static final int mtrl_picker_save = R.string.mtrl_picker_save;
  public static final int mtrl_picker_text_input_date_hint = R.string.mtrl_picker_text_input_date_hint;
  public static final int mtrl_picker_text_input_date_range_end_hint = R.string.mtrl_picker_text_input_date_range_end_hint;
  public static final int mtrl_picker_text_input_date_range_start_hint = R.string.mtrl_picker_text_input_date_range_start_hint;
  public static final int mtrl_picker_text_input_day_abbr = R.string.mtrl_picker_text_input_day_abbr;
  public static final int mtrl_picker_text_input_month_abbr = R.string.mtrl_picker_text_input_month_abbr;
  public static final int mtrl_picker_text_input_year_abbr = R.string.mtrl_picker_text_input_year_abbr;
  public static final int mtrl_picker_toggle_to_calendar_input_mode = R.string.mtrl_picker_toggle_to_calendar_input_mode;
  public static final int mtrl_picker_toggle_to_day_selection = R.string.mtrl_picker_toggle_to_day_selection;
  public static final int mtrl_picker_toggle_to_text_input_mode = R.string.mtrl_picker_toggle_to_text_input_mode;
  public static final int mtrl_picker_toggle_to_year_selection = R.string.mtrl_picker_toggle_to_year_selection;
  public static final int navigation_menu = R.string.navigation_menu;
  public static final int not_selected = R.string.not_selected;
  public static final int password_toggle_content_description = R.string.password_toggle_content_description;
  public static final int path_password_eye = R.string.path_password_eye;
  public static final int path_password_eye_mask_strike_through = R.string.path_password_eye_mask_strike_through;
  public static final int path_password_eye_mask_visible = R.string.path_password_eye_mask_visible;
  public static final int path_password_strike_through = R.string.path_password_strike_through;
  public static final int range_end = R.string.range_end;
  public static final int range_start = R.string.range_start;
  public static final int record_mru_header = R.string.record_mru_header;
  /**
   * The last blank final in declaration order. It sorts before search_menu_title because '1'
   * (0x31) sorts below 'e', and its assignment is the last line of the static block.
   */
  public static final int s1_app_name;
  public static final int search_menu_title = R.string.search_menu_title;
  public static final int search_recent_reports_no_results = R.string.search_recent_reports_no_results;
  public static final int selected = R.string.selected;
  public static final int state_empty = R.string.state_empty;
  public static final int state_off = R.string.state_off;
  public static final int state_on = R.string.state_on;
  public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;
  public static final int switch_role = R.string.switch_role;
  public static final int tab = R.string.tab;
  public static final int template_percent = R.string.template_percent;
  public static final int toolbar_back_content_description = R.string.toolbar_back_content_description;
  public static final int tooltip_description = R.string.tooltip_description;
  /**
   * The final field copied in an initializer. Every initializer from the top of the class down to
   * here runs, in this order, before the static block.
   */
  public static final int tooltip_label = R.string.tooltip_label;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Assigns the twelve blank finals once each, in the same order as their declarations. None
    // reads another, so reordering these lines changes no value. They run only when StringIds is
    // initialized, which the first read of any of these twelve fields triggers. If a right-hand
    // side throws, initialization stops with ExceptionInInitializerError, the later lines never
    // run, and later uses of the class fail with NoClassDefFoundError. Code reaching these fields
    // through an initialization cycle before this point reads 0.
    action_bar_title = R.string.action_bar_title;
    action_item_more = R.string.action_item_more;
    briefcase_summary_heading = R.string.briefcase_summary_heading;
    mcf_completed = R.string.mcf_completed;
    mcf_in_progress = R.string.mcf_in_progress;
    mcf_no_data = R.string.mcf_no_data;
    mcf_refresh_error = R.string.mcf_refresh_error;
    mcf_refresh_offline = R.string.mcf_refresh_offline;
    mcf_uem_error_text = R.string.mcf_uem_error_text;
    mcf_uem_error_try_again = R.string.mcf_uem_error_try_again;
    mcf_upcoming = R.string.mcf_upcoming;
    s1_app_name = R.string.s1_app_name;
  }

  /**
   * No code calls this constructor, and because it is private no code outside StringIds can, so no
   * instance ever exists.
   */
  private StringIds() {
  }
}
