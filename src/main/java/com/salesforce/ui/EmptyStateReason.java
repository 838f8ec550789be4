/*
 * Lists three reasons an empty state can have, in declared order. ENTRIES wraps values() once as a
 * Kotlin EnumEntries list, and getEntries returns that list.
 */
package com.salesforce.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EmptyStateReason {
    NoApp,
    NoObject,
    NoCommunity;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    EmptyStateReason() {
    }

    @NotNull
    public static EnumEntries<EmptyStateReason> getEntries() {
        return ENTRIES;
    }
}
