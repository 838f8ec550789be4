package agent.copilot.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Whether an interaction came from typed text or voice input.
 */
public enum ClickSource {
    CLICK_TEXT,
    CLICK_VOICE;

    /**
     * Cached list of constants in declaration order.
     */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ClickSource> getEntries() {
        return entries;
    }
}
