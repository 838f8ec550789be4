/*
 * Loads the paged nav-items list either from a local database or from the REST API, and keeps the
 * two in step. The DataSource hooks delegate to the public load, query and cache methods. Those
 * methods build Rx chains whose mapping, fallback and side-effect steps are CacheErrorHandler and
 * PublishAction instances bound to this source and the request's parameters. A network load
 * publishes a Network result and writes the page back through cachePage, while a cache load
 * publishes a Cached result. Most failures degrade to an empty page for the requested index
 * instead of an error.
 */
package app.nav

import app.lex.nav.DispatchingCallback as FunctionAdapter
import app.cache.source.DataSource
import app.cache.source.DataSourceException
import app.cache.source.PrimedResultsTask
import io.requery.reactivex.ReactiveResult as CursorResult
import io.requery.reactivex.ReactiveEntityStore as DataStore
import app.di3.ComponentHolder
import app.di5.RestComponentProvider
import app.drafts2.NavMenuCallbacks
import app.cache.resolveOptional
import app.launch.NavItemsApi
import app.launch.NavItemsFunction
import app.mappers.MapperAdapter
import app.navigation2.BackgroundTask
import app.nav.NavItemsPageConverter as NavItemsResponseMapper
import app.observable.Observable2
import app.reactive.SwitchingFunction1
import app.rx.ResponseConverters
import app.schedulers.Schedulers
import app.text.StringUtils
import com.salesforce.easdk.impl.room.CacheSourceSelector
import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.data.model.CacheExpiryModel
import com.salesforce.nitro.data.model.NavItemsPage
import com.salesforce.nitro.data.parameters.ClientParameters
import com.salesforce.nitro.service.rest.SalesforceApi

class NavItemPageSource : DataSource() {

    /**
     * Reports the cache expiry of page 0 only.
     */
    override fun getLastCached(): Observable2<CacheExpiryModel> =
        getCacheExpiry(NavItemPageParameters(0)) as Observable2<CacheExpiryModel>

    override fun automatic(time: Long, parameters: ClientParameters?): Observable2<Any?> {
        // This is an unchecked cast. A null value flows on to getCacheExpiry, which answers with
        // lastCached 0.
        parameters as NavItemPageParameters?
        return getCacheExpiry(parameters).switchMap(
            FunctionAdapter(
                CacheSourceSelector(
                    time, this, parameters,
                    1
                ),
                23
            ) as io.reactivex.functions.Function<Any?, io.reactivex.ObservableSource<Any?>>
        )
    }

    override fun fromCache(parameters: ClientParameters?): Observable2<Any?> {
        return loadFromCache(parameters as NavItemPageParameters?)
    }

    override val datasourceId: String
        get() = "NavItemPageSource"

    override fun fromNetwork(parameters: ClientParameters?): Observable2<Any?> {
        return loadFromNetwork(parameters as NavItemPageParameters?)
    }

    override fun toCache(data: Any?) {
        cachePage(data as NavItemsPage)
    }

    companion object {
        /**
         * Gives each page index its own dataset id, so every page has a separate expiry entry.
         */
        fun datasetIdForPage(page: Int): String {
            return StringUtils.concat(page, "NavItemPageSource-")
        }

        /**
         * Builds an empty page that carries only its index. It is the fallback result wherever a
         * real page cannot be produced.
         */
        fun createPage(page: Int): NavItemsPage {
            return NavItemsPage().apply { this.page = page }
        }
    }

    fun loadFromCache(parameters: NavItemPageParameters?): Observable2<Any?> {
        // A null request gets an empty page 0 without touching the database.
        if (parameters == null) {
            return Observable2.just<Any?>(createPage(0))
        }
        return queryCachedPage(parameters)
            .onErrorReturn(FunctionAdapter(CacheErrorHandler(this, parameters, 0), 20))
            .doOnNext(FunctionAdapter(PublishAction(this, 0), 21) as io.reactivex.functions.Consumer<Any?>)
    }

    fun getCacheExpiry(parameters: NavItemPageParameters?): Observable2<Any?> {
        // Without parameters, or without a database, the expiry has lastCached 0. For example,
        // page 3 with no database yields datasetIdForPage(3) with lastCached 0.
        return if (parameters == null) {
            CacheExpiryModel().apply {
                datasetId = datasetIdForPage(0)
                lastCached = 0
            }.let { model: Any? ->
                Observable2.just(model)
            }
        } else {
            val database = RestComponentHolder.resolveOptional()
            val isAvailable = database.isPresent
            if (!isAvailable) {
                CacheExpiryModel().apply {
                    datasetId = datasetIdForPage(parameters.page)
                    lastCached = 0
                }.let { model: Any? ->
                    Observable2.just(model)
                }
            } else {
                // The lookup runs in a BackgroundTask on subscription. If it throws, a kind-1
                // CacheErrorHandler replaces the error with the same lastCached 0 model.
                Observable2.fromCallable(
                    BackgroundTask(
                        8, this, parameters, database
                    )
                ).onErrorReturn(FunctionAdapter(CacheErrorHandler(parameters, this), 22))
            }
        }
    }

