/*
 * Records where a report summary came from: the network, the cache, or a failed load. entries
 * exposes these as Kotlin EnumEntries.
 */
package app.report3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReportLoadSource {
    NETWORK,
    FAILURE,
    CACHE;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ReportLoadSource> getEntries() {
        return entries;
    }
}
