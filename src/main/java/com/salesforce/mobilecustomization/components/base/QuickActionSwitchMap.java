/*
 * Case numbers follow QuickAction2's declaration order, so each slot holds its ordinal plus one:
 * DIRECTIONS at ordinal 0 gets 1 and UPLOAD at ordinal 3 gets 4. Each store has its own catch, so
 * a constant missing at run time leaves only its own slot at 0.
 */
package com.salesforce.mobilecustomization.components.base;

/**
 * Switch mapping of {@link QuickAction2} ordinals used by when-expressions.
 */


public abstract class QuickActionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[QuickAction2.values().length];
        try {
            mapping[QuickAction2.DIRECTIONS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuickAction2.SCAN_BARCODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuickAction2.TAKE_PHOTO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[QuickAction2.UPLOAD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
