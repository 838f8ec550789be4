/*
 * Runs the app's bootstrap lifecycle over two caches that swap roles. downloadApp fetches the
 * manifest, resources and modules into the passive cache and marks it staged, and
 * bootstrapAppFromCache then promotes it to active and rebuilds or destroys the V8 worker
 * environments. WebView requests that pass shouldAllowRequest are answered by serveRequest from
 * local, static, offline image, module or manifest resources, or from HTML generated from the
 * active manifest. Maps keyed by container name hold each container's executor, module management
 * plugin and WebView. bindPluginsToWebview must run for a container before setupWebViewClient, and
 * downloadApp must succeed before bootstrapAppFromCache, which throws otherwise.
 */
package com.salesforce.lmr.bootstrap

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.VisibleForTesting
import com.google.protobuf.MessageLite
import com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.`SimpleProto$Simple` as Simple
import com.salesforce.instrumentation.uitelemetry.schema.sf.lightningsdk.`AppPrimingProto$AppPriming` as AppPriming
import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.CacheCategory
import com.salesforce.devsupport.HostApp
import com.salesforce.devsupport.InstrumentedHostApp
import com.salesforce.devsupport.ModuleType
import com.salesforce.lmr.binary.CachingBinaryManager
import com.salesforce.lmr.binary.interfaces.BinaryManager
import com.salesforce.lmr.bootstrap.LwrConfiguration as BootstrapConfig
import com.salesforce.lmr.bootstrap.interfaces.BootstrapManager
import com.salesforce.lmr.bootstrap.json.BootstrapManifest
import com.salesforce.lmr.bootstrap.json.ResourceRef
import com.salesforce.lmr.console.ConsoleTask
import com.salesforce.lmr.console.ConsoleTaskType
import com.salesforce.lmr.console.JSLoggerPlugin
import com.salesforce.lmr.download.BaseAppResource
import com.salesforce.lmr.download.DownloadException
import com.salesforce.lmr.download.LocalResource
import com.salesforce.lmr.download.ManifestDownloader
import com.salesforce.lmr.download.MimeTypes
import com.salesforce.lmr.download.ModuleResourceLoader
import com.salesforce.lmr.download.OfflineImageResources
import com.salesforce.lmr.download.ResourceDownloader2
import com.salesforce.lmr.download.ResourceResponse
import com.salesforce.lmr.download.StaticResourceLoader
import com.salesforce.lmr.download.UrlUtils
import com.salesforce.lmr.lds.StaticResourceNetworkAdapter
import com.salesforce.lmr.module.ModuleManager
import com.salesforce.lmr.module.json.ModuleDef
import com.salesforce.lmr.module.json.ModuleRef
import com.salesforce.lmr.module.plugins.ModuleManagementPlugin
import com.salesforce.lmr.module.plugins.NativeEvalModuleManagementPlugin
import com.salesforce.lmr.observability.ObservabilityPlugin
import com.salesforce.lmr.observability.ObservabilityRegistry
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.lmr.observability.interfaces.MetricTag
import com.salesforce.lmr.storage.BootstrapCache
import com.salesforce.lmr.storage.DualCacheManager
import com.salesforce.lmr.storage.ManagedCache
import com.salesforce.lmr.workers.V8WorkerEnvironment
import com.salesforce.lmr.workers.interfaces.WorkerEnvironment
import com.salesforce.lmr.workers.webViewBinder
import com.salesforce.nimbus.BoundPlugin
import com.salesforce.nimbus.plugins.lds.binarystore.BinaryStorePlugin
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueuePlugin
import com.salesforce.nimbus.plugins.lds.network.NetworkAdapterPlugin
import com.salesforce.nimbus.plugins.lds.observer.LdsObserverPlugin
import com.salesforce.nimbus.plugins.lds.observer.ObserverTarget
import com.salesforce.nimbus.plugins.lds.store.SqlStore
import com.salesforce.nimbus.plugins.lds.store.SqliteStorePlugin
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import storage2.StoreRegistry
import app.bridge2.PluginBinderBridge
import app.bridge3.BindingBridge
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.coroutines.EmptyCoroutineContext

/**
 *  The manager responsible for the lifecycle of the app. This includes management of
 * all of the caches and all of the V8 worker environments. This is also the class
 * responsible for serving the html and other resources back to the WebView
 * when it makes requests.
 * @param originalHostApp configures the given frontend app and where it loads from
 * @property instrumentedSession is used to record observability events
 * @property workerDispatcher is the dispatcher LSDK will run JavaScript in
 * @property ioDispatcher is the dispatcher that will be used to make HTTP requests.
 */
