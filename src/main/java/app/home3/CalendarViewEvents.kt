/*
 * Holds one day's events, split into all-day events and laid-out timed events.
 */
package app.home3

data class CalendarViewEvents(
    val allDayEvents: List<CalendarViewEvent>,
    val regularEvents: List<CalendarViewEvent>
)
