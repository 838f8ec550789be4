/*
 * Drives offline priming of records and tracks its progress. configure wires up the platform
 * services, loads the saved per-object statuses from the cache and registers the cache as the
 * first listener, so it must run before any other call. beginPriming runs the primers in the
 * foreground, while schedulePriming hands the run to a WorkManager job that needs a network; both
 * settle the state themselves when the device is offline. Every status change goes through
 * updateState, which stamps the change, keeps the per-object map and the overall state, and sends
 * all listeners a fresh snapshot. cancelPriming and the pause key in the cache move unfinished
 * objects to Paused, and clearCache wipes stored data and then reconfigures.
 */
package app.priming3

import androidx.lifecycle.Observer
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.DelegatingWorkerFactory
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.apptype.ErrorSchemaData
import app.briefcase3.PrimingCacheWriter
import draft.ui.MultiContent as LdsServiceCallback
import coroutines.CoroutineDispatchers
import coroutines.CoroutineLauncher
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType
import app.lds.LdsDataProvider
import app.calendar.ui.CardObserver as WorkInfoObserver
import data.offline.OfflineRecordStore
import app.platform.PlatformApiImpl
import app.priming3.SyncState as ImportStatus
import app.priming3.ActivityTracker as ActivityCallbacks
import app.ui.compose.MultiCaseLambda2 as DraftManagerReceiver
import network.HttpTimeoutConfigurer
import app.collection.ui.ItemContent as ManagerTask
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.briefcase.priming.service.BriefcaseObjectStatus
import com.salesforce.briefcase.priming.service.BriefcasePrimingService
import com.salesforce.briefcase.priming.service.BriefcasePrimingWorker
import com.salesforce.briefcasefileservice.BriefcaseFileService
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.lsdkservice.LSDKServiceRequesting
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.cache.Cache
import com.salesforce.mobile.extension.sdk.api.logging.Logger
import com.salesforce.mobile.extension.sdk.api.priming.Primer
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.nimbus.plugins.lds.drafts.DraftManager
import com.salesforce.nimbus.plugins.lds.drafts.DraftManagerState
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueOperationType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.onCompletion
import kotlin.jvm.internal.Ref

class BriefcasePrimingManager : BriefcasePrimingService, Service {

    /**
     * Lazy, so the same instance is registered in configure and unregistered in cancelPriming.
     */
    internal val activityCallbacks by lazy { ActivityCallbacks() }

    // properties from configure
    internal lateinit var api: PlatformAPI
    /**
     * Empty when the platform has no primer provider.
     */
    internal lateinit var primers: List<Primer>
    private lateinit var cache: PrimingCacheWriter
    private lateinit var restClientWrapper: HttpTimeoutConfigurer
    /** The rest client that the priming requests are sent through. */
    internal val network: HttpTimeoutConfigurer get() = restClientWrapper
    internal lateinit var logger: Logger
    /**
     * Null when no schema service is available; every telemetry step is then skipped.
     */
    internal var schemaService: O11yCustomSchemaService? = null
    internal lateinit var dataStore: OfflineRecordStore
    /**
     * While this is null, beginPriming asks the LDS service for a draft manager.
     */
    internal var draftManager: DraftManager? = null

    /**
     * Stays Undetermined until configure finds the pause key or updateState sets a status.
     */
    internal var state = BriefcaseStatus.Undetermined
    /**
     * Keyed by objectType, so a new status for the same object replaces the old one; configure
     * fills it from the cache.
     */
    private lateinit var objectsStatus: MutableMap<String, BriefcaseObjectStatus>
    /**
     * Milliseconds from System.currentTimeMillis, set on every updateState call.
     */
    private var lastUpdateTime: Long = 0L
    internal var lastError: Throwable? = null
    private lateinit var listeners: MutableList<(BriefcasePrimingState, BriefcaseObjectStatus?) -> Unit>
    internal val primingRunnable: (DraftManagerState, DraftQueueOperationType, DraftQueueItem?) -> Unit = ManagerTask(this, 2)::invoke
    private val cancelCallback = WorkInfoObserver(this, 6)
    /**
     * Opened by schedulePriming and closed by stopPrimingTransaction, which also resets it to
     * null.
     */
    private var transactionId: String? = null

