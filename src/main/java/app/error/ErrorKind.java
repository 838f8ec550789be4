/*
 * Classifies errors as network or other, also exposing both constants as a Kotlin EnumEntries
 * list.
 */
package app.error;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ErrorKind {
    NETWORK_ERROR, OTHER_ERROR;

    @NotNull
    public static EnumEntries<ErrorKind> getEntries() {
        return entries;
    }

    /**
     * Built once during class initialization, so getEntries returns this same list each call.
     */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
