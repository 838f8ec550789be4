/*
 * Bundles many unrelated single-method callbacks into one class: an easing curve, RxJava
 * consumers, actions and predicates, a requery store function, a Groupie click listener, a
 * window-insets listener and a Network implementation. The integer variant picks what transform,
 * accept, apply and run do, and the other callbacks ignore it. Work goes through shared holders,
 * the event bus and the logger, so an instance keeps no state beyond variant. perform turns a
 * NetworkRequest2 into an OkHttp GET, runs it on the calling thread and reports the outcome to the
 * supplied callback.
 */
package app.colorspace

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.Easing
import androidx.core.util.Predicate
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.salesforce.chatter.MetadataManagerProviderImpl
import com.salesforce.chatter.providers.dagger.components.Salesforce1ApplicationComponent
import com.salesforce.chatter.splash.SplashDialogFragment as SplashLoader
import com.salesforce.chatter.splash.SplashDismissConsumer as SplashLoaderCallback
import com.salesforce.contentproviders.MetadataManagerProvider
import com.salesforce.core.interfaces.OrgSettingsProvider
import com.salesforce.mobile.extension.sdk.api.network.Network
import com.salesforce.nitro.dagger.RestComponentHolder
import app.cache.resolveOptional
import com.salesforce.nitro.data.model.App
import com.salesforce.nitro.data.model.CalendarEvent
import com.salesforce.nitro.data.model.CalendarEventLayout
import com.salesforce.nitro.data.model.LexApp
import com.salesforce.nitro.data.model.NavItemsPage
import com.salesforce.nitro.data.model.NavMenuSection
import com.salesforce.nitro.data.model.QualifiedApiNameMapping
import com.salesforce.nitro.data.model.TypeAheadItem
import com.salesforce.nitro.data.model.UserInfo
import com.salesforce.nitro.data.model.UserRowItem
import com.salesforce.search.data.RecentItemsDataSource
import com.salesforce.search.data.TypeAheadDataSource
import com.salesforce.util.NetworkUtils
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.requery.BlockingEntityStore
import io.requery.query.Result
import io.requery.util.function.Function
import java.io.IOException
import java.util.Collections
import java.util.Objects
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import analytics2.AnalyticsTracker
import app.analytics4.LightningEventLogger
import app.cache4.AppLauncherContext
import app.calendar.UserParameters as AssetTypeSwitchMap
import app.calendar.local.TaskDispatcher
import app.component.AppComponentHolder
import io.requery.reactivex.ReactiveEntityStore as NitroStore
import app.events.EventBusProvider
import app.events.AppOpenedEvent
import app.events.AppSelectedEvent
import app.events.RefreshNavigationEvent
import app.http.NetworkRequest2
import app.http.NetworkResponse
import navigation5.AppLabelProvider
import app.log.AppLogger
import app.navigation.menu.AppRow
import app.offline.OfflineModeUpdater
import app.di3.ComponentBootstrap as PlatformApiHolder
import app.reactive.EventStream
import app.reactive.MainThreadScheduler
import app.reactive.WorkSchedulers
import app.startup.LaunchRouteHolder
import app.cache.source.PrimedResultsTask
import app.text2.SfId

/**
 * variant is read by a when in transform, accept, apply and run, and a value matching no branch
 * falls into that method's else branch.
 */
