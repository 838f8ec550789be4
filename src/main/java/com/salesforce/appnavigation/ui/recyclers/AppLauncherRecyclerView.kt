/*
 * Shows app tiles in a one-column grid and feeds the tiles from two request coordinators built
 * over AppsSource: appData for the full list and searchData for search results. On attach, both
 * coordinators register this view with a handler and an error callback, and the full list is
 * requested once. On detach, pending layout subscriptions are cleared and both coordinators are
 * unregistered. layoutApps runs a background task and hands its result to a callback on the main
 * thread. refresh re-requests the full list over the network, and search queries the cache with
 * the new term.
 */
package com.salesforce.appnavigation.ui.recyclers

import analytics2.AnalyticsTracker
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.DispatchLambda as AppMenuLayoutCallback
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.log.AppLogger
import app.layoutinfo.CallbackAdapter
import app.calendar.ItemMapper as DispatchLambda
import app.events.DataListResult
import app.navigation2.AppLauncherEventHandler
import app.navigation2.BackgroundTask
import app.analytics4.LightningEventLogger
import kotlin.jvm.internal.Ref
import labels.AppLabelProvider
import app.cache4.AppLauncherContext
import app.colorspace.ActionCallable as AppNavigationAppTileClickListener
import mainthread.MainThreadScheduler
import app.navigation.menu.SearchCountRow
import app.outcome.CacheMode
import disposables.DisposableSet
import app.cache.source.DataSourceBuilder
import app.cache.source.RequestCoordinator
import app.outcome.Outcome
import requests.RequestType
import rx.ReactiveSource
import schedulers.BackgroundSchedulers
import app.data.source.AppSearchParameters
import app.data.source.AppsSource
import java.util.concurrent.TimeUnit

class AppLauncherRecyclerView(context: Context, attrs: AttributeSet)
    : RecyclerView(context, attrs), BaseRecyclerView {

    /**
     * Disposables cleared when the view is detached.
     */
    private val disposables = DisposableSet()

    /**
     * Gets initial data - app items from data source.
     */
    val appData: RequestCoordinator
    /**
     * Gets filtered app items in response to search.
     */
    val searchData: RequestCoordinator

    /**
     * Created in init with this view's context.
     */
    val contextHelper: SearchCountRow
    /**
     * Initialized before the init block because it is declared above it, so init can read its
     * spanCount and spanSizeLookup.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>().apply {
        spanCount = 1
        setOnItemClickListener(AppNavigationAppTileClickListener(8))
    }
    /**
     * Holds the last term passed to search and starts empty; the initial load also sends an empty
     * term.
     */
    var searchTerm: CharSequence = ""

    init {
        contextHelper = SearchCountRow(context)

        // The two coordinators are built with identical settings; they differ in the handler each
        // gets on attach and in the requests sent to them.
        appData = DataSourceBuilder(true)
                .setRequestType(RequestType.Automatic)
                .listenFor(DataListResult())
                .setDataSource(AppsSource())
                .setTimeout(30, TimeUnit.MINUTES)
                .build()

        searchData = DataSourceBuilder(true)
                .setRequestType(RequestType.Automatic)
                .listenFor(DataListResult())
                .setDataSource(AppsSource())
                .setTimeout(30, TimeUnit.MINUTES)
                .build()

        // The column count comes from the adapter, which is 1 here, so the grid is a single column
        // unless spanSizeLookup says otherwise.
        layoutManager = GridLayoutManager(context, adapter.spanCount).apply {
            spanSizeLookup = adapter.spanSizeLookup
        }
        setAdapter(adapter)
    }

    /** Registers the app data collectors and requests the app list. */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        AppLogger.logDebug("Attached app launcher recycler")
        val scheduler = BackgroundSchedulers.io

        // The two registrations differ only in the second argument passed to
        // AppLauncherEventHandler: 0 here and 1 for searchData.
        appData.register(this, scheduler, { AppLauncherEventHandler(this, 0)(it as Outcome) }, DispatchLambda(23) as (Any?) -> Unit)
        searchData.register(this, scheduler, { AppLauncherEventHandler(this, 1)(it as Outcome) }, DispatchLambda(23) as (Any?) -> Unit)

        // The initial request sends an empty term with false and the default request type; refresh
        // sends true with Network instead.
        appData.enqueueRequest(AppSearchParameters("", false), appData.defaultRequestType)
    }

    override fun onDetachedFromWindow() {
        // Drops the subscriptions added by layoutApps so that layout work started while attached
        // is not held after detach.
        disposables.clear()
        // Both coordinators are unregistered here; they register again on attach.
        appData.unregister(this)
        searchData.unregister(this)
        super.onDetachedFromWindow()
    }

    /**
     * When all apps load, we lay them out.
     */
    internal fun layoutApps(items: List<*>) {
        AppLogger.logDebug("Laying out app menu")
        // Shared between the background task and the success callback, so a flag set off the main
        // thread can be read when the result arrives; it starts false.
        val refreshSubmitted = Ref.BooleanRef()

        // The callable runs on the IO scheduler and its result is observed on the main thread;
        // errors pass through doOnError before they reach the subscriber's error callback.
        val disposable = ReactiveSource.fromCallable(BackgroundTask(0, items, this, refreshSubmitted))
                .doOnError(CallbackAdapter(DispatchLambda(24), 25))
                .observeOn(MainThreadScheduler.get())
                .subscribeOn(BackgroundSchedulers.io)
                .subscribe(CallbackAdapter(AppMenuLayoutCallback(5, this, refreshSubmitted), 26),
                        CallbackAdapter(DispatchLambda(25), 24))
        // Kept in the set so that onDetachedFromWindow can clear it.
        disposables.add(disposable)
    }

    override fun refresh() {
        // Always requests the full list with an empty term, whatever searchTerm holds.
        appData.enqueueRequest(AppSearchParameters("", true), RequestType.Network)
    }

    override fun search(term: CharSequence) {
        searchTerm = term
        // The term is stored before the request is queued, so searchTerm matches the latest search
        // even while results are pending.
        searchData.enqueueRequest(AppSearchParameters(term, false), RequestType.Cache)
    }

    companion object {
        const val INITIAL_VALUE = 0

        /**
         * Logs an "AppHome" pageview. For example, cm = Cached and r = 12 put isFetchedFromCache =
         * true and appItems = 12 in the context. If buildAppContext returns null, no keys are
         * added and null is passed as the context.
         */
        fun trackPageView(cm: CacheMode?, r: Int?) {
            val pageName = AppLabelProvider.currentLabel()

            val contexts = AppLauncherContext.buildAppContext(pageName, null)?.apply {
                // Any value other than CacheMode.Cached, including null, records false.
                put("isFetchedFromCache", CacheMode.Cached == cm)
                put("appItems", r)
            }

            AnalyticsTracker.getInstance().logEvent<Any?>(
                    "AppHome",
                    contexts,
                    LightningEventLogger.defaultPageJson(),
                    null,
                    "pageview")
        }
    }
}
