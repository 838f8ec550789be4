/*
 * Holds a fixed table of public int constants, one per drawable name, that other code reads by
 * field name instead of writing the numbers out. The class has no behaviour of its own: it cannot
 * be instantiated, and its only code is a static initializer that fills in three of the fields
 * when the class is first initialized. Most fields get their value inline, so javac copies those
 * numbers into any class that reads them. The three blank finals set in the static block are not
 * constant expressions, so a read of them goes through this class at run time and triggers its
 * initialization. No two fields share a value, and values rise as the names go down the
 * alphabetical listing.
 */
package com.salesforce.nimbus.plugin.nfcservice;

/**
 * Being final with a private constructor, the class can be neither subclassed nor instantiated, so
 * its static fields are the only way it is used.
 */
public final class DrawableResources {
  /**
   * Numbers in a run of neighbouring names step by one: this field is 2131230798 and the next,
   * abc_action_bar_item_background_material, is 2131230799. The run continues without a hole down
   * to abc_vector_test at 2131230876, which makes 79 fields for 79 consecutive numbers.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230798;
  public static final int abc_action_bar_item_background_material = 2131230799;
  public static final int abc_btn_borderless_material = 2131230800;
  public static final int abc_btn_check_material = 2131230801;
  public static final int abc_btn_check_material_anim = 2131230802;
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230803;
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230804;
  public static final int abc_btn_colored_material = 2131230805;
  public static final int abc_btn_default_mtrl_shape = 2131230806;
  public static final int abc_btn_radio_material = 2131230807;
  public static final int abc_btn_radio_material_anim = 2131230808;
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230809;
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230810;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230811;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230812;
  public static final int abc_cab_background_internal_bg = 2131230813;
  public static final int abc_cab_background_top_material = 2131230814;
  public static final int abc_cab_background_top_mtrl_alpha = 2131230815;
  public static final int abc_control_background_material = 2131230816;
  public static final int abc_dialog_material_background = 2131230817;
  public static final int abc_edit_text_material = 2131230818;
  public static final int abc_ic_ab_back_material = 2131230819;
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230820;
  public static final int abc_ic_clear_material = 2131230821;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230822;
  public static final int abc_ic_go_search_api_material = 2131230823;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230824;
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230825;
  public static final int abc_ic_menu_overflow_material = 2131230826;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230827;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230828;
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230829;
  public static final int abc_ic_search_api_material = 2131230830;
  public static final int abc_ic_voice_search_api_material = 2131230831;
  public static final int abc_item_background_holo_dark = 2131230832;
  public static final int abc_item_background_holo_light = 2131230833;
  public static final int abc_list_divider_material = 2131230834;
  public static final int abc_list_divider_mtrl_alpha = 2131230835;
  public static final int abc_list_focused_holo = 2131230836;
  public static final int abc_list_longpressed_holo = 2131230837;
  public static final int abc_list_pressed_holo_dark = 2131230838;
  public static final int abc_list_pressed_holo_light = 2131230839;
  public static final int abc_list_selector_background_transition_holo_dark = 2131230840;
  public static final int abc_list_selector_background_transition_holo_light = 2131230841;
  public static final int abc_list_selector_disabled_holo_dark = 2131230842;
  public static final int abc_list_selector_disabled_holo_light = 2131230843;
  public static final int abc_list_selector_holo_dark = 2131230844;
  public static final int abc_list_selector_holo_light = 2131230845;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230846;
  public static final int abc_popup_background_mtrl_mult = 2131230847;
  public static final int abc_ratingbar_indicator_material = 2131230848;
  public static final int abc_ratingbar_material = 2131230849;
  public static final int abc_ratingbar_small_material = 2131230850;
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230851;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230852;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230853;
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230854;
  public static final int abc_scrubber_track_mtrl_alpha = 2131230855;
  public static final int abc_seekbar_thumb_material = 2131230856;
  public static final int abc_seekbar_tick_mark_material = 2131230857;
  public static final int abc_seekbar_track_material = 2131230858;
  public static final int abc_spinner_mtrl_am_alpha = 2131230859;
  public static final int abc_spinner_textfield_background_material = 2131230860;
  public static final int abc_star_black_48dp = 2131230861;
  public static final int abc_star_half_black_48dp = 2131230862;
  public static final int abc_switch_thumb_material = 2131230863;
  public static final int abc_switch_track_mtrl_alpha = 2131230864;
  public static final int abc_tab_indicator_material = 2131230865;
  public static final int abc_tab_indicator_mtrl_alpha = 2131230866;
  public static final int abc_text_cursor_material = 2131230867;
  public static final int abc_text_select_handle_left_mtrl = 2131230868;
  public static final int abc_text_select_handle_middle_mtrl = 2131230869;
  public static final int abc_text_select_handle_right_mtrl = 2131230870;
  public static final int abc_textfield_activated_mtrl_alpha = 2131230871;
  public static final int abc_textfield_default_mtrl_alpha = 2131230872;
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230873;
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230874;
  public static final int abc_textfield_search_material = 2131230875;
  public static final int abc_vector_test = 2131230876;
  /**
   * The numbering skips here: abc_vector_test ends at 2131230876 and this field is 2131230919, a
   * gap of 43. Values are therefore not an index into this list, and no field's number can be
   * worked out from another's by adding an offset.
   */
  public static final int avd_hide_password = 2131230919;
  public static final int avd_show_password = 2131230920;
  public static final int btn_checkbox_checked_mtrl = 2131230938;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230939;
  public static final int btn_checkbox_unchecked_mtrl = 2131230940;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230941;
  public static final int btn_radio_off_mtrl = 2131230942;
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230943;
  public static final int btn_radio_on_mtrl = 2131230944;
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230945;
  /**
   * Another jump: btn_radio_on_to_off_mtrl_animation is 2131230945 and this field is 2131231136,
   * 191 higher, so the sorted order of names holds across gaps of any size.
   */
  public static final int design_fab_background = 2131231136;
  public static final int design_ic_visibility = 2131231137;
  public static final int design_ic_visibility_off = 2131231138;
  public static final int design_password_eye = 2131231139;
  public static final int design_snackbar_background = 2131231140;
  public static final int ic_clock_black_24dp = 2131231280;
  public static final int ic_keyboard_black_24dp = 2131231294;
  public static final int ic_m3_chip_check = 2131231297;
  public static final int ic_m3_chip_checked_circle = 2131231298;
  public static final int ic_m3_chip_close = 2131231299;
  public static final int ic_mtrl_checked_circle = 2131231310;
  public static final int ic_mtrl_chip_checked_black = 2131231311;
  public static final int ic_mtrl_chip_checked_circle = 2131231312;
  public static final int ic_mtrl_chip_close_circle = 2131231313;
  public static final int m3_popupmenu_background_overlay = 2131231367;
  public static final int m3_radiobutton_ripple = 2131231368;
  public static final int m3_selection_control_ripple = 2131231369;
  public static final int m3_tabs_background = 2131231370;
  public static final int m3_tabs_line_indicator = 2131231371;
  public static final int m3_tabs_rounded_line_indicator = 2131231372;
  public static final int m3_tabs_transparent_background = 2131231373;
  public static final int material_cursor_drawable = 2131231374;
  public static final int material_ic_calendar_black_24dp = 2131231375;
  public static final int material_ic_clear_black_24dp = 2131231376;
  public static final int material_ic_edit_black_24dp = 2131231377;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231378;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231379;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231380;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231381;
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231382;
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231383;
  public static final int mtrl_dialog_background = 2131231429;
  public static final int mtrl_dropdown_arrow = 2131231430;
  public static final int mtrl_ic_arrow_drop_down = 2131231431;
  public static final int mtrl_ic_arrow_drop_up = 2131231432;
  public static final int mtrl_ic_cancel = 2131231433;
  public static final int mtrl_ic_error = 2131231437;
  public static final int mtrl_navigation_bar_item_background = 2131231439;
  public static final int mtrl_popupmenu_background = 2131231440;
  public static final int mtrl_popupmenu_background_overlay = 2131231441;
  public static final int mtrl_tabs_default_indicator = 2131231454;
  public static final int navigation_empty_icon = 2131231458;
  /**
   * Declared without an initializer, this field and the other two blank finals below it are
   * assigned only in the static block, and Java requires that assignment to happen exactly once
   * during class initialization. Because they are not constant variables, they cannot serve as
   * case labels in a switch statement. Compiled readers fetch their value from this class at run
   * time rather than embedding it, so a changed number here reaches them without recompiling them,
   * unlike the inline fields.
   */
  public static final int nimbus_nfc_service_error_icon;
  public static final int nimbus_nfc_service_ready_icon;
  /**
   * Unlike the two fields just above, this value is inline. The five nimbus_nfc_service fields
   * form one unbroken run from 2131231482 to 2131231486, with this one at 2131231484, so inline
   * and static-block values interleave within the run.
   */
  public static final int nimbus_nfc_service_rounded_corner_button = 2131231484;
  public static final int nimbus_nfc_service_success_icon = 2131231485;
  public static final int nimbus_nfc_service_success_icon_animated;
  public static final int notification_action_background = 2131231491;
  public static final int notification_bg = 2131231493;
  public static final int notification_bg_low = 2131231494;
  public static final int notification_bg_low_normal = 2131231495;
  public static final int notification_bg_low_pressed = 2131231496;
  public static final int notification_bg_normal = 2131231497;
  public static final int notification_bg_normal_pressed = 2131231498;
  public static final int notification_icon_background = 2131231500;
  public static final int notification_template_icon_bg = 2131231506;
  public static final int notification_template_icon_low_bg = 2131231507;
  public static final int notification_tile_bg = 2131231508;
  public static final int notify_panel_notification_icon_bg = 2131231510;
  /**
   * The largest jump in the table: notify_panel_notification_icon_bg is 2131231510 and this field
   * is 2131233362, 1852 higher. The last three fields, 2131233362, 2131233365 and 2131233366,
   * still keep the rising order.
   */
  public static final int test_level_drawable = 2131233362;
  public static final int tooltip_frame_dark = 2131233365;
  public static final int tooltip_frame_light = 2131233366;

  static {
    // Runs once, when the class is initialized, and assigns the three blank finals declared above.
    // A read of any of them from another class first triggers that initialization, so such a
    // reader gets the number set here. The numbers 2131231482, 2131231483 and 2131231486 fill the
    // places left around the two inline nimbus_nfc_service values, 2131231484 and 2131231485.
    nimbus_nfc_service_error_icon = 2131231482;
    nimbus_nfc_service_ready_icon = 2131231483;
    nimbus_nfc_service_success_icon_animated = 2131231486;
  }

  /**
   * Private and empty, so no instance can be created from outside the class and all access goes
   * through the static fields.
   */
  private DrawableResources() {
  }
}