class ActionCallable(val variant: Int) : Function<Any?, Any?>, Easing,
    Consumer<Any?>, OnItemClickListener, Action, Predicate<Any>, io.reactivex.functions.Predicate<Any>,
    InputConnectionCompat.OnCommitContentListener, Network, OnApplyWindowInsetsListener {

    /**
     * Ignores the map it is given and builds variant 3, which makes apply select every UserRowItem
     * row.
     */
    constructor(assetTypeSwitchMap: AssetTypeSwitchMap) : this(3)

    /**
     * Variant 5 maps progress t through four parabolic arcs, and every other variant returns t
     * unchanged, a linear curve. At t = 1 the last arc gives 7.5625 × 0.04545² + 0.984375 ≈ 1.0.
     */
    override fun transform(t: Float): Float {
        return when (variant) {
            // bounce curve
            5 -> {
                when {
                    t < 1f / 2.75f -> 7.5625f * t * t
                    // Example: t = 0.5 lies between 0.364 and 0.727, so x = 0.5 − 0.545 = −0.045
                    // and the result is 7.5625 × 0.00207 + 0.75 ≈ 0.766.
                    t < 2f / 2.75f -> {
                        val x = t - 1.5f / 2.75f
                        7.5625f * x * x + 0.75f
                    }
                    t < 2.5f / 2.75f -> {
                        val x = t - 2.25f / 2.75f
                        7.5625f * x * x + 0.9375f
                    }
                    else -> {
                        val x = t - 2.625f / 2.75f
                        7.5625f * x * x + 0.984375f
                    }
                }
            }
            else -> t
        }
    }

    /**
     * The argument's real type depends on variant: a Throwable for 7, 15, 21 and else, a
     * SplashLoader for 13 and a Boolean for 14. Any other type throws ClassCastException at the
     * cast.
     */
    override fun accept(throwable: Any?) {
        when (variant) {
            7 -> {
                val t = throwable as Throwable
                AppLogger.logErrorWithCause("Launch could not be completed", t)
            }
            13 -> {
                val certDto = throwable as SplashLoader

                // Runs PrimedResultsTask on the background scheduler and hands each result to
                // callback 0 before the switch to the main thread. It then delivers the result to
                // callback 1, or any error to callback 2. The disposable is stored on the
                // SplashLoader.
                certDto.disposable = EventStream.fromCallable(PrimedResultsTask(certDto, 12))
                    .doOnNext(SplashLoaderCallback(certDto, 0))
                    .subscribeOn(WorkSchedulers.background)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(
                        SplashLoaderCallback(certDto, 1),
                        SplashLoaderCallback(certDto, 2)
                    )
            }
            14 -> {
                val result = throwable as Boolean
                if (result) {
                    AppLogger.logDebug("s1-settings successfully saved to cache")
                }
            }
            15 -> {
                val t = throwable as Throwable
                AppLogger.logWarning("Failed to fetch s1-settings from network")
            }
            21 -> {
                val error = throwable as Throwable
                AppLogger.logWarning("Failed to load from cache.")
            }
            else -> {
                val error = throwable as Throwable
                AppLogger.logWarning("Caching to DB failed: ${error.message}")
            }
        }
    }

    /**
     * The store must be a requery BlockingEntityStore. Variant 3 returns every UserRowItem as a
     * list. Variant 25 and the else branch clear fixed tables in the listed order, and because a
     * when block yields its last expression, they return only the final delete's count.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(store: Any?): Any? {
        return when (variant) {
            3 -> {
                val client = store as BlockingEntityStore<Any>
                val result: Result<*> = client.select(UserRowItem::class.java).get()
                result.toList()
            }
            25 -> {
                val client = store as BlockingEntityStore<Any>
                // value() forces the delete to run and yields its row count; every count but the
                // last is discarded.
                client.delete(NavMenuSection::class.java).get().value()
                client.delete(LexApp::class.java).get().value()
                client.delete(NavItemsPage::class.java).get().value()
                client.delete(App::class.java).get().value()
                client.delete(TypeAheadItem::class.java).get().value()
            }
            else -> {
                val client = store as BlockingEntityStore<Any>
                client.delete(UserInfo::class.java).get().value()
                client.delete(QualifiedApiNameMapping::class.java).get().value()
                client.delete(CalendarEventLayout::class.java).get().value()
                client.delete(CalendarEvent::class.java).get().value()
            }
        }
    }

    /**
     * Copies the inset on each side into the view's matching margin and returns the insets
     * unchanged rather than consumed. The view's layout params must be MarginLayoutParams, or the
     * cast throws.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemInsets = insets.getInsets(135)
        val margin = v.layoutParams as ViewGroup.MarginLayoutParams
        margin.topMargin = systemInsets.top
        margin.bottomMargin = systemInsets.bottom
        margin.leftMargin = systemInsets.left
        margin.rightMargin = systemInsets.right
        return insets
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?
    ): Boolean {

        return true
    }

    private fun sendAppUsageAnalytics() {
        val tracker = AnalyticsTracker.getInstance()
        val context = AppLauncherContext.buildAppContext(null, AppLabelProvider.currentAppLabel)
        LightningEventLogger.defaultPageJson()
        tracker.trackEvent("AppSwitch", "pageview", context)
    }

    /**
     * Only AppRow items react. An app with a null or blank id is announced with AppOpenedEvent and
     * nothing else. An app with an id first saves the current label as PREVIOUS_APP_LABEL and
     * sends analytics, then posts AppSelectedEvent, so the stored label is the one in effect
     * before that event.
     */
    override fun onItemClick(item: Item<*>, view: View) {
        if (item is AppRow) {
            val appId = item.app.appId
            val app = item.app
            if (appId.isNullOrBlank()) {
                EventBusProvider.getEventBus(PlatformApiHolder.Companion).post(AppOpenedEvent(app))
            } else {
                val previousCore = AppLabelProvider.currentAppLabel
                val prefs = AppLabelProvider.getUserPreferences()
                val editor = prefs.edit()
                editor.putString("PREVIOUS_APP_LABEL", previousCore)
                editor.apply()
                sendAppUsageAnalytics()
                EventBusProvider.getEventBus(PlatformApiHolder.Companion).post(AppSelectedEvent(app))
            }
        }
    }

    /**
     * Runs a GET synchronously on the calling thread and reports either a response or an
     * IOException to function. A non-2xx status still counts as a response with a null error.
     * Other exceptions, including the !! failures below, propagate without calling function.
     */
    override fun perform(
        request: NetworkRequest2,
        function: Function2<NetworkResponse?, Throwable?, Unit>
    ) {
        val clientInfo = RestComponentHolder.component.client().clientInfo!!

        // A blank community id sends the request to the instance URL, and any other id sends it to
        // the community URL. A URL that fails to parse, or a missing community URL, throws at !!.
        val urlBuilder = if (SfId.isBlankId(clientInfo.getCommunityId())) {
            val url = clientInfo.getInstanceUrl().toString().toHttpUrlOrNull()
            url!!.newBuilder()
        } else {

            val baseUrl = clientInfo.getCommunityUrl()

            val url = baseUrl?.toHttpUrlOrNull()
            url!!.newBuilder()
        }
        urlBuilder.addPathSegments(request.path)

        // Adds each entry using its value's toString(), and a null value throws at !!. Example:
        // {limit=5} appends ?limit=5.
        fun HttpUrl.Builder.addQueryParameterObjects(queryParams: Map<String, *>) {
            for (key in queryParams.keys) {
                val value = queryParams[key]!!.toString()
                addQueryParameter(key, value)
            }
        }
        urlBuilder.addQueryParameterObjects(request.queryParams)

        val client = RestComponentHolder.component.rest()
        val headers = client.headers
        val requestBuilder = Request.Builder()
            .get()
            .url(urlBuilder.build())

        for (headerKey in headers.keys) {
            // Every header value from the REST client must be a String, or the cast throws.
            requestBuilder.addHeader(headerKey, headers[headerKey] as String)
        }
        val networkRequest = requestBuilder.build()
        val response = RestComponentHolder.component.client().okHttpClient!!.newCall(networkRequest)

        try {
            // The body is read fully into memory before the callback runs, and use closes the
            // response once the callback returns.
            response.execute().use { networkResponse ->
                val code = networkResponse.code
                val headerMap = networkResponse.headers.toMultimap()
                val body = networkResponse.body?.bytes()
                function(NetworkResponse(request, code, headerMap, body), null)
            }
        } catch (e: IOException) {
            function(
                NetworkResponse(
                    request, -1,
                    Collections.emptyMap<String, List<String>>(),
                    null
                ),
                e
            )
        }
    }

    /**
     * Variants 9, 18, 19 and 22 only log, and every unlisted variant runs the pending-route branch
     * at the end.
     */
    override fun run() {
        when (variant) {
            9 -> AppLogger.logDebug("Log successfully")
            12 -> {
                // Refreshes the REST service before posting RefreshNavigationEvent, then hands the
                // user configuration updater its own current pods.
                PlatformApiHolder.component.client().updateRestService()
                AppComponentHolder.component().eventBus()
                    .post(RefreshNavigationEvent())

                val ab = AppComponentHolder.component().userConfigurationUpdater()
                ab.updatePods(ab.pods)
            }
            18 -> AppLogger.logDebug("Refreshing data")
            19 -> AppLogger.logDebug("Refresh complete")
            20 -> {
                var provider: MetadataManagerProvider? = null
                // Prefetches search metadata only when the app component exists and its provider
                // is MetadataManagerProviderImpl; otherwise it does nothing.
                val chatterApp: Salesforce1ApplicationComponent? = AppComponentHolder.component()
                if (chatterApp != null) {
                    provider = chatterApp.metadataManagerProvider()
                }
                if (provider is MetadataManagerProviderImpl) {
                    provider.prefetchSearchMetadata()
                }
            }
            22 -> {
                AppLogger.logDebug("Done with cache save")
            }
            24 -> {
                val orgSettings: OrgSettingsProvider = PlatformApiHolder.component.org()
                val component: Salesforce1ApplicationComponent? = AppComponentHolder.component()
                val isOnline: Boolean = NetworkUtils.isNetworkAvailable(component?.chatterApp())
                val optionalDataStore = RestComponentHolder.resolveOptional()

                val typeAheadDataSource =
                    TypeAheadDataSource()
                val recentItemsDataSource =
                    RecentItemsDataSource()

                // Offline mode is updated from current connectivity only for orgs without offline
                // enabled. The type-ahead and recent-items transaction below runs either way, each
                // time with fresh data sources. Both steps need a resolved store.
                if (!orgSettings.isOfflineEnabled()) {
                    val offlineModeUpdater = OfflineModeUpdater(isOnline, 1)
                    val store = optionalDataStore.value
                    if (store != null) {
                        offlineModeUpdater.invoke(store)
                    }
                }

                val store = optionalDataStore.value
                if (store != null) {
                    (store as NitroStore<Any>).runInTransaction(TaskDispatcher(13, typeAheadDataSource, recentItemsDataSource) as Function<io.requery.BlockingEntityStore<Any>, Any?>).subscribe()
                }
            }
            else -> {
                val route = LaunchRouteHolder.pendingRoute
                // The flag is cleared before opening, so the route is consumed once. With no
                // router the flag is still cleared and nothing opens.
                if (route != null && LaunchRouteHolder.routePending) {
                    LaunchRouteHolder.routePending = false
                    val router = LaunchRouteHolder.router
                    router?.open(route)
                }
            }
        }
    }

    /**
     * Serves both the AndroidX and RxJava predicate interfaces, passing an item exactly when it is
     * non-null.
     */
    override fun test(t: Any): Boolean {
        return Objects.nonNull(t)
    }
}
