/*
 * Pairs each timeline state with a drawable id from DrawableIds, except SPINNER, which carries
 * null.
 */
package com.salesforce.mobilecustomization.components.base;

import app.resources2.DrawableIds;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Timeline event states and their default icons.
 */


public enum TimelineEvent {
    // Animated progress indicator
    SPINNER(null),
    START(DrawableIds.mcf_timeline_event_start),
    COMPLETE(DrawableIds.mcf_timeline_event_complete),
    SEARCH(DrawableIds.mcf_timeline_event_search),
    ERROR(DrawableIds.mcf_timeline_event_error);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @Nullable
    private final Integer resId;

    TimelineEvent(@Nullable Integer resId) {
        this.resId = resId;
    }

    @NotNull
    public static EnumEntries<TimelineEvent> getEntries() {
        return $ENTRIES;
    }

    /**
     * Nullable because SPINNER has no drawable, so callers must handle null before using the id as
     * a resource; the other four always return their DrawableIds value.
     */
    @Nullable
    public final Integer getResId() {
        return resId;
    }
}
