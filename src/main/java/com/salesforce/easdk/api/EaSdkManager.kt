/*
 * Central singleton that sets the SDK up and follows the user session. initialize installs
 * providers on every call, but does the one-time setup only while initPending is true: it stores
 * the context, builds the snapshot store, starts the helpers, registers a process lifecycle
 * observer and posts a sticky InitializedEvent. The observer passes foreground and background
 * changes to the CRMA session tracker and posts matching events on eventBus. updateUserSession
 * compares the network user with SessionManager's state and, on a change, resets caches, session
 * state and background jobs.
 */
package com.salesforce.easdk.api

import android.content.Context
import android.os.Handler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics3.EventLogger2
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.analytics.chart.eclairng.util.EclairNGSdkManager
import com.salesforce.easdk.impl.bridge.common.EaLoader
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeStateCache
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntime
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeMobileDelegate
import com.salesforce.easdk.impl.network.WaveClient
import app.dashboard.async.DashboardCache
import app.events2.AppBackgroundedEvent
import app.events2.AppForegroundedEvent
import analytics.ProviderFactory
import logging.SDKLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import app.events2.InitializedEvent
import app.events2.Placeholder3
import app.runtime.AppContextHolder
import app.runtime.InitializedProperty
import app.factory.fetchAdminSettings
import app.factory.ViewType
import app.session.SessionManager
import app.capture.SnapshotStore

/**
 * Entry point for the EA SDK
 * This class is responsible for:
 *  - Holding the providers set from a provider factory
 *  - Initializing the SDK [initialize]
 *  - Checking which asset links the SDK can handle [canHandleDashboard] [canHandleLens] [canHandleReport]
 *  - Providing the event, cache, navigation and network providers to consumers
 *  - App life cycle listener to forward foreground/background callbacks to the session tracker of the event provider
 */
