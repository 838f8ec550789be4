/*
 * Wraps a list of calendar id strings so they post as one value.
 */
package calendar.state

data class SelectedCalendarsWrapper (val calendarIds: List<String>)
