package logging

import app.logging4.SfdcLogger

/**
 * The app's logger under the package these callers import: error, warning and debug messages go
 * through [app.log.AppLogger], info and verbose ones straight to [SfdcLogger].
 */
object AppLogger {

    @JvmStatic
    fun logError(message: String) = app.log.AppLogger.logError(message)

    /** Same as [logErrorWithCause]. */
    @JvmStatic
    fun logError(message: String, exception: Throwable) = app.log.AppLogger.logErrorWithCause(message, exception)

    @JvmStatic
    fun logErrorWithCause(message: String, exception: Throwable) = app.log.AppLogger.logErrorWithCause(message, exception)

    @JvmStatic
    fun logWarning(message: String) = app.log.AppLogger.logWarning(message)

    @JvmStatic
    fun logWarningWithCause(message: String, exception: Throwable) =
        app.log.AppLogger.logWarningWithCause(message, exception)

    @JvmStatic
    fun logDebug(message: String) = app.log.AppLogger.logDebug(message)

    /** Kept only while verbose logging is on. */
    @JvmStatic
    fun logDebugIfVerbose(message: String) = SfdcLogger.logDebugIfVerbose(message)

    @JvmStatic
    fun logInfo(message: String) = SfdcLogger.logInfo(message)

    @JvmStatic
    fun logVerbose(message: String) = SfdcLogger.logVerbose(message)
}
