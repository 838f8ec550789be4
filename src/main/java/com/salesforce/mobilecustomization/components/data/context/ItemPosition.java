package com.salesforce.mobilecustomization.components.data.context;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Where an item sits in its container; ItemPositionMappings gives case numbers only for FIRST and
 * LAST.
 */
public enum ItemPosition {
    /** The first item in the container */
    FIRST(),
    /** An item somewhere in the middle of the container */
    MIDDLE(),
    /** The last item in the container */
    LAST();

    /**
     * Built once from values(), so getEntries returns the same list every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ItemPosition> getEntries() {
        return $ENTRIES;
    }
}
