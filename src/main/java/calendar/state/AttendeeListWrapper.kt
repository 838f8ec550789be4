/*
 * Pairs a loaded attendee list with the status of its load.
 */
package calendar.state

import app.calendar.local.LocalAttendeeData

data class AttendeeListWrapper (val attendees: List<LocalAttendeeData>, val state: EventsResultStatus)
