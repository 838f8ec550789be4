/*
 * Holds a lookup table from DimensionFilterOperator ordinal to switch case number: Equals maps to
 * 1, NotEquals maps to 2, and every other operator stays 0.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import com.salesforce.easdk.impl.ui.data.DimensionFilterOperator;

public abstract class DimensionOperatorSwitchMap {
    public static final int[] $SwitchMap$com$salesforce$easdk$impl$ui$data$DimensionFilterOperator = new int[DimensionFilterOperator.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time raises NoSuchFieldError,
        // which is skipped and leaves only that slot 0.
        try {
            $SwitchMap$com$salesforce$easdk$impl$ui$data$DimensionFilterOperator[DimensionFilterOperator.Equals.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        try {
            $SwitchMap$com$salesforce$easdk$impl$ui$data$DimensionFilterOperator[DimensionFilterOperator.NotEquals.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
            ;
        }

    }
}
