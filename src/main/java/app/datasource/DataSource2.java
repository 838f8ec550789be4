/*
 * Two-valued enum naming where data came from, CACHE or SERVER, with its constants also exposed as
 * Kotlin EnumEntries.
 */
package app.datasource;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DataSource2 {
    CACHE,
    SERVER;

    public static final EnumEntries<DataSource2> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DataSource2> getEntries() {
        return ENTRIES;
    }
}
