package app.home3

/**
 * A calendar event as the event list and its view model name it.
 */
typealias CalendarEvent2 = CalendarEvent
