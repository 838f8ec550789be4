/*
 * Exposes layout identifiers as int fields, each copying the member of R.layout that has the same
 * name, so callers can read them through LayoutIds. All but one are copied in their field
 * initializers. compose_fragment is instead a blank final that the static block fills. Static
 * initializers run in textual order during class initialization, so that block runs after every
 * field initializer above it. The class keeps no other state and declares no methods, and its
 * private constructor leaves the static fields as the only way in.
 */
package app.resources4;

/**
 * Being final with only a private constructor, the class cannot be subclassed and no code outside
 * it can create an instance. Every field is static, so an instance would carry nothing anyway.
 */
public final class LayoutIds {
  /**
   * Fields are declared in ASCII order of their names, in which '_' (0x5F) sorts below every
   * lowercase letter; for example, mtrl_calendar_day_of_week precedes mtrl_calendar_days_of_week.
   * The pairing with R.layout is by name alone and the compiler does not check it. A field pointed
   * at a neighbouring member by mistake would still compile and hand callers the wrong identifier.
   */
  public static final int abc_action_bar_title_item = R.layout.abc_action_bar_title_item;
  public static final int abc_action_bar_up_container = R.layout.abc_action_bar_up_container;
  public static final int abc_action_menu_item_layout = R.layout.abc_action_menu_item_layout;
  public static final int abc_action_menu_layout = R.layout.abc_action_menu_layout;
  public static final int abc_action_mode_bar = R.layout.abc_action_mode_bar;
  public static final int abc_action_mode_close_item_material = R.layout.abc_action_mode_close_item_material;
  public static final int abc_activity_chooser_view = R.layout.abc_activity_chooser_view;
  public static final int abc_activity_chooser_view_list_item = R.layout.abc_activity_chooser_view_list_item;
  public static final int abc_alert_dialog_button_bar_material = R.layout.abc_alert_dialog_button_bar_material;
  public static final int abc_alert_dialog_material = R.layout.abc_alert_dialog_material;
  public static final int abc_alert_dialog_title_material = R.layout.abc_alert_dialog_title_material;
  public static final int abc_cascading_menu_item_layout = R.layout.abc_cascading_menu_item_layout;
  public static final int abc_dialog_title_material = R.layout.abc_dialog_title_material;
  public static final int abc_expanded_menu_layout = R.layout.abc_expanded_menu_layout;
  public static final int abc_list_menu_item_checkbox = R.layout.abc_list_menu_item_checkbox;
  public static final int abc_list_menu_item_icon = R.layout.abc_list_menu_item_icon;
  public static final int abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;
  public static final int abc_list_menu_item_radio = R.layout.abc_list_menu_item_radio;
  public static final int abc_popup_menu_header_item_layout = R.layout.abc_popup_menu_header_item_layout;
  public static final int abc_popup_menu_item_layout = R.layout.abc_popup_menu_item_layout;
  public static final int abc_screen_content_include = R.layout.abc_screen_content_include;
  public static final int abc_screen_simple = R.layout.abc_screen_simple;
  public static final int abc_screen_simple_overlay_action_mode = R.layout.abc_screen_simple_overlay_action_mode;
  public static final int abc_screen_toolbar = R.layout.abc_screen_toolbar;
  public static final int abc_search_dropdown_item_icons_2line = R.layout.abc_search_dropdown_item_icons_2line;
  public static final int abc_search_view = R.layout.abc_search_view;
  public static final int abc_select_dialog_material = R.layout.abc_select_dialog_material;
  public static final int abc_tooltip = R.layout.abc_tooltip;
  /**
   * Left blank here so that the static block can assign it. A blank static final must be assigned
   * exactly once before initialization ends, so deleting that assignment or adding a second one
   * fails to compile. Because it is not a constant variable, it cannot be used as a switch case
   * label or an annotation element value, and each read is a field access at run time.
   */
  public static final int compose_fragment;
  public static final int custom_dialog = R.layout.custom_dialog;
  public static final int design_bottom_navigation_item = R.layout.design_bottom_navigation_item;
  public static final int design_bottom_sheet_dialog = R.layout.design_bottom_sheet_dialog;
  /**
   * design_layout_snackbar and mtrl_layout_snackbar further down copy two different members.
   * Nothing in this class makes their values equal, so they are not interchangeable.
   */
  public static final int design_layout_snackbar = R.layout.design_layout_snackbar;
  public static final int design_layout_snackbar_include = R.layout.design_layout_snackbar_include;
  public static final int design_layout_tab_icon = R.layout.design_layout_tab_icon;
  public static final int design_layout_tab_text = R.layout.design_layout_tab_text;
  public static final int design_menu_item_action_area = R.layout.design_menu_item_action_area;
  public static final int design_navigation_item = R.layout.design_navigation_item;
  public static final int design_navigation_item_header = R.layout.design_navigation_item_header;
  public static final int design_navigation_item_separator = R.layout.design_navigation_item_separator;
  public static final int design_navigation_item_subheader = R.layout.design_navigation_item_subheader;
  public static final int design_navigation_menu = R.layout.design_navigation_menu;
  public static final int design_navigation_menu_item = R.layout.design_navigation_menu_item;
  public static final int design_text_input_end_icon = R.layout.design_text_input_end_icon;
  public static final int design_text_input_start_icon = R.layout.design_text_input_start_icon;
  public static final int ime_base_split_test_activity = R.layout.ime_base_split_test_activity;
  public static final int ime_secondary_split_test_activity = R.layout.ime_secondary_split_test_activity;
  public static final int material_chip_input_combo = R.layout.material_chip_input_combo;
  public static final int material_clock_display = R.layout.material_clock_display;
  /**
   * StringIds declares a field with this same name but copies it from R.string, so the two may
   * hold different ints. Name the class explicitly wherever both are in scope; a static import of
   * both would make the simple name ambiguous at its point of use.
   */
  public static final int material_clock_display_divider = R.layout.material_clock_display_divider;
  public static final int material_clock_period_toggle = R.layout.material_clock_period_toggle;
  /**
   * Copied independently of material_clock_period_toggle above; nothing in this class selects
   * between the two.
   */
  public static final int material_clock_period_toggle_land = R.layout.material_clock_period_toggle_land;
  public static final int material_clockface_textview = R.layout.material_clockface_textview;
  public static final int material_clockface_view = R.layout.material_clockface_view;
  public static final int material_radial_view_group = R.layout.material_radial_view_group;
  public static final int material_textinput_timepicker = R.layout.material_textinput_timepicker;
  public static final int material_time_chip = R.layout.material_time_chip;
  public static final int material_time_input = R.layout.material_time_input;
  public static final int material_timepicker = R.layout.material_timepicker;
  public static final int material_timepicker_dialog = R.layout.material_timepicker_dialog;
  public static final int material_timepicker_textinput_display = R.layout.material_timepicker_textinput_display;
  public static final int mtrl_alert_dialog = R.layout.mtrl_alert_dialog;
  public static final int mtrl_alert_dialog_actions = R.layout.mtrl_alert_dialog_actions;
  public static final int mtrl_alert_dialog_title = R.layout.mtrl_alert_dialog_title;
  public static final int mtrl_alert_select_dialog_item = R.layout.mtrl_alert_select_dialog_item;
  public static final int mtrl_alert_select_dialog_multichoice = R.layout.mtrl_alert_select_dialog_multichoice;
  public static final int mtrl_alert_select_dialog_singlechoice = R.layout.mtrl_alert_select_dialog_singlechoice;
  public static final int mtrl_calendar_day = R.layout.mtrl_calendar_day;
  public static final int mtrl_calendar_day_of_week = R.layout.mtrl_calendar_day_of_week;
  public static final int mtrl_calendar_days_of_week = R.layout.mtrl_calendar_days_of_week;
  public static final int mtrl_calendar_horizontal = R.layout.mtrl_calendar_horizontal;
  public static final int mtrl_calendar_month = R.layout.mtrl_calendar_month;
  public static final int mtrl_calendar_month_labeled = R.layout.mtrl_calendar_month_labeled;
  public static final int mtrl_calendar_month_navigation = R.layout.mtrl_calendar_month_navigation;
  public static final int mtrl_calendar_months = R.layout.mtrl_calendar_months;
  public static final int mtrl_calendar_vertical = R.layout.mtrl_calendar_vertical;
  public static final int mtrl_calendar_year = R.layout.mtrl_calendar_year;
  public static final int mtrl_layout_snackbar = R.layout.mtrl_layout_snackbar;
  public static final int mtrl_layout_snackbar_include = R.layout.mtrl_layout_snackbar_include;
  public static final int mtrl_picker_actions = R.layout.mtrl_picker_actions;
  public static final int mtrl_picker_dialog = R.layout.mtrl_picker_dialog;
  public static final int mtrl_picker_fullscreen = R.layout.mtrl_picker_fullscreen;
  public static final int mtrl_picker_header_dialog = R.layout.mtrl_picker_header_dialog;
  public static final int mtrl_picker_header_fullscreen = R.layout.mtrl_picker_header_fullscreen;
  public static final int mtrl_picker_header_selection_text = R.layout.mtrl_picker_header_selection_text;
  public static final int mtrl_picker_header_title_text = R.layout.mtrl_picker_header_title_text;
  public static final int mtrl_picker_header_toggle = R.layout.mtrl_picker_header_toggle;
  public static final int mtrl_picker_text_input_date = R.layout.mtrl_picker_text_input_date;
  public static final int mtrl_picker_text_input_date_range = R.layout.mtrl_picker_text_input_date_range;
  public static final int notification_action = R.layout.notification_action;
  public static final int notification_action_tombstone = R.layout.notification_action_tombstone;
  public static final int notification_media_action = R.layout.notification_media_action;
  public static final int notification_media_cancel_action = R.layout.notification_media_cancel_action;
  public static final int notification_template_big_media = R.layout.notification_template_big_media;
  public static final int notification_template_big_media_narrow = R.layout.notification_template_big_media_narrow;
  public static final int notification_template_custom_big = R.layout.notification_template_custom_big;
  public static final int notification_template_icon_group = R.layout.notification_template_icon_group;
  public static final int notification_template_media = R.layout.notification_template_media;
  public static final int notification_template_part_chronometer = R.layout.notification_template_part_chronometer;
  public static final int notification_template_part_time = R.layout.notification_template_part_time;
  /**
   * select_dialog_item_material and its two neighbours are distinct from
   * abc_select_dialog_material earlier in the list, and each copies its own member of R.layout.
   */
  public static final int select_dialog_item_material = R.layout.select_dialog_item_material;
  public static final int select_dialog_multichoice_material = R.layout.select_dialog_multichoice_material;
  public static final int select_dialog_singlechoice_material = R.layout.select_dialog_singlechoice_material;
  /**
   * Last of the sorted declarations. A new field belongs at its ASCII position among them, with
   * its assignment added to the static block if it is made a blank final.
   */
  public static final int support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // This block runs once, while LayoutIds is being initialized; the first read of
    // compose_fragment triggers that initialization if it has not already happened. If another
    // class's static initializer reaches this field through an initialization cycle before the
    // block finishes, it reads the default 0 instead of the copied identifier. If evaluating
    // R.layout.compose_fragment throws, initialization fails with ExceptionInInitializerError, and
    // later uses of the class fail with NoClassDefFoundError.
    compose_fragment = R.layout.compose_fragment;
  }

  /**
   * Only code inside LayoutIds could call this constructor, and none does, so no instance is ever
   * made.
   */
  private LayoutIds() {
  }
}
