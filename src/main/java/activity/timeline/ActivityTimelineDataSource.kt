/*
 * Supplies activity timeline models either from a local store or from a REST call, both keyed by
 * the record id in ActivityTimelineParameters. The network path sends every parameter value to the
 * API and fails the stream when an error body is present. On success it parses the body into a
 * model and writes that model to the store before emitting it. The cache path reads the stored
 * rows matching the record id and deserializes each row's bytes back into a model. Both paths
 * throw at call time, not through the Observable, when the parameters are null or the record id is
 * empty.
 */
package activity.timeline

import app.cache.source.DataSource2
import app.cache.source.DataSourceException
import app.cache.resolveOptional
import app.rx.ResponseConverters
import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.data.model.ActivityTimelineCache
import com.salesforce.nitro.data.parameters.ClientParameters
import com.salesforce.timeline.model.ActivityTimelineModel
import io.reactivex.Observable
import okhttp3.ResponseBody

class ActivityTimelineDataSource : DataSource2<ActivityTimelineModel>() {

    override fun fromCache(parameters: ClientParameters?): Observable<ActivityTimelineModel> = loadFromCache(parameters as ActivityTimelineParameters?)

    override fun fromNetwork(parameters: ClientParameters?): Observable<ActivityTimelineModel> {
        // A null parameter falls through to the IllegalArgumentException below; a non-null
        // parameter of another ClientParameters type fails this cast.
        val timelineParameters = parameters as ActivityTimelineParameters?
        if (timelineParameters != null && timelineParameters.recordId.isNotEmpty()) {
            val rest = RestComponentHolder.component.rest()
            val service = rest.getApi()

            // Thrown synchronously from fromNetwork, so the caller sees it before any Observable
            // exists.
            if (service == null) {
                throw DataSourceException("Rest client is not available, could not fetch activity timeline")
            } else {
                // Arguments are passed positionally in the order the API method declares, so
                // reordering the parameter fields here changes the request.
                return ResponseConverters.executeAsync(
                    service.getActivityTimeline(
                        rest.headers,
                        timelineParameters.recordId,
                        timelineParameters.parentId,
                        timelineParameters.usePageLayoutType,
                        timelineParameters.filterScope,
                        timelineParameters.filterGroup,
                        timelineParameters.nextLimit,
                        timelineParameters.dateRange,
                        timelineParameters.pastLimit,
                        timelineParameters.itemType
                    )
                )
                        .map { result ->
                            val errorMessage = result.errorBody()?.string()
                            // Any non-null error body, even an empty one, fails the stream with
                            // its text as the message; otherwise the success body is cast to
                            // ResponseBody, and a null body makes that cast throw.
                            if (errorMessage != null) {
                                throw DataSourceException(errorMessage)
                            } else rest.newDataService().mapper.readValue((result.body() as ResponseBody).string(), ActivityTimelineModel::class.java)
                        }
                        .map { model ->
                            toCache(model)
                            // Each parsed model is written to the store before it is emitted, so a
                            // later fromCache call can return it.
                            model
                        }
                        .doOnError { }
            }
        } else {
            throw IllegalArgumentException("recordId cannot be null or empty")
        }
    }

    override fun getDatasourceId(): String {
        // The id is the simple class name, "ActivityTimelineDataSource".
        return ActivityTimelineDataSource::class.java.simpleName
    }

    override fun toCache(data: ActivityTimelineModel) {
        saveToCache(data)
    }

    companion object {
        /**
         * Loads the Activity Timeline data from Cache
         * @param parameters The parameter containing the load parameters
         * @return Observable emitting data
         */

        fun loadFromCache(parameters: ActivityTimelineParameters?): Observable<ActivityTimelineModel> {
            val recordId = parameters?.recordId
            // Covers both null parameters and an empty record id.
            if (!recordId.isNullOrEmpty()){
                // The store is optional; without one the load fails instead of returning an empty
                // stream.
                val dataStore = RestComponentHolder.resolveOptional()
                if (!dataStore.isPresent()) {
                    throw DataSourceException("Data store is not present")
                }
                // The query runs and is collected into a list right away, when loadFromCache is
                // called, not when the Observable is subscribed.
                val source = dataStore.get()
                    .select(ActivityTimelineCache::class.java)
                    .where(ActivityTimelineCache.PARENT_ID.eq(recordId))
                    .get()
                    .toList()

                // Emits the cached rows stored for the record
                val cached: Observable<ActivityTimelineCache> = Observable.fromIterable(source)
                // Zero matching rows give an Observable that completes without emitting.
                return cached
                    .map { result ->
                        RestComponentHolder.component.rest().newDataService().mapper
                            .readValue(result.value, ActivityTimelineModel::class.java)
                    }
                    .doOnError { }
            }
            else {
                throw IllegalArgumentException("recordId cannot be null or empty")
            }
        }

        /**
         * Saves the Activity Timeline data to Cache
         * @param data The data to be saved
         */

        fun saveToCache(data: ActivityTimelineModel) {
            // When no store is available the save is skipped without error.
            RestComponentHolder.resolveOptional().value?.let { dataStore ->
                val mapper = RestComponentHolder.component.rest().newDataService().mapper
                val ActivityTimelineCache = ActivityTimelineCache()
                // Throws if the model has no parentId, which would fail the network stream at the
                // point where it caches the model.
                ActivityTimelineCache.parentId = data.parentId!!
                ActivityTimelineCache.value = mapper.writeValueAsBytes(data)
                // The upsert runs in a transaction and is subscribed with an empty consumer, so
                // the caller does not wait for it and its result is not observed.
                dataStore
                    .runInTransaction { store -> store.upsert(ActivityTimelineCache) }
                    .subscribe { }
            }
        }
    }
}
