/*
 * A two-valued result, success or failure. entries is built once from values() when the class
 * loads, and getEntries returns that same list.
 */
package app.listview3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Outcome {
    SUCCESS,
    FAILURE;
    
    @NotNull
    public static final EnumEntries<Outcome> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Outcome> getEntries() {
        return entries;
    }
}
