/*
 * Lists two observer targets, Webview and Worker, and returns them as one EnumEntries list built
 * once when the class loads.
 */
package com.salesforce.nimbus.plugins.lds.observer;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ObserverTarget {
    Webview,
    Worker;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ObserverTarget> getEntries() {
        return $ENTRIES;
    }
}
