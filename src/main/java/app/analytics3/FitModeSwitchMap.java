/*
 * Maps each table FitMode ordinal to a switch case number, FitData to 1 and FitWidget to 2, with
 * any other constant left at 0.
 */
package app.analytics3;

import com.salesforce.easdk.impl.data.table.TableWidgetParameters;

public abstract class FitModeSwitchMap {
    public static final int[] $SwitchMap$com$salesforce$easdk$impl$data$table$TableWidgetParameters$FitMode;

    static {
        int[] map = new int[TableWidgetParameters.FitMode.values().length];
        // If a constant is missing at runtime, its slot stays 0 instead of class initialization
        // failing.
        try {
            map[TableWidgetParameters.FitMode.FitData.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TableWidgetParameters.FitMode.FitWidget.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$easdk$impl$data$table$TableWidgetParameters$FitMode = map;
    }
}
