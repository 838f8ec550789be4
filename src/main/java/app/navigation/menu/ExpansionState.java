/*
 * Lists three expansion states: NON_EXPANDING, COLLAPSED and EXPANDED. They are exposed in
 * declaration order through a Kotlin EnumEntries list built once from values().
 */
package app.navigation.menu;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ExpansionState {
    NON_EXPANDING,
    COLLAPSED,
    EXPANDED;

    public static final EnumEntries<ExpansionState> ENTRIES = EnumEntriesKt.<ExpansionState>enumEntries(
        values()
    );

    public static @NotNull EnumEntries<ExpansionState> getEntries() {
        return ENTRIES;
    }

    ExpansionState() {
    }
}
