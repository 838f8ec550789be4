package coroutines

/**
 * A call to the org's server that failed: the HTTP status it answered with, or the message of the
 * failure met while reading its answer.
 */
class ApiException2 private constructor(val status: Int?, message: String?) : Exception(message) {

    constructor(status: Int) : this(status, null)

    constructor(message: String?) : this(null, message)
}
