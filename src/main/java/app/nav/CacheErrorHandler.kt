/*
 * Supplies fallback and unwrapping steps for the Rx chains in NavItemPageSource, chosen by kind.
 * Kinds 0 and 3 turn an error into an empty page for the requested index, kind 1 yields an expiry
 * model with lastCached 0, kind 2 unwraps a query result, and any other kind replaces a network
 * error with the cached page. Each instance is bound to one source and one parameter set, and the
 * page index is taken from those parameters, not from the input.
 */
package app.nav

import io.requery.reactivex.ReactiveResult as CursorResult
import app.events.NavItemsPageResult
import app.logging4.SfdcLogger
import app.outcome.CacheMode
import com.salesforce.nitro.data.model.CacheExpiryModel
import com.salesforce.nitro.data.model.NavItemsPage

class CacheErrorHandler(
    val parameters: NavItemPageParameters,
    val source: NavItemPageSource,
    val kind: Int = 1
) : (Any?) -> Any? {
    /**
     * Takes source first. Through the primary constructor's default, an instance built without a
     * kind acts as kind 1.
     */
    constructor(source: NavItemPageSource, parameters: NavItemPageParameters, kind: Int) : this(parameters, source, kind)

    override fun invoke(o: Any?): Any? {
        val dataSource = source
        val params = parameters
        when (kind) {
            0 -> {
                val error = o as Throwable
                SfdcLogger.logWarning("Failed to retrieve from cache", error)
                return NavItemPageSource.createPage(params.page)
            }
            1 -> {
                val error = o as Throwable
                SfdcLogger.logInfo("Error retrieving from cache nav-items page ${params.page}")
                return CacheExpiryModel().apply { datasetId = NavItemPageSource.datasetIdForPage(params.page)
                    this.lastCached = 0
                }
            }
            2 -> {
                val result = o as CursorResult<Any?>
                return result.firstOr(NavItemPageSource.createPage(params.page)) as NavItemsPage
            }
            3 -> {
                val error = o as Throwable
                SfdcLogger.logInfo("Error retrieving from cache NavItemPageSource")
                return NavItemPageSource.createPage(params.page)
            }
            else -> {
                val error = o as Throwable
                SfdcLogger.logWarning("Network error", error)
                // Blocks the calling thread until the cache query emits. queryCachedPage already
                // turns a missing database or a failed query into an empty page.
                val page = dataSource.queryCachedPage(params).blockingFirst() as NavItemsPage
                dataSource.publish(NavItemsPageResult(CacheMode.Cached, page))
                return page
            }
        }
    }
}
