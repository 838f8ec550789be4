package calendar.state

/** Events with the status of their load, under the name these callers use. */
typealias EventListState = EventListWrapper
