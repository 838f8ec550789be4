package app.navigation4

/**
 * Holds the nav item list, which may be null, together with the calendar data source state.
 */
class NavItemsState(
    /** The current list of items */
    val items: List<*>?,
    /** The current calendar data source state */
    val state: CalendarDataSource,
)
