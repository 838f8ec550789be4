/*
 * Lists the explorer page kinds reported in analytics. Each constant carries the label sent for
 * it, and that label can differ from the constant name, as with OAReport and "Report".
 */
package app.analytics3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ExplorerPageType {
    App("App"),
    Dashboard("Dashboard"),
    Lens("Lens"),
    Dataset("Dataset"),
    OAReport("Report"),
    OADashboard("Lightning Dashboard"),
    OAFolder("Folder"),
    ViewAllRecents("Recents - View All"),
    ViewAllFavorites("Favorites - View All"),
    ViewAllPinnedCollections("Pinned Collections - View All"),
    TabBrowse("Tab - Browse"),
    TabCollections("Tab - Collections"),
    Collection("Collection");

    /**
     * Built once from values(), so callers share one ordered list of all constants instead of
     * getting a fresh array per call.
     */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public final String label;

    ExplorerPageType(String label) {
        this.label = label;
    }

    /**
     * Returns the label, not name(); for example, OADashboard yields "Lightning Dashboard".
     */
    @NotNull
    public final String getValue() {
        return label;
    }

    @NotNull
    public static EnumEntries<ExplorerPageType> getEntries() {
        return entries;
    }
}
