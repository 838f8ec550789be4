package com.salesforce.chatter.launchplan

import di.CoreComponents
import app.di3.SettingsSyncTask as FeatureManagerTask
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.auth.AccountRefreshReceiver as AuthDependencies
import com.salesforce.chatter.Chatter
import com.salesforce.chatter.ChatterApp
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider
import com.salesforce.core.interfaces.OrgSettingsProvider
import com.salesforce.core.interfaces.Pod
import com.salesforce.core.settings.FeatureManager
import com.salesforce.msdkabstraction.interfaces.RestClient
import com.salesforce.msdkabstraction.interfaces.UserProvider
import pelratec.Registry as ConnectedAppSettings
import app.datasync.DataSyncQueue
import app.datasync.DataSyncTask
import app.datasync.PodSyncManager
import app.datasync.StartupType
import events.SfdcEventType
import io.reactivex.CompletableSource
import java.util.HashMap
import javax.inject.Inject
import app.log.AppLogger
import app.log.BuildType
import org.greenrobot.eventbus.EventBus
import app.eldania.PluginsManager
import startup.PrefetchPod

open class AppLaunchPlan @Inject constructor() {

    @Inject
    lateinit var clientProvider: EnhancedClientProvider

    @Inject
    lateinit var chatter: Chatter

    @Inject
    lateinit var orgSettingsProvider: OrgSettingsProvider

    @Inject
    lateinit var featureManager: FeatureManager

    @Inject
    lateinit var podSyncManager: PodSyncManager

    @Inject
    lateinit var userProvider: UserProvider

    @Inject
    lateinit var chatterApp: ChatterApp

    @Inject
    lateinit var pluginsManager: PluginsManager

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var dataSyncQueue: DataSyncQueue

    @Inject
    lateinit var authDependencies: AuthDependencies

    @Inject
    lateinit var chatterBoxAppProvider: EnhancedChatterBoxAppProvider

    @Inject
    lateinit var prefetchPod: PrefetchPod

    @Inject
    lateinit var buildType: BuildType

