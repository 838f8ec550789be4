/*
 * Single-value enum for the export navigation action; getAction returns the fixed key
 * "export_nav_action", and getEntries returns the cached entries.
 */
package contacts.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ExportNavAction {
    EXPORT_NAVIGATION;
    
    @NotNull
    public static final EnumEntries allEntries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public final String getAction() {
        return "export_nav_action";
    }

    @NotNull
    public static EnumEntries<ExportNavAction> getEntries() {
        return allEntries;
    }
}
