package app.objectinfo

import app.listeners.ErrorConsumer
import app.cache.source.DataSource2
import app.cache.source.DataSourceException
import app.calendar.StoreUpsertAction
import app.cache.resolveOptional as getDatastore
import app.collection.ui.CallbackDispatcher as CacheWriteCallback
import app.di5.RestComponentProvider
import app.log.AppLogger
import app.reactive.Observable2
import app.rx.ResponseConverters
import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.data.model.ObjectInfo
import com.salesforce.nitro.data.parameters.ClientParameters
import com.salesforce.util.NetworkUtils

/**
 * An implementation of [DataSource2] that is specific to [ObjectInfo].
 */
class ObjectInfoDataSource : DataSource2<List<ObjectInfo>>() {
    /**
     * The ID of this data source
     */
    override fun getDatasourceId(): String =
        this::class.java.simpleName

    /**
     * Retrieves object info from the device
     */
    override fun fromCache(
        clientParameters: ClientParameters?
    ): Observable2<List<ObjectInfo>> {
        val cacheDataService = RestComponentHolder.getDatastore()
        // Before the datastore is initialized, the cache read yields an empty list instead of
        // querying.
        return if (cacheDataService.isPresent()) {
            cacheDataService.get().select(ObjectInfo::class.java)
                .get()
                .observableResult()
                .map(ErrorConsumer(ObjectInfoSourceHandler(this, 0), 25)) as Observable2<List<ObjectInfo>>
        } else Observable2.just(arrayListOf())
    }

    /**
     * Retrieves object info from the network
     */
    override fun fromNetwork(
        clientParameters: ClientParameters?
    ): Observable2<List<ObjectInfo>> {
        val apiProvider = RestComponentProvider.getRestComponent().rest()
        val api = apiProvider.getApi()
            ?: throw DataSourceException("Rest client is not available, could not fetch listview")
        // On error, the handler reads the cache and publishes it as Cached, so subscribers get a
        // list rather than an error.
        return ResponseConverters.toObservable(api.getObjectInfo(), apiProvider.newDataService().mapper, ObjectInfoConverter)
            .map(ErrorConsumer(ObjectInfoSourceHandler(this, 1), 26))
            .doOnError(ErrorConsumer(ObjectInfoSourceHandler(this, 3), 28))
            .onErrorReturn(ErrorConsumer(ObjectInfoSourceHandler(this, 2), 27)) as Observable2<List<ObjectInfo>>
    }

    /**
     * Called once data has been fetched from network.
     * References the cache service and runs the command to upsert the retrieved objectinfo.
     */
    override fun toCache(data: List<ObjectInfo>) {
        val cacheDataService = RestComponentHolder.getDatastore().value
        // With no datastore value the write is skipped and nothing reports it; the write result
        // goes to CacheWriteCallback.
        cacheDataService?.runInTransaction(StoreUpsertAction(data, 11))
            ?.subscribe(ErrorConsumer(CacheWriteCallback(18), 24))
    }

    /**
     * Based on if the device has access to a network, the information will either be fetched
     * from the network or the cache.
     */
    override fun automatic(
        minimumExpiration: Long,
        clientParameters: ClientParameters?
    ): Observable2<List<ObjectInfo>> {
        val applicationContext = RestComponentProvider.getRestComponent().app()
        // Connectivity is checked once, at call time; minimumExpiration is not read here.
        return if (NetworkUtils.isNetworkAvailable(applicationContext)) {
            AppLogger.logDebug("Automatic selected network source")
            fromNetwork(clientParameters)
        } else {
            AppLogger.logDebug("Automatic selected cache source")
            fromCache(clientParameters)
        }
    }
}
