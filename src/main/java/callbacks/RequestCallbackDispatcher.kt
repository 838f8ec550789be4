package callbacks

import app.http.NetworkResponse

/**
 * Completion of a network request; [kind] selects how the response is handed to [emitter],
 * with [service] the service that sent it.
 */
class RequestCallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField val emitter: Any?,
    @JvmField val service: Any?
) : (NetworkResponse?, Throwable?) -> Unit {

    override fun invoke(response: NetworkResponse?, error: Throwable?) {
        when (kind) {
            else -> {
            }
        }
    }
}
