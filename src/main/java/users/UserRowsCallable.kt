package users

import java.util.concurrent.Callable

/**
 * Callable that reads user rows; [kind] selects the read, with [publisher] and [source] its
 * inputs.
 */
class UserRowsCallable(
    @JvmField val kind: Int,
    @JvmField val publisher: Any?,
    @JvmField val source: Any?
) : Callable<Any?> {

    override fun call(): Any? {
        when (kind) {
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
