package events

/** The event that shows or hides the empty search view, under the name these callers use. */
typealias ToggleEmptySearchEvent = EventToggleEmptySearch
