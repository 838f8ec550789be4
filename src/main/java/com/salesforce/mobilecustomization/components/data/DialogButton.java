/*
 * Enumerates three dialog buttons: positive, negative and default. They are also exposed through
 * getEntries as a Kotlin EnumEntries list built once from values().
 */
package com.salesforce.mobilecustomization.components.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DialogButton {
    POSITIVE,
    NEGATIVE,
    DEFAULT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DialogButton> getEntries() {
        return $ENTRIES;
    }
}