object EaSdkManager : EaAssetLauncher by EaAssetLauncher.DefaultEaAssetLauncher,
    EaSdkManagerProviderDelegate by EaSdkManagerProviderDelegate.DefaultEaSdkManagerProviderDelegate() {
    /**
     * Admin-settings fetch started by updateUserSession; it is cancelled before each relaunch, so
     * only the latest fetch keeps running.
     */
    private var loadJob: Job? = null
    /**
     * onStart notifies the tracker before posting AppForegroundedEvent, while onStop posts
     * AppBackgroundedEvent before notifying the tracker.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            EaSdkManager.eventProvider(ViewType.CRMA).provideSdkSessionTracker().onAppForeground()
            EaSdkManager.eventBus.post(AppForegroundedEvent())
        }

        override fun onStop(owner: LifecycleOwner) {
            EaSdkManager.eventBus.post(AppBackgroundedEvent())
            EaSdkManager.eventProvider(ViewType.CRMA).provideSdkSessionTracker().onAppBackground()
            super.onStop(owner)
        }
    }
    /**
     * Volatile so that other threads see the write; after the first initialize clears it, later
     * calls only replace providers.
     */
    @Volatile internal var initPending = true
    /**
     * Assigned in initialize from applicationContext, so it holds the application context, not the
     * caller's Context.
     */
    @JvmStatic
    var context: Context by InitializedProperty()
        private set
    @JvmStatic
    val context4: Context get() = context

    /**
     * Created on first access; InitializedEvent and Placeholder3 are posted sticky, so subscribers
     * that register later still receive them.
     */
    @JvmStatic
    val eventBus: EventBus by lazy { EventBus() }

    /**
     * Tests one bit of applicationInfo.flags and needs context, so call it only after initialize;
     * e.g. flags 3 gives 3 and 2 = 2, true, while flags 1 gives false.
     */
    fun isDebuggable(): Boolean {
        return (context.applicationInfo.flags and 2) == 2
    }

    var snapshotCache: SnapshotStore by InitializedProperty()
        private set

    internal fun updateUserSession(sdkManager: EaSdkManager) {
        // A user counts as present when the network provider's user id is non-empty; an empty id
        // is handled as a logout.
        val userPresent = sdkManager.getNetworkProvider().getUser().userId.isNotEmpty()
        if (userPresent && sdkManager.getNetworkProvider().getUser().userId == SessionManager.getState().userId) {
            // If this is the same user, don't clear the cache.
            return
        }

        // Reached on every login or logout that is not the same user again.
        sdkManager.getCacheProvider().onLoginStatusChanged(userPresent)
        val logProvider = EventLogger2.lazyProvider
        (logProvider.value)["Login Status"] = if (userPresent) "Logged In" else "Logged Out"
        (logProvider.value)["OrgId"] = if (userPresent) WaveClient.getInstance().getOrgId() else "Not Logged In"

        if (userPresent) {
            val loggedInUserId = WaveClient.getInstance().getUserId()

            // With a blank id only m8_2.g is called and the session state is left alone, but the
            // runtime reset and admin-settings fetch below still run.
            if (loggedInUserId.isNullOrBlank()) {
                m8_2.g(SessionManager, "onNewUser", "Missing user id", null)
            }
            else {
                val lastSessionUserId = SessionManager.getState().userId
                // A null previous id, as on a first login, skips the reset.
                if (lastSessionUserId != null && lastSessionUserId != loggedInUserId) {
                    SessionManager.reset()
                }

                // The state is replaced before the sticky event is posted, so handlers that read
                // SessionManager.getState() see the new user.
                SessionManager.stateRef.set(SessionManager.SessionState(loggedInUserId))
                // The network client has its user: views waiting on it (browse tabs, lists, dashboards) load.
                eventBus.postSticky(Placeholder3.instance)

                // Cancels the previous UI-config load before starting one on the IO dispatcher for
                // the new state.
                SessionManager.job?.cancel()
                SessionManager.job = CoroutineScope(Dispatchers.IO).launch { SessionManager.getState().loadUiConfig() }
            }

            JSRuntimeMobileDelegate.getInstance().reset()

            loadJob?.cancel()

            loadJob = CoroutineScope(Dispatchers.IO).launch { fetchAdminSettings() }
        } else {
            // On logout loadJob is not cancelled, so an admin-settings fetch already running keeps
            // going.
            SessionManager.reset()
            EclairNGSdkManager.onSwitchUser()
        }
    }
    /**
     * With true, only resetOnEnterView runs; with false, the dashboard cache, runtime state cache
     * and root context are cleared first.
     */
    internal fun resetCaches(keepHeavyResourceCaches: Boolean) {
        if (!keepHeavyResourceCaches) {
            DashboardCache.eventBus.cache.invalidateAll()
            JSInsightsRuntimeStateCache.getInstance().clearCache()
            JSRuntime.rootContext.clear()
        }
        EclairNGSdkManager.resetOnEnterView()
    }

    /**
     * setProviders runs on every call, so a later call replaces the providers, while the setup
     * below runs once.
     */
    fun initialize(app: Context, tag: ViewType, providerFactory: ProviderFactory) {
        // The providers should be set regardless of whether initialization is pending.
        setProviders(tag, providerFactory)

        if (initPending) {
            // Must come first: SnapshotStore and AppContextHolder read context.
            this.context = app.applicationContext
            this.snapshotCache = SnapshotStore(context)

            AppContextHolder.initialize(context, getFeatureFlagProvider())

            SDKLogger.initialize(getLoggerProvider().provideLogger(), isDebuggable())

            EaLoader.onSdkInitialize()

            // androidx Lifecycle requires addObserver on the main thread; the post runs after
            // initialize returns, so InitializedEvent can be posted before the observer is
            // attached.
            Handler(app.mainLooper).post {
                // register a lifecycle observer to track when the application backgrounds/foregrounds
                ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
            }
            initPending = false
            eventBus.postSticky(InitializedEvent())
        }
    }
}
