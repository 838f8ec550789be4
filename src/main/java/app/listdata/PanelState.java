/*
 * Three-state enum (Pending, Show, Hide) that exposes its constants as an EnumEntries list built
 * once from values().
 */
package app.listdata;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PanelState {
    Pending,
    Show,
    Hide;

    /**
     * Entries follow declaration order, so Pending is index 0 and Hide is index 2.
     */
    public static final EnumEntries<PanelState> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PanelState> getEntries() {
        return ENTRIES;
    }
}
