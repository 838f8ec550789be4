/*
 * Two layout orientations; getEntries returns a list built once from values() at class load, so
 * COLUMN comes first and ROW second.
 */
package com.salesforce.mobilecustomization.components.base;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Component layout orientation
 */


public enum LayoutOrientation {
    COLUMN,
    ROW;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LayoutOrientation> getEntries() {
        return $ENTRIES;
    }
}
