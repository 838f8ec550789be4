/*
 * Enum with a single constant; ENTRIES wraps values() once as a Kotlin EnumEntries list, which
 * getEntries returns.
 */
package app.decomposition.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FlattenMode {
    FLATTEN;

    public static final EnumEntries<FlattenMode> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FlattenMode> getEntries() {
        return ENTRIES;
    }
}
