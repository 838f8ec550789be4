/*
 * Runs the draft queue only while online and reports each sync as a telemetry transaction. Network
 * callbacks start the queue when a network appears and stop it when the network is lost. invoke
 * reacts to every queue update: it opens a perf transaction when an item starts, closes it on
 * completion or failure, stops syncing once the queue is empty, and otherwise re-arms a 30-second
 * timeout. transactionId, perfEvent and job carry state between these calls, and paused keeps the
 * class from starting or stopping the queue itself.
 */
package app.drafts

import android.net.ConnectivityManager
import android.net.Network
import com.google.protobuf.MessageLite
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.lsdkservice.LsdkServiceManager
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.nimbus.plugins.lds.drafts.DraftManagerState
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueItem
import com.salesforce.nimbus.plugins.lds.drafts.DraftQueueOperationType
import app.instrumentation.InstrumentationEvent2 as InstrumentationEvent
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Serves both as a connectivity callback and, through invoke, as a listener for draft queue
 * changes.
 */
class DraftSyncer(
    private val draftManager: LSDKDraftManager,
    internal val api: PlatformAPI,
) :
    ConnectivityManager.NetworkCallback(),
    (DraftManagerState, DraftQueueOperationType, DraftQueueItem?) -> Unit {
    /**
     * Pending timeout coroutine; replaced on each queue update other than ItemStopped and
     * cancelled by stopSyncing.
     */
    private var job: Job? = null
    internal var onCompleted: (() -> Unit)? = null
    /**
     * When true, the queue is neither started nor stopped here, but a firing timeout still runs
     * onCompleted.
     */
    internal var paused = false
    private var perfEvent: InstrumentationEvent? = null
    /**
     * Non-null while a transaction is open, which keeps ItemStarted from opening a second one;
     * stays null when no schema service is available.
     */
    private var transactionId: String? = null

    private fun startSyncTransaction() {
        perfEvent =
            InstrumentationEvent(
                name = "DraftSync",
                schemaType = TelemetryEventType.PERF,
                perfTime = PerfTime(System.currentTimeMillis()),
            )

        (api.serviceProvider?.getService(LsdkServiceManager.SCHEMA_SERVICE_ID) as O11yCustomSchemaService?)?.let { service ->
            transactionId = perfEvent?.let { service.startTransaction(it) }
        }
    }

    /**
     * Checks only paused and queueStarted, not connectivity; the calls in invoke check hasNetwork
     * first.
     */
    internal fun startQueueIfOnline() {
        if (!paused && !draftManager.queueStarted) {
            draftManager.startQueue()
        }
    }

    private fun finishSyncTransaction(
        remainingDrafts: Int,
        isSuccessful: Boolean,
    ) {
        var message: String
        if (isSuccessful) {
            message = "DraftSync Success"
        } else {
            message = "DraftSync Failed"
        }

        (api.serviceProvider?.getService(LsdkServiceManager.SCHEMA_SERVICE_ID) as O11yCustomSchemaService?)?.let { service ->
            val schemaData: MessageLite = service.syncStatusSchema(isSuccessful, remainingDrafts, null, message)

            // Reuses the start event, so the stop carries its original start time plus the status
            // schema.
            val event = perfEvent?.copy(attributes = mapOf("schemaData" to schemaData))

            transactionId?.let { service.stopTransaction(it, event) }
        }

        // Cleared even without a service, so the next ItemStarted or ItemCompleted can open a
        // fresh transaction.
        transactionId = null
    }

    internal fun stopSyncing() {
        // Cancelled first so a pending timeout cannot fire after syncing was stopped.
        job?.cancel()
        if (!paused) {
            draftManager.stopQueue()
        }
    }

    override fun invoke(
        state: DraftManagerState,
        operationType: DraftQueueOperationType,
        item: DraftQueueItem?,
    ) {
        api.logger?.i("Draft queue updated.State: ${state.queueState}\nOperation: $operationType\nSize: ${state.items.size}")
        // an item started syncing while online, begin measuring the sync
        if (SelbeDexAbstractSDKManager.instance?.hasNetwork() == true &&
            state.items.isNotEmpty() &&
            transactionId == null &&
            operationType == DraftQueueOperationType.ItemStarted
        ) {
            startSyncTransaction()
        }

        // Success is reported with the queue's current size; e.g. if 2 drafts remain, it reports 2
        // and immediately opens a transaction for the next item.
        if (operationType == DraftQueueOperationType.ItemCompleted) {
            finishSyncTransaction(state.items.size, true)
            if (state.items.isNotEmpty()) {
                startSyncTransaction()
            }
        }

        if (operationType == DraftQueueOperationType.ItemFailed) {
            // A failure opens no new transaction; the next ItemStarted does, because transactionId
            // is now null.
            finishSyncTransaction(state.items.size, false)
        }

        // Returning here skips re-arming the timeout, so no timer outlives an emptied queue.
        if (state.items.isEmpty()) {
            api.logger?.i("Draft queue is empty, stopping queue")
            stopSyncing()
            return
        } else {
            item?.error?.let { error ->
                api.logger?.e("DraftQueueItemError ${error.status} ${error.statusText} ${error.bodyString}")
            }
        }

        // Each update except ItemStopped restarts the timer, so it measures idle time since the
        // latest event; while offline, the old timer is cancelled and none is started.
        if (operationType != DraftQueueOperationType.ItemStopped) {
            job?.cancel()

            if (SelbeDexAbstractSDKManager.instance?.hasNetwork() == true) {
                job = scope.launch {
                    delay(DRAFT_SYNC_TIMEOUT_MILLIS)
                    // syncing timed out: run the completion block and stop the queue
                    onCompleted?.invoke()
                    if (!paused) {
                        api.logger?.i("sync timed out, stopping queue")
                        stopSyncing()
                    }
                }
            }
        }

        // Only added, updated or deleted drafts start the queue; start, completion and failure
        // events never do.
        when (operationType) {
            DraftQueueOperationType.ItemAdded,
            DraftQueueOperationType.ItemUpdated,
            DraftQueueOperationType.ItemDeleted,
            -> { // new or changed drafts, sync them to the server
                if (SelbeDexAbstractSDKManager.instance?.hasNetwork() == true) {
                    api.logger?.i("User is online, beginning syncing drafts to server")
                    startQueueIfOnline()
                }
            }
            else -> Unit
        }
    }

    /**
     * No hasNetwork check is needed, since this callback itself signals an available network.
     */
    override fun onAvailable(network: Network) {
        api.logger?.i("Network has been restored, starting draft queue")
        startQueueIfOnline()
        super.onAvailable(network)
    }

    override fun onLost(network: Network) {
        api.logger?.i("Network has been lost, stopping draft queue")
        stopSyncing()
        super.onLost(network)
    }

    private companion object {
        private const val DRAFT_SYNC_TIMEOUT_MILLIS = 30_000L

        /**
         * Shared by all instances and never cancelled; SupervisorJob keeps one failed timeout from
         * cancelling the scope.
         */
        private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    }
}
