/*
 * Lists three view types and exposes them as a Kotlin EnumEntries list, built once from values()
 * when the enum loads.
 */
package app.factory;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ViewType {
    CRMA,
    HomeCollection,
    OA;

    public static final EnumEntries<ViewType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ViewType> getEntries() {
        return entries;
    }
}
