package app.listdata

import app.outcome.CacheMode
import app.outcome.Failure
import app.log.Diagnostics as SourceLogger
import com.salesforce.nitro.data.model.AllListContainer

/**
 * Binds list callbacks to one source so results and failures go to its bus.
 */
internal class AllListSourceHandler(val source: AllListViewSource) {

    /**
     * Network failures are posted on the bus rather than thrown to the subscriber.
     */
    fun errorHandler() = { e: Throwable -> source.bus.publish(Failure(CacheMode.Network, e)); Unit }
    /**
     * Cache read errors are logged and replaced by an empty container so the stream continues.
     */
    fun cacheError() = { e: Throwable -> SourceLogger.logError("Error retrieving from cache AllListViewSource", e); AllListContainer() }

    fun returnCached() = { lists: AllListContainer ->
        source.publish(AllListResult(CacheMode.Cached, lists))
    }

    /**
     * Publishes before caching, so the screen updates even if the cache write later fails.
     */
    fun cacheAndReturnFromNetwork() = { lists: AllListContainer ->
        source.publish(AllListResult(CacheMode.Network, lists))
        AllListViewSource.cacheLists(lists)
        lists
    }
}
