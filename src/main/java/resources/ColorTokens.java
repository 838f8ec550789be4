package resources;

import com.salesforce.chatter.R;

/**
 * Holder of int constants, one per named colour resource. It only holds values and is never
 * instantiated.
 */
public final class ColorTokens {
    public static final int mcf_color_task = R.color.mcf_color_task;
    public static final int mcf_data_loading_background = R.color.mcf_data_loading_background;

    private ColorTokens() {}
}
