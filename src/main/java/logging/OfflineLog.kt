package logging

import app.logging4.SfdcLogger

/**
 * The offline files module's log, under the name its jobs and services call: messages go through
 * [app.log.AppLogger], plain progress messages straight to [SfdcLogger] at info level.
 */
object OfflineLog {

    @JvmStatic
    fun log(message: String) = SfdcLogger.logInfo(message)

    @JvmStatic
    fun logDebug(message: String) = app.log.AppLogger.logDebug(message)

    @JvmStatic
    fun logError(message: String) = app.log.AppLogger.logError(message)

    @JvmStatic
    fun logErrorWithCause(message: String, exception: Throwable) = app.log.AppLogger.logErrorWithCause(message, exception)

    @JvmStatic
    fun logExceptionToFile(message: String, exception: Throwable) = app.log.AppLogger.logExceptionToFile(message, exception)

    @JvmStatic
    fun logWarning(message: String) = app.log.AppLogger.logWarning(message)

    @JvmStatic
    fun logWarningWithCause(message: String, exception: Throwable) =
        app.log.AppLogger.logWarningWithCause(message, exception)
}
