/*
 * Lists four analytics event categories and exposes them as a Kotlin EnumEntries list built once
 * from values() when the class loads.
 */
package app.analytics5;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EventCategory {
    PAGE_VIEW,
    INTERACTION,
    ERROR,
    PERF;

    public static final EnumEntries<EventCategory> entries = EnumEntriesKt.enumEntries(values());

    public static @NotNull EnumEntries<EventCategory> getEntries() {
        return entries;
    }
}
