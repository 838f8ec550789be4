/*
 * Enumerates two selection outcomes; entries wraps values() once at class load, keeping the order
 * Selection then Result, and getEntries returns that list.
 */
package app.widget.interaction;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SelectionOutcome {
    Selection,
    Result;

    public static final EnumEntries<SelectionOutcome> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SelectionOutcome> getEntries() {
        return entries;
    }
}
