/*
 * Fills a table that maps each ActionType ordinal to a case number, 1 through 4 in declaration
 * order from ACTION_EMAIL to ACTION_LWC_ACTIONS. This gives all four constants a nonzero entry.
 */
package com.salesforce.mobilecustomization.framework.data;

// Switch case numbers for ActionType, indexed by ordinal
public abstract class ActionTypeMappings {

    public static final int[] $EnumSwitchMapping$0 = new int[ActionType.values().length];

    static {
        $EnumSwitchMapping$0[ActionType.ACTION_EMAIL.ordinal()] = 1;
        $EnumSwitchMapping$0[ActionType.ACTION_CALL.ordinal()] = 2;
        $EnumSwitchMapping$0[ActionType.ACTION_MAP.ordinal()] = 3;
        $EnumSwitchMapping$0[ActionType.ACTION_LWC_ACTIONS.ordinal()] = 4;
    }
}
