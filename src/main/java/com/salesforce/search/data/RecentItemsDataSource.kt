package com.salesforce.search.data

import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.data.model.TypeAheadItem
import datasource.DataSource
import app.cache.source.DataSourceException
import analytics2.AnalyticsTracker as SearchDataLoader
import io.requery.BlockingEntityStore
import io.requery.Persistable
import app.logging4.SfdcLogger
import app.di3.AuraAppHolder as NetworkComponentHolder
import app.cache.resolveOptional as dataStore
import reactive.Observable
import app.rx.ResponseConverters
import result.list.EmptyItemsResult
import schedulers.Schedulers
import app.outcome.CacheMode
import app.outcome.Failure

/**
 * DataSource for most recently viewed records
 */
class RecentItemsDataSource : DataSource<List<TypeAheadItem>, RecentItemsParameters>() {

    /**
     * This id appears in the cache failure log message.
     */
    override fun getDatasourceId() = "RecentItemsDataSource"

    /**
     * Loads automatically when parameters are given, otherwise returns an empty list
     *
     * @param cacheDataLength length of the cached data
     * @param parameters input source parameters
     * @return observable
     */
    override fun automatic(cacheDataLength: Long, parameters: RecentItemsParameters?): Observable<List<TypeAheadItem>> {
        // Without parameters the base loading path is skipped entirely, so nothing is read from
        // cache or network.
        if (parameters != null) {
            return super.automatic(cacheDataLength, parameters)
        }
        return Observable.just(ArrayList())
    }

    /**
     * Returns an observable of the recent items stored in the datastore, or an empty
     * list when there are no parameters or no datastore
     *
     * @param parameters input source parameters
     * @return observable
     */
    private fun listFromCache(parameters: RecentItemsParameters?): Observable<List<TypeAheadItem>> {
        val store = RestComponentHolder.dataStore()
        // With no parameters or no datastore this emits one empty list instead of an error.
        return if (parameters != null && store.isPresent) {
            store.get()
                    .select(TypeAheadItem::class.java)
                    .where(TypeAheadItem.SEARCH_TERM.eq(""))
                    .get()
                    .observableResult()
                    .doOnError { logListCacheFailure(it) }
                    .map { it.toList() }
                    .doOnError { logListCacheFailure(it) }
                    .onErrorReturn { ArrayList() }
        } else Observable.just(ArrayList())
    }

    /**
     * Returns a list of cached recent items if they exist in the datastore
     *
     * @param parameters input source parameters
     * @return observable
     */
    override fun fromCache(parameters: RecentItemsParameters?): Observable<List<TypeAheadItem>> = listFromCache(parameters)
            .onErrorReturn { logCacheError(it) }
            .map { list: List<TypeAheadItem> ->
                consumeCacheEvent(list)
            }

    /**
     * Returns recent items fetched from the network with an soql query
     *
     * @param parameters input source parameters
     * @return observable
     */
    override fun fromNetwork(parameters: RecentItemsParameters?): Observable<List<TypeAheadItem>> {

        // Without parameters no vitals tracking starts and no request is made.
        if (parameters == null) {
            return Observable.just(ArrayList())
        }

        SearchDataLoader.getInstance().onMobileVitalsStart("MRUSearch", "performance", null)

        val client = RestComponentHolder.component.rest()

        val networkId = parameters.networkId

        // Backslashes are doubled before quotes are escaped so the added backslashes are not
        // doubled again. For example, ab'c becomes ab\'c inside the quoted NetworkId.
        val networkFilter = if (networkId != null) {
            "AND NetworkId = '${networkId.replace("\\", "\\\\").replace("'", "\\'")}'"
        } else {
            ""
        }

        // The rest service is updated before the api is read so the query uses the current client.
        NetworkComponentHolder.component.client().updateRestService()

        val api = client.getApi()
                ?: throw DataSourceException("Rest client is not available, could not fetch recents")

        // LIMIT 200 caps how many recents one query can return and cache.
        val soql = "SELECT Id,Name,Type FROM RecentlyViewed WHERE LastViewedDate != NULL $networkFilter LIMIT 200"

        val call = api.query(client.headers, soql)

        val service = client.newDataService()

        return ResponseConverters.toObservable(call, service.mapper, RecentItemsConverter)
                .map { consumeNetworkEvent(it as List<TypeAheadItem>) }
                .doOnError { logFromNetworkError(it) }
                .onErrorReturn { consumeFromNetworkFallback(parameters, it) }
    }

