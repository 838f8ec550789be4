/*
 * Supplies a most-recently-used list container for one sobject type, either from the REST API or
 * from the local store. A network fetch takes the first converted container, saves it, publishes
 * it as a Network result and emits it. fromCache and automatic both read the store through
 * loadFromCache, which publishes each emitted container as a Cached result. saveToDatabase upserts
 * the container in a transaction, reusing the stored listId for its sobject type, and calls the
 * parent's toCache only after the save succeeds.
 */
package app.listdata

import app.cache.source.DataSource2
import app.cache.source.DataSourceException
import app.di5.RestComponentProvider
import app.cache.resolveOptional as dataStore
import app.log.AppLogger
import app.outcome.CacheMode
import app.outcome.Failure
import app.rx.ResponseConverters
import io.reactivex.Observable
import app.launch.withDefaultHeaders
import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.data.model.RecentListContainer
import com.salesforce.nitro.data.model.RecentListUnit
import com.salesforce.nitro.data.parameters.ClientParameters
import io.reactivex.schedulers.Schedulers

/**
 * Retrieves a "most recently used" list.
 */
public class RecentListviewSource : DataSource2<RecentListContainer>() {

    /**
     * A null request or a null sobjectType returns EMPTY, which emits one empty container without
     * making a request.
     */
    override fun fromNetwork(parameters: ClientParameters?): Observable<RecentListContainer> {
        val request = parameters as RecentListRequest?
        val sobjectType = request?.sobjectType ?: return EMPTY

        val restHandler = RestComponentProvider.getRestComponent().rest()

        // A missing API client throws instead of emitting an error through the Observable.
        val api = restHandler.getApi() ?: throw DataSourceException("Rest client is not available, could not fetch recents list")

        val headers = withDefaultHeaders(restHandler.headers)

        val observable = api.getRecentListView(headers, "services/data/v62.0", sobjectType, 2)

        val dataService = restHandler.newDataService()

        // The converter yields a list, and only its first element is kept. An empty list or a
        // non-container element becomes an empty RecentListContainer.
        return ResponseConverters.toObservable(observable, dataService.mapper, RecentListConverter)
                .map { items -> items.firstOrNull() as? RecentListContainer ?: RecentListContainer() }
                .map { container ->
                    // Saving happens before publishing: while the save stores the container, its
                    // list views read as empty to a subscriber on another thread.
                    saveToDatabase(container)
                    publish(RecentListResult(CacheMode.Network, container))

                    container
                }
                .onErrorReturn { RecentListContainer() }
                .doOnError {
                    getBus().publish(
                            Failure(CacheMode.Network, it)
                    )
                }
    }

    override fun fromCache(parameters: ClientParameters?): Observable<RecentListContainer> {
        return loadFromCache(parameters as RecentListRequest?)
    }

    fun loadFromCache(r: RecentListRequest?): Observable<RecentListContainer> {
        // Starting from EMPTY means a null request or an absent store still emits one empty
        // container, which the step below publishes as a Cached result.
        var result = EMPTY

        //check cache
        if (r != null) {
            val store = RestComponentHolder.dataStore()
            if (store.isPresent()) {
                // Selects the container whose units reference its LIST_ID, filtered by the
                // request's sobjectType and limited to one row. Later steps run on the io
                // scheduler, and a query error becomes an empty container.
                result = store.get().select(RecentListContainer::class.java)
                        .join(RecentListUnit::class.java)
                        .on(RecentListContainer.LIST_ID.eq(RecentListUnit.PARENT_ID))
                        .where(RecentListContainer.SOBJECT_TYPE.eq(r.sobjectType))
                        .limit(1)
                        .get()
                        .observable()
                        .observeOn(Schedulers.io())
                        .map { it }
                        .onErrorReturn { RecentListContainer() }
            }
        }

        // Every emitted container is published as Cached, including the empty fallbacks.
        result = result.onErrorReturn { RecentListContainer() }.doOnNext {

            // Publish every cached container
            publish(
                    RecentListResult(
                            CacheMode.Cached,
                            it
                    )
            )
        }

        return result
    }

    /**
     * Routing through saveToDatabase means the parent's toCache runs only after a successful store
     * write.
     */
    override fun toCache(outcome: RecentListContainer) {
        saveToDatabase(outcome)
    }

    public fun saveToDatabase(container: RecentListContainer) {
        //only insert if everything is correct
        if (container.sobjectType != null &&
                container.sobjectType!!.length != 0) {
            // When no data store is available, nothing is written.
            val data = RestComponentHolder.dataStore().value
            data?.let {
                data.runInTransaction<RecentListContainer> { transaction ->
                    val liveValue = transaction.select(RecentListContainer::class.java)
                            .where(RecentListContainer.SOBJECT_TYPE.eq(container.sobjectType))
                            .get().firstOrNull()

                    // Copying the stored listId makes the upsert update the existing row for this
                    // sobject type instead of inserting a second one.
                    if (liveValue != null) { //sync the ID value.  If this existed, add ID to container
                        container.listId = liveValue.listId
                    }

                    transaction.upsert(container)
                }.subscribe { saved, error ->
                    if (saved != null) {
                        // The parent's toCache runs only when the transaction returns a saved
                        // value. An error is logged as a warning and not rethrown.
                        super.toCache(container)
                    }
                    if (error != null) {
                        AppLogger.logWarningWithCause("Failed to cache", error)
                    }
                }
            }
        }
    }

    /**
     * Constant identifier for this source.
     */
    override fun getDatasourceId(): String {
        return "ListviewSource"
    }

    /**
     * The Long argument is not used. Automatic refreshes read only the cache.
     */
    override fun automatic(l: Long, parameters: ClientParameters?): Observable<RecentListContainer> {
        return loadFromCache(parameters as RecentListRequest?)
    }

    /** Lets the completion callback reach the parent's toCache, which records the cache time. */
    private fun superToCache(container: RecentListContainer) {
        super.toCache(container)
    }

    public companion object {
        /**
         * A single shared Observable, so every subscriber receives the same RecentListContainer
         * instance.
         */
        public val EMPTY: Observable<RecentListContainer> = Observable.just(RecentListContainer())

        /** The form the store callback calls: the parent's toCache after a save, a warning on error. */
        @JvmStatic
        fun onCacheComplete(source: RecentListviewSource, container: RecentListContainer, saved: RecentListContainer?, error: Throwable?) {
            // Applies the same rule as the subscribe callback in saveToDatabase: the parent's
            // toCache runs on a saved value, and an error is logged. When both are non-null, both
            // steps run.
            if (saved != null) {
                source.superToCache(container)
            }
            if (error != null) {
                AppLogger.logWarningWithCause("Failed to cache", error)
            }
        }
    }
}
