package app.calendar

import io.requery.BlockingEntityStore
import io.requery.util.function.Function

/**
 * Database transactions over [value]; [kind] selects the body.
 *
 * Kind 0 (UserDataSource.toCache: writes the users; the row count goes to onCacheWritten) has no
 * branch: nothing in the tree shows its body.
 */
class UserDbCallable(private val value: Any?, private val kind: Int) : Function<BlockingEntityStore<Any>, Int> {
    override fun apply(store: BlockingEntityStore<Any>): Int = when (kind) {
        else -> throw IllegalStateException("kind $kind")
    }
}
