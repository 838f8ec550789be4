package app.calendar5

/** A calendar event with its detail rows, under the name these callers use. */
internal typealias CalendarEventModel = Event
