/*
 * Fixed case numbers 1 to 9 for the MeasureFilterOperator constants, stored by ordinal, so a
 * switch on an operator stays correct even when the enum's declaration order shifts.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter;

import com.salesforce.easdk.impl.ui.data.MeasureFilterOperator;

public abstract class MeasureFilterOperatorMap {
    /**
     * Indexed by ordinal; for example Between maps to 1 and LesserThanOrEqual to 9, and any
     * operator not listed keeps the default 0.
     */
    public static final int[] $SwitchMap$com$salesforce$easdk$impl$ui$data$MeasureFilterOperator;

    // Maps each operator ordinal to its switch case index.
    static {
        int[] ordinals = new int[MeasureFilterOperator.values().length];
        // A NoSuchFieldError for a missing constant is swallowed, leaving that slot at 0 and the
        // rest of the table filled.
        try {
            ordinals[MeasureFilterOperator.Between.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MeasureFilterOperator.IsNull.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MeasureFilterOperator.IsNotNull.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MeasureFilterOperator.Equals.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MeasureFilterOperator.NotEquals.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MeasureFilterOperator.GreaterThan.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MeasureFilterOperator.GreaterThanOrEqual.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MeasureFilterOperator.LesserThan.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MeasureFilterOperator.LesserThanOrEqual.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$salesforce$easdk$impl$ui$data$MeasureFilterOperator = ordinals;
    }
}
