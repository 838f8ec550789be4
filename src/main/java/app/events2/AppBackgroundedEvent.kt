package app.events2

/**
 * Posted on the analytics event bus when the app goes to the background.
 */
class AppBackgroundedEvent
