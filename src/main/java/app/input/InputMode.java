/*
 * Two input modes, NLS and KBS, reachable through values() and through an EnumEntries list built
 * once at class load.
 */
package app.input;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum InputMode {
    NLS, KBS;
    @NotNull
    public static EnumEntries<InputMode> getEntries() {
        return entries;
    }

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
