package app.events

/**
 * Posted on the analytics SDK's event bus when its session is reset.
 */
object SessionEvent
