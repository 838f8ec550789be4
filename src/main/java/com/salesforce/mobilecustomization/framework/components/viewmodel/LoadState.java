package com.salesforce.mobilecustomization.framework.components.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * The LoadState class represents the current load state of the app's data
 */
public enum LoadState {
    /** The loading state means that the load has been started and is waiting for a result */
    Loading,
    /** The Complete state means that the loading process was completed with or without data */
    Complete,
    /** The Error state means that an error occurred while trying to load data */
    Error;

    /**
     * Built once from values(), so getEntries returns the same list every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LoadState> getEntries() {
        return $ENTRIES;
    }
}
