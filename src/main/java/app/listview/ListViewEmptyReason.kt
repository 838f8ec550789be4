package app.listview

/**
 * Why a list view card shows no records.
 */
enum class ListViewEmptyReason {
    NO_LISTVIEW_SELECTED,
    NO_RECORDS,
    NOT_SUPPORTED,
    GENERIC_ERROR
}
