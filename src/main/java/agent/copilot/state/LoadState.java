package agent.copilot.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Lifecycle of a load: INITIAL before any request, then LOADING, ending in READY or ERROR.
 */
public enum LoadState {
    INITIAL,
    LOADING,
    READY,
    ERROR;

    /**
     * Cached list of constants in declaration order.
     */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LoadState> getEntries() {
        return entries;
    }
}
