package logging

/*
 * The security module's logging helpers under the package these callers import; each hands on
 * to the one of the same name in app.logging5.
 */

fun logError(message: String) = app.logging5.logError(message)

fun logErrorWithThrowable(message: String, error: Throwable) = app.logging5.logErrorWithThrowable(message, error)

fun logDebug(message: String) = app.logging5.logDebug(message)

fun logWarn(error: Exception, message: String) = app.logging5.logWarn(error, message)
