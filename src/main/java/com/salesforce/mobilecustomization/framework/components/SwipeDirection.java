/*
 * Enumerates the two swipe directions, left and right. They are also exposed through getEntries as
 * a Kotlin EnumEntries list built once from values().
 */
package com.salesforce.mobilecustomization.framework.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SwipeDirection {
    /** Swipe to the left */
    LeftSwipe(),
    /** Swipe to the Right */
    RightSwipe();

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SwipeDirection> getEntries() {
        return $ENTRIES;
    }
}
