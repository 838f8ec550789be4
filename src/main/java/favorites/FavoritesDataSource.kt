/*
 * Supplies the favorites list either from the local data store or from the network, and writes
 * network results back to the store. fromNetwork wraps a callback adapter in an observable, parses
 * each response body with the REST component's mapper and FavoritesConverter, then calls toCache
 * before emitting the list. toCache runs an upsert transaction and subscribes a dispatcher that
 * routes the outcome to onCacheSaved. Only then does onCacheSaved call the base class's toCache
 * and log success or failure. fromCache needs the data store to exist; otherwise it throws before
 * any observable is built.
 */
package favorites

import app.http.NetworkResponse as ApiResponse
import app.cache.source.DataSource2
import app.cache.source.DataSourceException
import app.calendar.LambdaDispatcher
import app.calendar.StoreUpsertAction
import app.cache.resolveOptional as getDataStore
import app.di5.RestComponentProvider
import reactive.Observable
import app.report3.ReportCallbackAdapter
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.data.model.Favorite
import com.salesforce.nitro.data.parameters.ClientParameters
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.BiConsumer

class FavoritesDataSource(val platformApi: PlatformAPI) :
    DataSource2<List<Favorite>>() {
    override fun getDatasourceId(): String = FavoritesDataSource::class.java.simpleName

    override fun fromCache(parameters: ClientParameters): Observable<List<Favorite>> {
        val dataStore = RestComponentHolder.getDataStore()
        // The check runs at call time, so callers get DataSourceException directly rather than as
        // an observable error.
        if (!dataStore.isPresent()) {
            throw DataSourceException("Data store is not present")
        }
        return dataStore.get()
            .select(Favorite::class.java)
            .get()
            .observableResult()
            .map<List<Favorite>> { queryResult ->
                platformApi.logger?.i("Favorites successfully retrieved from cache")
                queryResult.toList()
            }
    }

    override fun fromNetwork(parameters: ClientParameters): Observable<List<Favorite>> {
        return Observable
            .create<ApiResponse>(ReportCallbackAdapter(this, 1) as ObservableOnSubscribe<ApiResponse>)
            .map { response ->
                val appInfo = RestComponentProvider.getRestComponent().rest().newDataService()
                val mapper = appInfo.mapper
                val jsonNode = mapper.readTree(response.body)
                FavoritesConverter()
                    .convertList(mapper, jsonNode)
                    .toMutableList()
                    .also {
                        toCache(it)
                    }
            }
    }

    override fun toCache(data: List<Favorite>) {
        // When no data store is present, value is null and the write is skipped silently, so
        // onCacheSaved never runs.
        RestComponentHolder.getDataStore().value
            ?.runInTransaction(StoreUpsertAction(data, 9))
            ?.subscribe(ReportCallbackAdapter(LambdaDispatcher(12, this, data), 4) as BiConsumer<Any?, Any?>)
    }

    /**
     * Called once the favorites have been written to the data store.
     *
     * @param data data to be saved
     * @param dataList saved items, null when saving failed
     * @param throwable throwable when error occurs
     */
    fun onCacheSaved(
        data: List<Favorite>,
        dataList: Iterable<Favorite>?,
        throwable: Throwable?
    ) {
        // Base caching waits until the store reports saved items. The success and error branches
        // are independent, so both run if both arguments are non-null.
        dataList?.run {
            super.toCache(data)
            platformApi.logger?.i("Favorites successfully saved to cache")
        }
        throwable?.run { platformApi.logger?.e("Error saving favorites to cache", throwable) }
    }

    companion object {
        /** The form the store callback calls: [onCacheSaved] on the given source. */
        @Suppress("UNCHECKED_CAST")
        fun onCacheWritten(source: FavoritesDataSource, data: List<*>, dataList: Iterable<*>?, throwable: Throwable?) =
            source.onCacheSaved(data as List<Favorite>, dataList as Iterable<Favorite>?, throwable)
    }
}
