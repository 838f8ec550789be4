/*
 * Gives COLUMN case 1 and ROW case 2, matching declaration order. With both constants present no
 * slot stays 0, and a constant missing at run time leaves only its own slot unset.
 */
package com.salesforce.mobilecustomization.components.base;

/**
 * Switch mapping of {@link LayoutOrientation} ordinals used by when-expressions.
 */

public abstract class OrientationSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LayoutOrientation.values().length];
        try {
            mapping[LayoutOrientation.COLUMN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LayoutOrientation.ROW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
