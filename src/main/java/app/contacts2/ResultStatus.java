/*
 * Enum of four result outcomes with no extra data; entries is built once from values() and lists
 * them in declaration order.
 */
package app.contacts2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ResultStatus {
    SUCCESS,
    UPDATE,
    ERROR,
    TRIAGE;

    public static final EnumEntries<ResultStatus> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ResultStatus> getEntries() {
        return entries;
    }
}
