/*
 * Case numbers do not follow ordinal order: ERROR at ordinal 2 gets 1, EMPTY_CACTUS at ordinal 1
 * gets 2, and EMPTY at ordinal 0 stays 0.
 */
package com.salesforce.mobilecustomization.components.base;

/**
 * Switch mapping of {@link EmptyState} ordinals used by when-expressions.
 */


public abstract class EmptyStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[EmptyState.values().length];
        try {
            mapping[EmptyState.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EmptyState.EMPTY_CACTUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
