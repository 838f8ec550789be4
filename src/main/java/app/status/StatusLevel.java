/*
 * Four status levels, each with a lowercase string returned by getValue, such as WARNING giving
 * "warning". entries lists them in declaration order.
 */
package app.status;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum StatusLevel {
    SUCCESS("success"),
    ERROR("error"),
    WARNING("warning"),
    INFO("info");

    public static final EnumEntries<StatusLevel> entries = EnumEntriesKt.enumEntries(values());
    /**
     * The string is set once per constant and never changes.
     */
    public final String value;

    StatusLevel(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<StatusLevel> getEntries() {
        return entries;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