    /** When there is no network, marks every object that is not completed as failed and settles the overall state.
     * @return true if there was no network and the priming state was settled here */
    private fun primeIfOffline(): Boolean {
        // A missing SDK manager counts as online, so priming goes ahead.
        val manager = SelbeDexAbstractSDKManager.getInstance()
        if (manager == null || manager.hasNetwork()) return false
        // The same map object as objectsStatus, not a copy, so the Error entries written below are
        // visible to the checks that follow.
        val statusSnapshot = objectsStatus
        // filterValues builds a new map, so the loop below can write into objectsStatus while it
        // iterates. Completed objects keep their status.
        val errorStatus = statusSnapshot.filterValues { it.status != ImportStatus.Completed }
        errorStatus.map { (objectType, _) ->
            updateState(prime = BriefcaseObjectStatus(
                objectType,
                0,
                0, 0,
                ImportStatus.Error
            ))
        }

        when {
            // With nothing recorded the run counts as Primed. For example, {A: Completed, B:
            // Running} becomes {A: Completed, B: Error}, which ends in ObjectError.
            statusSnapshot.isEmpty() -> updateState(BriefcaseStatus.Primed)
            statusSnapshot.any { it.value.status == ImportStatus.Error } -> updateState(
                BriefcaseStatus.ObjectError
            )
            else -> updateState(BriefcaseStatus.Primed)
        }
        return true
    }

    /** Primes all objects; on failure the error is reported and a background run is requested */
    override suspend fun beginPriming(refresh: Boolean) {
        // Offline, the state is already settled, so no flow is started.
        if (primeIfOffline()) return

        // Closes any scheduler transaction from schedulePriming as a success before the foreground
        // run starts.
        stopPrimingTransaction(null)

        if (draftManager == null) {
            val service =
                api.serviceProvider?.getService(LdsDataProvider.ldsServiceId) as? LSDKServiceRequesting
            service?.requestDraftManager(DraftManagerReceiver(this, 18) as (DraftManager?, Throwable?) -> Unit)
        }

        // Int.MAX_VALUE is Channel.UNLIMITED, so sending a job never suspends the collector.
        val size = Int.MAX_VALUE
        val bgPrimingChannel = Channel<Job>(capacity = size)
        try {
            // Ref holders let the batch collector and the completion handler share and update the
            // same counters and flags.
            val collectCount = Ref.IntRef()

            val collectingSchemas = arrayListOf<String>()
            val contactsEvent = InstrumentationEvent2(
                name = "BriefcaseSync",
                schemaType = TelemetryEventType.PERF
            )
            // Null when there is no schema service; the collectors receive it as it is.
            val transaction = schemaService?.startTransaction(contactsEvent)
            val isInitialPriming = Ref.BooleanRef()
            isInitialPriming.element = true
            // the primers flow is transformed per object group and its results are collected here
            RecordPrimer(this).prime().onCompletion {
                PrimingJobCollector(
                    this@BriefcasePrimingManager, refresh, bgPrimingChannel, transaction, isInitialPriming,
                    collectingSchemas, collectCount, contactsEvent
                )()
            }.collect(
                RecordBatchCollector(
                    collectCount, isInitialPriming, collectingSchemas, this, transaction, bgPrimingChannel
                )
            )
        } catch (t: Throwable) {
            // Rethrown so that coroutine cancellation still propagates instead of being reported
            // as a priming error.
            if (t is CancellationException) throw t
            // A failure while paused is swallowed: the state stays Paused and no retry is
            // requested.
            if (state != BriefcaseStatus.Paused) {
                updateState(BriefcaseStatus.Error, null, t)
                requestLdsService(scheduleDelay = 3600_000)
                logger.e("Briefcase priming error", t)
            }
        }
    }

    private fun stopPrimingTransaction(error: Throwable?) {
        val tid = transactionId
        val sService = schemaService
        // Acts only when both a transaction and a schema service exist, so calling it again is a
        // no-op.
        if (tid != null && sService != null) {
            // Success is true only when no error is passed; the message is then empty.
            val success = sService.errorSchema(error == null, error?.localizedMessage ?: "")
            val schemaName = "backgroundPrimingScheduler"
            sService.stopTransaction(tid, InstrumentationEvent2(
                schemaName,
                mapOf("schemaData" to success),
                TelemetryEventType.PERF)
            )
            transactionId = null
        }
    }

