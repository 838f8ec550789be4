/*
 * Two-value enum, ALWAYS or NEVER, that exposes its constants as a Kotlin EnumEntries list built
 * once from values().
 */
package exceptions;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ShowPolicy {
    ALWAYS,
    NEVER;

    @NotNull
    private static final EnumEntries<ShowPolicy> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ShowPolicy> getEntries() {
        return entries;
    }
}