    fun load(): bo.b_2 {

        val scheduler: io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.io()
        val initAdapter: bo.b_2 = io.reactivex.internal.operators.maybe.l_2(LaunchPlanStep(this, 0), 2)
                .l(scheduler)
                .a(io.reactivex.internal.operators.maybe.l_2(LaunchPlanStep(this, 1), 5))
                .g(scheduler)
                .a(io.reactivex.internal.operators.maybe.l_2(LaunchPlanStep(this, 6), 5).l(scheduler))

        // A pending sticky event forces every settings fetch below to block instead of using the cache
        val removeDeletedOrgPodCacheKey: Boolean = eventBus.getStickyEvent(SfdcEventType::class.java) != null
        // The sticky event is read once and then cleared, so only the first load after it was
        // posted takes the blocking path for every settings group below.
        eventBus.removeStickyEvent(SfdcEventType::class.java)

        val refreshOrgSettings: bo.b_2 = bo.b_2.n(orgSettingsProvider.refreshOrgSettings())
        // With a cached copy, startup goes on from the cache and the refresh is queued as a
        // cold-start sync task. The stream returned here is already complete, so it adds no wait.
        val orgSettingsStream: bo.b_2 = if (!removeDeletedOrgPodCacheKey && orgSettingsProvider.areOrgSettingsCached()) {
            AppLogger.logDebug("Loading Org Settings from cache and re-fetching asynchronously")
            orgSettingsProvider.loadOrgSettingsFromCache()
            dataSyncQueue.add(DataSyncTask(StartupType.ColdStart, refreshOrgSettings))
            ko.h_2.a
        } else {
            AppLogger.logDebug("Fetching Org Settings as a blocking call.")
            io.reactivex.internal.operators.maybe.h_2(2, refreshOrgSettings, LaunchPlanTask(orgSettingsProvider, 3))
        }

        val cachedUserStream: bo.b_2 = authDependencies.cachedUser()

        val connectedAppSettings: ConnectedAppSettings = CoreComponents.getComponent().connectedAppSettings()

        // Unlike org settings, this choice does not check for a cache. Without the sticky event,
        // preferences are always copied from the SDK manager and the cached-user fetch goes to the
        // sync queue.
        val connectedStream: bo.b_2 = if (removeDeletedOrgPodCacheKey) {
            AppLogger.logDebug("Fetch Connected App settings as a blocking call")
            io.reactivex.internal.operators.maybe.h_2(2, cachedUserStream, LaunchPlanTask(connectedAppSettings, 4))
        } else {
            AppLogger.logDebug("Refresh Connected App settings independently")
            // This throws if the SDK manager has no instance yet, so this path assumes it is set
            // up before load runs.
            val manager = SelbeDexAbstractSDKManager.getInstance()
            connectedAppSettings.cache = HashMap(manager.getPrefs())
            dataSyncQueue.add(DataSyncTask(StartupType.ColdStart, cachedUserStream))
            ko.h_2.a
        }

        val allowAsync = !removeDeletedOrgPodCacheKey
        val gaterSync: bo.b_2 = io.reactivex.internal.operators.maybe.l_2(FeatureManagerTask(featureManager, 1), 5)
        val connectedAppFlagsSync = io.reactivex.internal.operators.maybe.l_2(FeatureManagerTask(featureManager, 2), 5)

        // The cache is used only when both the gater fetch and the connected-app update have
        // completed before. If either flag is missing, both syncs run as blocking calls, one after
        // the other.
        val featureFlagsStream: bo.b_2 = if (!removeDeletedOrgPodCacheKey && featureManager.readBooleanPref("has_fetched_gater")
                && featureManager.readBooleanPref("has_updated_with_connectedapps")) {
            AppLogger.logDebug("Loading Feature Flags from cache and re-fetching asynchronously")
            // Inside this branch "has_fetched_gater" is already known to be set, so this log line
            // is never reached.
            if (!featureManager.readBooleanPref("has_fetched_gater")) {
                AppLogger.logDebug("Some feature flags were not found, using default values for those flags")
            }
            featureManager.flagService.updateFlagsFromCache()
            AppLogger.logDebug("Feature flags loaded from cache successfully")
            dataSyncQueue.add(DataSyncTask(StartupType.ColdStart, gaterSync))
            dataSyncQueue.add(DataSyncTask(StartupType.ColdStart, connectedAppFlagsSync))
            ko.h_2.a
        } else {
            AppLogger.logDebug("Fetching Feature Flags as a blocking call. Allow async?$allowAsync")
            gaterSync.a(connectedAppFlagsSync)
        }

        val cachedSettingsObservable: bo.b_2 = io.reactivex.internal.operators.maybe.l_2(FeatureManagerTask(featureManager, 4), 5)
        val communityBaseUrlsSync = io.reactivex.internal.operators.maybe.l_2(FeatureManagerTask(featureManager, 3), 5)
        // The s1 settings follow the same rule: a loaded cache answers now and the refresh is
        // queued. Otherwise the cached settings, the s1 settings task and the community base URLs
        // run one after the other.
        val s1SettingsStream: bo.b_2 = when {
            !removeDeletedOrgPodCacheKey && featureManager.isPrefEnabled("s1SetingsLoaded") -> {
                AppLogger.logDebug("Loading s1-settings from cache and re-fetching asynchronously")
                featureManager.loadSettingsFromCache()
                dataSyncQueue.add(DataSyncTask(StartupType.ColdStart, cachedSettingsObservable))
                dataSyncQueue.add(DataSyncTask(StartupType.ColdStart, communityBaseUrlsSync))
                ko.h_2.a
            }
            else -> {
                AppLogger.logDebug("Fetching s1-settings as a blocking call. Allow async?$allowAsync")
                cachedSettingsObservable
                        .a(io.reactivex.internal.operators.maybe.l_2(LaunchPlanTask(featureManager, 2), 5))
                        .a(communityBaseUrlsSync)
            }
        }

        // These four streams are merged, so the launch waits only on the groups that took the
        // blocking path. Groups served from the cache add an already-complete stream.
        val initialStreams = arrayOf<CompletableSource>(
                orgSettingsStream,
                connectedStream,
                featureFlagsStream,
                s1SettingsStream
        )

        // Pods load only after the init steps and all settings streams finish, because they depend
        // on the settings just loaded.
        val settingsLoaded: bo.b_2 = initAdapter.a(ko.a_2(initialStreams, 3).l(scheduler).d(LaunchPlanStep(this, 4)))
        val podsLoaded: bo.b_2 = settingsLoaded.a(PodSyncManager.loadPods(mutableListOf<Pod>(
                podSyncManager.appNavigationPod,
                podSyncManager.currentLexNavigationPod
        )))

        // Prefer the cached client and fall back to peeking. Either may be null, and the plugins
        // initializer is given that null as it is.
        val restClient: RestClient? = clientProvider.cachedRestClient ?: clientProvider.peekRestClient()
        val pluginsLoaded: bo.b_2 = podsLoaded.a(
                io.reactivex.internal.operators.maybe.l_2(PluginsInitializer(this, restClient, pluginsManager, featureManager, chatterApp), 2)
                        .d(PluginLoadCallback(1))
                        .h(PluginLoadCallback(0))
        )
        // The final step switches back to the scheduler from AndroidSchedulers.mainThread() before the caller sees
        // completion.
        val launched: bo.b_2 = pluginsLoaded.a(io.reactivex.internal.operators.maybe.l_2(LaunchPlanStep(this, 5), 5))
                .g(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

        return io.reactivex.internal.operators.maybe.h_2(2, launched, LaunchPlanStep(this, 2))
                .d(LaunchPlanStep(this, 3))
    }

}
