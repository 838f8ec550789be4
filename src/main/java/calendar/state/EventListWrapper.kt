/*
 * Pairs a loaded event list with the status of its load.
 */
package calendar.state

import app.calendar.local.LocalEventData

data class EventListWrapper(val data: List<LocalEventData>, val state: EventsResultStatus)
