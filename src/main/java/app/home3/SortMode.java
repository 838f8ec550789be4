/*
 * Lists two sort modes, MruList and SoqlList, which ENTRIES and getEntries expose in declaration
 * order.
 */
package app.home3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SortMode {
    MruList,
    SoqlList;
    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SortMode> getEntries() {
        return ENTRIES;
    }
}
