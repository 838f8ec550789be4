/*
 * Hosts one V8 runtime on a dedicated single thread together with the Nimbus plugin bridge, and
 * exposes prefetch, LDS, priming, drafts and page reference services as managers that start empty.
 * Construction builds the runtime and registers onEnvironmentReady. Callers then bootstrap from
 * INITIAL and load the worker module, whose JavaScript calls onEnvironmentReady to fill the
 * managers and move the state to READY. Every state assignment is forwarded to each manager and
 * published on stateFlow. destroy closes the runtime and its thread, while reInitialize returns to
 * INITIAL and builds a fresh runtime on the same thread.
 */
package com.salesforce.lmr.workers

import android.content.Context
import com.eclipsesource.v8.JavaVoidCallback
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Object
import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.ModuleType2
import com.salesforce.lmr.bootstrap.ScriptExecutor
import com.salesforce.lmr.drafts.DraftServiceManager
import com.salesforce.lmr.lds.LdsPrimingServiceManager
import com.salesforce.lmr.lds.LdsServiceManager
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.bootstrap.ModuleLoader
import com.salesforce.lmr.module.json.ModuleRef
import coroutines.CoroutineLauncher
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.lmr.priming.PrefetchService
import com.salesforce.lmr.priming.PrefetchServiceManager
import com.salesforce.lmr.priming.StaticResourceResolvedUrisProvider
import com.salesforce.lmr.workers.interfaces.PageRefResolver
import com.salesforce.lmr.workers.interfaces.WorkerEnvironment
import com.salesforce.j2v8inspector.extensions.V8Builder
import com.salesforce.j2v8inspector.extensions.doWork
import com.salesforce.j2v8inspector.extensions.doWorkWithResult
import com.salesforce.j2v8inspector.extensions.executeScriptSafe
import com.salesforce.j2v8inspector.extensions.priorityJobManager
import com.salesforce.nimbus.BoundPlugin
import com.salesforce.nimbus.plugin.contactsservice.DispatchRunnable
import com.salesforce.nimbus.plugins.lds.adapter.LdsPrimingService
import com.salesforce.nimbus.plugins.lds.adapter.LdsService
import com.salesforce.nimbus.plugins.lds.binarystore.BinaryStore
import com.salesforce.nimbus.plugins.lds.drafts.DraftManager
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueue
import com.salesforce.nimbus.plugins.lds.network.NetworkAdapter
import com.salesforce.nimbus.plugins.lds.network.NetworkAdapterPlugin
import com.salesforce.nimbus.plugins.lds.store.SqlStore
import com.salesforce.nimbus.plugins.lds.store.SqliteStorePlugin
import com.salesforce.nimbus.plugins.lds.v8.DraftActionProcessor
import com.salesforce.nimbus.plugins.lds.v8.PrimingSessionFactory
import com.salesforce.nimbus.plugins.lds.v8.V8DraftManager
import com.salesforce.nimbus.plugins.lds.v8.V8DraftQueue
import com.salesforce.nimbus.plugins.lds.v8.AppDatabase as V8LdsService
import com.salesforce.prioritycoroutine.PriorityLevel
import app.bridge2.PluginBinderBridge
import app.bridge2.V8NimbusRuntime
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Represents a background environment that hosts a single V8 runtime, the Nimbus plugin bridge,
 * and the LDS, priming, drafts and prefetch services bound to it.
 */
