/*
 * Pairs a loaded calendar list with the status of its load.
 */
package calendar.state

import app.calendar.local.LocalCalendarData

data class CalendarListWrapper (val data: List<LocalCalendarData>, val state: EventsResultStatus)
