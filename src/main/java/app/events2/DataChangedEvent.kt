package app.events2

/**
 * Posted on the analytics event bus when assets were changed (added, removed, saved), so that
 * lists showing them reload.
 */
class DataChangedEvent
