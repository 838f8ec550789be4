/*
 * Supplies an owner's current events from the local data store or from a SOQL query over the REST
 * API. Both paths throw before building any observable when the owner id is null or empty. Network
 * results are converted by NativeEventConverter, saved through toCache and then passed on, while
 * cache reads select rows by owner id.
 */
package app.event.cache

import datasource.DataSource
import app.cache.resolveOptional
import app.cache.source.DataSourceException
import app.filter.ui.ErrorHandler
import app.logging4.SfdcLogger
import app.rx.Observable2
import app.rx.ResponseConverters
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.data.model.NativeEvent
import java.util.HashMap

class NativeEventRepository(val api: PlatformAPI): DataSource<List<NativeEvent>, EventParameters>() {
    override fun getDatasourceId(): String =
        NativeEventRepository::class.java.simpleName

    /**
     * Does nothing without a data store. Otherwise it upserts the list in a transaction and runs
     * the parent's caching only when the store returns a non-null result.
     */
    override fun toCache(data: List<NativeEvent>) {
        RestComponentHolder.resolveOptional()
                .value
                ?.let { dataStore ->
                    dataStore.runInTransaction { it.upsert(data) }
                            .subscribe(
                                    { saved: Iterable<NativeEvent>? ->
                                        if (saved != null) {
                                            super.toCache(data)
                                            api.logger?.i("NativeEvent successfully saved to cache")
                                        }
                                    },
                                    { SfdcLogger.logVerbose("Failed to cache $datasourceId") }
                            )
                }
    }

    /**
     * Both failures here are thrown directly, not emitted, so callers see them at the call rather
     * than through the observable.
     */
    private fun loadFromCache(parameter: EventParameters?): Observable2<List<NativeEvent>> {
        val restComponent = RestComponentHolder.component
        val dataStoreOpt = RestComponentHolder.resolveOptional()

        if (parameter == null || parameter.ownerId.isEmpty()) {
            throw IllegalStateException("ownerId cannot be null or empty to get cache")
        }

        if (dataStoreOpt.isPresent()) {
            val dataStore = dataStoreOpt.get()
            // Store errors are logged as warnings and still reach the subscriber.
            return dataStore.select(NativeEvent::class.java)
                    .where(NativeEvent.OWNER_ID.eq(parameter.ownerId))
                    .get()
                    .observableResult()
                    .map {
                        val events = it.toList() ?: throw DataSourceException("NativeEvent not found in cache")
                        api.logger?.i("NativeEvent successfully retrieved from cache")
                        events
                    }
                    .doOnError { api.logger?.w("Failed to get data from NativeEvent", it) }
        }

        throw DataSourceException("Data store is not present")
    }

    override fun fromCache(clientParameters: EventParameters?) = loadFromCache(clientParameters)

    override fun fromNetwork(clientParameters: EventParameters?): Observable2<List<NativeEvent>> {
        val parameters = clientParameters

        if (parameters == null || parameters.ownerId.isEmpty()) {
            throw IllegalStateException("ownerId cannot be null or empty for network call")
        }

        val restComponent = RestComponentHolder.component.rest()

        // Escape the owner id so it cannot break out of the SOQL string literal.
        val ownerId = parameters.ownerId.replace("\\", "\\\\").replace("'", "\\'")
        // Picks undeleted events of this owner that span today, plus all-day events between
        // yesterday and today, earliest first with null starts ahead, at most 20 rows. Backslashes
        // were doubled before quotes were escaped, so a'b becomes a\'b.
        val query = "SELECT EndDateTime,Id,IsAllDayEvent,Location,OwnerId,StartDateTime,Subject FROM Event WHERE IsDeleted = False " +
                "AND OwnerId = '${ownerId}' " +
                "AND ((StartDateTime <= TODAY AND EndDateTime >= TODAY) OR (IsAllDayEvent = TRUE AND StartDateTime >= YESTERDAY AND EndDateTime <= TODAY)) " +
                "ORDER BY StartDateTime ASC NULLS FIRST limit 20"

        // This local api is the REST API and shadows the PlatformAPI property for the rest of the
        // method.
        val api = restComponent.getApi()

        api ?: throw DataSourceException("Rest client is not available, could not fetch current events")

        val headers = restComponent.headers
        // The encoding header goes on a copy, leaving the component's header map unchanged.
        val newHeaders = HashMap(headers)
        newHeaders["X-Chatter-Entity-Encoding"] = "false"

        return ResponseConverters.toObservable(api.query(newHeaders, query), restComponent.newDataService().mapper, NativeEventConverter)
                .map {
                    // Each list is saved and then emitted unchanged. A failed save is only logged
                    // and does not fail this stream.
                    toCache(it as List<NativeEvent>)
                    it
                }
                .doOnError(ErrorHandler(11))
    }
}
