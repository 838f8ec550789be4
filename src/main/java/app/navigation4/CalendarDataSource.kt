package app.navigation4

/**
 * Outcome of a calendar data load, carried by NavItemsState.
 */
enum class CalendarDataSource {
    SUCCESS,
    FAILURE,
}
