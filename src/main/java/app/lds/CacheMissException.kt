package app.lds

/**
 * Reported to a listener's callback when the store answered with no data for the request.
 */
class CacheMissException : Exception()
