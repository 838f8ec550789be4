/*
 * Provides recent records from the network or the local data store. fromNetwork subscribes
 * RecentRecordDispatcher, which performs the request, then RecentRecordHandler kind 2 parses the
 * response and passes the list to toCache. fromCache selects the stored NativeRecentRecord rows
 * and maps them to a list through handler kind 0. toCache upserts the list in a store transaction
 * and reports the outcome through onCacheWritten.
 */
package app.recentrecord

import app.cache.source.DataSource2
import app.cache.source.DataSourceException
import app.calendar.StoreUpsertAction
import app.cache.resolveOptional as getDataStore
import app.reactive.Observable2
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.data.model.NativeRecentRecord
import com.salesforce.nitro.data.parameters.ClientParameters

class RecentRecordDataSource(val platformApi: PlatformAPI) : DataSource2<List<NativeRecentRecord>>() {
    /**
     * The simple class name also appears in the warning logged when caching fails.
     */
    override fun getDatasourceId(): String =
        javaClass.simpleName


        override fun toCache(data: List<NativeRecentRecord>) {
            // If no data store is present, nothing is written, onCacheWritten never runs and
            // super.toCache is skipped.
            RestComponentHolder.getDataStore().value
                    ?.let {
                        // The upsert runs through a subscription, so onCacheWritten runs only
                        // after the transaction finishes, with either a result or an error.
                        it.runInTransaction(StoreUpsertAction(data))
                                .subscribe { result, error ->
                                    onCacheWritten(data, result as Iterable<*>?, error)
                                }

                    }
        }

    /**
     * Reads the recent records stored in the data store.
     */
    override fun fromCache(parameters: ClientParameters): Observable2<List<NativeRecentRecord>> {
        val dataStore = RestComponentHolder.getDataStore()
        // Unlike toCache, a missing store here throws at call time instead of returning an
        // Observable.
        if (!dataStore.isPresent()) {
            throw DataSourceException("Data store is not present")
        }
        val items = dataStore.get().select(NativeRecentRecord::class.java).get().observableResult()
        // Handler kind 0 turns the query result into a list, and kind 1 logs a read failure as a
        // warning.
        return items.map(RecentRecordHandler<List<NativeRecentRecord>>(this, 0))
                .doOnError(RecentRecordHandler<Unit>(this, 1))
    }

    /**
     * Fetches the most recently used records from the server.
     */
    override fun fromNetwork(parameters: ClientParameters): Observable2<List<NativeRecentRecord>> =
        Observable2.create(RecentRecordDispatcher(this))
                .map(RecentRecordHandler<List<NativeRecentRecord>>(this, 2))
                .doOnError(RecentRecordHandler<Unit>(this, 3))

    /**
     * The two checks are independent: only a non-null result calls super.toCache and logs success,
     * and any error logs a warning.
     */
    private fun onCacheWritten(
        list: List<NativeRecentRecord>,
        iterable: Iterable<*>?,
        e: Throwable?
    ) {
        if (iterable != null) {
            super.toCache(list)
            platformApi.logger?.i("NativeRecentRecord successfully saved to cache")
        }

        if (e != null) {
            platformApi.logger?.w("Failed to cache $datasourceId")
        }
    }

    /**
     * The list arrives untyped and is cast without a check, so it must hold NativeRecentRecord
     * items.
     */
    companion object {
        /** The form the store callback calls: [onCacheWritten] on the given source. */
        @Suppress("UNCHECKED_CAST")
        fun onCacheWritten(source: RecentRecordDataSource, data: List<*>, iterable: Iterable<*>?, e: Throwable?) =
            source.onCacheWritten(data as List<NativeRecentRecord>, iterable, e)
    }
}
