package com.salesforce.nimbus.plugins.lds.v8;

import jobs.JobState;

/**
 * Maps JobState ordinals to case numbers 1 through 6 in the order STARTED, RUNNING, EVICTED,
 * CANCELED, SUCCEEDED, ERROR. Unlisted states stay 0 and match no case.
 */
public abstract class JobStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by the full enum, so indexing by any existing state's ordinal stays in bounds.
        int[] mapping = new int[JobState.values().length];
        try {
            mapping[JobState.STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JobState.RUNNING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JobState.EVICTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JobState.CANCELED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JobState.SUCCEEDED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[JobState.ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
