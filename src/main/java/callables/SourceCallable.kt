package callables

import java.util.concurrent.Callable

/**
 * Callable over a source; [kind] selects what it reads from [source] (11 is the onboarding
 * tooltip source).
 */
class SourceCallable(
    @JvmField val source: Any?,
    @JvmField val kind: Int
) : Callable<Any?> {

    override fun call(): Any? {
        when (kind) {
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
