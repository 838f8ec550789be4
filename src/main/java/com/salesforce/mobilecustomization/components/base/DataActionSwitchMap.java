/*
 * Maps DataAction ordinals to case numbers: POSITIVE gets 1, and every other constant keeps the
 * array default 0, as POSITIVE also does if it is absent at run time.
 */
package com.salesforce.mobilecustomization.components.base;

import com.salesforce.mobilecustomization.components.data.DataAction;

/**
 * Switch mapping of {@link DataAction} ordinals used by when-expressions.
 */


public abstract class DataActionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DataAction.values().length];
        try {
            mapping[DataAction.POSITIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
