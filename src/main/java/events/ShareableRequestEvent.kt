package events

/** The request for sharing a page reference, under the name these callers use. */
typealias ShareableRequestEvent = EventRequestShareable
