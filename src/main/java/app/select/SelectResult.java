/*
 * Enumerates four constants, SUCCESSFUL, REREGISTER, CANCELLED and ALREADY_SELECTED. entries gives
 * them as a Kotlin list in declaration order.
 */
package app.select;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SelectResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED;
    
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SelectResult> getEntries() {
        return entries;
    }
}
