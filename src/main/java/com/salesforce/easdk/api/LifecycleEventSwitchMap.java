/*
 * Builds an array indexed by Lifecycle.Event ordinal that gives 1 for ON_START, 2 for ON_DESTROY
 * and 0 for every other event. Each slot is filled in its own try block, so a constant missing at
 * run time leaves its slot at 0 and the other slot is still set.
 */
package com.salesforce.easdk.api;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    // Maps lifecycle events to the case indexes used by switch statements
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_DESTROY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
