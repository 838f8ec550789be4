package logging

/**
 * The security module's log of what it stores and when the app pauses and resumes; messages go
 * out at debug level.
 */
object SecurityLogger {

    @JvmStatic
    fun log(message: String) = logDebug(message)
}
