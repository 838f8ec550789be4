/*
 * Wraps an optional callback as a stream function chosen by kind. Kinds 0, 2, 5 and 6 pass the
 * value straight to the callback. Kind 1 turns an error into a Failed outcome, and every other
 * kind returns Unit without doing anything.
 */
package app.cache.source

import logging.AppLogger
import app.outcome.CacheMode
import app.outcome.Failure

class ForwardingLambda(
    private val callback: ((Any?) -> Any?)?,
    private val kind: Int,
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // Kinds 0, 2, 5 and 6 require a callback, because !! throws NullPointerException
                // when it is null.
                callback!!.invoke(p1)
                return Unit
            }
            // Reports the error to the callback as a failed outcome
            1 -> {
                val error = p1 as Throwable
                AppLogger.logError("Failed to pass event", error)
                callback?.invoke(Failure(CacheMode.Failed, error))
                return Unit
            }
            2 -> {
                callback!!.invoke(p1)
                return Unit
            }
            5 -> {
                callback!!.invoke(p1)
                return Unit
            }
            6 -> {
                callback!!.invoke(p1)
                return Unit
            }
        }
        // The other kinds are the library's (in the record).
        return Unit
    }
}
