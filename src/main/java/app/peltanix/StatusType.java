/*
 * Four status kinds, each carrying a lowercase string such as "error" in value. entries exposes
 * them as a Kotlin EnumEntries list built once from values(), in declaration order.
 */
package app.peltanix;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum StatusType {
    SUCCESS("success"), ERROR("error"), WARNING("warning"), INFO("info");

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public final String value;

    StatusType(String s) {
        this.value = s;
    }

    @NotNull
    public static EnumEntries<StatusType> getEntries() {
        return entries;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
