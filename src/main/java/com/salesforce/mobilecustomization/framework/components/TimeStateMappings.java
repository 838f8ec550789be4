/*
 * Fills a table that maps TimedList.Status ordinals to case numbers, FUTURE to 1 and PRESENT to 2.
 * Any other status stays at the array default 0.
 */
package com.salesforce.mobilecustomization.framework.components;

import com.salesforce.mobilecustomization.framework.data.TimedList;

// Switch case numbers for TimedList.Status, indexed by ordinal
public abstract class TimeStateMappings {

    public static final int[] $EnumSwitchMapping$0 = new int[TimedList.Status.values().length];

    static {
        $EnumSwitchMapping$0[TimedList.Status.FUTURE.ordinal()] = 1;
        $EnumSwitchMapping$0[TimedList.Status.PRESENT.ordinal()] = 2;
    }
}
