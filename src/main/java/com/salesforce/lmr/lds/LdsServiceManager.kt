package com.salesforce.lmr.lds

import androidx.annotation.VisibleForTesting
import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.ModuleType
import com.salesforce.lmr.workers.interfaces.WorkerEnvironment
import com.salesforce.nimbus.plugins.lds.adapter.LdsDataListener
import com.salesforce.nimbus.plugins.lds.adapter.LdsError
import com.salesforce.nimbus.plugins.lds.adapter.LdsService
import com.salesforce.nimbus.plugins.lds.adapter.handleOnError
import com.salesforce.nimbus.plugins.lds.binarystore.BinaryStreamData
import com.salesforce.nimbus.plugins.lds.binarystore.DocumentSummary
import com.salesforce.nimbus.plugins.lds.requestcontext.AdapterRequestContext
import com.salesforce.nimbus.plugins.lds.requestcontext.AdapterRequestPriority
import com.salesforce.prioritycoroutine.PriorityJobManager
import com.salesforce.prioritycoroutine.PriorityLevel
import com.salesforce.prioritycoroutine.launch
import dispatch.DispatcherHolder
import java.io.ByteArrayInputStream
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.suspendCancellableCoroutine
import lds.priming.EvictStatus

/**
 * Implementation of [LdsService] that queues requests until the worker environment is ready
 * and the actual [LdsService] has been provided via [initializeService].
 */
