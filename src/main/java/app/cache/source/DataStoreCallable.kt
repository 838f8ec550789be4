package app.cache.source

import app.database.DataStore
import java.util.concurrent.Callable

/**
 * Callable over the data store; [kind] selects the work on [store]. Kind 0 (DataSource2.toCache's
 * first step) opens the user's database, as resolveOptional does; ExpiryLambda 2 then writes the
 * expiry record into it.
 */
class DataStoreCallable(
    @JvmField val store: Any?,
    @JvmField val kind: Int
) : Callable<Any?> {

    override fun call(): Any? {
        when (kind) {
            0 -> return (store as DataStore).getDatabase()
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
