/*
 * Two analytics event kinds, page views and interactions; ENTRIES wraps values() once, so
 * getEntries returns the same list on every call.
 */
package app.analytics.services;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Analytics event type
 */
public enum EventType {
    PAGE_VIEW,
    INTERACTION;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<EventType> getEntries() {
        return ENTRIES;
    }

    EventType() {}
}
