/*
 * Holds named int constants for drawables, one public static final field per name, so callers can
 * refer to a drawable by name instead of by a bare number. Names are listed alphabetically and
 * their values strictly rise down the list, so no two names share a value. Every field except
 * nimbus_barcode_scanner_delete_icon takes its literal inline; that one is set in the static
 * block. The private constructor keeps the class from being instantiated.
 */
package com.salesforce.nimbus.plugin.barcodescanner;

/**
 * The class is final and has only static fields, so it cannot be subclassed and is used only
 * through its field names. For example, DrawableResources.nimbus_barcode_scanner_check_icon reads
 * 2131231469.
 */
public final class DrawableResources {
   /**
    * A static final int with a literal initializer is a compile-time constant, so the Java
    * compiler copies the number into each class that reads it. After a value here changes, those
    * readers keep the old number until they are recompiled.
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
   /**
    * This ends the abc_ run, which climbs by one per line from 2131230798 to this value,
    * 2131230876: 79 names on 79 consecutive numbers.
    */
   public static final int abc_vector_test = 2131230876;
   /**
    * This value, 2131230919, is 43 above abc_vector_test. Values are not contiguous across
    * prefixes, so no value can be found by adding an offset to a neighbour's value.
    */
   public static final int avd_hide_password = 2131230919;
   public static final int avd_show_password = 2131230920;
   /**
    * The btn_ group fills 2131230938 through 2131230945 with no gap: eight names on eight values.
    */
   public static final int btn_checkbox_checked_mtrl = 2131230938;
   public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230939;
   public static final int btn_checkbox_unchecked_mtrl = 2131230940;
   public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230941;
   public static final int btn_radio_off_mtrl = 2131230942;
   public static final int btn_radio_off_to_on_mtrl_animation = 2131230943;
   public static final int btn_radio_on_mtrl = 2131230944;
   public static final int btn_radio_on_to_off_mtrl_animation = 2131230945;
   /**
    * The common_ group runs from 2131231062 to 2131231080, 19 names on 19 consecutive values. It
    * starts 117 above btn_radio_on_to_off_mtrl_animation at 2131230945.
    */
   public static final int common_full_open_on_phone = 2131231062;
   public static final int common_google_signin_btn_icon_dark = 2131231063;
   public static final int common_google_signin_btn_icon_dark_focused = 2131231064;
   public static final int common_google_signin_btn_icon_dark_normal = 2131231065;
   public static final int common_google_signin_btn_icon_dark_normal_background = 2131231066;
   public static final int common_google_signin_btn_icon_disabled = 2131231067;
   public static final int common_google_signin_btn_icon_light = 2131231068;
   public static final int common_google_signin_btn_icon_light_focused = 2131231069;
   public static final int common_google_signin_btn_icon_light_normal = 2131231070;
   public static final int common_google_signin_btn_icon_light_normal_background = 2131231071;
   public static final int common_google_signin_btn_text_dark = 2131231072;
   public static final int common_google_signin_btn_text_dark_focused = 2131231073;
   public static final int common_google_signin_btn_text_dark_normal = 2131231074;
   public static final int common_google_signin_btn_text_dark_normal_background = 2131231075;
   public static final int common_google_signin_btn_text_disabled = 2131231076;
   public static final int common_google_signin_btn_text_light = 2131231077;
   public static final int common_google_signin_btn_text_light_focused = 2131231078;
   public static final int common_google_signin_btn_text_light_normal = 2131231079;
   public static final int common_google_signin_btn_text_light_normal_background = 2131231080;
   /**
    * The design_ entries take 2131231136 to 2131231140. The googleg_ pair that follows starts 106
    * higher, at 2131231246.
    */
   public static final int design_fab_background = 2131231136;
   public static final int design_ic_visibility = 2131231137;
   public static final int design_ic_visibility_off = 2131231138;
   public static final int design_password_eye = 2131231139;
   public static final int design_snackbar_background = 2131231140;
   public static final int googleg_disabled_color_18 = 2131231246;
   public static final int googleg_standard_color_18 = 2131231247;
   /**
    * From here the ic_ values skip often, for example 2131231263 then 2131231267, and 2131231277
    * then 2131231280. A name's place in the list gives no fixed offset from the value above it.
    */
   public static final int ic_arrow_back_black_24 = 2131231263;
   public static final int ic_call_answer = 2131231267;
   public static final int ic_call_answer_low = 2131231268;
   public static final int ic_call_answer_video = 2131231269;
   public static final int ic_call_answer_video_low = 2131231270;
   public static final int ic_call_decline = 2131231271;
   public static final int ic_call_decline_low = 2131231272;
   public static final int ic_clear_black_24 = 2131231277;
   public static final int ic_clock_black_24dp = 2131231280;
   public static final int ic_keyboard_black_24dp = 2131231294;
   /**
    * The ic_m3_chip_ names hold 2131231297 to 2131231299 and the ic_mtrl_ names hold 2131231310 to
    * 2131231313. Each set is consecutive within itself.
    */
   public static final int ic_m3_chip_check = 2131231297;
   public static final int ic_m3_chip_checked_circle = 2131231298;
   public static final int ic_m3_chip_close = 2131231299;
   public static final int ic_mtrl_checked_circle = 2131231310;
   public static final int ic_mtrl_chip_checked_black = 2131231311;
   public static final int ic_mtrl_chip_checked_circle = 2131231312;
   public static final int ic_mtrl_chip_close_circle = 2131231313;
   public static final int ic_search_black_24 = 2131231321;
   /**
    * indeterminate_static, at 2131231344, stands alone between the ic_ names and the m3_ run. It
    * is 23 above ic_search_black_24 at 2131231321 and 19 below m3_avd_hide_password at 2131231363.
    */
   public static final int indeterminate_static = 2131231344;
   /**
    * The m3_ and material_ names together run from 2131231363 to 2131231383 without a gap: 21
    * names on 21 values. The run continues unbroken where the prefix changes at
    * material_cursor_drawable.
    */
   public static final int m3_avd_hide_password = 2131231363;
   public static final int m3_avd_show_password = 2131231364;
   public static final int m3_bottom_sheet_drag_handle = 2131231365;
   public static final int m3_password_eye = 2131231366;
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
   /**
    * The mtrl_ run goes from mtrl_bottomsheet_drag_handle at 2131231418 to
    * mtrl_tabs_default_indicator at 2131231454: 37 names on 37 consecutive values. It starts 35
    * above material_ic_menu_arrow_up_black_24dp.
    */
   public static final int mtrl_bottomsheet_drag_handle = 2131231418;
   public static final int mtrl_checkbox_button = 2131231419;
   public static final int mtrl_checkbox_button_checked_unchecked = 2131231420;
   public static final int mtrl_checkbox_button_icon = 2131231421;
   public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231422;
   public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231423;
   public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231424;
   public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231425;
   public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231426;
   public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231427;
   public static final int mtrl_checkbox_button_unchecked_checked = 2131231428;
   public static final int mtrl_dialog_background = 2131231429;
   public static final int mtrl_dropdown_arrow = 2131231430;
   public static final int mtrl_ic_arrow_drop_down = 2131231431;
   public static final int mtrl_ic_arrow_drop_up = 2131231432;
   public static final int mtrl_ic_cancel = 2131231433;
   public static final int mtrl_ic_check_mark = 2131231434;
   public static final int mtrl_ic_checkbox_checked = 2131231435;
   public static final int mtrl_ic_checkbox_unchecked = 2131231436;
   public static final int mtrl_ic_error = 2131231437;
   public static final int mtrl_ic_indeterminate = 2131231438;
   public static final int mtrl_navigation_bar_item_background = 2131231439;
   public static final int mtrl_popupmenu_background = 2131231440;
   public static final int mtrl_popupmenu_background_overlay = 2131231441;
   public static final int mtrl_switch_thumb = 2131231442;
   public static final int mtrl_switch_thumb_checked = 2131231443;
   public static final int mtrl_switch_thumb_checked_pressed = 2131231444;
   public static final int mtrl_switch_thumb_checked_unchecked = 2131231445;
   public static final int mtrl_switch_thumb_pressed = 2131231446;
   public static final int mtrl_switch_thumb_pressed_checked = 2131231447;
   public static final int mtrl_switch_thumb_pressed_unchecked = 2131231448;
   public static final int mtrl_switch_thumb_unchecked = 2131231449;
   public static final int mtrl_switch_thumb_unchecked_checked = 2131231450;
   public static final int mtrl_switch_thumb_unchecked_pressed = 2131231451;
   public static final int mtrl_switch_track = 2131231452;
   public static final int mtrl_switch_track_decoration = 2131231453;
   public static final int mtrl_tabs_default_indicator = 2131231454;
   /**
    * navigation_empty_icon, at 2131231458, is 4 above mtrl_tabs_default_indicator and 11 below the
    * first nimbus_barcode_scanner_ value, 2131231469.
    */
   public static final int navigation_empty_icon = 2131231458;
   /**
    * The nimbus_barcode_scanner_ entries fill 2131231469 to 2131231475, seven names on seven
    * values. The delete icon's value, 2131231471, comes from the static block rather than from
    * this list.
    */
   public static final int nimbus_barcode_scanner_check_icon = 2131231469;
   public static final int nimbus_barcode_scanner_close_icon = 2131231470;
   /**
    * This is a blank final with no initializer, so the static block must assign it exactly once or
    * compilation fails. Unlike its neighbours it is not a compile-time constant. Readers fetch it
    * at run time, which first initializes this class, and it cannot serve as a case label in a
    * switch.
    */
   public static final int nimbus_barcode_scanner_delete_icon;
   public static final int nimbus_barcode_scanner_manual_scan_icon = 2131231472;
   public static final int nimbus_barcode_scanner_manual_scanner_bg = 2131231473;
   public static final int nimbus_barcode_scanner_success_bg = 2131231474;
   public static final int nimbus_barcode_scanner_white_box_rounded_bg = 2131231475;
   /**
    * The notification_ values skip a few numbers while still rising, for example 2131231491 to
    * 2131231493 and 2131231498 to 2131231500. The rising order keeps every value distinct.
    */
   public static final int notification_action_background = 2131231491;
   public static final int notification_bg = 2131231493;
   public static final int notification_bg_low = 2131231494;
   public static final int notification_bg_low_normal = 2131231495;
   public static final int notification_bg_low_pressed = 2131231496;
   public static final int notification_bg_normal = 2131231497;
   public static final int notification_bg_normal_pressed = 2131231498;
   public static final int notification_icon_background = 2131231500;
   public static final int notification_oversize_large_icon_bg = 2131231505;
   public static final int notification_template_icon_bg = 2131231506;
   public static final int notification_template_icon_low_bg = 2131231507;
   public static final int notification_tile_bg = 2131231508;
   public static final int notify_panel_notification_icon_bg = 2131231510;
   /**
    * test_level_drawable is 1852 above notify_panel_notification_icon_bg at 2131231510, the
    * largest gap in the list. The two tooltip_ entries follow at 2131233365 and 2131233366.
    */
   public static final int test_level_drawable = 2131233362;
   public static final int tooltip_frame_dark = 2131233365;
   public static final int tooltip_frame_light = 2131233366;

   static {
      // This block runs once, when the class is first initialized, before any read of the field
      // can return. The value 2131231471 sits between nimbus_barcode_scanner_close_icon at
      // 2131231470 and nimbus_barcode_scanner_manual_scan_icon at 2131231472, which keeps the
      // rising order.
      nimbus_barcode_scanner_delete_icon = 2131231471;
   }

   /**
    * The constructor is private and empty, so no instance can be created from outside, and all
    * access goes through the static fields.
    */
   private DrawableResources() {
   }
}
