/*
 * Pairs a calendar event with optional display time text and a count of additional events.
 */
package app.home3

data class CalendarEventUIModel(
    val event: CalendarEvent,
    val timeString: String?,
    val additionalEvents: Int
)
