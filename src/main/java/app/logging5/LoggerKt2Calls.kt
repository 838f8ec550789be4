package app.logging5

/**
 * The logging helpers of LoggerKt2.kt under the class name their Java callers use.
 */
object LoggerKt2 {

    @JvmStatic
    fun logError(message: String) = app.logging5.logError(message)

    @JvmStatic
    fun logErrorWithThrowable(message: String, error: Throwable) = app.logging5.logErrorWithThrowable(message, error)

    @JvmStatic
    fun logDebug(message: String) = app.logging5.logDebug(message)

    @JvmStatic
    fun logWarn(error: Exception, message: String) = app.logging5.logWarn(error, message)
}
