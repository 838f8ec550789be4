package agent.copilot.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Two ways an action result can be rendered.
 */
public enum ActionUiType {
    RECORD_UI,
    LINK_UI;

    /**
     * Cached list of constants in declaration order.
     */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ActionUiType> getEntries() {
        return entries;
    }
}
