/*
 * Fills a table that maps LoadState ordinals to case numbers, Loading to 1 and Complete to 2.
 * Error is left at the array default 0.
 */
package com.salesforce.mobilecustomization.plugin.ui;

import com.salesforce.mobilecustomization.framework.components.viewmodel.LoadState;

// Switch case numbers for LoadState, indexed by ordinal
public abstract class LoadStateMappings {

    public static final int[] $EnumSwitchMapping$0 = new int[LoadState.values().length];

    static {
        $EnumSwitchMapping$0[LoadState.Loading.ordinal()] = 1;
        $EnumSwitchMapping$0[LoadState.Complete.ordinal()] = 2;
    }
}
