package app.cache.log

import app.log.AppLogger

/**
 * Logs a failed cache write as a warning with its cause, as RecentListviewSource logs its own.
 */
object CacheLogger {
    fun logFailure(message: String, error: Throwable) = AppLogger.logWarningWithCause(message, error)
}
