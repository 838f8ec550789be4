/*
 * Names three home sections, Recent, Favorite and PinnedCollection; getEntries returns them in
 * that order from a list built once.
 */
package app.analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HomeSection {
    Recent,
    Favorite,
    PinnedCollection;

    public static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<HomeSection> getEntries() {
        return $ENTRIES;
    }
}
