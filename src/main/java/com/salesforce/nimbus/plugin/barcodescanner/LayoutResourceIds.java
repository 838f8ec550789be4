/*
 * Maps layout names to fixed int resource IDs, with no methods or state besides the constants
 * themselves. Four barcode scanner layouts come first, followed by a marked region of further
 * layout IDs. Read in alphabetical order of name, the values across both groups rise with gaps,
 * and no value appears twice. Each field is a static final int set from a literal, so it is a
 * compile-time constant. Java copies its value into every class that reads it when that class
 * compiles, and the field can also serve as a switch case label.
 */
package com.salesforce.nimbus.plugin.barcodescanner;

/** Layout Resource IDs from resources in this app */
public final class LayoutResourceIds {
  /**
   * Holds 2131624012, one above barcode_preview and one below barcode_scanner_activity. The three
   * barcode_ entries therefore form a consecutive run even though they are not listed in value
   * order.
   */
  public static final int barcode_recyclerview_row = 2131624012;
  /**
   * Top of the three-value barcode_ run, 2131624011 to 2131624013. The next value in this class,
   * 2131624088 for custom_dialog, is 75 higher.
   */
  public static final int barcode_scanner_activity = 2131624013;
  /**
   * At 2131624091 this sits apart from the other barcode entries. In value it falls between
   * custom_dialog (2131624088) and design_bottom_navigation_item (2131624094), matching where its
   * name falls alphabetically.
   */
  public static final int default_barcode_scanner_fragment = 2131624091;
  /**
   * Smallest of the four hand-listed values but placed last; 2131624011 is 48 above the last abc_
   * entry, 2131623963.
   */
  public static final int barcode_preview = 2131624011;

