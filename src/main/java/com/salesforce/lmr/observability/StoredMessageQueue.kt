/*
 * Keeps telemetry message strings in a concurrent in-memory queue capped by queueLimit and, when
 * storageLimit is above 1, moves a full batch into the ObservabilityStore instead of dropping
 * messages. Each saved batch gets a fresh UUID key. StorageQueue keeps those keys oldest first and
 * is itself saved under overflowKey. queueSize counts live messages apart from the collection's
 * own size. Construction reloads messages from queueKey and keys from overflowKey, and
 * saveAllMessagesToStore writes both back.
 */
package com.salesforce.lmr.observability

import android.util.Log
import androidx.annotation.VisibleForTesting
import com.salesforce.lmr.observability.interfaces.ObservabilityStore
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

abstract class StoredMessageQueue(internal val store: ObservabilityStore): ConcurrentLinkedQueue<String>() {
    /**
     * Keys of saved batches, oldest at the head; each key maps to a JSON list of messages in the
     * store.
     */
    internal val storageQueue = StorageQueue()
    /**
     * Stops two concurrent callers from saving the same messages twice; the second caller returns
     * without writing.
     */
    private val storingOverflow = AtomicBoolean()

    @VisibleForTesting
    internal val queueSize = AtomicInteger()

    abstract val queueKey: String
    abstract val overflowKey: String
    abstract val queueLimit: Int
    abstract val storageLimit: Int

    inner class StorageQueue(): ConcurrentLinkedQueue<String>() {
        override fun add(element: String?): Boolean {
            val limit by lazy { storageLimit }
            // Evicts the oldest keys until there is room. With storageLimit 3 and three keys, one
            // key and its stored batch are deleted before the new key goes in.
            while(this.size >= limit) {
                Log.e("⚡️[Observability]", "Telemetry storage limit reached.  Deleting the oldest log queue.")
                val key = this.remove()
                store.deleteValue(key)
            }
            // When the limit is 0, the loop has already emptied every key, so nothing is added.
            if (limit == 0) return false
            return super.add(element)
        }

        override fun addAll(elements: Collection<String>): Boolean {
            val limit by lazy { storageLimit }
            if (limit == 0) return false
            // Keeps only the newest keys: with limit 2, [a, b, c] becomes [b, c].
            return if (limit >= elements.size) {
                super.addAll(elements)
            } else {
                super.addAll(elements.toList().takeLast(limit))
            }
        }

        /**
         * Deletes the stored batch for the head key before dropping the key, so the store holds no
         * batch without a key.
         */
        override fun remove(): String {
            store.deleteValue(this.peek())
            return super.remove()
        }

        override fun clear() {
            val iterator = this.iterator()
            while (iterator.hasNext()) {
                val current = iterator.next()
                store.deleteValue(current)
            }
            super.clear()
        }

        fun peekStorage() : ConcurrentLinkedQueue<String> {
            val json = store.getValue(this.peek())
            // Returns an empty queue when the oldest key has no stored value.
            return json?.let { fromJson(it) } ?: ConcurrentLinkedQueue()
        }

        fun fromJson(jsonStr: String): StorageQueue {
            val fromJson = Json.decodeFromString<List<String>>(jsonStr)
            // Bypasses the limit so a loaded batch is neither trimmed nor deleted from the store
            // by eviction.
            return StorageQueue().apply { addAllWithoutLimit(fromJson) }
        }

        private fun addAllWithoutLimit(elements: Collection<String>): Boolean {
            return super.addAll(elements)
        }

        fun moveToBack() {
            val obj = this.peek()
            super.remove()
            // Goes through the limited add, so the limit still applies when the key is put back.
            this.add(obj)
        }

        fun toJson(): String {
            return Json.encodeToString(this.toList())
        }
    }

    // When the queue is full, its messages go to storage if allowed; otherwise the oldest ones are dropped
    override fun add(element: String?): Boolean {
        val limit by lazy { queueLimit }
        val storeLimit by lazy { storageLimit }
        if (limit == 0) {
            this.clearAllMessages()
            return false
        }

        // With queueLimit 3 and storageLimit 2, the fourth add saves the three messages, resets
        // the count to 0, and then counts the new message as 1. When storageLimit is 0 or 1, the
        // oldest messages are dropped instead.
        if (storeLimit > 1 && queueSize.get() >= limit ) {
            writeToStorageQueue()
            queueSize.set(0)
        } else {
            while (queueSize.get() >= limit ) {
                remove()
            }
        }
        queueSize.getAndIncrement()
        return super.add(element)
    }

