/*
 * Lists six batch states; getEntries returns a Kotlin EnumEntries list built once from values()
 * when the enum loads.
 */
package lds.priming;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BatchStatus {
    STARTED,
    RUNNING,
    EVICTED,
    SUCCEEDED,
    ERROR,
    CANCELED;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BatchStatus> getEntries() {
        return $ENTRIES;
    }
}
