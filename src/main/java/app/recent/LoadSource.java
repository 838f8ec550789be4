/*
 * Tags where a load result came from: the network, the cache, or a failure. entries exposes the
 * constants as a Kotlin list.
 */
package app.recent;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LoadSource {
    NETWORK,
    FAILURE,
    CACHE;
    
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LoadSource> getEntries() {
        return entries;
    }
}
