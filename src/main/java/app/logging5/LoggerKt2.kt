/*
 * Top-level shortcuts that call AppLogger.log at a fixed level. Note that logWarn takes its error
 * first, while logErrorWithThrowable takes the message first.
 */
package app.logging5

const val DEFAULT_LEVEL = 0

fun logError(message: String) {
    AppLogger.log(message, LogLevel.ERROR, null)
}

fun logErrorWithThrowable(message: String, error: Throwable) {
    AppLogger.log(message, LogLevel.ERROR, error)
}

fun logDebug(message: String) {
    AppLogger.log(message, LogLevel.DEBUG, null)
}

fun logWarn(error: Exception, message: String) {
    AppLogger.log(message, LogLevel.WARN, error)
}
