/*
 * Holds draft-manager calls until the worker environment is READY and a delegate DraftManager has
 * been supplied, then forwards them to that delegate. Each public DraftManager method stores its
 * request in a synchronized collection and calls processRequests. processRequests also runs from
 * initializeService and on a transition to READY, and it launches each stored request on a new
 * coroutine and removes it. Queue start and stop are kept as a tri-state flag: a pending stop is
 * applied before requests are launched and a pending start after. Listener registrations return an
 * unsubscribe closure that works whether or not the delegate registration has happened yet.
 */
package com.salesforce.lmr.drafts

import com.salesforce.devsupport.AppLogger
import com.salesforce.devsupport.ModuleType
import com.salesforce.lmr.workers.interfaces.WorkerEnvironment.State
import com.salesforce.lmr.workers.interfaces.WorkerEnvironment.StateHolder
import com.salesforce.nimbus.plugins.lds.drafts.CustomActionResult
import com.salesforce.nimbus.plugins.lds.drafts.DraftManager
import com.salesforce.nimbus.plugins.lds.drafts.DraftManagerState
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueOperationType

import java.util.Collections
import java.util.LinkedHashMap
import java.util.LinkedList
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every forwarded delegate call, except setExternalActionExecutor and the queue start and stop,
 * runs in a fresh CoroutineScope on this dispatcher. Forwarded requests therefore run off the
 * calling thread, with no guaranteed order between them.
 */
