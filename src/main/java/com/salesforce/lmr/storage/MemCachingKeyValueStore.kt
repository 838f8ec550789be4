/*
 * Wraps another `KeyValueStore` with an in-memory LRU cache of value bytes, so repeated reads skip
 * the backing store. Writes and deletes go to the backing store first and update the cache only
 * when that call succeeds. A read that misses the cache fills it. Hit and miss counts feed
 * `memCacheHitRate` and the instrumentation counters, and `deleteAll` resets the counts and the
 * cache. Counting, key listing and emptiness checks go straight to the backing store.
 */
package com.salesforce.lmr.storage

import android.util.LruCache
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.lmr.observability.interfaces.MetricTag
import com.salesforce.lmr.storage.interfaces.KeyValueStore
import com.google.common.io.CharStreams
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.InputStreamReader
import kotlin.text.Charsets

class MemCachingKeyValueStore(val keyValueStore: KeyValueStore, val cacheSize: Int, instrumentedSession: InstrumentedSession): KeyValueStore {
    private val instrumentation = instrumentedSession.getInstrumentation(MemCachingKeyValueStore::class.java.simpleName)
    /**
     * `sizeOf` is not overridden, so `cacheSize` limits the number of cached entries, not their
     * bytes.
     */
    val memCache = LruCache<String, ByteArray>(cacheSize)
    private var memCacheHits = 0
    private var memCacheMisses = 0

    override fun contains(key: String?): Boolean {
        return (memCache[key] != null) || keyValueStore.contains(key)
    }

    override fun count(): Int {
        return keyValueStore.count()
    }

    override fun deleteAll() {
        instrumentation.incrementCounter(METRIC_OP_DELETE_ALL)
        memCache.evictAll()
        keyValueStore.deleteAll()
        memCacheHits = 0
        memCacheMisses = 0
    }

    /**
     * The cache entry is dropped only when the backing delete reports success; otherwise the
     * cached bytes stay.
     */
    override fun deleteValue(key: String?): Boolean {
        return if (keyValueStore.deleteValue(key)) {
            memCache.remove(key)
            true
        } else {
            false
        }
    }

    /**
     * Gives a whole-number percentage rounded down: 2 hits and 1 miss give 200 / 3 = 66. It is 0
     * before any lookup.
     */
    val memCacheHitRate: Int get() {
        val totalLookups = memCacheHits + memCacheMisses
        return if (totalLookups == 0) {
            0
        } else {
            100 * memCacheHits / totalLookups
        }
    }

    override val storeName: String
        get() = keyValueStore.storeName

    override fun getStream(key: String?): InputStream? {
        var stream: ByteArray? = null
        val contentBytes = memCache[key]
        if (contentBytes == null) {
            // Reads the backing stream to the end and closes it, so the bytes can be cached and
            // served again.
            stream = keyValueStore.getStream(key)?.use { it.readBytes() }
            if (stream != null) {
                instrumentation.incrementCounter(
                    METRIC_OP_GET_STREAM_HIT,
                    tags = listOf(MetricTag(METRIC_TAG_MEM_CACHE_HIT, false)))
                // A miss is counted only when the backing store has the value. A key absent from
                // both stores counts as neither a hit nor a miss.
                ++memCacheMisses
                memCache.put(key, stream)
            }
        } else {
            instrumentation.incrementCounter(
                METRIC_OP_GET_STREAM_HIT,
                tags = listOf(MetricTag(METRIC_TAG_MEM_CACHE_HIT, true)))
            ++memCacheHits
            stream = contentBytes
        }
        stream?.let {
            // Each call wraps the bytes in a new stream, so every caller reads from the start.
            return ByteArrayInputStream(it)
        }
        return null
    }

    override fun getValue(key: String?): String? {
        val stream = getStream(key)
        stream?.let {
            // Decodes as UTF-8, which matches `toByteArray()` in `saveValue`.
            return CharStreams.toString(InputStreamReader(it, Charsets.UTF_8))
        }
        return null
    }

    override fun isEmpty(): Boolean {
        return keyValueStore.isEmpty()
    }

    override fun keySet(): Set<String> {
        return keyValueStore.keySet()
    }

    override fun saveStream(key: String?, stream: InputStream): Boolean {
        // Reads the whole stream first because it can be consumed only once, but its bytes go to
        // both the backing store and the cache.
        val bytes = stream.readBytes()
        return if (keyValueStore.saveStream(key, ByteArrayInputStream(bytes))) {
            memCache.put(key, bytes)
            true
        } else {
            false
        }
    }

    override fun saveValue(key: String?, value: String?): Boolean {
        return if (keyValueStore.saveValue(key, value)) {
            // LruCache does not accept null values
            if (value == null) {
                memCache.remove(key)
            } else {
                memCache.put(key, value.toByteArray())
            }
            true
        } else {
            false
        }
    }

    private companion object {
        @Deprecated("Use 'TagDimensions' object")
        const val METRIC_OP_DELETE_ALL = "DeleteAll"
        @Deprecated("Use 'TagDimensions' object")
        const val METRIC_OP_GET_STREAM_HIT = "GetStreamHit"
        @Deprecated("Use 'TagDimensions' object")
        const val METRIC_TAG_MEM_CACHE_HIT = "MemCacheHit"
    }
}
