/*
 * Two-valued enum marking input as GOOD or BAD, with its constants also exposed as a Kotlin
 * EnumEntries list.
 */
package app.ai;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum InputValidity {
    GOOD,
    BAD;

    public static final EnumEntries<InputValidity> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<InputValidity> getEntries() {
        return ENTRIES;
    }
}
