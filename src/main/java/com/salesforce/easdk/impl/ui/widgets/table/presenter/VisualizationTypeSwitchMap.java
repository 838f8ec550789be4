/*
 * Builds a lookup from each VisualizationType ordinal to a small case number, with valuestable as
 * 1, comparisontable as 2 and pivottable as 3; every other constant keeps 0.
 */
package com.salesforce.easdk.impl.ui.widgets.table.presenter;

import com.salesforce.easdk.impl.data.VisualizationType;

public abstract class VisualizationTypeSwitchMap {

    public static final int[] $SwitchMap$com$salesforce$easdk$impl$data$VisualizationType;

    static {
        int[] iArr = new int[VisualizationType.values().length];
        // If a constant is missing at run time, NoSuchFieldError is caught and that slot stays 0
        // rather than failing class setup.
        try {
            iArr[VisualizationType.valuestable.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[VisualizationType.comparisontable.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[VisualizationType.pivottable.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$salesforce$easdk$impl$data$VisualizationType = iArr;
    }
}
