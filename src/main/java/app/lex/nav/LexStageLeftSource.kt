/*
 * Serves LexApp data for an app id from the local requery store and from the REST API, and writes
 * apps back to the store when they have an id and items. automatic chains the cache read ahead of
 * the network fetch, while fromCache, fromNetwork and toCache expose each step on its own. Both
 * read paths turn a missing request, app id or store into an empty LexApp. Most read failures go
 * to handler or fallback callbacks that replace them with values, so they do not end the stream.
 */
package app.lex.nav

import android.net.Uri
import app.calendar.LambdaDispatcher as CacheWriteCallback
import app.adapters.ResponseTransform
import app.adapters.TransformFunction
import app.cache.source.DataSource
import app.cache.source.DataSourceException
import com.salesforce.nitro.dagger.RestComponentHolder
import app.encoding2.ToStringHelper
import app.errors.IconResolver
import app.functions.ItemsFunction
import app.launch.NavItemsApi
import navigation5.NavigationUrl
import app.observable.Observable2
import app.rx.ResponseConverters as CallObservables
import app.listview3.CallbackAdapter as RxAdapter
import app.schedulers.RxSchedulers
import io.requery.reactivex.ReactiveEntityStore as DataStore
import io.requery.reactivex.ReactiveResult
import com.google.android.gms.internal.mlkit_vision_barcode.U5_2
import app.cache.resolveOptional
import com.salesforce.nitro.data.model.BaseLexAppItem
import com.salesforce.nitro.data.model.LexApp
import com.salesforce.nitro.data.model.LexAppItem
import com.salesforce.nitro.data.parameters.ClientParameters
import java.util.concurrent.TimeUnit

/**
 * [DataSource] that loads [LexApp] data from the local store ([loadFromCache]) and from the
 * network ([fetchFromNetwork]).
 */
class LexStageLeftSource : DataSource() {

    override val datasourceId = "LexStageLeftSource"

    /**
     * The delay argument is not used, and params must be an AppRequest or the cast throws.
     */
    override fun automatic(delay: Long, params: ClientParameters?): Observable2<Any> {
        val request = params as AppRequest
        // Cached data is only a placeholder; the network stream follows it, so the network
        // result is what lasts.
        return loadFromCache(request).concatWith(Observable2.defer {
            fetchFromNetwork(request)
        })
    }

    override fun fromNetwork(params: ClientParameters?) =
        fetchFromNetwork(params as AppRequest)

    override fun fromCache(params: ClientParameters?) =
        loadFromCache(params as AppRequest)

    override fun toCache(data: Any?) {
        saveToCache(data as LexApp)
    }

    /**
     * Returns an empty LexApp for a null request or when no store is available. Otherwise it
     * queries at most one app with the given appId, joined to its items where RID equals APP_ID.
     */
    fun queryLocalApps(params: AppRequest?): Observable2<Any> {
        if (params == null) {
            return Observable2.just(LexApp())
        }
        val store = RestComponentHolder.resolveOptional()
        if (store.isPresent()) {
            val result = (store.get() as DataStore<Any>).select(LexApp::class.java)
                .join(LexAppItem::class.java)
                .on(LexApp.RID.eq(LexAppItem.APP_ID))
                .where(LexApp.APP_ID.eq(params.appId))
                .limit(1)
                .get() as ReactiveResult<*>
            // Results are mapped on the background scheduler, and a query error is turned into a
            // value by the handler instead of ending the stream.
            return result.observable()
                .observeOn(RxSchedulers.background)
                .map(RxAdapter(ItemsFunction(12), 25))
                .onErrorReturn(RxAdapter(LexAppResultHandler(this, 1), 26)) as Observable2<Any>
        }
        return Observable2.just(LexApp())
    }

