/*
 * Immutable calendar record pairing a non-null id with its calendarName.
 */
package app.calendar.local

data class LocalCalendarData(
    val id: String,
    val calendarName: String
)
