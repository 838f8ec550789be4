/*
 * Holds one calendar event's id, optional title and location, time span and all-day flag.
 */
package app.home3

import java.time.ZonedDateTime

data class CalendarEvent(
    val id: String,
    val title: String?,
    val location: String?,
    val startDateTime: ZonedDateTime,
    val endDateTime: ZonedDateTime,
    val isAllDay: Boolean
)