    /**
     * Saves data in the data store from a list result
     *
     * @param data list objects to cache
     */
    override fun toCache(data: List<TypeAheadItem>) {

        // When no datastore is present nothing is cached. Otherwise the write runs on the io
        // scheduler and this method returns before it finishes.
        RestComponentHolder.dataStore()
                .value?.let { store ->
                    store.runInTransaction { storeCount(data, it) }
                            .onErrorReturn { cacheErrorCount(it) }
                            .map { cacheCountCheck(it, data) }
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe()
                }
    }

    /**
     * Replaces the cached recent items in a store
     *
     * @param list list objects to insert
     * @param dataStore data store to write to
     * @return number of inserted items
     */
    fun storeCount(list: List<TypeAheadItem>, dataStore: BlockingEntityStore<Any>): Int {

        // Deleting only rows with an empty search term replaces the recents and leaves type-ahead
        // items cached under other terms. It runs before the insert, so the store never holds old
        // and new recents together.
        dataStore
                .delete(TypeAheadItem::class.java)
                .where(TypeAheadItem.SEARCH_TERM.eq(""))
                .get()
                .value()

        // An insert failure is logged and rethrown, so runInTransaction rolls back the delete.
        return try {
            dataStore.insert(list).count()
        } catch (e: RuntimeException) {
            SfdcLogger.logWarning("Failed to cache", e)
            throw e
        }
    }

    /**
     * Handles a count of cached items and calls super if any were stored
     *
     * @param count size of items stored in the cache
     * @param list list objects to save in the cache
     */
    fun cacheCountCheck(count: Int, list: List<TypeAheadItem>): Int {
        // The base cache is only updated when rows were actually stored. An empty list or a failed
        // insert leaves it untouched.
        if (count > 0) {
            super.toCache(list)
        }

        return count // result of the save operation
    }

    /**
     * Logs an error if failed caching
     *
     * @param error failure caught when cacheing
     */
    fun cacheErrorCount(error: Throwable) = run {
        SfdcLogger.logWarning("Failed to cache", error)
        0
    }

    /**
     * Publishes a result with its cache mode and returns it
     *
     * @param cacheMode the source of the data
     * @param result content as a list of same source type
     */
    private fun consumeResult(cacheMode: CacheMode, result: List<TypeAheadItem>): List<TypeAheadItem> {
        publish(EmptyItemsResult(cacheMode, result))
        return result
    }

    /**
     * Publishes a result read from the cache
     *
     * @param list list of items from the cache
     * @return original result
     */
    private fun consumeCacheEvent(list: List<TypeAheadItem>) = run {

        // Cache reads are published with the Cached mode before being returned downstream.
        consumeResult(CacheMode.Cached, list)
    }

    /**
     * Logs an error if failed
     *
     * @param it failure caught when retrieving the cache
     */
    private fun logCacheError(it: Throwable): List<TypeAheadItem> = run {

        SfdcLogger.logWarning("Failed to retrieve from cache", it)
        ArrayList<TypeAheadItem>()
    }

    /**
     * Logs an error if cannot retrieve the items
     *
     * @param it [Throwable] caught when retrieving list results for the cache
     */
    private fun logListCacheFailure(it: Throwable) {

        SfdcLogger.logInfo("Error retrieving from cache $datasourceId")
    }

    /**
     * Takes a single network result, publishes it and saves the data
     *
     * @param list list of items from remote
     * @return original result
     */
    private fun consumeNetworkEvent(list: List<TypeAheadItem>): List<TypeAheadItem> {

        publish(EmptyItemsResult(CacheMode.Network, list))

        // An empty search term marks these items as recents. listFromCache and storeCount select
        // and delete by that same empty value.
        list.forEach { it.searchTerm = "" }

        // The network result is published before it is cached, so listeners do not wait on the
        // store.
        toCache(list)

        SearchDataLoader.getInstance().onMobileVitalsEnd("MRUSearch", null, null, null, "performance")

        return list
    }

    /**
     * If an error occurs, falls back to attempting to load the cache
     *
     * @param params input source parameters
     * @param error throwable
     * @return list of recent items
     */
    private fun consumeFromNetworkFallback(params: RecentItemsParameters?, error: Throwable) = run {
        SfdcLogger.logWarning("Network error", error)

        // This blocks the calling thread until the cache read completes. listFromCache turns its
        // own errors into an empty list, so this yields an empty list rather than throwing.
        val result = listFromCache(params)
                .blockingFirst()

        // A network failure still reaches listeners as a Cached result, even when the list is
        // empty.
        publish(EmptyItemsResult(CacheMode.Cached, result))
        result
    }

    /**
     * If an error occurs during network call, publish error to listeners
     *
     * @param error failure of the network call
     */
    private fun logFromNetworkError(error: Throwable) {

        bus.publish(
                Failure(
                        CacheMode.Failed,
                        error
                )
        )
    }
}
