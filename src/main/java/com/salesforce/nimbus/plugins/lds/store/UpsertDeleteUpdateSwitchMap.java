/*
 * Maps SqliteOperationType ordinals to case numbers UPSERT 1, DELETE 2 and UPDATE 3; other
 * operations stay 0.
 */
package com.salesforce.nimbus.plugins.lds.store;

public abstract class UpsertDeleteUpdateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SqliteOperationType.values().length];
        // A NoSuchFieldError for a constant absent at run time is swallowed, which leaves that
        // slot 0 instead of failing class initialization.
        try {
            mapping[SqliteOperationType.UPSERT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SqliteOperationType.DELETE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SqliteOperationType.UPDATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
