/*
 * Marks where a favorites result came from: a network fetch, a failed fetch, or the local cache.
 * entries exposes the constants as Kotlin EnumEntries.
 */
package app.favorites;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FavoritesSource {
    NETWORK,
    FAILURE,
    CACHE;

    @NotNull
    public static final EnumEntries<FavoritesSource> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FavoritesSource> getEntries() {
        return entries;
    }

    FavoritesSource() {
    }
}
