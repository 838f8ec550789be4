/*
 * Three load outcomes, SUCCESS, FAILURE and LOADING, with an EnumEntries list cached once from
 * values() at class load.
 */
package app.input;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LoadState {
    SUCCESS, FAILURE, LOADING;
    @NotNull
    public static EnumEntries<LoadState> getEntries() {
        return entries;
    }

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
