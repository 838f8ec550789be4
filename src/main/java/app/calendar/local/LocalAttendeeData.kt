/*
 * Immutable attendee record keyed by eventId; every other field may be null.
 */
package app.calendar.local

data class LocalAttendeeData(
    val eventId: String,
    val name: String?,
    val email: String?,
    val relationship: String?,
    val type: String?
)
