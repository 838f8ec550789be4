/*
 * Holds one calendar event instance, with formatted times and an all-day flag.
 */
package app.calendar.local

data class LocalEventData(
        val id: String,
        val title: String,
        val description: String?,
        val startTime: String?,
        val endTime: String?,
        val location: String?,
        val allDayEvent: Boolean
)
