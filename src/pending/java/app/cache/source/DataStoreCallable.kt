package app.cache.source

import java.util.concurrent.Callable

/**
 * Callable over the data store; [kind] selects the work on [store] (0 is DataSource2.toCache's
 * first step).
 */
class DataStoreCallable(
    @JvmField val store: Any?,
    @JvmField val kind: Int
) : Callable<Any?> {

    override fun call(): Any? {
        when (kind) {
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
