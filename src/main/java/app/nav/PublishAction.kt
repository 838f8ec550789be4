/*
 * Side-effect steps for NavItemPageSource's streams, chosen by kind. Kind 0 publishes a page as
 * Cached, kind 1 publishes it as Network and then caches it, and any other kind publishes a
 * Throwable as a Failure on the bus.
 */
package app.nav

import app.events.NavItemsPageResult
import app.outcome.CacheMode
import app.outcome.Failure
import com.salesforce.nitro.data.model.NavItemsPage

class PublishAction(val source: NavItemPageSource, val kind: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        val dataSource = source
        when (kind) {
            0 -> {
                val page = o as NavItemsPage
                dataSource.publish(NavItemsPageResult(CacheMode.Cached, page))
                return Unit
            }
            1 -> {
                val page = o as NavItemsPage
                dataSource.publish(NavItemsPageResult(CacheMode.Network, page))
                dataSource.cachePage(page)
                // The page is returned because this kind runs inside map, where the page must flow
                // on.
                return page
            }
            else -> {
                val error = o as Throwable
                dataSource.bus.publish(Failure(CacheMode.Network, error))
                return Unit
            }
        }
    }
}
