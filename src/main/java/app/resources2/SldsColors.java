/*
 * Gives Java code one class through which to reach the colour resource ids of the imported R
 * class. Each field copies the id of the R.color entry with the same name. The values are resource
 * ids, not colours, so a caller resolves them against a Context or Resources to get the colour
 * itself. All fields are final, so there is no shared mutable state and no order of calls to keep.
 */
package app.resources2;

import com.salesforce.chatter.R;

/**
 * Holder of int constants, one per named colour resource. It only holds values and is never
 * instantiated.
 */
public final class SldsColors {
    /**
     * The mcf_ ids, kept in alphabetical order. Each is read from R.color when the class is
     * initialized, so a changed colour value needs no edit here. Renaming or removing a resource
     * breaks compilation of this file until the matching field changes too.
     */
    public static final int mcf_ai_background = R.color.mcf_ai_background;
    public static final int mcf_ai_conversation_divider_color = R.color.mcf_ai_conversation_divider_color;
    public static final int mcf_ai_conversation_feedback_default_color = R.color.mcf_ai_conversation_feedback_default_color;
    public static final int mcf_ai_conversation_feedback_pressed_color = R.color.mcf_ai_conversation_feedback_pressed_color;
    public static final int mcf_color_background = R.color.mcf_color_background;
    public static final int mcf_color_background_event_in_progress = R.color.mcf_color_background_event_in_progress;
    public static final int mcf_color_button_border = R.color.mcf_color_button_border;
    public static final int mcf_color_button_text = R.color.mcf_color_button_text;
    public static final int mcf_color_event_row_in_progress = R.color.mcf_color_event_row_in_progress;
    public static final int mcf_color_list_divider = R.color.mcf_color_list_divider;
    public static final int mcf_color_search_icon = R.color.mcf_color_search_icon;
    public static final int mcf_color_text_default = R.color.mcf_color_text_default;
    public static final int mcf_color_text_event_complete = R.color.mcf_color_text_event_complete;
    public static final int mcf_color_text_no_data = R.color.mcf_color_text_no_data;
    public static final int mcf_color_text_record_subtitle = R.color.mcf_color_text_record_subtitle;
    public static final int mcf_color_text_timed_complete = R.color.mcf_color_text_timed_complete;
    public static final int mcf_color_text_weak = R.color.mcf_color_text_weak;
    public static final int mcf_data_loading_background = R.color.mcf_data_loading_background;
    public static final int mcf_empty_screen_title = R.color.mcf_empty_screen_title;
    public static final int mcf_timeline_color = R.color.mcf_timeline_color;
    public static final int mcf_title_background = R.color.mcf_title_background;
    public static final int mcf_tooltip_background = R.color.mcf_tooltip_background;
    /**
     * The slds_ ids follow the mcf_ ones and are likewise in alphabetical order.
     */
    public static final int slds_card_color_background = R.color.slds_card_color_background;
    public static final int slds_color_background_button_icon = R.color.slds_color_background_button_icon;
    public static final int slds_color_background_highlight_search = R.color.slds_color_background_highlight_search;

    /**
     * The only constructor is private, so outside code cannot create an instance and reads the
     * values through the class name.
     */
    private SldsColors() {}
}
