package com.salesforce.mobilecustomization.framework.components;

import com.salesforce.mobilecustomization.framework.data.TimelineItem;

// Switch case numbers for TimelineItem.TimeState, indexed by ordinal
public abstract class TimeStateMappings {

    /**
     * Sized by the enum, so a newly added TimeState gets slot 0, meaning no case matched.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[TimelineItem.TimeState.values().length];

    static {
        // Only FUTURE and PRESENT get case numbers; every other state falls to the default branch.
        $EnumSwitchMapping$0[TimelineItem.TimeState.FUTURE.ordinal()] = 1;
        $EnumSwitchMapping$0[TimelineItem.TimeState.PRESENT.ordinal()] = 2;
    }
}
