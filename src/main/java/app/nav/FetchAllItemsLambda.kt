/*
 * A function class with two behaviours picked by kind. With kind 0 it ignores its argument,
 * fetches every page of nav items from the network, builds the item list, caches it and returns
 * it. Any other kind treats the argument as a Throwable, logs it and returns the items read from
 * the cache. NavItemsDataSource.fetchItems maps with kind 0 and uses kind 1 in onErrorReturn, so
 * any exception thrown by the kind 0 path ends in the cache fallback.
 */
package app.nav

import app.cache.source.DataSource3 as FetchSource
import app.reactive.SwitchingFunction1 as ItemsCollectorLambda
import app.data.source.AppSearchParameters
import app.cache.resolveOptional
import app.log.AppLogger
import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.data.model.NavItemsPage
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class FetchAllItemsLambda(val source: NavItemsDataSource, val params: AppSearchParameters, val kind: Int): (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Page index passed to NavItemPageParameters, starting at the first page, 0.
                var guard = 0
                // Walk every page from the network, refreshing the cached view after each one
                do {
                        // This is a blocking call, so it runs on the thread that runs the map in
                        // fetchItems.
                        val pageResult = source.store.fetchBlockingWithType(NavItemPageParameters(guard), FetchSource.Network) as NavItemsPage
                        val parms = params
                        // Only the first page is tracked, under "All Items Refresh" or "All Items
                        // Screen" depending on params.refresh, with that page's item count.
                        if (guard == 0) {
                            if (parms.refresh) {
                                NavItemsDataSource.trackEvent("All Items Refresh", false, pageResult.items.size)
                            } else {
                                NavItemsDataSource.trackEvent("All Items Screen", false, pageResult.items.size)
                            }
                        }
                        // A cache read is started after each page, so the cached view refreshes as
                        // pages arrive. Its subscription is kept in source.disposables.
                        source.disposables.add(source.readCache(params, false).subscribe())
                        guard++
                } while (pageResult.nextPageUrl != null)
                val result = Ref.ObjectRef<Any?>()
                result.element = ArrayList<Any?>()
                val lookup = RestComponentHolder.resolveOptional()
                // Collects with an empty search term, unlike the kind 1 fallback, which uses
                // params.searchTerm.
                val collector = ItemsCollectorLambda(12, result, "")
                val value = lookup.value
                // When no REST component is present, result stays an empty list, and that empty
                // list is cached and returned.
                if (value != null) {
                    collector.invoke(value)
                }
                val items = result.element as List<*>
                NavItemsDataSource.trackEvent("All Items", null, items.size)
                source.toCache(items)
                return items
            }
            else -> {
                // Any other kind must receive a Throwable; any other argument throws
                // ClassCastException.
                val e = p1 as Throwable
                AppLogger.logError("Error retrieving app list from network ${e.message}")
                return NavItemsDataSource.readItemsFromCache(params)
            }
        }
    }

}
