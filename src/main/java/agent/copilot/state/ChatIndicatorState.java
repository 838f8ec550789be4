package agent.copilot.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * What the chat indicator shows; only one state is active at a time.
 */
public enum ChatIndicatorState {
    NEUTRAL,
    LOADING,
    NEW_MESSAGE_ALERT,
    UNREAD_MESSAGE;

    /**
     * Cached list of constants in declaration order.
     */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ChatIndicatorState> getEntries() {
        return entries;
    }
}
