/*
 * Lists five lowercase category constants, and getEntries hands back one list of them, built once
 * at class load in declaration order.
 */
package com.salesforce.devsupport;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Constant names are lowercase, so valueOf("js") succeeds while valueOf("JS") throws
 * IllegalArgumentException.
 */
public enum CacheCategory {
    download,
    cache,
    js,
    performance,
    unspecified;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CacheCategory> getEntries() {
        return $ENTRIES;
    }
}
