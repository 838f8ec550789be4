/*
 * Outcome of a list view summary fetch, paired with its data in ListViewSummaryWrapper; ENTRIES
 * exposes Kotlin enum entries.
 */
package app.listview2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FetchStatus {
    SUCCESS,
    FAILURE;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FetchStatus> getEntries() {
        return ENTRIES;
    }

    FetchStatus() {
    }
}
