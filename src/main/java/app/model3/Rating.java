/*
 * Three rating states, NONE, GOOD and BAD, with no attached data, and entries lists them in that
 * order.
 */
package app.model3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Rating {
    NONE,
    GOOD,
    BAD;

    public static final EnumEntries<Rating> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Rating> getEntries() {
        return entries;
    }
}
