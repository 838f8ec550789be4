/*
 * Three empty-state kinds without fields; EmptyStateSwitchMap gives ERROR case 1 and EMPTY_CACTUS
 * case 2, leaving EMPTY at 0.
 */
package com.salesforce.mobilecustomization.components.base;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Empty state types.
 */


public enum EmptyState {

    EMPTY,
    EMPTY_CACTUS,
    ERROR;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<EmptyState> getEntries() {
        return $ENTRIES;
    }
}
