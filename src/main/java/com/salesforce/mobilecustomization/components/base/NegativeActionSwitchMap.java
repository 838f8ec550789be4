/*
 * Same shape as DataActionSwitchMap but keyed on NEGATIVE: that ordinal gets case 1, and every
 * other DataAction ordinal keeps 0.
 */
package com.salesforce.mobilecustomization.components.base;

import com.salesforce.mobilecustomization.components.data.DataAction;

/**
 * Switch mapping of {@link DataAction} ordinals used by when-expressions.
 */


public abstract class NegativeActionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DataAction.values().length];
        try {
            mapping[DataAction.NEGATIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
