/*
 * Holds one int constant per layout name in a final class that cannot be instantiated, each value
 * written as a literal. In this listing the names run in ASCII order and each value is larger than
 * the one above it, so no two constants share a value and any of them can label a switch case
 * without clashing.
 */
package com.salesforce.devsupport;

/**
 * Each field is a static final int set from a literal, which Java treats as a constant and copies
 * into classes compiled against it, so a changed value reaches a caller only once that caller is
 * recompiled.
 */
public final class LayoutIds {

    private LayoutIds() {
        // Uninstantiable
    }

    /**
     * The 28 abc_ names take consecutive values from 2131623936 to 2131623963; for example,
     * abc_action_bar_up_container is abc_action_bar_title_item plus 1.
     */
    public static final int abc_action_bar_title_item = 2131623936;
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
     * After abc_tooltip at 2131623963 the values jump to 2131624016, a gap of 53, so these values
     * are not a dense range and a loop from the first constant to the last would pass numbers that
     * no name here uses.
     */
    public static final int binary_cache_row = 2131624016;
    public static final int binary_cache_view = 2131624017;
    public static final int binary_view = 2131624018;
    /**
     * binary_cache_row through bootstrap_cache_view take five consecutive values, 2131624016 to
     * 2131624020, and browser_actions_ then starts 11 higher, at 2131624031.
     */
    public static final int bootstrap_cache_row = 2131624019;
    public static final int bootstrap_cache_view = 2131624020;
    public static final int browser_actions_context_menu_page = 2131624031;
    public static final int browser_actions_context_menu_row = 2131624032;
    public static final int custom_dialog = 2131624088;
    public static final int debug_console_view = 2131624090;
    public static final int ime_base_split_test_activity = 2131624197;
    public static final int ime_secondary_split_test_activity = 2131624198;
    /**
     * log_message_row and logs_view are 2 apart (2131624226 and 2131624228), so names that sit
     * next to each other here are not always one apart.
     */
    public static final int log_message_row = 2131624226;
    public static final int logs_view = 2131624228;
    public static final int mhc_webview_layout = 2131624251;
    /**
     * The module_ entries are consecutive, 2131624258 to 2131624260, in the same order as their
     * names.
     */
    public static final int module_cache_row = 2131624258;
    public static final int module_cache_view = 2131624259;
    public static final int module_view = 2131624260;
    /**
     * The notification_ entries form three consecutive pairs: 2131624310 and 2131624311,
     * 2131624323 and 2131624324, and 2131624328 and 2131624329.
     */
    public static final int notification_action = 2131624310;
    public static final int notification_action_tombstone = 2131624311;
    public static final int notification_template_custom_big = 2131624323;
    public static final int notification_template_icon_group = 2131624324;
    public static final int notification_template_part_chronometer = 2131624328;
    public static final int notification_template_part_time = 2131624329;
    public static final int resource_view = 2131624402;
    public static final int rounded_text = 2131624404;
    public static final int select_dialog_item_material = 2131624433;
    public static final int select_dialog_multichoice_material = 2131624434;
    public static final int select_dialog_singlechoice_material = 2131624435;
    /**
     * The 16 sf__ names run consecutively from 2131624445 to 2131624460; this sf__login is a
     * separate field from MenuIds.sf__login, which shares the name but takes its value from
     * R.menu.
     */
    public static final int sf__account_switcher = 2131624445;
    public static final int sf__account_switcher_list_footer = 2131624446;
    public static final int sf__account_switcher_list_item = 2131624447;
    public static final int sf__biometric_enrollment_prompt = 2131624448;
    public static final int sf__custom_server_url = 2131624449;
    public static final int sf__dev_info = 2131624450;
    public static final int sf__idp_auth_code = 2131624451;
    public static final int sf__inspector = 2131624452;
    public static final int sf__inspector_key_value_results_cell = 2131624453;
    public static final int sf__inspector_menu_popup_item = 2131624454;
    public static final int sf__inspector_result_cell = 2131624455;
    public static final int sf__key_value_inspector = 2131624456;
    public static final int sf__login = 2131624457;
    public static final int sf__manage_space = 2131624458;
    public static final int sf__screen_lock = 2131624459;
    public static final int sf__server_picker = 2131624460;
    /**
     * support_simple_spinner_dropdown_item is 12 above sf__server_picker, and task_row follows 10
     * higher, at 2131624482.
     */
    public static final int support_simple_spinner_dropdown_item = 2131624472;
    public static final int task_row = 2131624482;
    /**
     * tasks_view, at 2131624486, is the largest value in this class.
     */
    public static final int tasks_view = 2131624486;
}