class AppBootstrapManager(
    originalHostApp: HostApp,
    internal val instrumentedSession: InstrumentedSession,
    private val bootstrapConfig: BootstrapConfig,
    private val workerDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : BootstrapManager {

    /**
     * Every later field and call uses this wrapped host app, so host calls made through it are
     * tied to the instrumented session.
     */
    val hostApp: HostApp = InstrumentedHostApp(originalHostApp, instrumentedSession)
    val bootstrapUrl: String = bootstrapConfig.bootstrapUrl

    /**
     * There is one lock for downloadApp and one for checkForAppUpdates. Each serialises calls to
     * its own method only, so a download and an update check can still overlap.
     */
    private val mutexForDownloadApp = Mutex()
    private val mutexForCheckForUpdates = Mutex()

    /**
     * These three maps are keyed by getContainerName, so a null container and the literal
     * "DEFAULT" share one entry.
     */
    private val webViews = mutableMapOf<String, WebView>()
    private val moduleManagementPlugins = mutableMapOf<String, NativeEvalModuleManagementPlugin>()
    private val executorServices = mutableMapOf<String, ExecutorService>()

    /**
     * Publishes this instance in the companion's bootstrapManager. Each new manager replaces the
     * earlier one, and it also sets the global host app used by AppLogger.
     */
    init {
        bootstrapManager = this
        AppLogger.hostApp = hostApp
    }

    /**
     * The two named caches are wrapped in a DualCacheManager, which decides which one is active
     * and which is passive; activeCache and passiveCache below read that decision on every access.
     */
    private val cachePair = DualCacheManager(BootstrapCache(hostApp.cacheByName(FIRST_CACHE_NAME), instrumentedSession), BootstrapCache(hostApp.cacheByName(
        SECOND_CACHE_NAME), instrumentedSession))
    /**
     * The base app HTML is produced on demand by getAppHtml, so each load of the bootstrap URL
     * reflects whatever manifest the active cache holds at that moment.
     */
    private val baseAppResource = BaseAppResource(UrlUtils.computeAbsoluteUrl(hostApp, bootstrapUrl)) { context -> getAppHtml(context) }
    private val localResource = LocalResource()
    private val moduleResource = ModuleResourceLoader()
    private val resourceDownloader = ResourceDownloader2(hostApp, instrumentedSession)
    private val manifestDownloader = ManifestDownloader(hostApp, instrumentedSession)
    private val instrumentation = instrumentedSession.getInstrumentation(TAG)
    val moduleManager = ModuleManager(hostApp,instrumentedSession)
    /**
     * This one binary manager is shared by the offline image resources, the static resource
     * loader, the worker environments and every BinaryStorePlugin bound below.
     */
    override val binaryManager: BinaryManager = CachingBinaryManager(hostApp,instrumentedSession)
    private val offlineImageResource = OfflineImageResources(binaryManager)

    /**
     * getWorkerEnvironment reads and fills this map under the instance lock; bootstrapAppFromCache
     * and clear also iterate and change it.
     */
    private val workerEnvironments = HashMap<String, V8WorkerEnvironment>()

    @BoundPlugin
    override val draftQueuePlugin = DraftQueuePlugin()

    private val staticResource = StaticResourceLoader(hostApp.baseUrl, binaryManager)

    /**
     * Both getters re-read cachePair on every call, so after a promotion they return the swapped
     * caches; methods that must stay on one cache copy the value into a local first.
     */
    val activeCache: BootstrapCache
        get() = cachePair.activeCache as BootstrapCache

    val passiveCache: BootstrapCache
        get() = cachePair.passiveCache as BootstrapCache

    /*
     * True when the active cache is in the active state and holds a manifest.
     */
    override val isBootstrapped: Boolean
        get() {
            // A cache that is only staged does not count; it must be promoted to ACTIVE and also
            // hold a manifest.
            return activeCache.state == ManagedCache.CacheState.ACTIVE && activeCache.manifest != null
        }

    private val cachedManifest: BootstrapManifest?
        get() = activeCache.manifest

    /**
     * Only entries whose type is exactly "text/javascript" are kept, and their src values are
     * returned. The result is null when the active cache has no manifest.
     */
    val resourceScripts: List<String>?
        get() = cachedManifest?.resources?.filter{ it.type == "text/javascript" }?.map{ it.src }

    val workers: Map<String, ModuleRef>?
        get() = cachedManifest?.workers

    val preloadModules: List<ModuleRef>?
        get() = cachedManifest?.preloadModules

    @VisibleForTesting
    internal val webViewModuleManagementPlugin: ModuleManagementPlugin by lazy {
        moduleManagementPlugins[getContainerName(null)]!!
    }

    companion object {
        /**
         * Used both as the instrumentation name and as the log tag for hostApp.logInfo.
         */
        val TAG: String = AppBootstrapManager::class.java.simpleName

        private const val METRIC_OP_SWITCH_LOCALE = "SwitchLocale"
        private const val METRIC_TAG_SWITCH_LOCALE_PLUGIN_UPDATED = "PluginChangedLocale"
        private const val METRIC_TAG_SWITCH_LOCALE_WEB_VIEW_RELOADED = "WebViewReloaded"
        private const val METRIC_TAG_REQUESTED_LOCALE = "RequestedLocale"
        private const val METRIC_TAG_SWITCH_LOCALE_PLUGIN_INITIALIZED = "LocalePluginInitialized"
        /**
         * These names are the metric operation and tag names emitted by useLocale and
         * promoteStagedToActive.
         */
        private const val METRIC_OP_BOOTSTRAP_CACHE_PROMOTE_STAGED_TO_ACTIVE = "BootstrapCachePromoteStagedToActive"

        private const val APP_PRIMING_ACTIVITY_NAME = "AppPriming"

        // Names of the two caches that take turns as the active and the staged cache
        const val FIRST_CACHE_NAME = "boot1"
        const val SECOND_CACHE_NAME = "boot2"

        /**
         * Set from the first init block of each new instance, so it points at the most recently
         * constructed manager.
         */
        var bootstrapManager: AppBootstrapManager? = null
    }

    init {
        // Logs the absolute bootstrap endpoint and appends a bundling marker when
        // hostApp.useBundling is on.
        AppLogger.info("BootstrapManager initialized with endpoint: " +
                UrlUtils.computeAbsoluteUrl(hostApp, bootstrapUrl) +
                " ${if (hostApp.useBundling) " bundling" else ""}",
            ModuleType.bootstrap)
    }

    /**
     * Returns null when no module management plugin has been bound for the container.
     */
    override fun getCurrentLocale(containerName: String?): Locale? {
        val plugin = moduleManagementPlugins[getContainerName(containerName)]
        return plugin?.currentLocale
    }

    /*
     * Returns the worker environment with the given name, creating it if necessary and
     * bootstrapping it when the cached manifest declares that worker.
     */
    @Synchronized
    override fun getWorkerEnvironment(name: String): V8WorkerEnvironment {
        // Environments are created once per name and reused. Callers are serialised on this
        // instance while the map is read and filled.
        workerEnvironments[name]?.let { return it }

        // The environment gets callbacks instead of direct references: V8 plugin binding, image
        // prefetch, label fetching for another locale, the list of evaluated static resource URLs,
        // and initialisation of the shared draft queue plugin.
        val environment = V8WorkerEnvironment(
            hostApp.context,
            binaryManager.binaryStore,
            hostApp.sqlStore as SqlStore,
            hostApp.networkAdapter,
            instrumentedSession,
            hostApp.ldsConcurrencyThreshold,
            hostApp.enableDevExports,
            { bridgeBuilder: PluginBinderBridge -> bindPluginsToV8(bridgeBuilder)},
            { requestUrl: String, instrumentationContext: InstrumentationContext? ->
                if (hostApp.enableImagePrefetch) {
                    // Prefetching happens only when hostApp.enableImagePrefetch is set, and
                    // binaryDataMaxAgeSeconds is passed as the time-to-live in seconds.
                    binaryManager.downloadBinaryToCacheIfNeeded(requestUrl, hostApp.binaryDataMaxAgeSeconds, instrumentationContext)
                }
            },
            {namespacesAndNames : List<String>, locale: Locale, instrumentationContext: InstrumentationContext? ->
                moduleManager.fetchLabelsForAlternateLocale(namespacesAndNames, locale, parentCtx = instrumentationContext)
            },
            { moduleManager.moduleDownloader.evaluatedStaticResourceUrls },
            { draftQueue ->
                draftQueuePlugin.initialize(draftQueue)
            },
            hostApp.enableV8Debugging,
            hostApp.v8CustomInit,
        )

        // The environment is cached before it is bootstrapped, so it is returned even when no
        // manifest exists yet. It stays unbootstrapped until bootstrapAppFromCache reinitialises
        // it.
        workerEnvironments[name] = environment

        // if we have a cached manifest and this is a required worker, bootstrap it
        if(isBootstrapped && cachedManifest != null) {
            // The !! is covered by the null check just above; cachedManifest is read from the
            // active cache again each time it is used.
            val manifest = cachedManifest!!
            // Only workers listed in the manifest are bootstrapped; any other name gets a bare
            // environment.
            if (manifest.workers.containsKey(name)) {
                bootstrapWorkerEnvironment(name, environment)
            }
        }

        return environment
    }

    /**
     * Inside the environment's bootstrap block, a module loader tied to the parent console task
     * loads the worker's root module from the current manifest. The loader's task is logged even
     * when the manifest has no entry for this container.
     */
    private fun bootstrapWorkerEnvironment(containerName: String, environment: V8WorkerEnvironment, parent: ConsoleTask? = null, context: InstrumentationContext? = null) {
        environment.bootstrap {
            val moduleLoader = ModuleLoaderImpl(moduleManager, parent)
            val workerModule = workers?.get(containerName)
            if (workerModule != null) {
                environment.loadModule(workerModule, moduleLoader, context)
            }
            moduleLoader.logTask()
        }
    }

    /*
     * Falls back to the default container when no name is given.
     */
    private fun getContainerName(containerName: String?): String {
        // A null container name maps to the shared "DEFAULT" key.
        return containerName ?: "DEFAULT"
    }

    /**
     * Each call creates new plugin instances for the V8 bridge. The observability plugin logs
     * through AppLogger, and the LDS observer plugin is added only when the host app supplies an
     * observer.
     */
    override fun bindPluginsToV8(bridgeBuilder: PluginBinderBridge) {
        bridgeBuilder.addPlugin(NativeEvalModuleManagementPlugin(moduleManager, instrumentedSession))
        bridgeBuilder.addPlugin(ObservabilityPlugin(instrumentedSession) { message -> AppLogger.info(message.toString(), ModuleType.bootstrap) })
        bridgeBuilder.addPlugin(BinaryStorePlugin(binaryManager.binaryStore))
        bridgeBuilder.addPlugin(JSLoggerPlugin())
        hostApp.ldsObserver?.let { bridgeBuilder.addPlugin(LdsObserverPlugin(ObserverTarget.Worker, it)) }
    }

    override fun bindPluginsToWebview(bridgeBuilder: BindingBridge, containerName: String?) {
        // Each container gets its own single-thread executor, reused on a rebind and shared by the
        // SQLite store plugin and the static resource adapter.
        val executorService = executorServices.getOrPut(getContainerName(containerName)) { Executors.newSingleThreadExecutor() }
        // The plugin for each container is kept in the map so getCurrentLocale, useLocale and
        // setupWebViewClient can find it later; its presence is the precondition that
        // setupWebViewClient checks.
        val plugin = moduleManagementPlugins.getOrPut(getContainerName(containerName)) {
            NativeEvalModuleManagementPlugin(moduleManager, instrumentedSession)
        }
        bridgeBuilder.addBinder { SqliteStorePlugin(hostApp.sqlStore as SqlStore, executorService).webViewBinder() }
        // The adapter runs on the container's single-thread executor, used as a coroutine
        // dispatcher, so static resource network work runs on the same thread as that container's
        // SQLite store plugin.
        val adapter = StaticResourceNetworkAdapter(hostApp.networkAdapter, binaryManager, bootstrapConfig.baseUrl.toURI(), executorService.asCoroutineDispatcher())
        bridgeBuilder.addBinder { NetworkAdapterPlugin(adapter, binaryManager.binaryStore, executorService).webViewBinder() }
        bridgeBuilder.addBinder { draftQueuePlugin.webViewBinder() }
        bridgeBuilder.addPlugin(plugin)
        // Unlike the worker binding, WebView observability messages are logged through
        // hostApp.logInfo under TAG.
        bridgeBuilder.addPlugin(ObservabilityPlugin(instrumentedSession) { message -> hostApp.logInfo(TAG, message.toString()) })
        bridgeBuilder.addPlugin(BinaryStorePlugin(binaryManager.binaryStore))
        hostApp.ldsObserver?.let { bridgeBuilder.addPlugin(LdsObserverPlugin(ObserverTarget.Webview, it)) }
    }

    /**
     * If a staged cache exists it is promoted. Then every worker named in the new manifest is
     * reinitialised and bootstrapped again, and every other worker is destroyed and dropped. The
     * final check still throws when no usable active cache exists.
     */
    override fun bootstrapAppFromCache(context: InstrumentationContext?) {
        val task = ConsoleTask(ConsoleTaskType.bootstrapFromCache)
        if (promoteStagedToActive()) {
            // The explicit iterator lets entries be removed during the loop without a concurrent
            // modification error.
            val iterator = workerEnvironments.entries.iterator()
            while (iterator.hasNext()) {
                val (name, workerEnvironment) = iterator.next()
                // This is read after the promotion, so it is the manifest of the newly active
                // cache.
                val manifest = cachedManifest
                if (manifest != null && manifest.workers.containsKey(name)) {
                    workerEnvironment.reInitialize()
                    bootstrapWorkerEnvironment(name, workerEnvironment, task, context)
                } else {
                    workerEnvironment.destroy()
                    iterator.remove()
                }
            }

            task.note = "cache status: ${(if (isBootstrapped) { "populated" } else { "empty" })}"
        }
        else {
            AppLogger.info("bootstrapAppFromCache called - but nothing to do", ModuleType.bootstrap)
            task.note = "nothing to do (no staged cache)"
        }
        
        AppLogger.task(task, ModuleType.bootstrap)
        // Checked after the promotion attempt. For example, if nothing was staged but the active
        // cache already holds a manifest, the call logs "nothing to do" and returns normally; only
        // the case with no active manifest throws.
        if(!isBootstrapped) {
            val e = RuntimeException("downloadApp must successfully complete before bootstrapAppFromCache is called")
            AppLogger.error("Cannot bootstrap from cache if app is not bootstrapped", ModuleType.bootstrap, error = e)
            throw e
        }
    }

    /**
     * Fetches the manifest from the server and reports whether the app has changed.
     */
    override suspend fun checkForAppUpdates(instrumentationContext: InstrumentationContext?) : Result<Boolean> {
        // Runs on the IO dispatcher under its own lock and fetches the current manifest with the
        // passive cache. A different manifest means true. An equal one defers to the module
        // manager to say whether any root module changed on the server. Exceptions are returned as
        // Result.failure rather than thrown.
        return withContext(ioDispatcher) {
            val startTime = System.currentTimeMillis()
            var failed = false
            mutexForCheckForUpdates.withLock {
                try {
                    // Copied once so the fetch uses a single cache even if the caches swap
                    // meanwhile.
                    val passiveCache = passiveCache

                    val url = UrlUtils.computeAbsoluteUrl(hostApp, bootstrapUrl)
                    val proposedManifest = manifestDownloader.fetchManifest(url, passiveCache, instrumentationContext)

                    // When nothing is cached yet, cachedManifest is null and can never equal the
                    // fetched manifest, so the result is true.
                    if (proposedManifest == cachedManifest) {
                        // Root modules are the module manager's runtime roots plus the specifiers
                        // of the manifest's root modules.
                        val rootModules = moduleManager.runtimeRoots + proposedManifest.rootModules.map { it.specifier }
                        val updatedModuleContent = moduleManager.haveModulesChangedOnServer(rootModules, instrumentationContext)
                        Result.success(updatedModuleContent)
                    } else {
                        Result.success(true)
                    }
                } catch (e: Exception) {
                    failed = true
                    Result.failure(e)
                } finally {
                    // The finally block records the elapsed time even on failure. For example, a
                    // start at 1000 ms and an end at 1250 ms tracks 250 with failed set to false.
                    val timeElapsed = System.currentTimeMillis() - startTime
                    instrumentation.trackValue("AppUpdateCheck", timeElapsed, failed)
                }
            }
        }
    }

    /**
     * Clears the binaries, both bootstrap caches, every worker environment, the module manager and
     * the in-memory LDS stores. The maps of WebViews, plugins and executors are left as they are.
     */
    override fun clear() {
        AppLogger.info("Clearing bootstrap manager", ModuleType.bootstrap)

        // always clear active/staged. caches
        val active = activeCache
        val staged = passiveCache

        binaryManager.clear()
        active.clear()
        staged.clear()
        workerEnvironments.values.forEach { bootstrapWorkerEnvironment ->
            bootstrapWorkerEnvironment.destroy()
        }
        workerEnvironments.clear()
        moduleManager.clear()

        StoreRegistry.clearAllStoresFromMemory()
    }

    @Suppress("CyclomaticComplexMethod")
    override suspend fun downloadApp(onlyIfNeeded: Boolean, instrumentationContext: InstrumentationContext?): Result<Boolean> {
        // Runs on the IO dispatcher, and the lock serialises downloads. The steps are: mark the
        // passive cache as staging, fetch the manifest, possibly stop early, then fetch resources
        // and modules, and only then mark the passive cache as staged.
        return withContext(ioDispatcher) {
            mutexForDownloadApp.withLock {
                val task = ConsoleTask(ConsoleTaskType.downloadApp)
                val activity = instrumentation.startActivity(APP_PRIMING_ACTIVITY_NAME, instrumentationContext)
                val builder = AppPriming.newBuilder()
                builder.url = bootstrapUrl

                // Both caches are copied before the state change so the whole download targets the
                // same pair.
                val activeCache = activeCache
                val passiveCache = passiveCache

                // If the download fails, the catch below leaves the cache in this staging state.
                // promoteStagedToActive promotes only a STAGED cache, so a partial download is
                // never activated.
                cachePair.setPassiveCacheToStaging()

                val manifestTask = ConsoleTask(ConsoleTaskType.downloadManifest, task)
                try {
                    val url = UrlUtils.computeAbsoluteUrl(hostApp, bootstrapUrl)
                    val proposedManifest = manifestDownloader.fetchManifest(url, passiveCache, instrumentationContext)
                    AppLogger.task(manifestTask, ModuleType.bootstrap)

                    // Returns success(false) only when onlyIfNeeded is set, the manifest is
                    // unchanged and no module changed; the activity is still stopped with the
                    // priming message.
                    if (appHasNoChanges(onlyIfNeeded, proposedManifest, task, instrumentationContext)) {
                        activity.stop(buildMessage(builder, proposedManifest))
                        return@withLock Result.success(false)
                    }

                    val resourcesTask = ConsoleTask(ConsoleTaskType.downloadResources, task).apply {
                        note = "${proposedManifest.resources.size} resources"
                    }
                    // Resources found in the active cache are copied into the passive cache; the
                    // rest are downloaded into it.
                    fetchResources(proposedManifest.resources, passiveCache, activeCache, instrumentationContext)
                    AppLogger.task(resourcesTask, ModuleType.bootstrap)

                    loadAppModules(
                        proposedManifest,
                        task,
                        passiveCache,
                        instrumentationContext
                    )

                    moduleManager.logModuleCacheContentDiff()

                    // Marking the cache staged is the step that makes it eligible for
                    // bootstrapAppFromCache, so it must stay after both the resource and the
                    // module downloads.
                    cachePair.setPassiveCacheToStaged()

                    activity.stop(buildMessage(builder, proposedManifest))
                    AppLogger.task(task, ModuleType.bootstrap)

                    // true means new content has been staged and is waiting to be promoted.
                    Result.success(true)
                } catch (e: Exception) {
                    // Network failures only increment an offline counter; all other exceptions are
                    // recorded as activity errors. Both paths stop the activity, log the error and
                    // return Result.failure.
                    if (e is DownloadException.NetworkException) {
                        instrumentation.incrementCounter("DownloadAppOffline")
                    } else {
                        activity.error(Error("Failed to downloadApp", e))
                    }
                    activity.stop()
                    AppLogger.error("Failed to downloadApp", ModuleType.bootstrap, CacheCategory.download, e)
                    Result.failure(e)
                }
            }
        }
    }

    /*
     * @return true if the app has not changed since it was cached
     */
    private suspend fun appHasNoChanges(
        onlyIfNeeded: Boolean,
        proposedManifest: BootstrapManifest,
        task: ConsoleTask,
        context: InstrumentationContext?
    ): Boolean {

        // A forced download (onlyIfNeeded false) or a changed manifest counts as changed without
        // asking the server about modules.
        if (!onlyIfNeeded) {
            return false
        }

        val cachedManifest = cachedManifest
        if (proposedManifest != cachedManifest) {
            return false
        }

        val checkModulesTask = ConsoleTask(ConsoleTaskType.checkModules, task)
        // This uses the same root set as checkForAppUpdates, so the two agree on what counts as a
        // module change.
        val rootModules = moduleManager.runtimeRoots + proposedManifest.rootModules.map { it.specifier }
        val modulesChanged = moduleManager.haveModulesChangedOnServer(rootModules, context)
        checkModulesTask.note = "Modules have${if (modulesChanged) "" else " not"} changed"
        AppLogger.task(checkModulesTask, ModuleType.bootstrap)
        if (!modulesChanged) {
            AppLogger.info("downloadApp - app has not changed", ModuleType.bootstrap, CacheCategory.download)
            task.note = "App has not changed"
            AppLogger.task(task, ModuleType.bootstrap)
            return true
        }

        return false
    }

    private suspend fun loadAppModules(proposedManifest: BootstrapManifest, task: ConsoleTask?, cache: BootstrapCache,
                               context: InstrumentationContext?
    ) {
        // The mapping endpoint depends on whether the host app uses bundling.
        val mappingEndpoint = proposedManifest.mappingEndpoint(hostApp.useBundling)

        val downloadModulesTask = ConsoleTask(ConsoleTaskType.downloadModules, task) 
        // The cache argument supplies only its pinning cookies; the module count below comes from
        // the module manager's own passive cache.
        moduleManager.downloadAppModulesCopyingFromActiveCache(
            mappingEndpoint,
            proposedManifest.getMappingQueryParameters(),
            proposedManifest.rootModules,
            cache.pinningCookies,
            parentCtx = context
        )
        downloadModulesTask.note = "${moduleManager.passiveCache.countModules()} modules"
        AppLogger.task(downloadModulesTask, ModuleType.bootstrap)
    }

    /**
     * Download the resources as specified, or copy them from the old cache when present there
     */
    suspend fun fetchResources(resources: List<ResourceRef>,
                               newCache: BootstrapCache,
                               oldCache: BootstrapCache?,
                               instrumentationContext: InstrumentationContext? = null) {
        // Copies run inline, one after another, while downloads run as parallel async jobs. For
        // example, with 3 resources of which 2 are already in the old cache, 2 copies happen
        // inline and 1 download job is awaited.
        val jobs = mutableListOf<Deferred<ResourceResponse?>>()
        for (resourceRef in resources) {
            val src = resourceRef.src

            // first check the old cache
            var copiedFromOldCache = false
            if (oldCache != null) {
                // The old cache is keyed by absolute URL, while getResource below receives the raw
                // src and makes it absolute itself.
                val url = UrlUtils.computeAbsoluteUrl(hostApp, src)
                val `fun`: InputStream? = oldCache.getResource(url)
                if (`fun` != null) {
                    newCache.saveResource(url, `fun`)
                    copiedFromOldCache = true
                    hostApp.logInfo(TAG, "Success copying from old cache resource with url : $src")
                }
            }
            if (!copiedFromOldCache) {
                // Each job gets a new CoroutineScope, so jobs are not children of the caller's
                // coroutine; awaitAll still waits for all of them and rethrows a failure.
                val job = CoroutineScope(ioDispatcher).async {
                    // overwrite is true so the downloaded content replaces any existing entry in
                    // the new cache.
                    getResource(src, resourceRef.type, newCache, true, instrumentationContext)
                }
                jobs.add(job)
            }
        }

        // The responses are discarded; only completion or the first failure matters.
        jobs.awaitAll()
    }

    /**
     * Adds the resource, root module and worker counts of the manifest to the builder, which
     * already carries the URL, and builds the message.
     */
    private fun buildMessage(builder: AppPriming.Builder, proposedManifest: BootstrapManifest): MessageLite {
        val resourceCount = proposedManifest.resources.size

        builder.resources = resourceCount
        builder.modules = proposedManifest.rootModules.size
        builder.workers = proposedManifest.workers.size
        return builder.build()
    }

    /**
     * Builds the app HTML from the cached manifest, or returns null when nothing is cached.
     */
    private fun getAppHtml(context: InstrumentationContext?): InputStream? {
        // Two script names are placed ahead of the manifest's output. With no cached manifest,
        // html is null, the note reads "html: null chars" and null is returned.
        val activity = instrumentation.startActivity("GeneratingHtml", context)
        val task = ConsoleTask(ConsoleTaskType.generateHTML)

        val scripts = mutableListOf<String>()
        val moduleLoader =
            ModuleLoaderImpl(
                moduleManager,
                task,
            )
        scripts.addAll(listOf("globalThisPolyfill.js", "nimbus.js"))
        val html = cachedManifest?.toHtml(scripts, moduleLoader, hostApp.offlineImageMode, activity.childContext)
        val note = "html: ${html?.length} chars"
        task.note = note
        AppLogger.task(task, ModuleType.bootstrap)
        val simple = Simple.newBuilder().setHtml(note).build()
        activity.stop(simple)

        return html?.byteInputStream()
    }

    /**
     * Throws unless bindPluginsToWebview has already created this container's plugin. The WebView
     * is recorded so useLocale can reload it, and the client intercepts only allowed URLs, passing
     * others to the default handling.
     */
    override fun setupWebViewClient(webView: WebView, containerName: String?) {
        if (!moduleManagementPlugins.containsKey(getContainerName(containerName))) {
            throw IllegalArgumentException("WebView cannot be setup for $containerName without bindPluginsToWebView first")
        }
        val sanitizedContainerName = getContainerName(containerName)
        webViews[sanitizedContainerName] = webView
        webView.webViewClient = object : WebViewClient() {
            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // For a null request, the safe call yields null and toString gives the text
                // "null".
                val url: String = request?.url.toString()
                return if (shouldAllowRequest(url)) {
                    this@AppBootstrapManager.shouldInterceptRequest(view, url, null)
                } else {
                    super.shouldInterceptRequest(view, request)
                }
            }
        }
    }

    /**
     * These checks cover the same categories as the branches in serveRequest, so an allowed URL
     * reaches a branch there.
     */
    override fun shouldAllowRequest(url: String): Boolean {
        return localResource.isLocalResourceUrl(url)
                || staticResource.isStaticResource(url)
                || offlineImageResource.isOfflineImageResourceUrl(url)
                || moduleResource.isModuleResource(url)
                || moduleResource.isManifestResource(cachedManifest, url)
                || baseAppResource.isBaseAppUrl(url)
    }

    /**
     * A null view or URL returns null, and the WebView handles the request itself. A thrown
     * FileNotFoundException becomes 404, an InterruptedException becomes 503 with Retry-After set
     * to 1, and any other exception becomes 500.
     */
    override fun shouldInterceptRequest(view: WebView?, url: String?, context: InstrumentationContext?): WebResourceResponse? {
        return if (view != null && url != null) {
            AppLogger.debug("shouldInterceptRequest called for: $url", ModuleType.bootstrap)
            try {
                serveRequest(view, url)
            } catch (e: Exception) {
                // The URL is passed through gdprSanitize before it is logged.
                AppLogger.error("LSDK encountered an unhandled exception when trying to serve the request for URL: "
                        + ObservabilityRegistry.gdprSanitize(url), ModuleType.bootstrap,
                    CacheCategory.download, e)
                when (e) {
                    is FileNotFoundException -> {
                        return WebResourceResponse("", "", 404, "Not found", null, null)
                    }

                    is InterruptedException -> {
                        return WebResourceResponse("", "", 503, "Request interrupted", mapOf("Retry-After" to "1"), null)
                    }

                    else -> {
                        return WebResourceResponse("", "", 500, "Internal server error", null, null)
                    }
                }
            }
        } else {
            null
        }
    }

    /**
     * A container with no plugin or no WebView is logged as an error, but the method goes on. A
     * WebView is reloaded only when the plugin reports that the locale changed, and the outcome is
     * reported in the metric tags.
     */
    override fun useLocale(locale: Locale?, containerName: String?) {
        if (!moduleManagementPlugins.containsKey(getContainerName(containerName)) || !webViews.containsKey(getContainerName(containerName))) {
            AppLogger.error(
                "Unable to change locale without initializing container $containerName", ModuleType.module
            )
        }
        val plugin = moduleManagementPlugins[getContainerName(containerName)]
        // A missing plugin counts as not updated.
        val pluginUpdated = plugin?.useLocale(locale) ?: false
        var webViewReloaded = false
        if (pluginUpdated) {
            val webView = webViews[getContainerName(containerName)]
            webView?.reload()
            // webViewReloaded is true only when a WebView was registered for the container.
            webViewReloaded = webView != null
        }

        val metricTags = listOf(
            MetricTag(
                METRIC_TAG_SWITCH_LOCALE_PLUGIN_UPDATED,
                pluginUpdated
            ),
            MetricTag(
                METRIC_TAG_SWITCH_LOCALE_WEB_VIEW_RELOADED,
                webViewReloaded
            ),
            MetricTag(
                METRIC_TAG_REQUESTED_LOCALE,
                locale?.toLanguageTag() ?: ""
            ),
            MetricTag(
                METRIC_TAG_SWITCH_LOCALE_PLUGIN_INITIALIZED,
                plugin != null
            )
        )
        instrumentation.incrementCounter(METRIC_OP_SWITCH_LOCALE, tags = metricTags)
    }

    /**
     * Both states are read before any change, so the metric reports the states before promotion.
     * For example, ACTIVE and STAGED leads to a swap and returns true; any passive state other
     * than STAGED returns false. The metric is emitted in both cases.
     */
    private fun promoteStagedToActive(): Boolean {
        val activeCacheState = activeCache.state
        val stagedCacheState = passiveCache.state
        val result = stagedCacheState == ManagedCache.CacheState.STAGED
        if (result) {
            // The module manager is promoted together with the bootstrap caches so both move to
            // the new content at once.
            cachePair.setPassiveCacheToActive()
            moduleManager.promoteStagedToActive()
        }

        val metricOpTags = listOf(MetricTag("ActiveCacheState", activeCacheState.toString()), MetricTag("PassiveCacheState", stagedCacheState.toString()))
        instrumentation.incrementCounter(METRIC_OP_BOOTSTRAP_CACHE_PROMOTE_STAGED_TO_ACTIVE, tags = metricOpTags)
        return result
    }

    private fun serveRequest(view: WebView, url: String): WebResourceResponse {

        // runBlocking blocks the calling thread until the response is ready. The first branch
        // whose test matches serves the URL.
        return runBlocking(EmptyCoroutineContext) {
            var resourceResponse: ResourceResponse? = null
            var corsHeaders: Map<String, String>? = null

            if (localResource.isLocalResourceUrl(url)) {
                val task = ConsoleTask(ConsoleTaskType.injectResourceInWebView).apply {
                    note = "url: $url"
                }
                resourceResponse = localResource.getResource(view.context, url)
                AppLogger.task(task)
            } else if (staticResource.isStaticResource(url)) {
                val task = ConsoleTask(ConsoleTaskType.injectResourceInWebView).apply {
                    note = "url: $url"
                }
                resourceResponse = staticResource.getResource( url)
                AppLogger.task(task)
            } else if (offlineImageResource.isOfflineImageResourceUrl(url)) {
                val task = ConsoleTask(ConsoleTaskType.injectBinaryInWebView).apply {
                    note = "url: $url"
                }
                resourceResponse = offlineImageResource.getResource(url)
                // Offline image responses carry a CORS header that allows the configured base URL
                // as origin.
                corsHeaders = mapOf("Access-Control-Allow-Origin" to bootstrapConfig.baseUrl.toString())
                AppLogger.task(task)
            } else if(moduleResource.isModuleResource(url)) {
                val task = ConsoleTask(ConsoleTaskType.injectResourceInWebView).apply {
                    note = "url: $url"
                }
                resourceResponse = moduleResource.getModuleResource(moduleManager, url)
                AppLogger.task(task)
            } else if(moduleResource.isManifestResource(cachedManifest, url)) {
                val task = ConsoleTask(ConsoleTaskType.injectResourceInWebView).apply {
                    note = "url: $url"
                }
                // The first manifest resource whose src occurs anywhere in the URL is chosen. When
                // none matches, the response stays null and a 404 is returned.
                val resource = cachedManifest?.resources?.firstOrNull{ url.contains(it.src) }

                if(resource != null) {
                    resourceResponse = getResource(url, resource.type)
                    AppLogger.task(task)
                } else {
                    AppLogger.task(task)
                }
            } else if (baseAppResource.isBaseAppUrl(url)) {
                // Each base-app load starts its own root activity, and the finally block stops it
                // even if generation throws.
                val trace = instrumentedSession.startRootActivity("LoadBaseAppInWebView", true, null)
                val task = ConsoleTask(ConsoleTaskType.injectHTMLInWebView)
                try {
                    resourceResponse = baseAppResource.getResource(url, trace.childContext)
                    AppLogger.task(task)
                } finally {
                    trace.stop()
                }
            }

            // Any URL that matched no branch, or produced no response, gets a 404.
            val response = resourceResponse?.asWebResourceResponse(corsHeaders) ?: WebResourceResponse("", "", 404, "Not found", null,null)
            response
        }
    }

    /**
     * Fetches a single resource from the active cache or the network.
     */
    suspend fun getResource(url: String, type: String, context: InstrumentationContext? = null): ResourceResponse? {
        // Reads through the active cache without overwriting entries.
        return getResource(url, type, activeCache, false, context)
    }

    /**
     * Fetches a single resource and may insert the given resource into the cache as a side effect.
     */
    suspend fun getResource(url: String, type: String = MimeTypes.getMimeTypeFromUrl(url), cache: BootstrapCache = activeCache, overwrite: Boolean = false,
                            context: InstrumentationContext? = null): ResourceResponse? {
        // Relative URLs are made absolute against the host app before they reach the downloader.
        val absoluteUrl: String = UrlUtils.computeAbsoluteUrl(hostApp, url)
        return resourceDownloader.getResource(absoluteUrl, type, cache, overwrite, activityContext = context)

    }

    /**
     * Runs on the worker dispatcher and creates the environment if needed. READY returns it at
     * once and CLOSED returns null; otherwise it collects state changes until the first READY or
     * CLOSED and then checks the state again.
     */
    override suspend fun getReadyWorkerEnvironment(name: String): WorkerEnvironment? {
        return withContext(workerDispatcher) {
            val workerEnvironment = getWorkerEnvironment(name)
            val state = workerEnvironment.state
            if (state == WorkerEnvironment.State.READY) {
                return@withContext workerEnvironment
            }
            if (state == WorkerEnvironment.State.CLOSED) {
                return@withContext null
            }
            workerEnvironment.stateFlow
                .takeWhile { it != WorkerEnvironment.State.READY && it != WorkerEnvironment.State.CLOSED }
                .collect {}

            // check the state once more after the flow has completed
            if (workerEnvironment.state == WorkerEnvironment.State.READY) {
                workerEnvironment
            } else {
                null
            }
        }
    }

    /**
     * One console task spans all calls: it is resumed before each lookup and ended after it, and
     * the number of loaded module definitions is summed for logTask.
     */
    class ModuleLoaderImpl(
        val moduleManager: ModuleManager,
        parentTask: ConsoleTask? = null
    ) : ModuleLoader {
        private var countModules = 0
        private val moduleLoadTask = ConsoleTask(ConsoleTaskType.moduleLoad, parentTask)

        override suspend fun getModuleURL(specifier: String, context: InstrumentationContext?): String {
            moduleLoadTask.resume()
            val url = moduleManager.getModuleURL(specifier, context)
                ?: throw Exception("Unable to get URL for module $specifier")
            moduleLoadTask.end()
            return url
        }

        override suspend fun loadModule(moduleRef: ModuleRef, context: InstrumentationContext?): List<ModuleDef> {
            moduleLoadTask.resume()
            val modules = moduleManager.getCachedModuleWithDependencies(moduleRef.specifier, parentCtx = context)
                ?: throw Exception("Unable to load module $moduleRef")
            moduleLoadTask.end()
            // The count includes dependencies, since each call returns the module together with
            // its dependencies.
            countModules += modules.size
            return modules
        }

        fun logTask() {
            moduleLoadTask.note = "$countModules modules"
            AppLogger.task(moduleLoadTask, ModuleType.bootstrap)
        }
    }

    /**
     * Loads manifest resources through the manager's active cache, times them with one console
     * task, and turns a missing response into FileNotFoundException.
     */
    class ResourceLoaderImpl(
        val bootstrapManager: AppBootstrapManager,
        parentTask: ConsoleTask? = null
    ) : ResourceLoader {
        var countResources = 0
        private val resourceLoadTask = ConsoleTask(ConsoleTaskType.resourceLoad, parentTask)

        override suspend fun loadResource(resourceRef: ResourceRef): ResourceResponse {
            resourceLoadTask.resume()
            val response = bootstrapManager.getResource(resourceRef.src, resourceRef.type)
            resourceLoadTask.end()
            // The counter is raised before the null check, so loads that then throw
            // FileNotFoundException are counted too.
            countResources++
            return response ?: throw FileNotFoundException("Unable to load resource ${resourceRef.src}")
        }

        fun logTask() {
            resourceLoadTask.note = "$countResources resources"
            AppLogger.task(resourceLoadTask, ModuleType.bootstrap)
        }
    }
}
