/*
 * Four default quick actions, each carrying the string getValue returns. The strings are lowercase
 * and may contain a space, so SCAN_BARCODE gives "scan barcode", not the constant's name.
 */
package com.salesforce.mobilecustomization.components.base;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Default quick actions provided by the mcf.
 */


public enum QuickAction2 {
    DIRECTIONS("directions"),
    SCAN_BARCODE("scan barcode"),
    TAKE_PHOTO("take photo"),
    UPLOAD("upload");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    QuickAction2(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<QuickAction2> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
