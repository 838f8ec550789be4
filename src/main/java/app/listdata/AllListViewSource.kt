/*
 * Loads the list views for one sobject type, from the REST API or from the local entity store, and
 * publishes each loaded container as an AllListResult. fromNetwork fetches the lists and converts
 * them with ListConverter, then caches them through cacheLists and publishes them as Network.
 * automatic and fromCache both go through loadLists, which queries the store and publishes what it
 * emits as Cached. Network errors are reported by publishing a Failure on the bus, and a failed
 * store read is logged and replaced by an empty container.
 */
package app.listdata

import app.cache.source.DataSource2
import app.cache.source.DataSourceException
import app.cache.source.PrimedResultsTask
import app.dispatch.DispatchFunction as ContainerCallbacks
import app.data.transform.ResponseTransform as CommonCallbacks
import app.observable.Observable2
import app.di5.RestComponentProvider
import app.rx.ResponseConverters
import app.actions2.CallbackAdapter as RxAdapter
import app.scheduling.Schedulers
import io.requery.reactivex.ReactiveResult
import io.requery.reactivex.ReactiveEntityStore as ReactiveStore
import app.cache.resolveOptional as entityStore
import app.launch.withDefaultHeaders
import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.data.model.AllListContainer
import com.salesforce.nitro.data.model.AllListUnit
import com.salesforce.nitro.data.parameters.ClientParameters

internal class AllListViewSource : DataSource2<AllListContainer>() {

    companion object {
        fun cacheLists(data: AllListContainer) {
            // Runs PrimedResultsTask on the container and subscribes at once without keeping a
            // result, so callers such as cacheAndReturnFromNetwork and toCache do not wait for a
            // value.
            Observable2.fromCallable(PrimedResultsTask(data, 4))
                    .doOnError(CallbackAdapter(CommonCallbacks(22), 1))
                    .subscribe()
        }
    }

    override fun automatic(id: Long, parameters: ClientParameters?): Observable2<AllListContainer> {
        // Ignores id and reads from the store, exactly as fromCache does.
        val allParams = parameters as AllListParameters?
        return loadLists(allParams) as Observable2<AllListContainer>
    }

    override fun fromNetwork(parameters: ClientParameters?): Observable2<AllListContainer> {
        val allParams = parameters as AllListParameters?
        if (allParams?.sobjectType == null) {
            return Observable2.just(AllListContainer())
        }
        val rest = RestComponentProvider.getRestComponent().rest()

        val sobject = allParams.sobjectType
        val url = "services/data/v62.0"
        val api = rest.getApi()
        val errorResult = AllListContainer()

        // Thrown while the stream is being built rather than emitted through it, so the caller of
        // fromNetwork receives the exception directly.
        if (api == null) throw DataSourceException("Rest client is not available, could not fetch lists")

        // Order matters: the first doOnError/onErrorReturn pair covers the request and its
        // conversion. The two map steps then turn the list into a container, and cache and publish
        // it. The second pair catches failures in those later steps. Both doOnError taps use
        // errorHandler, which publishes a Failure with CacheMode.Network on the bus.
        return ResponseConverters.toObservable(
                api.getAllListView(withDefaultHeaders(rest.headers), url, sobject, allParams.limit, allParams.offset),
                rest.newDataService().mapper,
                ListConverter)
                .doOnError(RxAdapter(AllListSourceHandler(this).errorHandler(), 26))
                .onErrorReturn(CallbackAdapter(CommonCallbacks(28), 15) as io.reactivex.functions.Function<Throwable, List<Nothing>>)
                .map(CallbackAdapter(ContainerCallbacks(errorResult, 24), 16))
                .map(CallbackAdapter(AllListSourceHandler(this).cacheAndReturnFromNetwork(), 2))
                .doOnError(RxAdapter(AllListSourceHandler(this).errorHandler(), 26))
                .onErrorReturn(RxAdapter(CommonCallbacks(23), 25)) as Observable2<AllListContainer>
    }

    override fun fromCache(parameters: ClientParameters?): Observable2<AllListContainer> {
        val allParams = parameters as AllListParameters?
        return loadLists(allParams) as Observable2<AllListContainer>
    }

    override fun toCache(data: AllListContainer) {
        cacheLists(data)
    }

    override fun getDatasourceId(): String {
        return "AllListViewSource"
    }

    /**
     * Null parameters give an empty container. Otherwise it queries the store for at most one
     * AllListContainer of the sobject type, joined to its AllListUnit rows on LIST_ID equal to
     * PARENT_ID.
     */
    fun loadLists(parameters: AllListParameters?): Observable2<*> {
        if (parameters == null) {
            return Observable2.just(AllListContainer())
        }

        val storeResult = RestComponentHolder.entityStore()
        // If no store is present, an empty container is emitted without querying, and it is still
        // published as Cached below.
        val lists: Observable2<Any?> = if (storeResult.isPresent())
            ((storeResult.get() as ReactiveStore<Any>).select(AllListContainer::class.java)
                    .join(AllListUnit::class.java).on(AllListContainer.LIST_ID.eq(AllListUnit.PARENT_ID))
                    .where(AllListContainer.SOBJECT_TYPE.eq(parameters.sobjectType)).limit(1)
                    .get() as ReactiveResult<*>).observableResult().observeOn(Schedulers.background)
                    .map(RxAdapter(CommonCallbacks(21), 27))
                    .onErrorReturn(RxAdapter(AllListSourceHandler(this).cacheError(), 28))
        else Observable2.just<Any?>(AllListContainer())
        // doOnNext publishes every emission as an AllListResult marked Cached, including the empty
        // container from the no-store or cache-error path.
        return lists.onErrorReturn(RxAdapter(CommonCallbacks(20), 29))
                .doOnNext(CallbackAdapter(AllListSourceHandler(this).returnCached(), 0))
    }
}
