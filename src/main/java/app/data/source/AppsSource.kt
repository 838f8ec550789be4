/*
 * Caches and serves the list of App records: fromNetwork fetches apps over REST, sorts them by
 * label and runs them through AppListTransform, and on a network error falls back to whatever the
 * local store holds. toCache upserts records into the store on an IO thread and saves each app's
 * Lex representation separately. fromCache goes through queryCache, which returns every cached app
 * sorted by label, or only apps whose label contains a search term. A true refresh flag in
 * AppSearchParameters deletes the stored App rows first. The companion functions run their store
 * work in the background and discard the results.
 */
package app.data.source

import app.cache.source.DataSource2
import app.cache.source.DataSourceException
import app.cache.resolveOptional as readOnlyStore
import app.events.DataListResult
import app.lex.nav.LexStageLeftSource
import app.log.Diagnostics
import app.logging4.SfdcLogger
import app.launch.withDefaultHeaders
import app.outcome.CacheMode
import app.outcome.Failure
import app.rx.ResponseConverters
import com.salesforce.nitro.dagger.RestComponentHolder
import com.salesforce.nitro.data.model.App
import com.salesforce.nitro.data.model.LexApp
import com.salesforce.nitro.data.parameters.ClientParameters
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.regex.Pattern

class AppsSource : DataSource2<List<App>>() {
    override fun getDatasourceId(): String = "AppsSource"

    /**
     * The upsert runs on an IO thread, and a store error becomes an empty list so the chain still
     * completes; only a non-empty list reaches the base class's toCache, while the Lex loop below
     * runs at once on the caller's thread.
     */
    override fun toCache(data: List<App>) {
        Single.fromCallable { RestComponentHolder.readOnlyStore().get().toBlocking().upsert(data) }
            .onErrorReturn { emptyList() }
            .map { if (data.size > 0) super.toCache(data) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe()

        // Apps with no Lex representation are skipped; each one present is cast to LexApp and
        // saved through a new LexStageLeftSource.
        data.forEach { app ->
            app.lexRepresentation?.let { LexStageLeftSource().saveToCache(it as LexApp) }
        }
    }

    override fun fromCache(parameters: ClientParameters?): Observable<List<App>> =
        queryCache(parameters as AppSearchParameters?)

    /**
     * A null params, or a null or empty search term, takes the listing branch; the refresh flag is
     * read only in that branch.
     */
    fun queryCache(params: AppSearchParameters?): Observable<List<App>> {
        val queryParam = params?.searchTerm

        if (queryParam.isNullOrEmpty()) {
            var doClearCache = false
            if (params != null) {
                doClearCache = params.refresh
            }

            // With refresh set, every stored App row is deleted, and a failed delete counts as
            // zero rows so the read still runs.
            val apps = if (doClearCache) {
                // The delete finishes before the cached apps are read, so removed apps are not
                // returned.
                Single.fromCallable {
                    RestComponentHolder.readOnlyStore().get().toBlocking().delete(App::class.java).get().value()
                }
                    .onErrorReturn { 0 }
                    .subscribeOn(Schedulers.io())
                    .flatMapObservable { cachedApps() }
            } else cachedApps()
            // Errors become an empty list, and the list is sorted by label with null labels first
            // (labels "b", null, "a" come out as null, "a", "b") before AppListTransform gets it
            // with the refresh flag; a null result from the transform throws inside map.
            return apps
                .onErrorReturn { emptyList<App>() }
                .map { appsList -> AppListTransform(doClearCache, this)(appsList.sortedBy(App::label).toMutableList())!! }
        }

        // the search term is matched literally, ignoring case
        val pattern = Pattern.compile(queryParam.toString(), Pattern.CASE_INSENSITIVE or Pattern.LITERAL)
        // A null label is matched as empty text.
        return cachedApps()
            .onErrorReturn { emptyList<App>() }
            .map { appsList ->
                appsList.filter { pattern.matcher(it.label.orEmpty()).find() }
            }.doOnError {
                SfdcLogger.logWarning(
                    message = "Failed to retrieve from cache",
                    exception = it
                )
                val emptyCache = DataListResult(CacheMode.Failed, ArrayList<App>())
                publish(emptyCache)
            }
    }

    /**
     * When no store is present this emits one empty list; otherwise it emits the selected rows as
     * a list, and because any error is turned into an empty list, subscribers never see an error
     * from here.
     */
    fun cachedApps(): Observable<List<App>> {
        val store = RestComponentHolder.readOnlyStore()
        if (store.isPresent) {
            return store
                .get()
                .select(App::class.java)
                .get()
                .observableResult()
                .doOnError {
                    SfdcLogger.logInfo("Error retrieving from cache AppsSource")
                }.map { it.toList() }
                .doOnError { SfdcLogger.logInfo("Error retrieving from cache AppsSource") }
                .onErrorReturn { emptyList<App>() }
        } else return Observable.just(ArrayList())
    }

    /**
     * With refresh set, clearCache starts the delete on an IO thread and returns at once, so the
     * request below does not wait for the delete to finish.
     */
    override fun fromNetwork(parameters: ClientParameters?): Observable<List<App>> {
        val params = parameters as AppSearchParameters?
        val apiProvider = RestComponentHolder.component.rest()
        val doRefresh = params != null && params.refresh
        if (doRefresh) {
            clearCache()
        }
        // A null API from the provider makes the elvis throw DataSourceException, so the caller
        // gets an exception instead of an Observable.
        return apiProvider.getApi()?.let {
            val call = it.getApps(
                withDefaultHeaders(apiProvider.headers),
                "services/data/v62.0"
            )
            return ResponseConverters.toObservable(
                call,
                apiProvider.newDataService().mapper,
                AppListConverter
            ).map<List<App>> { savedApps ->
                AppListTransform(this, doRefresh)((savedApps as List<App>).sortedBy { it.label }.toMutableList())!!
            }.onErrorReturn {
                // errored on network call, just send what we have in the cache
                Diagnostics.logError("Network error", it)
                // This blocks the current thread until the cache emits; an empty cache gets a
                // synthetic app from AppListConverter, and the list is both published as
                // CacheMode.Cached and emitted downstream as the result.
                val cachedApps = cachedApps().blockingFirst()
                if (cachedApps.isEmpty()) {
                    AppListConverter.insertSyntheticApp(cachedApps as MutableList<App>)
                }
                val appsList = DataListResult(CacheMode.Cached, cachedApps)
                publish(appsList)
                cachedApps
            }.doOnError {
                bus.publish(
                    Failure(
                        CacheMode.Network,
                        it
                    )
                )
            }
        } ?: throw DataSourceException("Rest client is not available, could not fetch apps")
    }

    companion object {
        /** The default the app-list refresh task (AppTaskCallable) reads before it logs; it uses it no further. */
        const val DEFAULT_VALUE = 0

        /**
         * Deletes every stored App row on an IO thread without waiting; a failed delete is turned
         * into zero.
         */
        @JvmStatic
        fun clearCache() {
            Single.fromCallable {
                RestComponentHolder.readOnlyStore().get().toBlocking().delete(App::class.java).get().value()
            }
                .onErrorReturn { 0 }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe()
        }

        @JvmStatic
        fun removeCached(
            appId: Int?,
            success: Boolean
        ) {
            // Runs AppListRefreshTask for the given appId and success flag on an IO thread; an
            // error becomes false, and the result is discarded.
            Single.fromCallable(AppListRefreshTask(appId, success))
                .onErrorReturn { false }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe()
        }
    }
}