    override fun cancelPriming(updateState: Boolean) {
        api.contextHolder?.appContext?.let { application ->
            WorkManager.getInstance(application).cancelUniqueWork("BriefcasePrimingWorker")
            application.unregisterActivityLifecycleCallbacks(activityCallbacks)
        }
        // With no app context, no work is cancelled, but the statuses are still moved to Paused.
        if (updateState) markPaused()
    }

    override fun clearCache() {
        // Cancelling first also unregisters the activity callbacks, so the configure call below
        // does not register them twice.
        cancelPriming(updateState = false)

        api.cache?.clear()
        dataStore.selbeDex?.clearSoup("offlineRecords")
        // The soup is registered again right after it is cleared, so the store stays usable.
        dataStore.registerOfflineRecordsSoup()
        (api.serviceProvider?.getService(fileServiceId) as? PrimingUrlService)?.primedUrls?.clear()
        // Reloads objectsStatus from the cleared cache and rebuilds the listener list, which then
        // holds only the cache writer.
        configure(api)
    }

    override fun configure(platformAPI: PlatformAPI) {
        api = platformAPI

        val manager = SelbeDexAbstractSDKManager.getInstance()
        // Throws IllegalArgumentException when the SDK manager or its client manager is missing.
        restClientWrapper =
            HttpTimeoutConfigurer(requireNotNull(manager?.salesforceClientManager).peekRestClient())

        // properties from configure
        cache = PrimingCacheWriter(api.cache as Cache)
        val platformApiImpl = platformAPI as PlatformApiImpl
        primers =
            platformApiImpl.primerProvider?.primers ?: emptyList()
        logger = api.logger as Logger
        schemaService =
            api.serviceProvider?.getService(schemaServiceId) as? O11yCustomSchemaService

        // If the cache holds two statuses for the same objectType, associateBy keeps the last one.
        objectsStatus = cache.fetchStatus().associateBy { it.objectType }.toMutableMap()
        // The cache writer is the first listener, so every updateState is persisted before other
        // listeners run.
        listeners = mutableListOf(cache)

        dataStore = OfflineRecordStore(platformApiImpl)

        val application = api.contextHolder?.appContext
        if (application is Configuration.Provider) {
            (application.workManagerConfiguration.workerFactory as? DelegatingWorkerFactory)?.let { factory ->
                val holder = sharedApiHolder
                // sharedApiHolder lives in the companion, so the worker factory is added only once
                // per process; later configure calls just swap the platform API.
                if (holder == null) {
                    val contactsDefaults = ContactsDefaults()
                    contactsDefaults.platformApi = api
                    sharedApiHolder = contactsDefaults
                    factory.addFactory(contactsDefaults)
                } else {
                    holder.platformApi = api
                }
            }
            application.registerActivityLifecycleCallbacks(activityCallbacks)
        }
        // Any stored value for the pause key restores the Paused state across restarts.
        if (api.cache?.load(pausePrimingKey) != null) {
            state = BriefcaseStatus.Paused
            markPaused()
        }
    }

    private fun markPaused() {
        // Completed objects are left alone; every other object gets zeroed counts and Paused, then
        // the overall state follows, so listeners are called once per object and once more.
        objectsStatus.filterValues { it.status != ImportStatus.Completed }
            .map { (objectType, _) ->
                updateState(
                    prime = BriefcaseObjectStatus(
                        objectType,
                        0, 0, 0, ImportStatus.Paused
                    )
                )
            }
        updateState(BriefcaseStatus.Paused)
    }

    fun updateState(
        status: BriefcaseStatus? = null,
        prime: BriefcaseObjectStatus? = null,
        error: Throwable? = null
    ) {
        // The copy gets the current time, so the caller's object is not changed.
        val primeData = prime?.copy(lastUpdated = System.currentTimeMillis())
        if (primeData != null) {
            objectsStatus[primeData.objectType] = primeData
        }
        if (status != null) {
            // A null status leaves the overall state as it is.
            state = status
        }
        lastUpdateTime = System.currentTimeMillis()
        // Overwritten on every call, so any update without an error clears the previous one.
        lastError = error
        // Each listener receives a new snapshot; the object status is null when only the overall
        // state changed.
        listeners.map { it.invoke(getPrimingState(), primeData) }
    }

    internal fun requestLdsService(scheduleDelay: Int) {
        // Does nothing when the LDS service is missing or does not implement
        // LSDKServiceRequesting.
        val ldsService =
            api.serviceProvider?.getService(LdsDataProvider.ldsServiceId) as? LSDKServiceRequesting
        ldsService?.requestLdsService(LdsServiceCallback(scheduleDelay, 2))
    }

