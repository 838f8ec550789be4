/*
 * Names nine Aura telemetry events, from background or manual start through progress, heartbeat
 * and bridge loading to completion, cancellation or error.
 */
package app.telemetry2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AuraEventType {
    AURA_IN_PROGRESS,
    BACKGROUND_START,
    BACKGROUND_CANCEL,
    BRIDGE_LOADED,
    COMPLETED,
    HEARTBEAT,
    ERROR,
    MANUAL_START,
    CANCELED;

    public static final EnumEntries<AuraEventType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AuraEventType> getEntries() {
        return entries;
    }
}
