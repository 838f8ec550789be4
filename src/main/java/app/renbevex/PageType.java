/*
 * Names twelve page kinds and pairs each with the page-type string that getType returns. The first
 * three constants carry standard__ strings; the other nine carry native__ strings. entries is
 * built once from values(), so its order follows the declarations below. A new page kind needs
 * both a constant and its string here.
 */
package app.renbevex;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PageType {
    /**
     * Match each string exactly as written, including the double underscore after the prefix.
     */
    SALES_CLOUD_HOME("standard__namedPage"),
    SALES_CLOUD_OBJECT_HOME("standard__objectPage"),
    SALES_CLOUD_RECORD_HOME("standard__recordPage"),
    SALES_CLOUD_RELATED_LISTS("native__renbeVexRelatedLists"),
    SALES_CLOUD_ACTIVITY_TIMELINE("native__renbeVexActivityTimeline"),
    SALES_CLOUD_ONBOARDING("native__renbeVexOnboarding"),
    SALES_CLOUD_RECENTLY_IMPORTED("native__renbeVexRecentlyImported"),
    SALES_CLOUD_INCOMPLETE_IMPORTS("native__renbeVexIncompleteImports"),
    SALES_CLOUD_EVENT_ATTENDEES("native__renbeVexEventAttendees"),
    SALES_CLOUD_RECORD_PICKER("native__renbeVexMelroNor"),
    SALES_CLOUD_SINGLE_RELATED_LIST("native__renbeVexSingleRelatedList"),
    SALES_CLOUD_LIST_VIEW("native__salesListView");

    /**
     * Built once at class initialization, so the list always has all twelve constants in
     * declaration order.
     */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public final String type;

    PageType(String s) {
        this.type = s;
    }

    @NotNull
    public static EnumEntries<PageType> getEntries() {
        return entries;
    }

    @NotNull
    public final String getType() {
        return type;
    }
}
