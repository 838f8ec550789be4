/*
 * One day's calendar events; numEvents is stored as given and not computed from events.
 */
package app.home3

import java.time.LocalDate

data class EventsForDay(
    val day: LocalDate,
    val events: List<CalendarEventUIModel>,
    val numEvents: Int
)
