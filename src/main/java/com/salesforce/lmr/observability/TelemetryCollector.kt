package com.salesforce.lmr.observability

import android.util.Log
import androidx.annotation.VisibleForTesting
import com.salesforce.lmr.observability.interfaces.LogAndMetricCollector
import com.salesforce.lmr.observability.interfaces.ObservabilityStore
import com.salesforce.lmr.observability.interfaces.Publisher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Default log and metric collector used by O11y. Implements the [LogAndMetricCollector] interface & can be
 * substituted for any injectable instance of that.
 */
public class TelemetryCollector(
    observabilityStore: ObservabilityStore,
    private val publisher: Publisher,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : LogAndMetricCollector {
    @VisibleForTesting
    internal val telemetryQueue = TelemetryStoredQueue(observabilityStore)

    @VisibleForTesting
    internal val priorityTelemetryQueue = PriorityTelemetryQueue(observabilityStore)

    @VisibleForTesting
    internal val metricsStore = MetricsStore(observabilityStore)
    @VisibleForTesting
    internal val publishing = AtomicBoolean()
    /**
     * Hybrid metrics are only buffered in memory here. They are written to storage when publish
     * runs.
     */
    override fun updateHybridMetrics(metrics: ObservabilityPlugin.Metrics) {
        metricsStore.hybridUpCounters.addAll(metrics.upCounters)
        metricsStore.hybridValueRecorders.addAll(metrics.valueRecorders)
        metricsStore.hybridBucketHistograms.addAll(metrics.bucketHistograms)
    }

    /**
     * Publishing runs priority data first, then the active queue, then stored overflow chunks. A
     * failure at either of the first two stages restores the snapshot and stops early, so later
     * stages only run after earlier ones succeed.
     */
    override fun publish() {
        // Attempt to acquire the publishing lock if nothing else has it
        if (publishing.compareAndSet(false, true)) {
            // The lock taken above is released inside the coroutine on every exit path. Any new
            // early return must also reset publishing, or all later publishes are skipped.
            CoroutineScope(dispatcher).launch {
                // Move all messages from memory to storage.
                priorityTelemetryQueue.saveAllMessagesToStore()
                telemetryQueue.saveAllMessagesToStore()
                metricsStore.commitHybridMetricsToStore()
                metricsStore.saveMetricsMap()

                // First up, tell the observability client to publish all the priority metrics, logs, etc.
                val (priorityTelemetryLogs, priorityTelemetrySnapshot) = getActiveMessagesAndSnapshot(
                    priorityTelemetryQueue
                )
                // Metrics travel with the priority batch, so they are only cleared when that batch
                // succeeds. On failure they stay in the store for the next attempt.
                val metricsMap = getMetricsMap()
                val upCounters = metricsMap.values.flatMap { metricsManager ->
                    metricsManager.upCounters
                } + metricsStore.hybridUpCounters
                val valueRecorders = metricsMap.values.flatMap { metricsManager ->
                    metricsManager.valueRecorders
                } + metricsStore.hybridValueRecorders
                val bucketHistograms = metricsMap.values.flatMap { metricsManager ->
                    metricsManager.bucketHistograms
                } + metricsStore.hybridBucketHistograms
                val prioritySuccessfullyPublished =
                    publisher.publish(
                        priorityTelemetryLogs,
                        upCounters,
                        valueRecorders,
                        bucketHistograms
                    )
                if (prioritySuccessfullyPublished) {
                    // If priority messages are successful, clear all metrics from buffer and storage
                    metricsStore.clearAndSaveAllMetrics()
                    priorityTelemetryQueue.clearPublishingStore()
                } else {
                    // If priority messages fail, add priority messages back to queue and finish publishing.
                    priorityTelemetryQueue.addAll(priorityTelemetrySnapshot)
                    publishing.set(false)
                    return@launch
                }
                // Remaining messages are non-priority.
                // Take a snapshot of the telemetry queue and decode its messages.
                val (telemetryQueueMessages, telemetryQueueSnapshot) = getActiveMessagesAndSnapshot(
                    telemetryQueue
                )
                // First, publish active queue.
                val successfullyPublished =
                    publisher.publish(telemetryQueueMessages, emptyList(), emptyList(), emptyList())
                if (successfullyPublished) {
                    // If active queue is successful, clear the publishing store.
                    telemetryQueue.clearPublishingStore()
                } else {
                    // If active queue fails, add active queue back to buffer and finish publishing.
                    telemetryQueue.addAll(telemetryQueueSnapshot)
                    publishing.set(false)
                    return@launch
                }

                // Finally, handle publishing overflow messages.
                val messageQueueStorage = telemetryQueue.storageQueue
                // The count is read once before the loop. A chunk that fails is moved to the back
                // rather than removed, so each chunk is tried at most once per publish and the
                // loop still ends.
                for (i in 0 until messageQueueStorage.size) {
                    val storageMessages = getAllMessages(messageQueueStorage.peekStorage())
                    val successfullyPublished =
                        publisher.publish(storageMessages, emptyList(), emptyList(), emptyList())
                    // This drops the oldest chunk only after it has been accepted. A failed chunk
                    // is kept and retried later.
                    if (successfullyPublished) messageQueueStorage.remove() else messageQueueStorage.moveToBack()
                }
                // Mark publishing complete
                publishing.set(false)
            }
        } else {
            Log.w(
                "\u26a1\ufe0f[Observability]",
                "Publishing operation skipped because another publishing operation was in progress."
            )
        }
    }

    override fun collect(schema: String, encodedMessage: String, logMeta: LogMeta, priority: Boolean) {
        storeMessage(LogMessage(schema, encodedMessage, logMeta), priority)
    }

    override fun getMetricsMap(): ConcurrentHashMap<String, MetricsManager> {
        return metricsStore.metricsMap
    }

    /**
     * Messages that encode to blank text are not stored. Any exception is logged and swallowed so
     * collecting telemetry never throws to the caller.
     */
    internal fun storeMessage(logMessage: LogMessage, priority: Boolean = false) {
        try {
            val encodedMessage = logMessage.toJson()
            if (encodedMessage.isNotBlank()) {
                // Save message
                if (priority) {
                    priorityTelemetryQueue.add(encodedMessage)
                } else {
                    telemetryQueue.add(encodedMessage)
                }
                Log.d(
                    "\u26a1\ufe0f[Observability]",
                    "Telemetry ${logMessage.schema} message saved"
                )
                // If the queue hits the storage limit
                if (telemetryQueue.storageQueue.size >= ObservabilityRegistry.storedQueueLimit) {
                    if (ObservabilityRegistry.publishOnStorageLimitReached) {
                        // And the developer has configured overflowing to publish
                        Log.i(
                            "\u26a1\ufe0f[Observability]",
                            "O11y log storage full, attempting to publish."
                        )
                        // Whether a network is available is judged from the connection type
                        // recorded in the incoming message's metadata, not from a live check.
                        if (logMessage.logMeta.connectionType == NetworkTypeDetector.NetworkType.NONE.toString())
                            Log.e(
                                "\u26a1\ufe0f[Observability]",
                                "O11y log storage full but unable to publish due to the lack of network connection."
                            ) else publishStorageOverflow()
                    }
                }
            }
        } catch (e: Throwable) {
            Log.e(
                "\u26a1\ufe0f[Observability]",
                "Error caught when saving telemetry message: ${e.message}",
                e
            )
        }
    }

    /**
     * Publishes only the single oldest stored chunk and leaves in-memory queues untouched. If a
     * full publish holds the lock, this is skipped rather than queued.
     */
    private fun publishStorageOverflow() {
        // Attempt to acquire the publishing lock if nothing else has it
        if (publishing.compareAndSet(false, true)) {
            CoroutineScope(dispatcher).launch {
                val messageQueueStorage = telemetryQueue.storageQueue
                val allMessages = getAllMessages(messageQueueStorage.peekStorage())

                // Attempt to publish the oldest stored chunk of messages
                val successfullyPublished = publisher.publish(allMessages, emptyList(), emptyList(), emptyList())
                // If successful, remove the chunk from storage, otherwise move it to the back
                if (successfullyPublished) messageQueueStorage.remove() else messageQueueStorage.moveToBack()
                // Release the publication lock
                publishing.set(false)
            }
        } else {
            Log.w(
                "\u26a1\ufe0f[Observability]",
                "Overflow self-publishing operation skipped because another publishing operation was in progress."
            )
        }
    }

    @VisibleForTesting
    internal fun getActiveMessagesAndSnapshot(queue: StoredMessageQueue): Pair<List<LogMessage>, List<String>> {
        // The snapshot is taken before the queue is cleared so a failed publish can put back the
        // exact encoded strings. Messages added after the clear land in the emptied queue and are
        // not lost.
        val snapshot = queue.toList()
        queue.clear()
        return getAllMessages(snapshot) to snapshot
    }

    internal fun getAllMessages(queue: ConcurrentLinkedQueue<String>): List<LogMessage> {
        return getAllMessages(queue.toList())
    }

    private fun getAllMessages(encodedMessages: List<String>): List<LogMessage> {
        Log.d("\u26a1\ufe0f[Observability]", "Retrieving all Telemetry messages")
        // Entries that fail to decode, or decode to null, are dropped. One bad stored string never
        // blocks the rest of the batch.
        return encodedMessages.mapNotNull { message ->
            runCatching { Json.decodeFromString(LogMessage.serializer().nullable, message) }.getOrElse {
                Log.e(
                    "\u26a1\ufe0f[Observability]",
                    "Caught error trying to retrieve all telemetry messages: ${it.message}",
                    it
                )
                null
            }
        }
    }
}
