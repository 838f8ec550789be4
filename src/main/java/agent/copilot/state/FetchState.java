package agent.copilot.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Same four stages as LoadState but a separate type, so the two cannot be mixed up.
 */
public enum FetchState {
    INITIAL,
    LOADING,
    READY,
    ERROR;

    /**
     * Cached list of constants in declaration order.
     */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FetchState> getEntries() {
        return entries;
    }
}
