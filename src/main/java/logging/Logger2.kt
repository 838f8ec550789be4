package logging

/**
 * The shared logger of callers that log a caught exception as an error: [logError] hands the
 * exception, with its own text as the message, on to [logErrorWithThrowable].
 */
class Logger2 {

    fun logError(error: Throwable) = logErrorWithThrowable(error.toString(), error)

    companion object {
        @JvmField
        val shared = Logger2()
    }
}
