package app.events2

/**
 * Posted on the analytics event bus when the user has finished changing a lens's filters.
 */
class FilterDoneEvent
