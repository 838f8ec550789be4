/*
 * Two-constant enum; ENTRIES wraps values() once as a Kotlin EnumEntries list, which getEntries
 * returns unchanged.
 */
package app.decomposition.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum KeyValueMode {
    DEF_KEY,

    REF_VALUE;

    public static final EnumEntries<KeyValueMode> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<KeyValueMode> getEntries() {
        return ENTRIES;
    }
}
