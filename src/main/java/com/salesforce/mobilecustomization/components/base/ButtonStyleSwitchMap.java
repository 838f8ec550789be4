/*
 * Gives each ButtonStyle2 ordinal a case number: NEUTRAL 1, OUTLINE_BRAND 2, BRAND 3 and
 * TEXT_DESTRUCTIVE 4, which is not the enum's declaration order.
 */
package com.salesforce.mobilecustomization.components.base;

/**
 * Switch mapping of {@link ButtonStyle2} ordinals used by when-expressions.
 */


public abstract class ButtonStyleSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ButtonStyle2.values().length];
        // Each store has its own catch, so a constant absent at run time leaves only its own slot
        // at 0 and the rest still set.
        try {
            mapping[ButtonStyle2.NEUTRAL_BUTTON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ButtonStyle2.OUTLINE_BRAND_BUTTON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ButtonStyle2.BRAND_BUTTON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ButtonStyle2.TEXT_DESTRUCTIVE_BUTTON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