class V8WorkerEnvironment @JvmOverloads constructor(
    private val context: Context,
    private val binaryStore: BinaryStore,
    private val sqlStore: SqlStore,
    private val networkAdapter: NetworkAdapter,
    internal val instrumentedSession: InstrumentedSession,
    private val ldsConcurrencyThreshold: Int,

    internal val enableDevExports: Boolean = false,
    private val bindPluginsToV8: (PluginBinderBridge) -> Unit,
    private val downloadImage: suspend (String, InstrumentationContext?) -> Unit,
    private val downloadLabels: suspend (List<String>, Locale, InstrumentationContext?) -> Unit,
    staticResourceResolvedUrisProvider: StaticResourceResolvedUrisProvider,
    private val onDraftQueueReady: ((DraftQueue) -> Unit)? = null,
    private val enableV8Debugging: Boolean? = null,
    internal val v8CustomInit: ((V8) -> Unit)? = null
): WorkerEnvironment {
    companion object {
        internal val TAG: String = V8WorkerEnvironment::class.java.simpleName
    }

    private var bridge: V8NimbusRuntime? = null
    lateinit var v8: V8

    private lateinit var draftQueueProxy: V8DraftQueue
    private lateinit var ldsDraftQueue: DraftActionProcessor

    @BoundPlugin
    lateinit var networkPlugin: NetworkAdapterPlugin

    @BoundPlugin
    var sqlStorePlugin: SqliteStorePlugin? = null

    /**
     * Delegates.observable runs onChange after every assignment, even when the value is unchanged,
     * so each manager hears every transition in the order listed below.
     */
    override var state: WorkerEnvironment.State by Delegates.observable(
        initialValue = WorkerEnvironment.State.INITIAL,
        onChange = { _, oldValue, newValue ->
            AppLogger.info("Worker environment state changing fom $oldValue to $newValue", ModuleType2.worker)

            if (newValue == WorkerEnvironment.State.CLOSED || newValue == WorkerEnvironment.State.INITIAL) {
                // CLOSED and INITIAL are published before the managers are told, so collectors see
                // them first; the later assignment of the same value emits nothing because a
                // MutableStateFlow ignores equal values. Other states are published only after the
                // managers have been notified.
                _stateFlow.value = newValue
            }

            (prefetchService as PrefetchServiceManager).onWorkerEnvironmentStateChange(newValue)
            (ldsService as LdsServiceManager).onWorkerEnvironmentStateChange(newValue)
            (draftManager as DraftServiceManager).onWorkerEnvironmentStateChange(newValue)
            (ldsPrimingService as LdsPrimingServiceManager).onWorkerEnvironmentStateChange(newValue)
            (pageRefResolver as PageRefResolverManager).onWorkerEnvironmentStateChange(newValue)

            _stateFlow.value = newValue
        })

    /**
     * Seeded from state while it is still INITIAL; onChange can use this field only because state
     * is never assigned during construction.
     */
    internal val _stateFlow = MutableStateFlow(state)
    val stateFlow: StateFlow<WorkerEnvironment.State> = _stateFlow.asStateFlow()

    private val v8ErrorHandler = V8ExceptionLogger()

    /**
     * All five managers exist from construction, so the casts in the state observer and elsewhere
     * always match; they receive their V8-backed implementations later, from onEnvironmentReady
     * and initializeLds.
     */
    override val prefetchService: PrefetchService = PrefetchServiceManager(instrumentedSession, downloadImage, downloadLabels, staticResourceResolvedUrisProvider)
    override val ldsService: LdsService = LdsServiceManager(maxConcurrency = ldsConcurrencyThreshold)
    override val ldsPrimingService: LdsPrimingService = LdsPrimingServiceManager()
    override val draftManager: DraftManager = DraftServiceManager()
    internal val pageRefResolver: PageRefResolver = PageRefResolverManager()

    /**
     * The single "v8" thread is shared by the runtime, the SQLite and network plugins and the
     * Nimbus runtime, so their work is serialized on it; destroy shuts it down and nothing
     * recreates it.
     */
    private val v8ExecutorService: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { Thread(it, "v8") }

    /**
     * This block must stay below every property initializer, because initializeV8 uses the
     * executor and the error handler declared above.
     */
    init {
        initializeV8()
    }

    /**
     * Shared by destroy and reInitialize, both of which change state before calling it, so
     * managers are notified while the old runtime still exists.
     */
    private fun destroyV8() {
        AppLogger.info("Destroying V8", ModuleType2.worker)
        v8.doWorkWithResult(priority = PriorityLevel.HIGH) {
            AppLogger.debug("Releasing V8", ModuleType2.worker)
            v8.priorityJobManager.pause()
            v8.release(false)
        }
    }

    /**
     * Called from onEnvironmentReady with the ldsWorkerApi export; a null object only logs an
     * error, leaving the LDS, priming and draft managers without implementations and the lateinit
     * draft fields unset.
     */
    internal fun initializeLds(ldsObject: V8Object?) {
        AppLogger.info("Initializing LDS", ModuleType2.worker)

        ldsObject?.let {
            // The object must hold draftQueue, nimbusDraftQueue and draftManager entries alongside
            // the LDS API itself.
            ldsDraftQueue = DraftActionProcessor(v8, it.getObject("draftQueue"))
            draftQueueProxy = V8DraftQueue(v8, it.getObject("nimbusDraftQueue"))
            (ldsService as LdsServiceManager).initializeService(V8LdsService(v8 = v8, binaryStore = binaryStore, lantaTo = it))
            (ldsPrimingService as LdsPrimingServiceManager).initializeService(PrimingSessionFactory(v8 = v8, lantaTo = it))
            (draftManager as DraftServiceManager).initializeService(V8DraftManager(v8 = v8, lantaTo = it.getObject("draftManager")))
            // The callback fires only after all three managers have their implementations.
            onDraftQueueReady?.invoke(draftQueueProxy)
            AppLogger.info("LDS initialized", ModuleType2.worker)
        } ?: AppLogger.error("Unable to load lds", ModuleType2.worker)
    }

    /**
     * Builds the runtime with globalThis as its global name, then attaches plugins. The SQLite and
     * network plugins, plus whatever bindPluginsToV8 adds, are collected by a PluginBinderBridge,
     * handed to a V8NimbusRuntime as pending callbacks and attached on the V8 thread, with the get
     * call blocking the caller until that finishes.
     */
    private fun initializeV8() {
        AppLogger.info("Initializing V8", ModuleType2.worker)
        val globalName = "globalThis"
        val builder = V8Builder(v8ExecutorService, globalName, errorHandler = v8ErrorHandler)
        if (enableV8Debugging == true) {
            AppLogger.info("enabling V8 Debugging")
            builder.enableDebug(context)
        }
        v8 = builder.build()
        v8.doWork(priority = PriorityLevel.HIGH) {
            v8CustomInit?.invoke(v8)
            v8.registerJavaMethod(JavaVoidCallback { receiver, parameters ->
                EnvironmentReadyCallback.invokeOnEnvironmentReady(this@V8WorkerEnvironment, receiver, parameters)
            }, "onEnvironmentReady")
        }

        networkPlugin = NetworkAdapterPlugin(networkAdapter, binaryStore, v8ExecutorService)

        // Reports binder and runtime errors to the instrumentation named by TAG and returns true
        // for each.
        val errorHandler = { error: Error ->
            instrumentedSession.getInstrumentation(TAG).error(error)
            true
        }

        val bridge = PluginBinderBridge().apply {
            this@V8WorkerEnvironment.sqlStorePlugin = SqliteStorePlugin(sqlStore, v8ExecutorService)
            bind { this@V8WorkerEnvironment.sqlStorePlugin!!.v8Binder() }
            bind { networkPlugin.v8Binder() }
            bindPluginsToV8(this)
            logger.info("Attaching LantaTo to the V8 Javascript engine.")
        }
        val nimbusRuntime = V8NimbusRuntime(v8ExecutorService)

        val pendingBinders = nimbusRuntime.pendingCallbacks

        // The binders collected above become the runtime's pending callbacks, each sharing the
        // runtime's error handler.
        pendingBinders.addAll(bridge.binders)
        pendingBinders.forEach { it.errorHandler = errorHandler }
        nimbusRuntime.errorHandler = errorHandler
        // Runs the attach step on the V8 thread and waits for it to finish
        v8ExecutorService.submit(DispatchRunnable(26, nimbusRuntime, v8)).get()

        this@V8WorkerEnvironment.bridge = nimbusRuntime
    }

    /**
     * Runs doWork on the caller's thread only from INITIAL; the state moves to BOOTSTRAPPING
     * first, so a second call, even one made from inside doWork, is rejected with a warning.
     */
    fun bootstrap(doWork: () -> Unit) {
        if (state != WorkerEnvironment.State.INITIAL) {
            AppLogger.warning("Cannot bootstrap worker environment because state is $state", ModuleType2.worker)
            return
        }

        AppLogger.info("Bootstrapping worker environment", ModuleType2.worker)
        state = WorkerEnvironment.State.BOOTSTRAPPING
        doWork.invoke()
    }

    /**
     * Loads the worker's [module] with its dependencies through [moduleLoader] and runs each
     * definition on the V8 thread, dependencies first (the loader lists them after the module, as
     * the LWR bootstrapper reads them); the module reports its exports through onEnvironmentReady.
     */
    fun loadModule(module: ModuleRef, moduleLoader: ModuleLoader, context: InstrumentationContext?) {
        // Returns at once; loading and execution continue in a coroutine.
        CoroutineLauncher.launch {
            val definitions = moduleLoader.loadModule(module, context)
            // For example, definitions [module, depA, depB] run as depB, depA, then module.
            for (definition in definitions.reversed()) {
                scriptExecutor.executeScript(definition.code, definition.specifier)
            }
        }
    }

    /**
     * Allowed from any state except CLOSED. Setting CLOSED first notifies the managers and
     * stateFlow before the runtime is released and its thread is shut down.
     */
    fun destroy() {
        if (state == WorkerEnvironment.State.CLOSED) {
            AppLogger.warning("Cannot destroy worker environment because state is $state", ModuleType2.worker)
            return
        }

        AppLogger.info("Destroying worker environment", ModuleType2.worker)
        state = WorkerEnvironment.State.CLOSED
        destroyV8()
        v8ExecutorService.shutdownNow()
    }

    /**
     * Each read returns a new executor object; every script runs through executeScriptSafe inside
     * doWorkWithResult, without the high priority used for setup and release.
     */
    val scriptExecutor: ScriptExecutor
        get() = object : ScriptExecutor {
            override suspend fun executeScript(script: String, name: String?) {
                v8.doWorkWithResult { v8.executeScriptSafe(script, name) }
            }
        }

    /**
     * Rejected from INITIAL, and from CLOSED because destroy has already shut down the executor that
     * initializeV8 reuses.
     */
    fun reInitialize() {

        if (state == WorkerEnvironment.State.INITIAL || state == WorkerEnvironment.State.CLOSED) {
            AppLogger.warning("Cannot reinitialize worker environment because state is $state", ModuleType2.worker)
            return
        }

        AppLogger.info("Reinitializing worker environment", ModuleType2.worker)
        // INITIAL is set before the old runtime is released, so managers and collectors learn of
        // it first; afterwards bootstrap is accepted again, and the managers are refilled only
        // when the new runtime calls onEnvironmentReady.
        state = WorkerEnvironment.State.INITIAL
        destroyV8()
        initializeV8()
    }
}
