/*
 * Two-constant enum; ENTRIES wraps values() once as a Kotlin EnumEntries list, which getEntries
 * returns unchanged.
 */
package app.decomposition.types;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RenderMode {
    DESIGN,

    RENDITION;

    public static final EnumEntries<RenderMode> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<RenderMode> getEntries() {
        return ENTRIES;
    }
}
