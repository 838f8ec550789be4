package app.events

/**
 * Posted on the app's event bus after a navigation data update: the failure, or null when the
 * update went through.
 */
class ErrorNotification(val error: Throwable?)
