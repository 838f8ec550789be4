/*
 * Holds a lookup table from FilterCondition ordinal to switch case number: Contains maps to 1,
 * DoesNotContain to 2 and StartsWith to 3, and every other condition stays 0.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import app.filter.date.FilterCondition;

public abstract class TextOperatorSwitchMap {
    public static final int[] $SwitchMap$filter$FilterCondition = new int[FilterCondition.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time leaves only its own slot
        // 0.
        try {
            $SwitchMap$filter$FilterCondition[FilterCondition.Contains.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        try {
            $SwitchMap$filter$FilterCondition[FilterCondition.DoesNotContain.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
            ;
        }

        try {
            $SwitchMap$filter$FilterCondition[FilterCondition.StartsWith.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
            ;
        }

    }
}
