package app.events2

/**
 * Posted on the analytics event bus when the app comes back to the foreground.
 */
class AppForegroundedEvent
