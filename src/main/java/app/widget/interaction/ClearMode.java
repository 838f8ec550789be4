/*
 * Enumerates three clear modes; entries wraps values() once at class load, keeping the order
 * ClearAll, ClearInclude, ClearExclude, and getEntries returns that list.
 */
package app.widget.interaction;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ClearMode {
    ClearAll,
    ClearInclude,
    ClearExclude;

    public static final EnumEntries<ClearMode> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ClearMode> getEntries() {
        return entries;
    }
}
