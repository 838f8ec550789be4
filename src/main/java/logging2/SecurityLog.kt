package logging2

/*
 * The security module's logging helpers under the package these callers import; each hands on
 * to the one of the same name in app.logging5.
 */

fun logError(message: String) = app.logging5.logError(message)

fun logDebug(message: String) = app.logging5.logDebug(message)
