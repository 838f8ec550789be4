/*
 * Maps each ReportFormat ordinal to a case number: 1 for MATRIX, 2 for MULTI_BLOCK, and 0 for any
 * other format.
 */
package app.filter;

import com.salesforce.easdk.impl.network.model.ReportFormat;

public abstract class ReportFormatSwitchMap {
    public static final int[] $SwitchMap$com$salesforce$easdk$impl$network$model$ReportFormat;

    static {
        int[] map = new int[ReportFormat.values().length];
        // NoSuchFieldError is caught so the table still builds when a constant is missing from the
        // ReportFormat loaded at run time; that slot then stays 0.
        try {
            map[ReportFormat.MATRIX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReportFormat.MULTI_BLOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$easdk$impl$network$model$ReportFormat = map;
    }
}
