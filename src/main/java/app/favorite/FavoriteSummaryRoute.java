/*
 * Single-entry route enum whose constant maps to a fixed route string; entries exposes its
 * constants as Kotlin EnumEntries.
 */
package app.favorite;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FavoriteSummaryRoute {
    HOME_FAVORITE_SUMMARY;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FavoriteSummaryRoute> getEntries() {
        return entries;
    }

    @NotNull
    public final String getDefinition() {
        return "home/favoriteSummaryView";
    }
}
