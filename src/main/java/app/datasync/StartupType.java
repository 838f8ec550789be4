/*
 * Lists the three startup kinds in declaration order; $ENTRIES is built once from values() and
 * getEntries returns that same list.
 */
package app.datasync;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum StartupType {
    WarmStart,
    ColdStart,
    PostBridgeLoaded;

    public static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<StartupType> getEntries() {
        return $ENTRIES;
    }
}
