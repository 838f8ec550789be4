package app.actions

import app.data.source.AppSearchParameters
import app.nav.NavItemsDataSource
import java.util.concurrent.Callable

/**
 * Callables over [target] and [value]; [kind] selects the body.
 *
 * Kind 20 (NavItemsDataSource.readCache) reads the cached nav items for the search parameters,
 * as the network fallback in FetchAllItemsLambda does.
 */
class ReadItemsTask(private val kind: Int, private val target: Any?, private val value: Any?) : Callable<Any> {
    override fun call(): Any = when (kind) {
        20 -> NavItemsDataSource.readItemsFromCache(value as AppSearchParameters?)
        else -> throw IllegalStateException("kind $kind")
    }
}
