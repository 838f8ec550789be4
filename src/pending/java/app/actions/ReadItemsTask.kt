package app.actions

import java.util.concurrent.Callable

/**
 * Callables over [target] and [value]; [kind] selects the body.
 *
 * Kind 20 (NavItemsDataSource.readCache: the cached nav items for the search parameters) has no
 * branch: nothing in the tree shows its body.
 */
class ReadItemsTask(private val kind: Int, private val target: Any?, private val value: Any?) : Callable<Any> {
    override fun call(): Any = when (kind) {
        else -> throw IllegalStateException("kind $kind")
    }
}
