/*
 * Builds, without subscribing, one Completable that prepares the app at launch. It runs numbered
 * setup steps, then merges four settings streams, then loads two navigation pods, then initializes
 * plugins, then runs a final step. The four streams cover org settings, connected-app settings,
 * feature flags and s1-settings. Each one either uses cached data at once and queues a ColdStart
 * refresh on dataSyncQueue, or does its fetch inside the chain so launch waits for it. A pending
 * sticky SfdcEventType forces the waiting path for all four. The cache loads, the queue additions
 * and the sticky-event removal happen while load() builds the chain, and completion reaches the
 * caller on the Android main thread.
 */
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
import io.reactivex.Completable
import io.reactivex.CompletableSource
import java.util.HashMap
import javax.inject.Inject
import app.log.AppLogger
import app.log.BuildType
import org.greenrobot.eventbus.EventBus
import app.eldania.PluginsManager
import startup.PrefetchPod

/**
 * Every dependency arrives through field injection, so load() must only be called after the
 * injector has filled the lateinit fields; reading one before that throws
 * UninitializedPropertyAccessException.
 */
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

    /**
     * Returns a cold Completable: the work chained below runs once per subscription, while the
     * side effects written directly in this method happen once per call to load().
     */
    fun load(): Completable {

        val scheduler: io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.io()
        // Steps 0, 1 and 6 run strictly one after another on the io scheduler; step 0 is built
        // with create, so it must signal completion itself before step 1 starts.
        val initAdapter: Completable = Completable.create(LaunchPlanStep(this, 0))
                .subscribeOn(scheduler)
                .andThen(Completable.fromAction(LaunchPlanStep(this, 1)))
                .observeOn(scheduler)
                .andThen(Completable.fromAction(LaunchPlanStep(this, 6)).subscribeOn(scheduler))

        // A pending sticky event forces every settings fetch below to block instead of using the cache
        val removeDeletedOrgPodCacheKey: Boolean = eventBus.getStickyEvent(SfdcEventType::class.java) != null
        // Because the event is removed right after it is read, only the first load() after it was
        // posted takes the waiting paths; a second call sees null and may use the caches.
        eventBus.removeStickyEvent(SfdcEventType::class.java)

        // Built once and used either as the queued refresh or as the awaited stream, never both.
        val refreshOrgSettings: Completable = orgSettingsProvider.refreshOrgSettings()
        // Example: with no sticky event and cached org settings, the cache is loaded now, the
        // refresh is queued and the stream completes at once; with the sticky event the cache is
        // skipped even when present.
        val orgSettingsStream: Completable = if (!removeDeletedOrgPodCacheKey && orgSettingsProvider.areOrgSettingsCached()) {
            AppLogger.logDebug("Loading Org Settings from cache and re-fetching asynchronously")
            orgSettingsProvider.loadOrgSettingsFromCache()
            dataSyncQueue.add(DataSyncTask(StartupType.ColdStart, refreshOrgSettings))
            Completable.complete()
        } else {
            AppLogger.logDebug("Fetching Org Settings as a blocking call.")
            // doFinally runs LaunchPlanTask 3 whether the fetch completes, fails or is disposed.
            refreshOrgSettings.doFinally(LaunchPlanTask(orgSettingsProvider, 3))
        }

        val cachedUserStream: Completable = authDependencies.cachedUser()

        val connectedAppSettings: ConnectedAppSettings = CoreComponents.getComponent().connectedAppSettings()

        // Unlike the other three streams, this one has no cache check: without the sticky event it
        // always copies the SDK manager's prefs into a new HashMap as connectedAppSettings.cache
        // and queues cachedUserStream.
        val connectedStream: Completable = if (removeDeletedOrgPodCacheKey) {
            AppLogger.logDebug("Fetch Connected App settings as a blocking call")
            cachedUserStream.doFinally(LaunchPlanTask(connectedAppSettings, 4))
        } else {
            AppLogger.logDebug("Refresh Connected App settings independently")
            val manager = SelbeDexAbstractSDKManager.getInstance()
            connectedAppSettings.cache = HashMap(manager.getPrefs())
            dataSyncQueue.add(DataSyncTask(StartupType.ColdStart, cachedUserStream))
            Completable.complete()
        }

        // allowAsync only appears in the log text below; it does not choose any branch.
        val allowAsync = !removeDeletedOrgPodCacheKey
        val gaterSync: Completable = Completable.fromAction(FeatureManagerTask(featureManager, 1))
        val connectedAppFlagsSync = Completable.fromAction(FeatureManagerTask(featureManager, 2))

        // Both prefs must be true and no sticky event present to use cached flags. Example:
        // has_fetched_gater true but has_updated_with_connectedapps false makes launch wait on
        // gaterSync and then on connectedAppFlagsSync.
        val featureFlagsStream: Completable = if (!removeDeletedOrgPodCacheKey && featureManager.readBooleanPref("has_fetched_gater")
                && featureManager.readBooleanPref("has_updated_with_connectedapps")) {
            AppLogger.logDebug("Loading Feature Flags from cache and re-fetching asynchronously")
            if (!featureManager.readBooleanPref("has_fetched_gater")) {
                AppLogger.logDebug("Some feature flags were not found, using default values for those flags")
            }
            // Flags are restored from the cache synchronously during load(), not at subscription.
            featureManager.flagService.updateFlagsFromCache()
            AppLogger.logDebug("Feature flags loaded from cache successfully")
            // The two syncs are queued as separate tasks instead of being chained, so neither
            // waits on the other inside this Completable.
            dataSyncQueue.add(DataSyncTask(StartupType.ColdStart, gaterSync))
            dataSyncQueue.add(DataSyncTask(StartupType.ColdStart, connectedAppFlagsSync))
            Completable.complete()
        } else {
            AppLogger.logDebug("Fetching Feature Flags as a blocking call. Allow async?$allowAsync")
            gaterSync.andThen(connectedAppFlagsSync)
        }

        val cachedSettingsObservable: Completable = Completable.fromAction(FeatureManagerTask(featureManager, 4))
        val communityBaseUrlsSync = Completable.fromAction(FeatureManagerTask(featureManager, 3))
        val s1SettingsStream: Completable = when {
            !removeDeletedOrgPodCacheKey && featureManager.isPrefEnabled("s1SetingsLoaded") -> {
                AppLogger.logDebug("Loading s1-settings from cache and re-fetching asynchronously")
                featureManager.loadSettingsFromCache()
                dataSyncQueue.add(DataSyncTask(StartupType.ColdStart, cachedSettingsObservable))
                dataSyncQueue.add(DataSyncTask(StartupType.ColdStart, communityBaseUrlsSync))
                Completable.complete()
            }
            else -> {
                AppLogger.logDebug("Fetching s1-settings as a blocking call. Allow async?$allowAsync")
                // The waiting path runs FeatureManagerTask 4, then LaunchPlanTask 2, then
                // FeatureManagerTask 3; the cached path queues only the two FeatureManagerTasks
                // and never runs LaunchPlanTask 2.
                cachedSettingsObservable
                        .andThen(Completable.fromAction(LaunchPlanTask(featureManager, 2)))
                        .andThen(communityBaseUrlsSync)
            }
        }

        // Streams reduced to Completable.complete() finish at once, so the merge only waits on the
        // streams that fetch.
        val initialStreams = arrayOf<CompletableSource>(
                orgSettingsStream,
                connectedStream,
                featureFlagsStream,
                s1SettingsStream
        )

        // The merge starts only after initAdapter completes, fails on the first error among the
        // four streams, and runs step 4 only when all four have completed.
        val settingsLoaded: Completable = initAdapter.andThen(Completable.mergeArray(*initialStreams).subscribeOn(scheduler).doOnComplete(LaunchPlanStep(this, 4)))
        // Pods load only after settings, and the list fixes exactly which two pods are loaded.
        val podsLoaded: Completable = settingsLoaded.andThen(PodSyncManager.loadPods(mutableListOf<Pod>(
                podSyncManager.appNavigationPod,
                podSyncManager.currentLexNavigationPod
        )))

        // The client is read while load() runs, not at subscription; if neither source has one,
        // PluginsInitializer receives null.
        val restClient: RestClient? = clientProvider.cachedRestClient ?: clientProvider.peekRestClient()
        // A plugin error is handed to PluginLoadCallback 0, whose answer decides whether launch
        // completes anyway or fails; a successful plugin load goes to PluginLoadCallback 1.
        val pluginsLoaded: Completable = podsLoaded.andThen(
                Completable.create(PluginsInitializer(this, restClient, pluginsManager, featureManager, chatterApp))
                        .doOnComplete(PluginLoadCallback(1))
                        .onErrorComplete(PluginLoadCallback(0))
        )
        // The final step switches back to the scheduler from AndroidSchedulers.mainThread() before the caller sees
        // completion.
        val launched: Completable = pluginsLoaded.andThen(Completable.fromAction(LaunchPlanStep(this, 5)))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

        // Step 2 runs on success, error or disposal, and step 3 only on success; both sit after
        // observeOn, so on success or error they run on the main thread.
        return launched.doFinally(LaunchPlanStep(this, 2))
                .doOnComplete(LaunchPlanStep(this, 3))
    }

}
