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
     * Caches before publishing: while the cache write stores the container, its list views read as
     * empty, so a screen that read the published container meanwhile would find none.
     */
    fun cacheAndReturnFromNetwork() = { lists: AllListContainer ->
        AllListViewSource.cacheLists(lists)
        source.publish(AllListResult(CacheMode.Network, lists))
        lists
    }
}