    override fun remove(): String {
        // Keeps queueSize in step with removals made by the trimming loops.
        queueSize.getAndDecrement()
        return super.remove()
    }

    // Saves the given messages under a new storage key and clears this queue
    private fun writeToStorageQueue(queue: ConcurrentLinkedQueue<String> = this) {
        if (!storingOverflow.compareAndSet(false, true)) {
            return
        }
        val key = UUID.randomUUID().toString()
        // The key is added before saving, so the key list saved below already includes it.
        storageQueue.add(key)

        try {
            var success = store.saveValue(key, Json.encodeToString(queue.toList()))
            // The key list is saved only if the batch itself was saved.
            success = success && store.saveValue(overflowKey, storageQueue.toJson())
            if (success) {
                Log.d("⚡️[Observability]", "Telemetry messages saved to store")
            } else {
                Log.e("⚡️[Observability]", "Telemetry messages could not be saved to store")
            }
        } catch (t: Throwable) {
            Log.e("⚡️[Observability]", "Could not save messages to store: ${t.message}", t)
        }

        // This queue is emptied even when saving failed or when a separate chunk was passed in;
        // queueSize is left to the caller.
        clear()
        storingOverflow.set(false)
    }

    final override fun addAll(elements: Collection<String>): Boolean {
        val limit by lazy { queueLimit }
        val storeLimit by lazy { storageLimit }
        if (limit == 0) {
            this.clearAllMessages()
            return false
        }
        // With queueLimit 3 and 7 elements, the chunks are 3, 3 and 1. The two full chunks are
        // saved and the last one stays in memory with queueSize 1. With 6 elements, both chunks
        // are saved and queueSize becomes 0.
        if (storeLimit > 1 && elements.size > limit) {
            val chunks = elements.chunked(limit)
            for (chunk in chunks) {
                if (chunk.size == limit) {
                    writeToStorageQueue(ConcurrentLinkedQueue(chunk))
                } else {
                    queueSize.set(chunk.size)
                    return super.addAll(chunk)
                }
            }
            queueSize.set(0)
            return true
        }
        val result = super.addAll(elements)
        while (this.size > limit ) {
            remove()
        }
        // Sets the count from the real size once trimming is done.
        queueSize.set(minOf(this.size, limit))
        return result
    }

    /**
     * Removes messages both in memory and in the store; clearing storageQueue also deletes every
     * saved batch.
     */
    fun clearAllMessages() {
        this.clear()
        store.deleteValue(queueKey)
        storageQueue.clear()
        store.deleteValue(overflowKey)
        queueSize.set(0)
        Log.d("⚡️[Observability]", "All Telemetry messages cleared")
    }

    fun clearPublishingStore() {
        // Only the saved copy of pending messages is deleted; memory and saved batches stay.
        store.deleteValue(queueKey)
    }

    init {
        val key by lazy { queueKey }
        val overflow by lazy { overflowKey }
        val storedJson = store.getValue(key)
        if (storedJson != null) {
            // Goes through addAll, so queueLimit and batch saving apply to restored messages.
            this.addAll(Json.decodeFromString<MutableList<String>>(storedJson))
        }
        val overflowJson = store.getValue(overflow)
        if (overflowJson != null) {
            storageQueue.addAll(Json.decodeFromString<MutableList<String>>(overflowJson))
        }
    }

    fun saveAllMessagesToStore() {
        try {
            val messagesSaved = store.saveValue(queueKey, Json.encodeToString(this.toList()))
            // The key list is written only when storage is enabled; otherwise this step counts as
            // done.
            val storageQueueSaved = if(storageLimit > 0) store.saveValue(overflowKey, storageQueue.toJson()) else true
            if (messagesSaved && storageQueueSaved) {
                Log.d("⚡️[Observability]", "Telemetry messages saved to store")
            } else {
                Log.e("⚡️[Observability]", "Telemetry messages could not be saved to store")
            }
        } catch (t: Throwable) {
            Log.e("⚡️[Observability]", "Could not save messages to store: ${t.message}", t)
        }
    }
}
