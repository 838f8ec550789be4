package calendar.state

/**
 * How a load of the device's calendars or events ended: read from the calendar store, or failed.
 */
enum class EventsResultStatus {
    CACHE,
    FAILURE
}
