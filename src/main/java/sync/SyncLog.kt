package sync

import app.log.AppLogger

/**
 * The log of offline sync and priming: progress goes to the debug log, problems to the warning
 * and error logs.
 */
object SyncLog {

    @JvmStatic
    fun info(message: String) {
        AppLogger.logDebug(message)
    }

    @JvmStatic
    fun warn(message: String) {
        AppLogger.logWarning(message)
    }

    @JvmStatic
    fun error(message: String, exception: Throwable) {
        AppLogger.logErrorWithCause(message, exception)
    }
}