class DraftServiceManager(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
): StateHolder(), DraftManager {

    // region Properties & Lifecycle

    private var queueStarted: Boolean? = null
    /**
     * Pending getDraftQueue calls as (onResult, onError) pairs in arrival order; each entry is
     * forwarded separately, so duplicate calls each reach the delegate.
     */
    private val getQueueRequests = Collections.synchronizedList(LinkedList<Pair<(DraftManagerState) -> Unit, (String) -> Unit>>())
    /**
     * Keyed by action id, so a second removeDraftAction for the same id before dispatch replaces
     * the earlier pair; LinkedHashMap keeps the key's original insertion position.
     */
    private val removeDraftRequests = Collections.synchronizedMap(LinkedHashMap<String, Pair<(DraftManagerState) -> Unit, (String) -> Unit>>())
    /**
     * Listener registrations not yet forwarded, keyed by the id captured in the returned
     * unsubscribe closure. This map's monitor also guards cancelledListeners and the hand-off into
     * listenerCallbacks.
     */
    private val listenerRequests = Collections.synchronizedMap(LinkedHashMap<UUID, (DraftManagerState, DraftQueueOperationType, DraftQueueItem?) -> Unit>())
    /**
     * Unsubscribe closures returned by the delegate, stored once the forwarding coroutine has run;
     * read by unsubscribe and snapshotted by unsubscribeAll.
     */
    private val listenerCallbacks = Collections.synchronizedMap(LinkedHashMap<UUID, () -> Unit>())
    // Ids unsubscribed after dispatch but before their callback was stored. Guarded by listenerRequests.
    private val cancelledListeners = mutableSetOf<UUID>()
    /**
     * Keyed by action id, so only the latest undispatched setMetadata for an action is forwarded.
     */
    private val metadataRequests = Collections.synchronizedMap(LinkedHashMap<String, DraftMetadataHandlers>())
    /**
     * Keyed as "actionId-withActionId": replaceAction("a", "b") and mergeActions("a", "b") both
     * use key "a-b", so while both are pending the later call replaces the earlier one.
     */
    private val replaceOrMergeActionRequests = Collections.synchronizedMap(LinkedHashMap<String, DraftMergeRequest>())
    /**
     * Both quick-action variants share this list in arrival order; the isUpdateRecord flag picks
     * the delegate method.
     */
    private val mergePerformQuickActionRequests = Collections.synchronizedList(LinkedList<DraftRecordUpdate>())
    /**
     * Holds at most one pending executor registration; a newer call overwrites an undispatched
     * older one.
     */
    private val setExternalActionExecutorRequest = AtomicReference<DraftActionHandlers?>()
    private val addExternalActionRequests = Collections.synchronizedList(LinkedList<DraftTargetRequest>())

    /**
     * Called on CLOSED: it unsubscribes every listener whose delegate callback is already stored,
     * and it drops any pending queue start or stop.
     */
    private fun unsubscribeAll() {
        AppLogger.debug("Unsubscribing all draft requests", ModuleType.worker)
        // The keys are copied under the map lock and unsubscribe runs outside it. These ids were
        // already removed from listenerRequests, so each call invokes the stored delegate
        // callback.
        synchronized(listenerCallbacks) { listenerCallbacks.keys.toList() }.forEach { unsubscribe(it) }
        synchronized(this) { queueStarted = null }
    }

    /**
     * READY drains everything buffered so far; CLOSED releases delegate listeners; other states
     * leave requests queued.
     */
    override fun onWorkerEnvironmentStateChange(newState: State) {
        super.onWorkerEnvironmentStateChange(newState)
        when(newState) {
            State.READY -> {
                processRequests()
            }
            State.CLOSED -> {
                unsubscribeAll()
            }
            else -> {}
        }
    }

    // endregion

    // region Request Processor

    // Launches the executor for each item while the environment stays ready, removing every dispatched item.
    private fun <T> MutableList<T>.processEach(executor: (T) -> Unit) {
        // The list's own monitor is held while iterating. The state is rechecked before each item,
        // so if the environment leaves READY partway through, the remaining items wait for the
        // next drain.
        synchronized(this) {
            with(iterator()) {
                while (hasNext() && workerEnvironmentState == State.READY) {
                    val item = next()
                    CoroutineScope(dispatcher).launch {
                        executor(item)
                    }
                    // The item is removed right after launch, not after the executor finishes, so
                    // a failing delegate call is not retried.
                    remove()
                }
            }
        }
    }

    /**
     * Process all requests indicated in the class variables.
     *
     * It will always be called whichever class method is used, so that draft manager requests are only
     * dispatched once the worker environment is ready and the draft manager is initialized.
     */
    private fun processRequests() {
        // Returning here leaves every request and the queue flag untouched until a later call
        // finds the environment READY.
        if (workerEnvironmentState != State.READY) {
            return
        }
        // initializeService also triggers processing, so requests queued before it run once both
        // conditions hold.
        if (!::draftManager.isInitialized) {
            AppLogger.error("Draft service manager cannot process requests before draft manager is initialized", ModuleType.worker)
            return
        }
        // The pending flag is taken and cleared at once, so a later start or stop stays pending.
        val pendingQueueStarted = synchronized(this) { queueStarted.also { queueStarted = null } }
        // A pending stop is sent synchronously before any request coroutine is launched; null
        // means neither start nor stop is pending.
        if (pendingQueueStarted == false) {
            draftManager.stopQueue()
        }
        // This loop is written inline rather than with processEach because the coroutine needs the
        // map key to record the callback.
        synchronized(listenerRequests) {
            with(listenerRequests.entries.iterator()) {
                while (hasNext() && workerEnvironmentState == State.READY) {
                    val item = next()
                    CoroutineScope(dispatcher).launch {
                        AppLogger.debug("Executing listener request ${item.key}", ModuleType.worker)
                        // The delegate's return value is the real unsubscribe closure for this
                        // listener.
                        val listener = draftManager.registerDraftChangedListener(item.value)
                        // The unsubscribe callback is stored only when this coroutine runs, which
                        // is after the request has been removed from listenerRequests. If it was
                        // unsubscribed in between, the callback is invoked instead.
                        val cancelled = synchronized(listenerRequests) {
                            cancelledListeners.remove(item.key).also { if (!it) listenerCallbacks[item.key] = listener }
                        }
                        // The callback runs outside the lock so delegate code never executes while
                        // listenerRequests is held.
                        if (cancelled) listener()
                    }
                    remove()
                }
            }
        }
        getQueueRequests.processEach {
            AppLogger.debug("Executing get draft request", ModuleType.worker)
            draftManager.getDraftQueue(it.first, it.second)
        }
        // Same drain pattern as processEach, applied to map entries because the action id is the
        // key.
        synchronized (removeDraftRequests) {
            with(removeDraftRequests.entries.iterator()) {
                while (hasNext() && workerEnvironmentState == State.READY) {
                    val item = next()
                    CoroutineScope(dispatcher).launch {
                        AppLogger.debug("Executing remove draft request ${item.key}", ModuleType.worker)
                        draftManager.removeDraftAction(item.key, item.value.first, item.value.second)
                    }
                    remove()
                }
            }
        }
        synchronized(replaceOrMergeActionRequests) {
            with(replaceOrMergeActionRequests.entries.iterator()) {
                while (hasNext() && workerEnvironmentState == State.READY) {
                    // Only the value is needed because it carries both ids; the key is derived
                    // from them.
                    val request = next().value
                    CoroutineScope(dispatcher).launch {
                        request.run {
                            if (isMerge) {
                                AppLogger.debug("Executing merge draft request $actionId with $withActionId", ModuleType.worker)
                                draftManager.mergeActions(actionId, withActionId, onResult, onError)
                            } else {
                                AppLogger.debug("Executing replace draft request $actionId with $withActionId", ModuleType.worker)
                                draftManager.replaceAction(actionId, withActionId, onResult, onError)
                            }
                        }
                    }
                    remove()
                }
            }
        }
        // The monitor is reentrant, so processEach can take the same list lock again inside this
        // block.
        synchronized(mergePerformQuickActionRequests) {
            mergePerformQuickActionRequests.processEach {
                if (it.isUpdateRecord) {
                    AppLogger.debug("Executing merge perform update record quick action draft request ${it.actionId}", ModuleType.worker)
                    draftManager.mergePerformUpdateRecordQuickAction(it.actionId, it.fields, it.onResult, it.onError)
                } else {
                    AppLogger.debug("Executing merge perform quick action draft request ${it.actionId}", ModuleType.worker)
                    draftManager.mergePerformQuickAction(it.actionId, it.fields, it.onResult, it.onError)
                }
            }
        }
        synchronized(metadataRequests) {
            with(metadataRequests.entries.iterator()) {
                while (hasNext() && workerEnvironmentState == State.READY) {
                    val item = next()
                    CoroutineScope(dispatcher).launch {
                        AppLogger.debug("Executing metadata request ${item.key}", ModuleType.worker)
                        draftManager.setMetadata(item.key, item.value.metadata, item.value.onResult, item.value.onError)
                    }
                    remove()
                }
            }
        }
        // getAndSet(null) takes and clears the request atomically, so two concurrent drains cannot
        // forward the same executor. This call runs synchronously rather than in a coroutine.
        setExternalActionExecutorRequest.getAndSet(null)?.let {
            AppLogger.debug("Executing set external action executor request", ModuleType.worker)
            draftManager.setExternalActionExecutor(it.executor, it.onResult, it.onError)
        }
        addExternalActionRequests.processEach {
            AppLogger.debug("Executing add external action request ${it.targetId}", ModuleType.worker)
            draftManager.addExternalAction(it.targetId, it.metadata, it.onResult, it.onError)
        }
        // Started only after all queued requests have been launched.
        if (pendingQueueStarted == true) {
            draftManager.startQueue()
        }
    }

    // endregion

    // region Draft Manager Implementation

    private fun unsubscribe(id: UUID) {
        // Remove the request
        val callback = synchronized(listenerRequests) {
            // If the request was still pending, removing it is enough, because the delegate never
            // sees it. This return exits unsubscribe from inside the inline synchronized block.
            if (listenerRequests.remove(id) != null) return
            // If no request was found, the callback was already created or is still being created
            listenerCallbacks[id].also { if (it == null) cancelledListeners.add(id) }
        }
        // Three cases: a pending request is removed with no call; a stored callback is invoked;
        // otherwise the id is marked cancelled and the forwarding coroutine invokes the callback
        // when it arrives.
        callback?.invoke()
    }

    /**
     * Each registration gets a fresh random id, which the returned closure captures, so repeat
     * registrations of the same lambda stay independent.
     */
    override fun registerDraftChangedListener(listener: (DraftManagerState, DraftQueueOperationType, DraftQueueItem?) -> Unit): () -> Unit {
        val id = UUID.randomUUID()
        listenerRequests[id] = listener
        processRequests()
        return { unsubscribe(id) }
    }

    override fun getDraftQueue(onResult: (state: DraftManagerState) -> Unit, onError: (message: String) -> Unit) {
        getQueueRequests.add(Pair(onResult, onError))
        processRequests()
    }

    /**
     * Unlike the other operations this is not buffered. Before READY or before initializeService
     * it fails at once through onError.
     */
    override fun retryAction(actionId: String, onResult: (action: DraftQueueItem) -> Unit, onError: (message: String) -> Unit) {
        if (workerEnvironmentState == State.READY && ::draftManager.isInitialized) {
            CoroutineScope(dispatcher).launch {
                draftManager.retryAction(actionId, onResult, onError)
            }
        } else {
            val message = "Attempt to retry action before bootstrap is complete"
            AppLogger.error(message, ModuleType.worker)
            onError(message)
        }
    }

    override fun replaceAction(actionId: String, withActionId: String, onResult: (draftAction: DraftQueueItem) -> Unit, onError: (message: String) -> Unit) {
        // A replace request, so isMerge is false.
        replaceOrMergeActionRequests["$actionId-$withActionId"] = DraftMergeRequest(actionId, withActionId, onResult, onError, false)
        processRequests()
    }

    override fun mergeActions(targetActionId: String, sourceActionId: String, onResult: (draftAction: DraftQueueItem) -> Unit, onError: (message: String) -> Unit) {
        // A merge request, so isMerge is true; it can collide with a replace that uses the same id
        // pair.
        replaceOrMergeActionRequests["$targetActionId-$sourceActionId"] = DraftMergeRequest(targetActionId, sourceActionId, onResult, onError, true)
        processRequests()
    }

    override fun mergePerformQuickAction(targetActionId: String, fields: Map<String, Any?>, onResult: (draftAction: DraftQueueItem) -> Unit, onError: (message: String) -> Unit) {
        // The non-update variant, dispatched to the delegate's mergePerformQuickAction.
        mergePerformQuickActionRequests.add(DraftRecordUpdate(targetActionId, fields, onResult, onError, false))
        processRequests()
    }

    override fun mergePerformUpdateRecordQuickAction(targetActionId: String, fields: Map<String, Any?>, onResult: (isMerged: DraftQueueItem) -> Unit, onError: (message: String) -> Unit) {
        // Marked as an update-record request, so dispatch calls
        // mergePerformUpdateRecordQuickAction.
        mergePerformQuickActionRequests.add(DraftRecordUpdate(targetActionId, fields, onResult, onError, isUpdateRecord = true))
        processRequests()
    }

    override fun removeDraftAction(actionId: String, onResult: (state: DraftManagerState) -> Unit, onError: (message: String) -> Unit) {
        // Overwrites any pending removal for the same action id.
        removeDraftRequests[actionId] = Pair(onResult, onError)
        processRequests()
    }

    override fun setMetadata(actionId: String, metadata: Map<String, String>, onResult: (action: DraftQueueItem) -> Unit, onError: (message: String) -> Unit) {
        // The metadata and both callbacks are bundled and keyed by the action id.
        metadataRequests[actionId] = DraftMetadataHandlers(metadata, onResult, onError)
        processRequests()
    }

    override fun setExternalActionExecutor(executor: (action: DraftQueueItem, onComplete: (result: CustomActionResult) -> Unit) -> Unit, onResult: () -> Unit, onError: (message: String) -> Unit) {
        // Replaces any executor registration that has not yet been forwarded.
        setExternalActionExecutorRequest.set(DraftActionHandlers(executor, onResult, onError))
        processRequests()
    }

    override fun addExternalAction(targetId: String, metadata: Map<String, String>, onResult: (action: DraftQueueItem) -> Unit, onError: (message: String) -> Unit) {
        // Appended in order; every call is forwarded, even one for the same target.
        addExternalActionRequests.add(DraftTargetRequest(targetId, metadata, onResult, onError))
        processRequests()
    }

    override fun stopQueue() {
        // Only the last start or stop before a drain counts: for example, stopQueue then
        // startQueue before READY leaves true, so only startQueue reaches the delegate.
        synchronized(this) { queueStarted = false }
        processRequests()
    }

    override fun startQueue() {
        // The start is applied at the end of the next successful drain, after that drain's
        // requests are launched.
        synchronized(this) { queueStarted = true }
        processRequests()
    }

    // endregion

    // region Draft Manager Initializer

    internal lateinit var draftManager: DraftManager

    /**
     * Each call assigns the delegate used by later drains, then dispatches whatever is pending if
     * the environment is READY.
     */
    fun initializeService(draftManager: DraftManager) {
        AppLogger.debug("Draft service manager initialized", ModuleType.worker)
        // Pending requests are processed here if the environment is already READY.
        this.draftManager = draftManager
        processRequests()
    }

    // endregion

}
