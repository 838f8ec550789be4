/*
 * Tells whether a search event came from text being submitted or from text changing. ENTRIES
 * builds the EnumEntries list once from values().
 */
package com.salesforce.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SearchEventType {
    Submit,
    Changed;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    SearchEventType() {
    }

    @NotNull
    public static EnumEntries<SearchEventType> getEntries() {
        return ENTRIES;
    }
}