    /** Snapshot of the overall state and the status of every object */
    override fun getPrimingState(): BriefcasePrimingState =
        BriefcasePrimingState(
            state, objectsStatus.values.toList(), lastUpdateTime,
            lastError
        )

    /** The listener is invoked whenever the status of an object or the overall priming state changes */
    override fun registerListener(listener: (BriefcasePrimingState, BriefcaseObjectStatus?) -> Unit) {
        // Needs configure to have run first, because listeners is lateinit.
        listeners.add(listener)
    }

    /**
     * Enqueues a one-time priming worker that needs a connected network; an already queued one is replaced.
     */
    override fun schedulePriming(refresh: Boolean) {
        // Offline, the state is settled at once and no job is queued.
        if (primeIfOffline()) return
        api.contextHolder?.appContext?.let { context ->
            val inputData = Data.Builder()
                .putBoolean("is_refresh", refresh)
                .build()
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // With REPLACE, a job already queued under the same name is cancelled and replaced by
            // this request.
            val request = OneTimeWorkRequest.Builder(BriefcasePrimingWorker::class.java)
                .setInputData(inputData)
                .setConstraints(constraints)
                .build()
            val workManager = WorkManager.getInstance(context)
            workManager.enqueueUniqueWork("BriefcasePrimingWorker", ExistingWorkPolicy.REPLACE, listOf(request))
            // observeForever has no lifecycle owner, so the observer removes itself once the work
            // has finished.
            val workInfoLiveData = workManager.getWorkInfoByIdLiveData(request.id)
            workInfoLiveData.observeForever(object : Observer<WorkInfo?> {
                override fun onChanged(value: WorkInfo?) {
                    // Every WorkInfo change, including null, is first passed to cancelCallback.
                    cancelCallback.onChanged(value)
                    if (value != null && value.state.isFinished) workInfoLiveData.removeObserver(this)
                }
            })
            // Opened after the work is queued; the next beginPriming, or a call to
            // stopPrimingTransaction, closes it.
            transactionId = schemaService?.startTransaction(InstrumentationEvent2("backgroundPrimingScheduler"))
        }
    }

    companion object {
        /** Logs the priming result of one object group */
        fun BriefcasePrimingManager.logPrimingEvent(
            startTime: Long,
            it: BriefcasePrimingUpdate,
            total: Int,
            statusCode: String?,
            error: Throwable?
        ) {
            // An extension declared in the companion, so callers need a manager receiver. Nothing
            // is logged when no schema service is set.
            schemaService?.let { sSvc ->
                val schemaData = sSvc.primingStatusSchema(
                    ErrorSchemaData(error == null, error?.localizedMessage),
                    false,
                    false,
                    listOf(it.objectType),
                    it.records.size,
                    total,
                    0,
                    0,
                    false,
                    false,
                    false,
                    0,
                    0
                )
                // The perf time covers the span from startTime to the moment of logging.
                sSvc.logEvent(
                    InstrumentationEvent2(
                        name = "BriefcaseObjectPriming",
                        schemaType = TelemetryEventType.PERF,
                        perfTime = PerfTime(startTime = startTime, endTime = System.currentTimeMillis()),
                        attributes = mapOf(
                            "schemaData" to schemaData
                        )
                    ),
                    statusCode
                )
            }
        }

        /**
         * Identified by the simple class name, while the schema and file services use the full
         * class name.
         */
        val primingServiceId = ServiceIdentifier(
            BriefcasePrimingService::class.java.simpleName,
            1
        )
        val ffsdkServiceId = ServiceIdentifier("ffsdk", 0)
        /**
         * configure reads this key from the platform cache to restore the pause.
         */
        const val pausePrimingKey = "pauseSyncing"

        val schemaServiceId =
            ServiceIdentifier(O11yCustomSchemaService::class.java.name, 1)
        val fileServiceId =
            ServiceIdentifier(BriefcaseFileService::class.java.name, 1)
        /**
         * Held in the companion, so every manager instance shares this launcher and the IO
         * dispatcher.
         */
        val scope = CoroutineLauncher.create()
        val dispatcher = CoroutineDispatchers.io
        /**
         * Process-wide; it keeps the factory registered by the first configure call.
         */
        var sharedApiHolder: ContactsDefaults? = null
    }
}
