/*
 * Fills a lookup table where FIRST maps to 1 and LAST maps to 2. MIDDLE keeps the array default 0,
 * so a switch on it finds no numbered case.
 */
package com.salesforce.mobilecustomization.framework.components;

import com.salesforce.mobilecustomization.components.data.context.ItemPosition;

// Switch case numbers for ItemPosition, indexed by ordinal
public abstract class ItemPositionMappings {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] positions = new int[ItemPosition.values().length];
        positions[ItemPosition.FIRST.ordinal()] = 1;
        positions[ItemPosition.LAST.ordinal()] = 2;
        $EnumSwitchMapping$0 = positions;
    }
}
