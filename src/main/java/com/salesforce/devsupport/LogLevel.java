/*
 * Declares four log levels, debug, info, warning and error, with ordinals 0 to 3, and getEntries
 * returns one shared list of them built at class load.
 */
package com.salesforce.devsupport;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LogLevel {
    debug,
    info,
    warning,
    error;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LogLevel> getEntries() {
        return $ENTRIES;
    }
}
