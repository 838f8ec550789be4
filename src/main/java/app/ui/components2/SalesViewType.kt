package app.ui.components2

/**
 * The UEM view definitions that [PlatformViewProvider] renders, each with the definition string a
 * view carries ("namespace/name", as the other view providers' definitions read).
 */
enum class SalesViewType(val value: String) {
    SALES_HOME_CARD("renbeVex/homeCard"),
    SALES_RECORDS_LIST("renbeVex/recordsList"),
    SALES_RECORD_HIGHLIGHTS("renbeVex/recordHighlights"),
    SALES_RELATED_LISTS("renbeVex/relatedLists"),
    SALES_ACTIVITY_TIMELINE("renbeVex/activityTimeline"),
    SALES_PATH("renbeVex/path"),
    SALES_EVENTS_LIST("renbeVex/eventsList"),
    SALES_TASKS_LIST("renbeVex/tasksList"),
    SALES_CALENDAR("renbeVex/calendar"),
    SALES_RECENT_IMPORT_LIST("renbeVex/recentImportList"),
    SALES_IMPORT_STATUS("renbeVex/importStatus"),
    SALES_INFO_MESSAGE("renbeVex/infoMessage"),
    SALES_EVENT_ATTENDEES("renbeVex/eventAttendees"),
    SALES_EVENT_RELATED_TO("renbeVex/eventRelatedTo"),
    SALES_RECORD_PICKER("renbeVex/melroNor"),
    SALES_MEETING_DIGEST_MORE("renbeVex/meetingDigestMore"),
    SALES_STACKED_TABS("renbeVex/stackedTabs"),
    SALES_RECORD_ACTIONS("renbeVex/recordActions"),
    SALES_SINGLE_RELATED_LIST("renbeVex/singleRelatedList"),
    SALES_OBJECT_LIST_VIEW("renbeVex/objectListView"),
}
