/*
 * Lists the two values SERVER and CACHE. entries is built from values() once, when the class
 * loads, and getEntries returns that same list.
 */
package app.contacts;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CacheTarget {
    SERVER,
    CACHE;

    public static final EnumEntries<CacheTarget> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CacheTarget> getEntries() {
        return entries;
    }

    @NotNull
    public static final NoInstanceF Companion = new NoInstanceF(0);

}
