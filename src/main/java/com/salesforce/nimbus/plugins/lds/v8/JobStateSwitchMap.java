package com.salesforce.nimbus.plugins.lds.v8;

import lds.priming.BatchStatus;

/**
 * Maps BatchStatus ordinals to case numbers 1 through 6 in the order STARTED, RUNNING, EVICTED,
 * CANCELED, SUCCEEDED, ERROR. Unlisted states stay 0 and match no case.
 */
public abstract class JobStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the full enum, so indexing by any existing state's ordinal stays in bounds.
        int[] mapping = new int[BatchStatus.values().length];
        try {
            mapping[BatchStatus.STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BatchStatus.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BatchStatus.EVICTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BatchStatus.CANCELED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BatchStatus.SUCCEEDED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BatchStatus.ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
