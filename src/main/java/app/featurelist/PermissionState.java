/*
 * Two permission outcomes as an enum, with getEntries returning a list of its values built once
 * when the class loads.
 */
package app.featurelist;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PermissionState {
    HAS_PERMISSION,
    REQUEST_PERMISSION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PermissionState> getEntries() {
        return $ENTRIES;
    }
}
