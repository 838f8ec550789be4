package app.home2

/**
 * Carries the throwable for a failed favorites operation.
 */
class ErrorState(val error: Throwable) : FavoritesResult(0)