    /**
     * Fetches the given page from the network, publishes and caches it, and falls back to the
     * cached page if the request fails.
     */
    fun loadFromNetwork(parameters: NavItemPageParameters?): Observable2<Any?> {
        // Null parameters yield an empty page 0, and no request is made.
        return if (parameters == null) {
            return Observable2.just<Any?>(createPage(0))
        } else {
            val rest = RestComponentProvider.getRestComponent().rest()
            val api: SalesforceApi? = rest.getApi()
            val hasAccessToInternalOrg =
                ComponentHolder.getComponent().org().hasAccessToInternalOrg()
            val page = NavItemsPage()
            val pageIndex = parameters.page
            page.page = pageIndex
            // These checks run when the method is called, not on subscription. The
            // DataSourceException therefore reaches the caller directly and bypasses the error
            // handling below.
            if (!hasAccessToInternalOrg) {
                throw DataSourceException("User does not have access to internal APIs")
            } else
                if (api == null) {
                    throw DataSourceException("Rest client is not available, could not fetch all items")
                } else {
                    val headers = rest.headers
                    val response: Observable2<*>
                    // Page 0 passes null as the page argument, while later pages pass their index.
                    // The headers, mapper and converter are the same in both cases.
                    if (pageIndex == 0) {
                        val map = NavItemsApi.withDefaultHeaders(headers)
                        val call = api.getAllItemsPage(map, SalesforceApi.LATEST_PATH, null, null, "small", true)
                        val mapper = rest.newDataService().mapper
                        val responseMapper = NavItemsResponseMapper
                        response = ResponseConverters.toObservable(call, mapper, responseMapper)
                    } else {
                        val map = NavItemsApi.withDefaultHeaders(headers)
                        val call = api.getAllItemsPage(map, SalesforceApi.LATEST_PATH, pageIndex, null, "small", true)
                        val mapper = rest.newDataService().mapper
                        val responseMapper = NavItemsResponseMapper
                        response = ResponseConverters.toObservable(call, mapper, responseMapper)
                    }
                    // The response is mapped through NavItemsFunction together with the page
                    // already set to this index.
                    val pages = response.map(MapperAdapter(NavItemsFunction(pageIndex, 0, page), 14))
                    // Publishes each page as a Network result and caches it, then passes the page
                    // on unchanged.
                    val published = pages.map<Any?>(FunctionAdapter(PublishAction(this, 1), 29))
                    val errorHandler = CacheErrorHandler(this, parameters, 4)
                    // doOnError comes before onErrorReturn, so the Failure is published before the
                    // kind-4 handler swaps in the cached page and publishes it as Cached. A failed
                    // request therefore produces both results.
                    val reported = published.doOnError(FunctionAdapter(PublishAction(this, 2), 19))
                    (reported.onErrorReturn(DelegateWrapper(errorHandler, 0)))
                }
        }
    }

    /**
     * Queries the database for the given page. Returns an empty page for that index if no
     * database is available or the query fails.
     */
    fun queryCachedPage(parameters: NavItemPageParameters?): Observable2<Any?> {
        return if (parameters == null) {
            Observable2.just<Any?>(createPage(0))
        } else {
            // The database is resolved on every call, so its availability is checked per query.
            val database = RestComponentHolder.resolveOptional()
            val isAvailable = database.isPresent
            val pageIndex = parameters.page
            if (isAvailable) {
                ((database.get() as DataStore<Any>).select(NavItemsPage::class.java).where(
                    NavItemsPage.PAGE.eq(pageIndex)
                ).limit(1).get() as CursorResult<*>).observableResult()
                    .observeOn(Schedulers.background)
                    .map(FunctionAdapter(CacheErrorHandler(this, parameters, 2), 24))
                    .onErrorReturn(FunctionAdapter(CacheErrorHandler(this, parameters, 3), 25))
            } else {
                Observable2.just<Any?>(createPage(pageIndex))
            }
        }
    }

    /**
     * Puts a collection of items into the database
     */
    fun cachePage(data: NavItemsPage) {
        // Pages without a currentPageUrl are not written.
        if (data.currentPageUrl == null) {
            return
        } else {
            // The write is started and its result discarded. Errors go to a NavMenuCallbacks
            // instance, and the task's output goes to a SwitchingFunction1 built with this source
            // and the page.
            Observable2.fromCallable(PrimedResultsTask(data, 20))
                .doOnError(FunctionAdapter(NavMenuCallbacks(6), 27))
                .map(FunctionAdapter(SwitchingFunction1(11, this, data), 28) as io.reactivex.functions.Function<Any?, Any?>)
                .subscribe()
        }
    }
}
