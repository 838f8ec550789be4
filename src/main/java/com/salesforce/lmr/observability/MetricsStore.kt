/*
 * Persists metrics in an ObservabilityStore as JSON strings: one map of MetricsManager objects and
 * three lists of hybrid counters, recorders and histograms. The lists are decoded as soon as the
 * object is built, and the map is decoded lazily on first access. Saving the map locks every
 * manager so none of them mutates during encoding. Clearing resets the managers, empties the lists
 * and removes their stored keys.
 */
package com.salesforce.lmr.observability

import com.salesforce.lmr.observability.interfaces.ObservabilityStore
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

data class MetricsStore(val store: ObservabilityStore) {

    companion object {
        const val METRICS_MAP_KEY = "metricsMap"
        const val HYBRID_COUNTERS_KEY = "hybridCountersMap"
        const val HYBRID_RECORDERS_KEY = "hybridRecordersMap"
        const val HYBRID_HISTOGRAMS_KEY = "hybridBucketHistogramsMap"
    }

    /**
     * Decoded on first use, so constructing a MetricsStore does not read or parse the stored map.
     */
    val metricsMap: ConcurrentHashMap<String, MetricsManager> by lazy {
        initializeMetricsMap()
    }

    val hybridUpCounters: MutableList<ObservabilityPlugin.UpCounter> = getValuesFromStore(HYBRID_COUNTERS_KEY)
    val hybridValueRecorders: MutableList<ObservabilityPlugin.ValueRecorder> =
        getValuesFromStore(HYBRID_RECORDERS_KEY)
    val hybridBucketHistograms: MutableList<ObservabilityPlugin.BucketHistogram> =
        getValuesFromStore(HYBRID_HISTOGRAMS_KEY)

    /**
     * A missing key yields an empty mutable list; stored text that is not valid JSON for the type
     * makes decoding throw.
     */
    private inline fun <reified T> getValuesFromStore(key: String): MutableList<T> = store
        .getValue(key)
        ?.let { Json.decodeFromString<MutableList<T>>(it) }
        ?: mutableListOf()

    private fun initializeMetricsMap(): ConcurrentHashMap<String, MetricsManager> {
        val storedMetricsMap = store.getValue(METRICS_MAP_KEY)
        return if (storedMetricsMap == null) {
            ConcurrentHashMap()
        } else {
            val mapData = Json.decodeFromString<Map<String, MetricsManager>>(storedMetricsMap)
            ConcurrentHashMap(mapData)
        }
    }

    /**
     * Takes each manager's lock in map iteration order, runs block, then releases every lock in
     * finally even if block throws.
     */
    private fun <T> withAllManagersLocked(block: () -> T): T {
        metricsMap.forEach { (_, metricsManager) ->
            metricsManager.publicMutationLock.lock()
        }
        return try {
            block()
        } finally {
            metricsMap.forEach { (_, metricsManager) ->
                metricsManager.publicMutationLock.unlock()
            }
        }
    }

    fun clearAndSaveAllMetrics() {
        metricsMap.forEach { (_, metricsManager) ->
            metricsManager.clearAllMetrics()
        }

        saveMetricsMap()

        hybridUpCounters.clear()
        hybridValueRecorders.clear()
        hybridBucketHistograms.clear()
        // The keys are deleted rather than saved empty, so the next load finds no value and starts
        // from an empty list.
        store.deleteValue(HYBRID_COUNTERS_KEY)
        store.deleteValue(HYBRID_RECORDERS_KEY)
        store.deleteValue(HYBRID_HISTOGRAMS_KEY)
    }

    fun commitHybridMetricsToStore() {
        // toList encodes a snapshot copy of each list.
        store.saveValue(HYBRID_COUNTERS_KEY, Json.encodeToString(hybridUpCounters.toList()))
        store.saveValue(HYBRID_RECORDERS_KEY, Json.encodeToString(hybridValueRecorders.toList()))
        store.saveValue(HYBRID_HISTOGRAMS_KEY, Json.encodeToString(hybridBucketHistograms.toList()))
    }

    fun saveMetricsMap() {
        store.saveValue(
            METRICS_MAP_KEY,
            withAllManagersLocked {
                // The cast makes the reified serializer lookup target Map rather than
                // ConcurrentHashMap.
                Json.encodeToString(metricsMap as Map<String, MetricsManager>)
            }
        )
    }
}
