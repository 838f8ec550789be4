/*
 * Lookup table that turns each TableWidgetParameters.FitMode ordinal into a fixed case number from
 * 1 to 4, built once at class load.
 */
package app.callbacks;

import com.salesforce.easdk.impl.data.table.TableWidgetParameters;

public abstract class FitModeSwitchMap {
    public static final int[] $SwitchMap$com$salesforce$easdk$impl$data$table$TableWidgetParameters$FitMode;

    static {
        // Sized from values(), so every ordinal has a slot; slots not set below read 0.
        final int[] answer = new int[TableWidgetParameters.FitMode.values().length];
        // A FitMode missing at run time only leaves its slot at 0 instead of failing
        // initialization.
        try {
            answer[TableWidgetParameters.FitMode.FixedWidth.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            answer[TableWidgetParameters.FitMode.FitData.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            answer[TableWidgetParameters.FitMode.FillParent.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            answer[TableWidgetParameters.FitMode.FitWidget.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$salesforce$easdk$impl$data$table$TableWidgetParameters$FitMode = answer;
    }
}
