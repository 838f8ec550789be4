/*
 * A cached data source for navigation items. Its store coordinator reads from the cache by default
 * and fetches through NavItemPageSource with a one-hour timeout. fromCache, fromNetwork and
 * automatic delegate to readCache, fetchItems and fetchIfExpired, each casting the generic
 * parameters to AppSearchParameters. fetchItems tracks the view, optionally runs a cache-read
 * task, then maps to FetchAllItemsLambda. That lambda pages through the store and falls back to
 * readItemsFromCache on error. The companion's tracking helpers are fire-and-forget Singles that
 * run on the background scheduler.
 */
package app.nav

import app.actions.ReadItemsTask
import app.assets.SwitchFunction1
import app.cache.source.DataSource
import app.cache.source.DataSourceBuilder
import app.cache.source.DataSource3 as FetchSource
import app.cache.source.RequestCoordinator
import app.navigation2.BackgroundTask
import app.reactive.SwitchingFunction1 as ItemsCollectorLambda
import app.data.source.AppSearchParameters
import app.data.source.AppsSource
import app.cache.resolveOptional
import app.drafts2.NavMenuCallbacks
import app.reactive.Observable2
import io.reactivex.Single
import scheduling.AppSchedulers as SchedulerPool
import app.events.NavItemsPageResult as RequestPolicy
import app.rx.DisposableSet
import app.search.AllListsAction as ApplyFilterAndSearch
import app.nav.DelegateWrapper as FunctionAdapter
import app.search.LoadTask
import app.actions2.CacheReadTask
import com.salesforce.easdk.impl.room.CacheSourceSelector as ExpirySwitchLambda
import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.data.model.CacheExpiryModel
import com.salesforce.nitro.data.model.NavItemsPage
import com.salesforce.nitro.data.model.PageAppItem
import com.salesforce.nitro.data.parameters.ClientParameters
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class NavItemsDataSource: DataSource() {

    /**
     * Built in init and used by FetchAllItemsLambda for a blocking network fetch of each page.
     */
    val store: RequestCoordinator

    /**
     * Collects the subscriptions of the cache reads that FetchAllItemsLambda starts after each
     * fetched page.
     */
    val disposables: DisposableSet

    init {
        // Requests default to the cache source.
        store = DataSourceBuilder(false)
            .setRequestType(FetchSource.Cache)
            .listenFor(RequestPolicy())
            .setDataSource(NavItemPageSource())
            .setTimeout(1, TimeUnit.HOURS)
            .build()
        disposables = DisposableSet()
    }

    /**
     * Initialised after the init block, under this source's id and with lastCached 0.
     */
    val cacheExpiry: CacheExpiryModel = CacheExpiryModel().apply {
        this.datasetId = datasourceId
        this.lastCached = 0
    }

    /**
     * The class's simple name, so every instance reports the same id, "NavItemsDataSource".
     */
    override val datasourceId: String
        get() = NavItemsDataSource::class.java.simpleName

    /**
     * Passing any ClientParameters that is not an AppSearchParameters throws ClassCastException
     * here, and likewise in fromNetwork and automatic.
     */
    override fun fromCache(parms: ClientParameters?): Observable2<out Any?> = readCache(parms as AppSearchParameters?, false)

    override fun fromNetwork(parms: ClientParameters?): Observable2<out Any?> = fetchItems(parms as AppSearchParameters?)

    /**
     * lastCachedAt goes straight to fetchIfExpired as its expiry argument.
     */
    override fun automatic(
        lastCachedAt: Long,
        parameters: ClientParameters?
    ): Observable2<out Any?> = fetchIfExpired(lastCachedAt, parameters as AppSearchParameters?)

    /**
     * Reads the last cached time, handles errors through SwitchFunction1 kind 15, then switches to
     * the Observable that ExpirySwitchLambda builds from expiry, this source and parms.
     */
    fun fetchIfExpired(expiry: Long, parms: AppSearchParameters?): Observable2<List<PageAppItem>> {
        return getLastCached().doOnError(FunctionAdapter(SwitchFunction1(this, 15), 2))
            .switchMap(FunctionAdapter(ExpirySwitchLambda(expiry, this, parms, 2), 3) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<List<PageAppItem>>>)
    }

    /**
     * ReadItemsTask runs only on subscription, and an error from it is replaced by
     * NavMenuCallbacks(10)'s value. The result then passes through ApplyFilterAndSearch with
     * refresh and params.
     */
    fun readCache(params: AppSearchParameters?, refresh: Boolean): Observable2<*> {
        return Observable2.fromCallable(ReadItemsTask(20, this, params))
            .onErrorReturn(FunctionAdapter(NavMenuCallbacks(10), 8))
            .map(FunctionAdapter(ApplyFilterAndSearch(this, refresh, params, 3), 9))
    }

    fun fetchItems(params: AppSearchParameters?): Observable2<*> {

        // "All Items" is tracked on every call. params must be non-null, or the !! on the next
        // check throws before any Observable is built.
        trackView("All Items")

        if (params!!.refresh) {
            trackView("All Items Refresh")
        }

        // With a REST component present, CacheReadTask runs first and its errors are replaced.
        // Without one, a placeholder 0 is emitted so the chain still reaches the map.
        // FetchAllItemsLambda kind 0 ignores either value.
        return RestComponentHolder.resolveOptional().run {
            if (isPresent()) {
                Observable2.fromCallable(CacheReadTask(this, 1)).onErrorReturn(FunctionAdapter(NavMenuCallbacks(7), 1))
            } else {
                Observable2.just(0)
            }
        }.map(FunctionAdapter(FetchAllItemsLambda(this, params, 0), 10))
            .onErrorReturn(FunctionAdapter(FetchAllItemsLambda(this, params, 1), 11))
    }

    companion object {

        /** The apps that the given source holds in its cache, read at once (the background task's load). */
        @JvmStatic
        fun load(source: AppsSource): Any? = source.queryCache(null).blockingFirst()

        /**
         * Fire-and-forget: the Single is subscribed on the background scheduler without a result
         * handler, and NavMenuCallbacks(9) sees any failure through doOnError.
         */
        fun trackView(name: String) {
            val source = Single.fromCallable(LoadTask(name, 2)).doOnError(FunctionAdapter(NavMenuCallbacks(9), 5))
            val scheduler = SchedulerPool.background
            source.subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe()
        }

        /**
         * Same pattern as trackView. breadcrumb and items may be null and are passed to
         * BackgroundTask as they are.
         */
        fun trackEvent(type: String, breadcrumb: Boolean?, items: Int?) {
            val source = Single.fromCallable(BackgroundTask(10, type, items, breadcrumb)).doOnError(FunctionAdapter(NavMenuCallbacks(8), 4))
            val scheduler = SchedulerPool.background
            source.subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe()
        }

        /**
         * Runs synchronously. The collector fills results.element, filtered by the search term,
         * which is empty when params or its term is null. Without a REST component the list comes
         * back empty.
         */
        fun readItemsFromCache(params: AppSearchParameters?): List<*> {
            val results = Ref.ObjectRef<Any?>()
            results.element = ArrayList<Any?>()
            val searchTerm: CharSequence = params?.searchTerm ?: ""
            val lookup = RestComponentHolder.resolveOptional()
            val collector = ItemsCollectorLambda(12, results, searchTerm)
            val value = lookup.value
            if (value != null) {
                collector.invoke(value)
            }
            return results.element as List<*>
        }

    }

}
