/*
 * Gives drawable images stable int ids that other code can refer to by name, as public static
 * final fields. Most fields get their number from an initializer on the declaration. Every mcf_
 * field, along with ic_line and salesforce_custom_object_icon, is declared blank and assigned once
 * in the static block near the end. Both kinds read the same from outside, but the value is bound
 * at different times. Code that reads a literal-initialized field gets a copy of the number when
 * it is compiled, while a static-block field is read from this class at run time. The private
 * constructor leaves the class as a holder of constants only.
 */
package app.resources2;

/**
 * Drawable resource ids.
 */
public final class DrawableIds {
    /**
     * No initializer, so this is a blank final, and Java requires the static block below to assign
     * it exactly once. The class stops compiling if that assignment is removed or a second one is
     * added.
     */
    public static final int mcf_nubbin;
    /**
     * A field with a literal initializer like this is a constant expression, so any code that
     * reads it holds its own copy of 2131231261. Changing the number here does not reach that code
     * until it is recompiled.
     */
    public static final int ic_100tb = 2131231261;
    public static final int tooltip_frame_light = 2131233366;
    public static final int mcf_timeline_event_error;
    public static final int notification_bg = 2131231493;
    public static final int mcf_quotation_marks;
    public static final int notification_bg_normal = 2131231497;
    public static final int mcf_action_send;
    public static final int mcf_timeline_event_search;
    public static final int sharedui_empty_state = 2131231619;
    public static final int salesforce_custom_object_icon;
    public static final int sharedui_error_state = 2131231620;
    /**
     * Sits apart from the other abc_ fields but keeps the rising sequence: 2131230876 is one above
     * abc_textfield_search_material's 2131230875.
     */
    public static final int abc_vector_test = 2131230876;
    public static final int mcf_dislike;
    public static final int mcf_action_upload;
    public static final int ic_call_answer = 2131231267;
    public static final int tooltip_frame_dark = 2131233365;
    public static final int mcf_empty_screen_cactus;
    public static final int sharedui_minus = 2131231621;
    public static final int ic_call_decline = 2131231271;
    public static final int mcf_back_arrow;
    public static final int mcf_back;
    public static final int ic_call_decline_low = 2131231272;
    public static final int mcf_ai_einstein;
    public static final int notification_template_icon_bg = 2131231506;
    public static final int mcf_handle;
    public static final int ic_call_answer_low = 2131231268;
    public static final int sharedui_check = 2131231618;
    public static final int notification_icon_background = 2131231500;
    public static final int notification_bg_normal_pressed = 2131231498;
    public static final int notification_bg_low = 2131231494;
    public static final int notification_template_icon_low_bg = 2131231507;
    public static final int mcf_action_scan;
    /**
     * The only ic_ field without an initializer. Its value, 2131231296, is bound in the static
     * block, so unlike ic_100tb or ic_call_answer it is not copied into reading code.
     */
    public static final int ic_line;
    public static final int notification_action_background = 2131231491;
    public static final int mcf_clear_search;
    public static final int mcf_empty_screen;
    public static final int mcf_action_map;
    public static final int ic_call_answer_video = 2131231269;
    public static final int mcf_timeline_event_complete;
    /**
     * In this abc_ run the values rise in declaration order from 2131230798 up to 2131230875, with
     * some numbers skipped. For example, 2131230802 is absent between abc_btn_check_material
     * (2131230801) and abc_btn_check_to_on_mtrl_000 (2131230803).
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230798;
    public static final int abc_action_bar_item_background_material = 2131230799;
    public static final int abc_btn_borderless_material = 2131230800;
    public static final int abc_btn_check_material = 2131230801;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230803;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230804;
    public static final int abc_btn_colored_material = 2131230805;
    public static final int abc_btn_default_mtrl_shape = 2131230806;
    public static final int abc_btn_radio_material = 2131230807;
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
    public static final int abc_switch_thumb_material = 2131230863;
    public static final int abc_switch_track_mtrl_alpha = 2131230864;
    public static final int abc_tab_indicator_material = 2131230865;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230866;
    public static final int abc_text_cursor_material = 2131230867;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230871;
    public static final int abc_textfield_default_mtrl_alpha = 2131230872;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230873;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230874;
    public static final int abc_textfield_search_material = 2131230875;
    /**
     * All notification_ and notify_ ids in the class carry literals between 2131231491 and
     * 2131231510. They are not declared in numeric order: notification_bg_low_normal (2131231495)
     * sits apart from notification_bg_low (2131231494).
     */
    public static final int notification_oversize_large_icon_bg = 2131231505;
    public static final int notification_tile_bg = 2131231508;
    public static final int notification_bg_low_normal = 2131231495;
    public static final int notify_panel_notification_icon_bg = 2131231510;
    public static final int notification_bg_low_pressed = 2131231496;
    public static final int ic_call_answer_video_low = 2131231270;
    public static final int mcf_action_drillin;
    public static final int mcf_action_photo;
    public static final int mcf_error_screen;
    public static final int mcf_like;
    public static final int mcf_search;
    public static final int mcf_timeline_event_start;

    static {
        // Runs once when the class is initialized and binds all twenty-five blank finals. Reading
        // one of these fields from another class triggers that initialization first, so callers
        // see the assigned numbers rather than the default 0. Reading a literal-initialized field
        // does not trigger it. Because these values are not constant expressions, a changed number
        // here reaches readers without recompiling them.
        ic_line = 2131231296;
        mcf_action_drillin = 2131231384;
        mcf_action_map = 2131231385;
        mcf_action_photo = 2131231386;
        mcf_action_scan = 2131231387;
        mcf_action_send = 2131231388;
        mcf_action_upload = 2131231389;
        mcf_ai_einstein = 2131231390;
        mcf_back = 2131231391;
        mcf_back_arrow = 2131231392;
        mcf_clear_search = 2131231394;
        mcf_dislike = 2131231395;
        mcf_empty_screen = 2131231398;
        mcf_empty_screen_cactus = 2131231399;
        mcf_error_screen = 2131231400;
        mcf_handle = 2131231401;
        mcf_like = 2131231403;
        // Assignments run in name order, not in declaration order; mcf_nubbin is declared first
        // but is assigned here. Each assignment stands alone, so reordering them changes nothing.
        mcf_nubbin = 2131231405;
        mcf_quotation_marks = 2131231406;
        mcf_search = 2131231407;
        mcf_timeline_event_complete = 2131231409;
        mcf_timeline_event_error = 2131231410;
        mcf_timeline_event_search = 2131231411;
        mcf_timeline_event_start = 2131231412;
        salesforce_custom_object_icon = 2131231572;
    }

    /**
     * Private, so no instance can be created; with the class final, it is used only through its
     * static fields.
     */
    private DrawableIds() {
    }
}
