/*
 * Acts as a one-argument function that either runs a home-list DAO load on a given SQLite
 * connection or, given a CacheExpiryModel, picks whether a navigation source reads from the
 * network or the cache. The kind chosen at construction decides which branch invoke takes and how
 * source and request are cast.
 */
package com.salesforce.easdk.impl.room

import androidx.sqlite.SQLiteConnection
import app.cache.source.DataSource as BaseDataSource
import app.cache.source.RequestCoordinator
import app.data.source.AppSearchParameters
import app.logging4.SfdcLogger
import app.nav.NavItemPageParameters
import app.nav.NavItemPageSource
import app.nav.NavItemsDataSource
import com.salesforce.nitro.data.model.CacheExpiryModel
import com.salesforce.nitro.data.parameters.ClientParameters

// kind 0 runs a DAO statement on a connection; other kinds pick network or cache from a CacheExpiryModel
class CacheSourceSelector : Function1<Any, Any?> {
    /**
     * Fixed at 0 by the DAO constructor and supplied by the caller in the other constructor; any
     * value other than 0 or 1 takes the availability-aware branch.
     */
    val kind: Int
    /**
     * Added to the model's lastCached and compared with System.currentTimeMillis, so it must be in
     * milliseconds.
     */
    val cacheDuration: Long
    /**
     * Typed as Any and cast in invoke according to kind, so a source or request that does not
     * match the kind throws there.
     */
    val source: Any
    val request: Any?

    constructor(cacheDuration: Long, source: BaseDataSource, request: ClientParameters?, kind: Int) {
        this.kind = kind
        this.cacheDuration = cacheDuration
        this.source = source
        this.request = request
    }

    /**
     * The request id is kept in request and later passed to the DAO along with cacheDuration and
     * the connection given to invoke.
     */
    constructor(dao: HomeListDao_Impl, requestId: String, cacheDuration: Long) {
        kind = 0
        source = dao
        request = requestId
        this.cacheDuration = cacheDuration
    }

    override fun invoke(p1: Any): Any? {

        return when (kind) {
            0 -> {
                (source as HomeListDao_Impl).loadHomeListOnConnection(request as String, cacheDuration, p1 as SQLiteConnection)
            }
            1 -> {
                val model = p1 as CacheExpiryModel
                // With lastCached 1000, cacheDuration 500 and now 1600, 1500 < 1600 so the network
                // is used; at exactly 1500 the cache is still used.
                val expired = (model.lastCached + cacheDuration) < System.currentTimeMillis()
                val pageSource = source as NavItemPageSource
                val parameters = request as NavItemPageParameters
                if (expired) {
                    SfdcLogger.logDebugIfVerbose("Automatic selected network source")
                    pageSource.fromNetwork(parameters)
                } else {
                    SfdcLogger.logDebugIfVerbose("Automatic selected cache source")
                    pageSource.fromCache(parameters)
                }
            }
            else -> {
                val model = p1 as CacheExpiryModel
                val networkAvailable = RequestCoordinator.gate.isNetworkAvailable()
                SfdcLogger.logDebugIfVerbose("Network available $networkAvailable")
                val dataSource = source as NavItemsDataSource
                val parameters = request as AppSearchParameters
                // The network is used only when it is reachable and the entry has expired, so an
                // expired entry is still read from the cache while offline.
                if (networkAvailable &&
                        (model.lastCached + cacheDuration) < System.currentTimeMillis()) {
                    SfdcLogger.logDebugIfVerbose("${dataSource.datasourceId} selected network source")
                    dataSource.fetchItems(parameters)
                } else {
                    SfdcLogger.logDebugIfVerbose("${dataSource.datasourceId} selected cache source")
                    // The view is recorded only on the cache path, before the cache is read.
                    NavItemsDataSource.trackView("All Items")
                    dataSource.readCache(parameters, true)
                }
            }
        }

    }
}
