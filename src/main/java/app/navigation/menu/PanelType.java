/*
 * Two panel kinds, MOBILE_HOME and DEFAULT, with a Kotlin EnumEntries list of both in declaration
 * order, built once.
 */
package app.navigation.menu;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PanelType {
    MOBILE_HOME,
    DEFAULT;

    public static final EnumEntries<PanelType> ENTRIES = EnumEntriesKt.<PanelType>enumEntries(
        values()
    );

    public static @NotNull EnumEntries<PanelType> getEntries() {
        return ENTRIES;
    }

    PanelType() {
    }
}