  // Region for all generated LayoutResourceIds references
  public static final int abc_action_bar_title_item = 2131623936;
  /**
   * The abc_ entries run consecutively from 2131623936 to 2131623963, one value per name, giving
   * 28 values with no gap.
   */
  public static final int abc_action_bar_up_container = 2131623937;
  public static final int abc_action_menu_item_layout = 2131623938;
  public static final int abc_action_menu_layout = 2131623939;
  public static final int abc_action_mode_bar = 2131623940;
  public static final int abc_action_mode_close_item_material = 2131623941;
  public static final int abc_activity_chooser_view = 2131623942;
  public static final int abc_activity_chooser_view_list_item = 2131623943;
  public static final int abc_alert_dialog_button_bar_material = 2131623944;
  public static final int abc_alert_dialog_material = 2131623945;
  public static final int abc_alert_dialog_title_material = 2131623946;
  public static final int abc_cascading_menu_item_layout = 2131623947;
  public static final int abc_dialog_title_material = 2131623948;
  public static final int abc_expanded_menu_layout = 2131623949;
  public static final int abc_list_menu_item_checkbox = 2131623950;
  public static final int abc_list_menu_item_icon = 2131623951;
  public static final int abc_list_menu_item_layout = 2131623952;
  public static final int abc_list_menu_item_radio = 2131623953;
  public static final int abc_popup_menu_header_item_layout = 2131623954;
  public static final int abc_popup_menu_item_layout = 2131623955;
  public static final int abc_screen_content_include = 2131623956;
  public static final int abc_screen_simple = 2131623957;
  public static final int abc_screen_simple_overlay_action_mode = 2131623958;
  public static final int abc_screen_toolbar = 2131623959;
  public static final int abc_search_dropdown_item_icons_2line = 2131623960;
  public static final int abc_search_view = 2131623961;
  public static final int abc_select_dialog_material = 2131623962;
  public static final int abc_tooltip = 2131623963;
  /**
   * Leaves 2131624089 and 2131624090 unused in this class before default_barcode_scanner_fragment
   * takes 2131624091.
   */
  public static final int custom_dialog = 2131624088;
  /**
   * The design_ entries run without a gap from 2131624094 to 2131624108, 15 values in all.
   */
  public static final int design_bottom_navigation_item = 2131624094;
  public static final int design_bottom_sheet_dialog = 2131624095;
  public static final int design_layout_snackbar = 2131624096;
  public static final int design_layout_snackbar_include = 2131624097;
  public static final int design_layout_tab_icon = 2131624098;
  public static final int design_layout_tab_text = 2131624099;
  public static final int design_menu_item_action_area = 2131624100;
  public static final int design_navigation_item = 2131624101;
  public static final int design_navigation_item_header = 2131624102;
  public static final int design_navigation_item_separator = 2131624103;
  public static final int design_navigation_item_subheader = 2131624104;
  public static final int design_navigation_menu = 2131624105;
  public static final int design_navigation_menu_item = 2131624106;
  public static final int design_text_input_end_icon = 2131624107;
  public static final int design_text_input_start_icon = 2131624108;
  /**
   * The two ime_ entries take 2131624197 and 2131624198, a jump of 89 from the last design_ value.
   */
  public static final int ime_base_split_test_activity = 2131624197;
  public static final int ime_secondary_split_test_activity = 2131624198;
  /**
   * The m3_ entries cover 2131624231 to 2131624235. The next value, 2131624237 for
   * material_chip_input_combo, skips 2131624236.
   */
  public static final int m3_alert_dialog = 2131624231;
  public static final int m3_alert_dialog_actions = 2131624232;
  public static final int m3_alert_dialog_title = 2131624233;
  public static final int m3_auto_complete_simple_item = 2131624234;
  public static final int m3_side_sheet_dialog = 2131624235;
  /**
   * The material_ entries run from 2131624237 to 2131624250, 14 consecutive values. m3_ sorts
   * before material_ because the character 3 orders before a.
   */
  public static final int material_chip_input_combo = 2131624237;
  public static final int material_clock_display = 2131624238;
  public static final int material_clock_display_divider = 2131624239;
  public static final int material_clock_period_toggle = 2131624240;
  public static final int material_clock_period_toggle_land = 2131624241;
  public static final int material_clockface_textview = 2131624242;
  public static final int material_clockface_view = 2131624243;
  public static final int material_radial_view_group = 2131624244;
  public static final int material_textinput_timepicker = 2131624245;
  public static final int material_time_chip = 2131624246;
  public static final int material_time_input = 2131624247;
  public static final int material_timepicker = 2131624248;
  public static final int material_timepicker_dialog = 2131624249;
  public static final int material_timepicker_textinput_display = 2131624250;
  /**
   * The mtrl_ entries form the longest unbroken run in this class, 32 values from 2131624263 to
   * 2131624294.
   */
  public static final int mtrl_alert_dialog = 2131624263;
  public static final int mtrl_alert_dialog_actions = 2131624264;
  public static final int mtrl_alert_dialog_title = 2131624265;
  public static final int mtrl_alert_select_dialog_item = 2131624266;
  public static final int mtrl_alert_select_dialog_multichoice = 2131624267;
  public static final int mtrl_alert_select_dialog_singlechoice = 2131624268;
  public static final int mtrl_auto_complete_simple_item = 2131624269;
  public static final int mtrl_calendar_day = 2131624270;
  public static final int mtrl_calendar_day_of_week = 2131624271;
  public static final int mtrl_calendar_days_of_week = 2131624272;
  public static final int mtrl_calendar_horizontal = 2131624273;
  public static final int mtrl_calendar_month = 2131624274;
  public static final int mtrl_calendar_month_labeled = 2131624275;
  public static final int mtrl_calendar_month_navigation = 2131624276;
  public static final int mtrl_calendar_months = 2131624277;
  public static final int mtrl_calendar_vertical = 2131624278;
  public static final int mtrl_calendar_year = 2131624279;
  public static final int mtrl_layout_snackbar = 2131624280;
  public static final int mtrl_layout_snackbar_include = 2131624281;
  public static final int mtrl_navigation_rail_item = 2131624282;
  public static final int mtrl_picker_actions = 2131624283;
  public static final int mtrl_picker_dialog = 2131624284;
  public static final int mtrl_picker_fullscreen = 2131624285;
  public static final int mtrl_picker_header_dialog = 2131624286;
  public static final int mtrl_picker_header_fullscreen = 2131624287;
  public static final int mtrl_picker_header_selection_text = 2131624288;
  public static final int mtrl_picker_header_title_text = 2131624289;
  public static final int mtrl_picker_header_toggle = 2131624290;
  public static final int mtrl_picker_text_input_date = 2131624291;
  public static final int mtrl_picker_text_input_date_range = 2131624292;
  public static final int mtrl_search_bar = 2131624293;
  public static final int mtrl_search_view = 2131624294;
  /**
   * The notification_ entries come in three consecutive pairs: 2131624310–2131624311,
   * 2131624323–2131624324 and 2131624328–2131624329. The values between these pairs are absent
   * from this class.
   */
  public static final int notification_action = 2131624310;
  public static final int notification_action_tombstone = 2131624311;
  public static final int notification_template_custom_big = 2131624323;
  public static final int notification_template_icon_group = 2131624324;
  public static final int notification_template_part_chronometer = 2131624328;
  public static final int notification_template_part_time = 2131624329;
  /**
   * The three select_dialog_ entries take 2131624433 to 2131624435.
   */
  public static final int select_dialog_item_material = 2131624433;
  public static final int select_dialog_multichoice_material = 2131624434;
  public static final int select_dialog_singlechoice_material = 2131624435;
  /**
   * Largest layout value, 2131624472, still far under Integer.MAX_VALUE (2147483647), so every
   * constant here is a positive int.
   */
  public static final int support_simple_spinner_dropdown_item = 2131624472;
  // Endregion for all generated LayoutResourceIds references

  private LayoutResourceIds() {
    // no instances
  }
}
