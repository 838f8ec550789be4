/*
 * Fetches a user's open tasks from the REST query API, stores them in the local data store and
 * reads them back by owner. fromNetwork builds a query from TaskParameters, converts the response
 * with TaskConverter and writes each result through toCache before passing it on. fromCache reads
 * the rows whose OWNER_ID matches the same userId. Both paths need a non-empty userId, and they
 * throw at call time, not through the Observable, when it, the store or the API is missing.
 */
package app.briefcase

import app.cache.source.DataSource2
import app.cache.source.DataSourceException
import app.cache.resolveOptional as dataStore
import app.logging4.SfdcLogger
import app.rx.toObservable
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.data.model.NativeTask
import com.salesforce.nitro.data.parameters.ClientParameters

/**
 * DataSource used to fetch, save and retrieve tasks.
 */
class TaskDataSource(val platformApi: PlatformAPI) : DataSource2<List<NativeTask>>() {

    /**
     * Upserts the list in one transaction and marks the data cached through the parent only once
     * the store reports a saved result; failures are only logged, so callers never see them.
     */
    override fun toCache(data: List<NativeTask>) {

        // Nothing is written when no data store resolves.
        RestComponentHolder.dataStore().value?.let {
            it.runInTransaction { store -> store.upsert(data) }
                .subscribe(
                    { saved ->
                        if (saved != null) {
                            super.toCache(data)
                            platformApi.logger?.i("NativeTask successfully saved to cache")
                        }
                    },
                    {
                        SfdcLogger.logVerbose("Failed to cache ${getDatasourceId()}")
                    }
                )
        }
    }

    fun readCache(taskParameters: TaskParameters?): io.reactivex.Observable<List<NativeTask>> {

        val dataStore = RestComponentHolder.dataStore()
        // These checks run before any Observable exists, so a blank userId or an absent store
        // throws to the caller directly.
        if (taskParameters != null && taskParameters.userId.isNotEmpty()) {
            if (dataStore.isPresent) {
                return dataStore.get().select(NativeTask::class.java)
                    .where(NativeTask.OWNER_ID.eq(taskParameters.userId))
                    .get()
                    .observableResult()
                    .map { result ->
                        val tasks = result.toList()
                            ?: throw DataSourceException("NativeTask not found in cache")
                        platformApi.logger?.i("NativeTask successfully retrieved from cache")
                        tasks
                    }
                    .doOnError { error ->
                        platformApi.logger?.w("Failed to get data from NativeTask", error)
                    }
            } else {
                throw DataSourceException("Data store is not present")
            }
        } else {
            throw IllegalStateException("userId cannot be null or empty to get cache")
        }
    }

    override fun fromCache(parameters: ClientParameters?): io.reactivex.Observable<List<NativeTask>> {
        // Parameters that are not TaskParameters make this cast throw ClassCastException.
        return readCache(parameters as TaskParameters?)
    }

    override fun fromNetwork(parameters: ClientParameters?): io.reactivex.Observable<List<NativeTask>> {
        val taskParameters = parameters as TaskParameters?
        if (taskParameters != null && taskParameters.userId.isNotEmpty()) {

            // Asks for at most 8 open, non-recurring tasks owned by the user that are due on or
            // after expirationString or have no date, with undated tasks last and newer tasks
            // first within the same date.
            val query = "SELECT Id,OwnerId,CreatedBy.Name,CreatedById,RecurrenceActivityId,createdDate,activityDate," +
                            "Subject,isClosed FROM Task WHERE IsDeleted = false AND OwnerId = '${taskParameters.userId}' AND " +
                            "(isClosed = false) AND (IsRecurrence = false) AND (activityDate >=${taskParameters.expirationString} " +
                            "OR activityDate = null) ORDER BY activityDate ASC NULLS LAST,createdDate DESC NULLS LAST " +
                            "limit 8"

            val restClient = RestComponentHolder.component.rest()
            val api = restClient.getApi()
            if (api != null) {
                return api.query(
                    HashMap<String, String>(restClient.headers).apply {
                        put("X-Chatter-Entity-Encoding", "false")
                    },
                    query
                )
                    .toObservable(
                        restClient.newDataService().mapper,
                        TaskConverter
                    )
                    .map {
                        // Every network result is cached as a side effect before it is emitted.
                        toCache(it as List<NativeTask>)
                        it
                    }
                    .doOnError {
                        SfdcLogger.logVerbose("Failed to retrieve data from query")
                    }
            } else {
                throw DataSourceException("Rest client is not available, could not fetch current tasks")
            }
        } else {
            throw IllegalStateException("userId cannot be null or empty for network call")
        }
    }

    /**
     * The class's simple name, "TaskDataSource", is also used in the cache failure log.
     */
    override fun getDatasourceId(): String = this::class.java.simpleName
}