@Suppress("TooManyFunctions")
class LdsServiceManager(
    dispatcher: CoroutineDispatcher = DispatcherHolder.dispatcherDefault,
    maxConcurrency: Int = 5
) : WorkerEnvironment.StateHolder(), LdsService {

    /**
     * Queued adapter requests. Contains all the metadata needed to execute an adapter request.
     */
    @VisibleForTesting
    val queuedAdapterRequests = ConcurrentHashMap<UUID, ExecuteAdapterRequest>()

    /**
     * Queued content requests. Contains all the metadata needed to execute a content upload request.
     */
    @VisibleForTesting
    val queuedContentRequests = ConcurrentLinkedQueue<CreateContentRequest>()

    /**
     * Actual LdsService that handles LDS requests. Provided via [initializeService]
     */
    private lateinit var ldsService: LdsService

    /**
     * TTL value for fetched records.
     */
    private var recordTTL: Int? = null

    /**
     * TTL value for metadata definitions.
     */
    private var metadataTTL: Int? = null

    /**
     * A set of coroutine jobs which is a collection of currently active coroutines. It is used to cancel the job.
     */
    @VisibleForTesting
    val adapterCoroutineJobs = ConcurrentHashMap<UUID, Job>()

    /**
     * A set of injected unsubscribe callbacks. These are called when the corresponding request is unsubscribed.
     */
    @VisibleForTesting
    val adapterUnsubscribeCallbacks = Collections.synchronizedMap(mutableMapOf<UUID, () -> Unit>())

    private val adapterJobManager = PriorityJobManager(maxConcurrency)
    private val adapterCoroutineScope: CoroutineScope = CoroutineScope(dispatcher + adapterJobManager)

    /**
     * Handle executing all appropriate adapter requests.
     */
    private fun executeAdapterRequests() {
        queuedAdapterRequests.let { requests ->
            synchronized(requests) {
                val iterator = requests.iterator()
                // The state is rechecked on every element, so a change away from READY mid-loop
                // leaves the remaining requests queued for the next READY.
                while (iterator.hasNext() && workerEnvironmentState == WorkerEnvironment.State.READY) {
                    val request = iterator.next()
                    val adapterRequest = request.value
                    val uuid = request.key

                    // Start a new coroutine to execute the request.
                    val jobToCancel = adapterCoroutineScope.launch(
                        priority = when (adapterRequest.priority) {
                            AdapterRequestPriority.High -> PriorityLevel.HIGH
                            AdapterRequestPriority.Background -> PriorityLevel.LOW
                            else -> PriorityLevel.NORMAL
                        }
                    ) {
                        AppLogger.debug("Executing queued adapter request $uuid", ModuleType.worker)
                        executeQueuedRequest(adapterRequest, uuid)
                    }

                    // Store the coroutine job in case the user of the request wishes to unsubscribe
                    if (adapterRequest.supportUnsubscribe) {
                        adapterCoroutineJobs[uuid] = jobToCancel
                    }

                    // The request is removed from the queue only after its job exists. An
                    // unsubscribe arriving afterwards finds it through adapterCoroutineJobs
                    // instead.
                    iterator.remove()
                }
            }
        }
    }

    /**
     * Handle executing all appropriate create content requests.
     */
    private fun executeCreateContentRequests() {
        queuedContentRequests.let { requests ->
            synchronized(requests) {
                // The loop polls until the queue is empty or the state leaves READY. Each content
                // request becomes its own coroutine on the same priority-limited scope, at the
                // default priority.
                while (!requests.isEmpty() && workerEnvironmentState == WorkerEnvironment.State.READY) {
                    requests.poll()
                        ?.let { request ->
                            adapterCoroutineScope.launch {
                                AppLogger.debug("Executing queued content request", ModuleType.worker)
                                ldsService.createContentDocumentAndVersion(
                                    config = DocumentSummary(
                                        title = request.title,
                                        description = request.description,
                                        fileData = BinaryStreamData(
                                            stream = ByteArrayInputStream(
                                                request.fileData
                                            ),
                                            name = request.fileName,
                                            type = request.fileType
                                        )
                                    ),
                                    metadata = request.metadata,
                                    listener = request.listener
                                )
                            }
                        }
                }
            }
        }
    }

    /**
     * Execute a request queued from [subscribeToAdapter], [invokeAdapter], or [invokeAdapterWithMetadata]
     */
    internal suspend fun executeQueuedRequest(request: ExecuteAdapterRequest, uuid: UUID) {
        // Suspends until the first of onData, onError or a thrown onExecute resolves it, so the
        // coroutine keeps its PriorityJobManager slot for the whole request. Later callbacks reach
        // the caller's listener but do not resume again.
        suspendCancellableCoroutine<Any?> { continuation ->
            val resolved = AtomicBoolean(false)
            // The resolved flag makes repeated onData calls from a live subscription resume the
            // continuation only once. Resuming twice would throw. The job entry is dropped at that
            // point, so a later unsubscribe cancels nothing.
            val resolve = {
                if (!resolved.get()) {
                    continuation.resume(null)
                    resolved.set(true)
                    adapterCoroutineJobs.remove(uuid)
                }
            }

            val listener = object :
                LdsDataListener.LdsDataListenerWithError,
                LdsDataListener.LdsDataListenerWithErrors {
                override fun onData(data: String?): Boolean {
                    resolve()
                    val listenerResult = request.listener.onData(data)
                    // Clear up remaining data in our stores as we have already returned data to the listener.
                    if (listenerResult) {
                        adapterUnsubscribeCallbacks.remove(uuid)
                    }
                    return listenerResult
                }

                override fun onError(error: LdsError) {
                    resolve()
                    adapterUnsubscribeCallbacks.remove(uuid)
                    when (val listener = request.listener) {
                        is LdsDataListener.LdsDataListenerWithError -> listener.onError(error)
                        is LdsDataListener.LdsDataListenerWithErrors -> listener.onError(listOf(error))
                        else -> Unit
                    }
                }

                override fun onError(errors: List<LdsError>) {
                    resolve()
                    adapterUnsubscribeCallbacks.remove(uuid)
                    when (val listener = request.listener) {
                        is LdsDataListener.LdsDataListenerWithError -> listener.onError(errors.first())
                        is LdsDataListener.LdsDataListenerWithErrors -> listener.onError(errors)
                        else -> Unit
                    }
                }
            }

            // onExecute returns whatever the wrapped LdsService call returns: an unsubscribe
            // function for subscriptions and Unit for invocations. A thrown exception also yields
            // Unit, so no unsubscribe callback is stored.
            val result = try {
                request.onExecute(ldsService, listener)
            } catch (e: Exception) {
                resolve()
                adapterUnsubscribeCallbacks.remove(uuid)
                // handleOnError routes the exception text through the wrapper listener, so the
                // caller's listener still gets a single error callback.
                listener.handleOnError(
                    e.message + " + " + e.stackTraceToString()
                )
                Unit
            }

            // Subscriptions return an unsubscribe function that is kept until the request is unsubscribed.
            @Suppress("UNCHECKED_CAST")
            val unsubscribe = result as? () -> Unit
            // Only subscriptions store a callback here. unsubscribeCallbackAndRemoveRequest and
            // unsubscribeAll invoke it later.
            if (unsubscribe != null) {
                adapterUnsubscribeCallbacks[uuid] = unsubscribe
            }
        }
    }

    /**
     * Execute all appropriate cached requests from [subscribeToAdapter], [invokeAdapter], or [invokeAdapterWithMetadata]
     */
    private fun executeQueuedRequests() {
        // Don't execute anything if the worker environment isn't ready.
        if (workerEnvironmentState != WorkerEnvironment.State.READY) {
            return
        }

        // Can't make requests to a null LDS service.
        if (!this::ldsService.isInitialized) {
            AppLogger.error(
                "LDS service manager cannot process requests before LDS service is initialized",
                subSystem = ModuleType.worker
            )
            return
        }

        // Set the TTLs for record fetching and metadata definitions, if they're set.
        recordTTL?.let {
            ldsService.setUiApiRecordTTL(it)
        }

        metadataTTL?.let {
            ldsService.setMetadataTTL(it)
        }
        // Pending TTLs are applied once to the underlying service and then cleared. They are kept
        // only while the service is unavailable or the state is not READY.
        recordTTL = null
        metadataTTL = null

        // Handle the actual requests.
        executeCreateContentRequests()
        executeAdapterRequests()
    }

    /**
     * Get the priority of an adapter request based off of the given [AdapterRequestContext]
     * @param context - The context to extract priority from, could be null
     * @return The priority of the adapter request
     */
    private fun getPriority(context: AdapterRequestContext?) = context?.priority ?: AdapterRequestPriority.Normal

    /**
     * Store an adapter request, so that it can be picked up later.
     * @param listener - Listener for adapter data
     * @param priority - Priority of the adapter request
     * @param onExecute - Function to execute the request
     */
    private fun invokeAdapterImpl(
        listener: LdsDataListener,
        priority: AdapterRequestPriority,
        onExecute: LdsService.(LdsDataListener) -> Unit
    ) {
        // Each invocation gets a fresh random key. supportUnsubscribe is false, so its job is
        // never tracked for cancellation.
        queuedAdapterRequests[UUID.randomUUID()] = ExecuteAdapterRequest(listener, priority, false, onExecute)
        executeQueuedRequests()
    }

    /**
     * Store an adapter request, so that it can be picked up later.
     * and stores a reference to the unsubscribe function so that
     * the adapter can be unsubscribed from when this object is
     * unsubscribed.
     * @param listener - Listener for adapter data
     * @param priority - Priority of the adapter request
     * @param onExecute - Function to execute the request
     */
    private fun subscribeToAdapterImpl(
        listener: LdsDataListener,
        priority: AdapterRequestPriority,
        onExecute: LdsService.(LdsDataListener) -> () -> Unit
    ): () -> Unit {
        val uuid = UUID.randomUUID()
        queuedAdapterRequests[uuid] = ExecuteAdapterRequest(listener, priority, true, onExecute)
        executeQueuedRequests()

        // The returned function works whether the request is still queued, running or already
        // resolved. Each stage is removed from its own map.
        return { unsubscribeCallbackAndRemoveRequest(uuid) }
    }

    /**
     * Handle the unsubscription of all requests
     */
    private fun unsubscribeAll() {
        AppLogger.debug("Unsubscribing all adapter requests", subSystem = ModuleType.worker)
        // This removes every still-queued request before it ever runs. Their removal also invokes
        // and drops any stored callbacks for the same keys.
        queuedAdapterRequests.map { unsubscribeCallbackAndRemoveRequest(it.key) }

        // The callbacks left belong to subscriptions that already executed. Each is called once
        // before the map is cleared.
        synchronized(adapterUnsubscribeCallbacks) { adapterUnsubscribeCallbacks.values.toList() }.forEach { it() }

        // Clear the callbacks
        adapterUnsubscribeCallbacks.clear()
    }

    /**
     * Unsubscribe from the given request's corresponding LDS service and remove the request from [adapterUnsubscribeCallbacks]
     * @param key - The ID of the request to unsubscribe
     */
    private fun unsubscribeCallbackAndRemoveRequest(
        key: UUID
    ) {
        AppLogger.debug("Unsubscribing from adapter request $key", subSystem = ModuleType.worker)
        queuedAdapterRequests.remove(key)
        // The callback is removed before it is invoked, so a second unsubscribe for the same key
        // does nothing.
        adapterUnsubscribeCallbacks.remove(key)?.invoke()
        adapterCoroutineJobs.remove(key)
            ?.apply {
                // Cancelling the job abandons a subscription suspended in executeQueuedRequest
                // before its first result.
                this.cancel(CancellationException("unsubscribed called, cancel the job preemptively"))
            }
    }

    /**
     * Queues the creation of a new content document and the upload of its file data in LDS.
     * @param config has metadata of uploaded file in a [DocumentSummary] wrapper class
     * @param payload defines what values should be set in server side draft file.
     * @param listener to handle response and error callbacks.
     */
    override fun createContentDocumentAndVersion(
        config: DocumentSummary,
        payload: Map<String, String>?,
        listener: LdsDataListener
    ) {
        queuedContentRequests.add(
            CreateContentRequest(
                title = config.title,
                description = config.description,
                fileData = config.fileData.stream.readBytes(),
                fileName = config.fileData.name,
                fileType = config.fileData.type,
                metadata = payload,
                listener = listener
            )
        )
        executeQueuedRequests()
    }

    /**
     * Remove records from the LDS cache
     */
    override fun evictCacheRecordsByIds(ids: List<String>, callback: (EvictStatus) -> Unit): () -> Unit =
        workerEnvironmentState.let { state ->
            if (state == WorkerEnvironment.State.READY) {
                return ldsService.evictCacheRecordsByIds(ids, callback)
            } else {
                throw IllegalStateException(
                    "WorkerEnvironment is $state, evictCacheRecordsByIds can be called only when " +
                            "WorkerEnvironment is READY."
                )
            }
        }

    /**
     * Remove max aged records from the LDS cache
     */
    override fun evictExpiredCacheEntries(maxAge: Int, callback: (EvictStatus) -> Unit): () -> Unit =
        workerEnvironmentState.let { state ->
            if (state == WorkerEnvironment.State.READY) {
                return ldsService.evictExpiredCacheEntries(maxAge, callback)
            } else {
                throw IllegalStateException(
                    "WorkerEnvironment is $state, evictCacheRecordsByIds can be called only when " +
                            "WorkerEnvironment is READY."
                )
            }
        }

    /**
     * Alias for [subscribeToAdapter]
     */
    override fun executeAdapter(
        adapterId: String,
        serializedAdapterConfig: String,
        listener: LdsDataListener,
        context: AdapterRequestContext?
    ): () -> Unit =
        subscribeToAdapter(adapterId, serializedAdapterConfig, listener, context)

    /**
     * Alias for [invokeAdapter]
     */
    override fun executeMutatingAdapter(
        adapterId: String,
        serializedAdapterConfig: String,
        listener: LdsDataListener,
        context: AdapterRequestContext?
    ) {
        invokeAdapter(adapterId, serializedAdapterConfig, listener, context)
    }

    /**
     * Set a new [LdsService] instance as the active LDS service
     * @param ldsService the LDS service to use
     */
    fun initializeService(ldsService: LdsService) {
        AppLogger.debug("LDS service manager initialized", subSystem = ModuleType.worker)
        // Replacing the service does not move or cancel subscriptions already made on the previous
        // instance.
        this.ldsService = ldsService
        executeQueuedRequests()
    }

    /**
     * Queue a request to invoke an adapter.
     * @param adapterId - The adapter ID
     * @param serializedAdapterConfig - Serialized adapter configuration
     * @param listener - Listener for adapter data.
     * @param context - Optional context for the adapter request. Can be used to override priority.
     */
    override fun invokeAdapter(
        adapterId: String,
        serializedAdapterConfig: String,
        listener: LdsDataListener,
        context: AdapterRequestContext?
    ) {
        // The lambda runs later with the underlying service as receiver, and `it` is the wrapper
        // listener built in executeQueuedRequest.
        invokeAdapterImpl(listener, getPriority(context)) { invokeAdapter(adapterId, serializedAdapterConfig, it, context) }
    }

    override fun invokeAdapterWithDraftToMerge(
        adapterId: String,
        serializedAdapterConfig: String,
        targetDraftId: String,
        listener: LdsDataListener
    ) {
        invokeAdapterImpl(listener, AdapterRequestPriority.Normal) { invokeAdapterWithDraftToMerge(adapterId, serializedAdapterConfig, targetDraftId, it) }
    }

    override fun invokeAdapterWithMetadata(
        adapterId: String,
        serializedAdapterConfig: String,
        metadata: Map<String, String>,
        listener: LdsDataListener
    ) {
        invokeAdapterImpl(listener, AdapterRequestPriority.Normal) { invokeAdapterWithMetadata(adapterId, serializedAdapterConfig, metadata, it) }
    }

    /**
     * Used to react to changes in the worker environment state.
     */
    override fun onWorkerEnvironmentStateChange(newState: WorkerEnvironment.State) {
        // The base class records the new state first, because executeQueuedRequests reads
        // workerEnvironmentState.
        super.onWorkerEnvironmentStateChange(newState)
        when (newState) {
            WorkerEnvironment.State.READY -> executeQueuedRequests()
            // Closing tears down queued requests, running subscriptions and stored callbacks.
            // Queued content requests are left in place.
            WorkerEnvironment.State.CLOSED -> unsubscribeAll()
            else -> Unit
        }
    }

    override fun setAdapterMaxConcurrency(count: Int) {
        // The value must be between 1 and 100 inclusive, for example 0 or 101 is rejected. This
        // limit is not applied to the constructor's maxConcurrency.
        require(count in 1..100) { "maxConcurrency should be between 1 and 100" }
        adapterJobManager.maxConcurrent = count
    }

    /**
     * Set the time-to-live for metadata definitions
     * @param seconds - The TTL
     */
    override fun setMetadataTTL(seconds: Int) {
        // Only the latest value before the service becomes usable is kept. For example, calling
        // setMetadataTTL(30) and then setMetadataTTL(60) while not READY applies only 60.
        metadataTTL = seconds
        executeQueuedRequests()
    }

    /**
     * Set the time-to-live for fetched records
     * @param seconds - The TTL
     */
    override fun setUiApiRecordTTL(seconds: Int) {
        recordTTL = seconds
        executeQueuedRequests()
    }

    /**
     * Queue a request to subscribe to a particular adapter.
     * @param adapterId - The adapter ID
     * @param serializedAdapterConfig - Serialized adapter configuration
     * @param listener - Listener for adapter data.
     * @param context - Optional context for the adapter request. Can be used to override priority.
     */
    override fun subscribeToAdapter(
        adapterId: String,
        serializedAdapterConfig: String,
        listener: LdsDataListener,
        context: AdapterRequestContext?
    ): () -> Unit =
        subscribeToAdapterImpl(listener, getPriority(context)) { subscribeToAdapter(adapterId, serializedAdapterConfig, it, context) }

    /**
     * Queued content upload request pending execution
     * @property title - Title for document
     * @property description - Description for document
     * @property fileData - Raw file data
     * @property fileName - Name of file
     * @property fileType - Type of file
     * @property metadata - Additional metadata for document
     * @property listener - Callback for data
     */
    data class CreateContentRequest(
        val title: String,
        val description: String,
        val fileData: ByteArray,
        val fileName: String,
        val fileType: String,
        val contentDocumentId: String? = null,
        val metadata: Map<String, String>? = null,
        val listener: LdsDataListener
    )

    /**
     * Queued adapter request pending execution
     * @property onExecute Will call the wrapped LdsService adapter function, depending on assignment
     */
    data class ExecuteAdapterRequest(
        val listener: LdsDataListener,
        val priority: AdapterRequestPriority,
        val supportUnsubscribe: Boolean,
        val onExecute: LdsService.(LdsDataListener) -> Any
    )
}
