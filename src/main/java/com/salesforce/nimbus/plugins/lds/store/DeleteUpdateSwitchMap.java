/*
 * Maps SqliteOperationType ordinals to case numbers, DELETE to 1 and UPDATE to 2; every other
 * operation stays 0 and matches no case.
 */
package com.salesforce.nimbus.plugins.lds.store;

public abstract class DeleteUpdateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SqliteOperationType.values().length];
        try {
            mapping[SqliteOperationType.DELETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SqliteOperationType.UPDATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
