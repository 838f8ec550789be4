/*
 * Names the loading states: not loading, loading, error and not available.
 */
package app.home3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LoadState {
    NOT_LOADING,
    LOADING,
    ERROR,
    NOT_AVAILABLE;
    /**
     * Entries follow declaration order, so NOT_LOADING comes first.
     */
    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LoadState> getEntries() {
        return ENTRIES;
    }
}
