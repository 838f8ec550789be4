/*
 * Holds a table of named int constants and nothing else: the class cannot be instantiated or
 * extended, so callers only read its static fields. The fields are sorted by name, and in this
 * listing their values rise in the same order with no value repeated, though the step between
 * neighbours varies, from 1 up to the jump from 2131231621 to 2131233365 before the last two.
 * Every field but one is a compile-time constant, which javac copies into each class that reads
 * it, so a changed value reaches a caller only once that caller is recompiled. The exception,
 * mcf_lightning_actions, is a blank final filled in by the static initializer at the end, so it is
 * read from this class each time and its first read triggers class initialization.
 */
package app.resources3;

/**
 * Final with only a private constructor, so no subclass or instance can exist and the class serves
 * purely as a namespace for the static int fields below.
 */
public final class DrawableResources {

    /**
     * A field that is public static final with an int literal initializer is a constant
     * expression: it can label a switch case or be an annotation value, and reading it does not
     * load this class. Renaming one breaks callers at compile time, while renumbering one leaves
     * already compiled callers holding the old value until they are rebuilt.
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
     * The values jump here from 2131230876 for abc_vector_test to 2131230919; nothing in this
     * class relies on the numbers being consecutive, only on each name keeping its own value.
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
     * Another jump, from 2131230945 to 2131231136; if the rising order seen in this listing is to
     * hold, a new field must take a value between its alphabetical neighbours, for example one
     * above 2131231140 and below 2131231252 for a name sorting after design_snackbar_background.
     */
    public static final int design_fab_background = 2131231136;

    public static final int design_ic_visibility = 2131231137;

    public static final int design_ic_visibility_off = 2131231138;

    public static final int design_password_eye = 2131231139;

    public static final int design_snackbar_background = 2131231140;

    public static final int half_sheet_background = 2131231252;

    public static final int ic_100tb = 2131231261;

    public static final int ic_call_answer = 2131231267;

    public static final int ic_call_answer_low = 2131231268;

    public static final int ic_call_answer_video = 2131231269;

    public static final int ic_call_answer_video_low = 2131231270;

    public static final int ic_call_decline = 2131231271;

    public static final int ic_call_decline_low = 2131231272;

    public static final int ic_clock_black_24dp = 2131231280;

    public static final int ic_keyboard_black_24dp = 2131231294;

    public static final int ic_line = 2131231296;

    public static final int ic_mtrl_checked_circle = 2131231310;

    public static final int ic_mtrl_chip_checked_black = 2131231311;

    public static final int ic_mtrl_chip_checked_circle = 2131231312;

    public static final int ic_mtrl_chip_close_circle = 2131231313;

    /**
     * icon sorts after the ic_ names because the underscore precedes the letter o in character
     * order, and its value 2131231340 is likewise above the 2131231313 of
     * ic_mtrl_chip_close_circle.
     */
    public static final int icon = 2131231340;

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
     * The mcf_ names run from 2131231384 to 2131231412 with no field at 2131231396, 2131231397,
     * 2131231404 or 2131231408; the one value in that span whose field is not given a literal,
     * 2131231402, is assigned in the static block instead.
     */
    public static final int mcf_action_drillin = 2131231384;

    public static final int mcf_action_map = 2131231385;

    public static final int mcf_action_photo = 2131231386;

    public static final int mcf_action_scan = 2131231387;

    public static final int mcf_action_send = 2131231388;

    public static final int mcf_action_upload = 2131231389;

    public static final int mcf_ai_einstein = 2131231390;

    public static final int mcf_back = 2131231391;

    public static final int mcf_back_arrow = 2131231392;

    public static final int mcf_cancel = 2131231393;

    public static final int mcf_clear_search = 2131231394;

    public static final int mcf_dislike = 2131231395;

    public static final int mcf_empty_screen = 2131231398;

    public static final int mcf_empty_screen_cactus = 2131231399;

    public static final int mcf_error_screen = 2131231400;

    public static final int mcf_handle = 2131231401;

    /**
     * Declared without an initializer, so it is a blank final and not a constant expression: it
     * cannot serve as a switch case label or annotation value, and callers get whatever the static
     * initializer stored. The compiler requires that block to assign it exactly once before class
     * initialization completes.
     */
    public static final int mcf_lightning_actions;

    /**
     * Its value 2131231403 directly follows the 2131231402 stored in mcf_lightning_actions, so the
     * rising order still holds across the field that is set in the static block.
     */
    public static final int mcf_like = 2131231403;

    public static final int mcf_nubbin = 2131231405;

    public static final int mcf_quotation_marks = 2131231406;

    public static final int mcf_search = 2131231407;

    public static final int mcf_timeline_event_complete = 2131231409;

    public static final int mcf_timeline_event_error = 2131231410;

    public static final int mcf_timeline_event_search = 2131231411;

    public static final int mcf_timeline_event_start = 2131231412;

    public static final int mtrl_dialog_background = 2131231429;

    public static final int mtrl_dropdown_arrow = 2131231430;

    public static final int mtrl_ic_arrow_drop_down = 2131231431;

    public static final int mtrl_ic_arrow_drop_up = 2131231432;

    public static final int mtrl_ic_cancel = 2131231433;

    public static final int mtrl_ic_error = 2131231437;

    public static final int mtrl_popupmenu_background = 2131231440;

    public static final int mtrl_tabs_default_indicator = 2131231454;

    public static final int navigation_empty_icon = 2131231458;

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

    public static final int salesforce_custom_object_icon = 2131231572;

    public static final int sharedui_check = 2131231618;

    public static final int sharedui_empty_state = 2131231619;

    public static final int sharedui_error_state = 2131231620;

    public static final int sharedui_minus = 2131231621;

    /**
     * The last two values, 2131233365 and 2131233366, sit well above the rest, a step of 1744 from
     * sharedui_minus; every value here stays below Integer.MAX_VALUE, 2147483647, so each fits a
     * plain int literal with no suffix or cast.
     */
    public static final int tooltip_frame_dark = 2131233365;

    public static final int tooltip_frame_light = 2131233366;

    // Set during class initialization, so callers read it at run time instead of inlining a constant.
    static {
        // Runs once, during class initialization, before any read of mcf_lightning_actions can
        // return; deleting this assignment leaves the blank final unassigned and the class no
        // longer compiles, and adding a second assignment is rejected as well.
        mcf_lightning_actions = 2131231402;
    }

    /**
     * Private and empty, so code outside the class cannot create an instance; the fields are
     * reached through the class name, as in DrawableResources.icon.
     */
    private DrawableResources() {

    }
}
