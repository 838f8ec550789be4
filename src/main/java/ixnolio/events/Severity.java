/*
 * Lists three severity levels, ERROR, WARNING and INFO, and exposes them through an EnumEntries
 * list built once from values().
 */
package ixnolio.events;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Severity {
    ERROR,
    WARNING,
    INFO;

    public static final EnumEntries<Severity> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Severity> getEntries() {
        return ENTRIES;
    }
}
