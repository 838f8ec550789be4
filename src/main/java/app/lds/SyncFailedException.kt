package app.lds

/**
 * Reported to an action's callback when no store service is there to run the request.
 */
class SyncFailedException : Exception()