    fun fetchFromNetwork(params: AppRequest?): Observable2<Any> {
        // A null request or a null appId yields an empty LexApp without touching the REST client.
        val appId = params?.appId ?: return Observable2.just(LexApp())
        val restClient = RestComponentHolder.component.rest()
        // Two fixed ids choose special sources. The synthetic id reads the navigation menu through
        // SyntheticAppConverter, the Sales Cloud id builds its app locally, and any other id
        // fetches that app's navigation items.
        val source: Observable2<Any> = if (appId == "SYNTHETIC_APP_ID") {
            // A missing API throws here, before the error handlers below are attached, so
            // onErrorReturn does not catch it. A caller going through fromNetwork receives the
            // exception directly.
            val api = restClient.getApi()
                ?: throw DataSourceException("Rest client is not available, could not fetch mobile only")
            val navigationMenu = api.getNavigationMenu(
                NavItemsApi.withDefaultHeaders(restClient.headers),
                NavigationUrl.getNavigationMenuPath(RestComponentHolder.component.client())
            )
            CallObservables.toObservable(
                navigationMenu, restClient.newDataService().mapper, SyntheticAppConverter
            ).map(TransformFunction(ResponseTransform(6), 13))
        } else if (appId == "SALES_CLOUD_APP_ID") {
            // Sales Cloud app with a single Home tab
            Observable2.just<Any>(LexApp().apply {
                // The app built here holds a single Home item and is emitted after a one-second
                // delay rather than at once.
                this.appId = "SALES_CLOUD_APP_ID"
                label = "Sales Cloud"
                logoUrl = Uri.Builder()
                    .scheme("res")
                    .path(R.drawable.tab_home_md_dark.toString()).build()
                    .toString()
                items = mutableListOf<BaseLexAppItem>(
                    LexAppItem().apply {
                        label = "Home"
                        iconUrl = IconResolver.resourceUri(R.drawable.tab_home_md_light)
                            .toString()
                        color = "056764"
                        standardType = "SAppLanding"
                        itemType = "SAppLanding"
                        pageReference = "\n        { \"type\": \"native__renbeVexHome\" }\n    "
                        isAdminNavItem = false
                    }
                )
            })
                .delay(1, TimeUnit.SECONDS)
        } else {
            val api = restClient.getApi()
                ?: throw DataSourceException("Rest client is not available, could not fetch stage left")
            val call = U5_2.b(api, NavItemsApi.withDefaultHeaders(restClient.headers), appId, 24)
            CallObservables.toObservable(
                call, restClient.newDataService().mapper, NavItemsConverter
            ).map(TransformFunction(ResponseTransform(5), 12))
        }
        // Every branch shares the same steps: handle the result, report the error through
        // doOnError, and turn errors into a fallback value.
        return source.map(DispatchingCallback(LexAppResultHandler(this, 3), 0)).doOnError(
            DispatchingCallback(LexAppResultHandler(this, 4), 2)).onErrorReturn(
            DispatchingCallback(AutoSourceFunction(this, params, 1), 1))
    }

    fun loadFromCache(params: AppRequest?): Observable2<Any> {
        // Cache errors become a fallback value from ItemsFunction(13). The doOnNext handler runs
        // for every emitted value, including that fallback.
        return queryLocalApps(params).onErrorReturn(
            DispatchingCallback(ItemsFunction(13), 3)).doOnNext(
            RxAdapter(LexAppResultHandler(this, 0), 22))
    }

    fun saveToCache(data: LexApp) {
        // An app is never written if it has no id or no items, and nothing happens if no store is
        // resolved. The write runs in a store transaction, and its result or error goes to the
        // callback subscribed on the next line.
        if (data.appId != null && data.items.isNotEmpty()) {
            (RestComponentHolder.resolveOptional().value as DataStore<Any>?)?.run {
                this.runInTransaction(RxAdapter(data, 23) as io.requery.util.function.Function<io.requery.BlockingEntityStore<Any>, Any>).run {
                    this.subscribe(RxAdapter(CacheWriteCallback(21, this@LexStageLeftSource, data), 24) as io.reactivex.functions.BiConsumer<Any, Any>)
                }
            }
        }
    }
}
