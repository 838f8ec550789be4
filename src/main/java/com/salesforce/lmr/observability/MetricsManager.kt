/*
 * Keeps counters, value recorders and bucket histograms for one owner in three maps, each keyed by
 * a string built from the metric kind, the name and the sorted tags. Every public update first
 * adds a success or error status tag and builds the key. It then creates the metric on first use
 * if that map's size cap allows, and passes the value to it, all under one fair lock. The list
 * getters take the same lock and return copies holding only metrics that have been updated. The
 * three maps form the serialized state; the lock is left out of it.
 */
package com.salesforce.lmr.observability

import android.util.Log
import androidx.annotation.VisibleForTesting
import com.salesforce.lmr.observability.interfaces.BucketHistogram
import com.salesforce.lmr.observability.interfaces.MetricTag
import com.salesforce.lmr.observability.interfaces.MetricsReporter
import com.salesforce.lmr.observability.interfaces.UpCounter
import com.salesforce.lmr.observability.interfaces.ValueRecorder
import java.util.Locale
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class MetricsManager(
    private val ownerName: String,
    private val ownerAppName: String,
) : MetricsReporter {

    /**
     * Keys come from generateMetricKey; incrementCounter caps this map at MAX_COUNTERS entries.
     */
    @get:VisibleForTesting
    @SerialName("upCounters")
    internal val upCountersMap: HashMap<String, BaseUpCounter> = HashMap()

    @get:VisibleForTesting
    @SerialName("valueRecorders")
    internal val valueRecordersMap: HashMap<String, BaseValueRecorder> = HashMap()

    @get:VisibleForTesting
    @SerialName("bucketHistograms")
    internal val bucketHistogramsMap: HashMap<String, BaseBucketHistogram> = HashMap()

    /**
     * This lock is intended to protect access to the caches by concurrent threads.
     * All public mutations are synchronized on it.
     */
    @Transient
    val publicMutationLock = ReentrantLock(true)

    /**
     * Copies the values under the lock and drops entries whose lastUpdatedOn is null, so the
     * returned list does not change with later mutations.
     */
    override val upCounters: List<UpCounter> get() = publicMutationLock.withLock {
        upCountersMap.values.toList().filter { it.lastUpdatedOn != null }
    }

    override val valueRecorders: List<ValueRecorder> get() = publicMutationLock.withLock {
        valueRecordersMap.values.toList().filter { it.lastUpdatedOn != null }
    }

    override val bucketHistograms: List<BucketHistogram> get() = publicMutationLock.withLock {
        bucketHistogramsMap.values.toList().filter { it.lastUpdatedOn != null }
    }

    /**
     * Empties all three maps, which also frees room under each cap for new keys.
     */
    fun clearAllMetrics() = publicMutationLock.withLock {
        upCountersMap.clear()
        valueRecordersMap.clear()
        bucketHistogramsMap.clear()
    }

    /**
     * If not present, creates an UpCounter for with the specified name (operation) and increments it
     * If present, increments the UpCounter
     */
    fun incrementCounter(
        operation: String,
        increment: Number,
        hasError: Boolean,
        tags: List<MetricTag>,
    ) {
        publicMutationLock.withLock {
            // The status tag is added before the key is built, so one operation with the same tags
            // is kept as two separate counters, one for success and one for error.
            val listWithStatus = updateStatusTag(hasError, tags)
            val key = generateMetricKey(
                type = MetricKind.Counter,
                name = operation,
                tags = listWithStatus,
            )
            if (!upCountersMap.containsKey(key)) {
                // The cap only blocks new keys: once 1,000 keys exist, existing counters still
                // increment, while each new key is logged and dropped.
                if (upCountersMap.size >= MAX_COUNTERS) {
                    Log.w(
                        "\u26a1\ufe0f[Observability]",
                        "$operation metric not created: Cannot have more than $MAX_COUNTERS UpCounters"
                    )
                    return
                }
                upCountersMap[key] =
                    BaseUpCounter(operation, ownerName, ownerAppName, listWithStatus)
            }
            // The entry is present here, because it either existed already or was inserted just
            // above.
            upCountersMap[key]?.increment(increment)
        }
    }

    /**
     * If not present, creates a ValueRecorder with the specified name (operation) and records given value to it
     * If present, records the value to the ValueRecorder.
     */
    fun trackValue(
        operation: String,
        value: Number,
        hasError: Boolean,
        tags: List<MetricTag>,
    ) {
        publicMutationLock.withLock {
            val listWithStatus = updateStatusTag(hasError, tags)
            val key = generateMetricKey(
                type = MetricKind.Percentile,
                name = operation,
                tags = listWithStatus,
            )
            if (!valueRecordersMap.containsKey(key)) {
                // The same rule as for counters applies here: at 500 entries only new keys are
                // refused.
                if (valueRecordersMap.size >= MAX_VALUE_RECORDERS) {
                    Log.w(
                        "\u26a1\ufe0f[Observability]",
                        "$operation metric not created: Cannot have more than $MAX_VALUE_RECORDERS ValueRecorders"
                    )
                    return
                }
                valueRecordersMap[key] =
                    BaseValueRecorder(operation, ownerName, ownerAppName, listWithStatus)
            }
            valueRecordersMap[key]?.record(value)
        }
    }

    /**
     * If not present, creates a BucketHistogram with the specified name (operation) and the specified buckets
     * If present, updates the meter with the value
     */
    fun bucketValue(
        operation: String,
        value: Number,
        buckets: List<Number>?,
        hasError: Boolean,
        tags: List<MetricTag>,
    ) {
        publicMutationLock.withLock {
            val listWithStatus = updateStatusTag(hasError, tags)
            val key = generateMetricKey(
                type = MetricKind.BucketHistogram,
                name = operation,
                tags = listWithStatus,
            )
            if (!bucketHistogramsMap.containsKey(key)) {
                if (bucketHistogramsMap.size >= MAX_BUCKET_HISTOGRAMS) {
                    Log.w(
                        "\u26a1\ufe0f[Observability]",
                        "$operation metric not created: Cannot have more than $MAX_BUCKET_HISTOGRAMS BucketHistograms"
                    )
                    return
                }
                // Buckets are needed only to create the histogram; on later calls for an existing
                // key they are neither checked nor used, so passing different buckets has no
                // effect.
                if(buckets == null){
                    Log.w("\u26a1\ufe0f[Observability]", "$operation metric not created: A value for the buckets parameter must be specified the first time to create a new BucketHistogram.")
                    return
                }
                // One negative bucket rejects the whole list and creates nothing; zero passes this
                // check.
                buckets.forEach {
                    if(it.toDouble() < 0.0){
                        Log.w("\u26a1\ufe0f[Observability]", "$operation metric not created: Bucket values must be positive integers.")
                        return
                    }
                }
                // toInt drops any fraction, so 2.7 becomes 2 and 10.0 becomes 10.
                val intBuckets = buckets.map { it.toInt() }
                bucketHistogramsMap[key] =
                    BaseBucketHistogram(operation, ownerName, ownerAppName, intBuckets, listWithStatus)
            }
            bucketHistogramsMap[key]?.record(value)
        }
    }

    /**
     * The encoded key has the following format:  `<TYPE>:<NAME>{<TAG_NAME>:<TAG_VALUE>-...}`
     */
    private fun generateMetricKey(type: MetricKind, name: String, tags: List<MetricTag>) : String{
        // Sorting by lowercased tag name makes the key independent of tag order. For example, tags
        // b:2, A:1 and status:success under the name op give the type text, a colon, then
        // op{A:1-b:2-status:success}. Names that differ only in case keep their input order,
        // because the sort is stable.
        val tagString  = tags.sortedWith(compareBy<MetricTag> { it.name.lowercase(Locale.ROOT) }).joinToString(
            separator = "-", prefix = "{", postfix = "}",
            transform = { "${it.name}:${it.value}" }
        )
        return "${type}:$name$tagString"
    }

    /**
     * We force cache hits to be split on error so that we don't combine errored metric counts/values with valid ones.
     */
    private fun updateStatusTag(hasError: Boolean, tags: List<MetricTag>) : List<MetricTag> {
        // Removing both status tags first means a caller-supplied success or error tag is replaced
        // rather than duplicated; a status tag with any other value is not equal to either and
        // stays in the list.
        val successTag = MetricTag(STATUS_STRING, SUCCESS_STRING)
        val errorTag = MetricTag(STATUS_STRING, ERROR_STRING)
        val listConstructor = tags.toMutableList()
        listConstructor.removeAll(listOf(successTag, errorTag))
        listConstructor.add(when (hasError) {
             true -> errorTag
             false -> successTag
        })
        return listConstructor
    }

    companion object {
        /**
         * The per-map size caps checked before a new metric is created.
         */
        const val MAX_COUNTERS = 1_000
        const val MAX_BUCKET_HISTOGRAMS = 500
        const val MAX_VALUE_RECORDERS = 500
        const val STATUS_STRING = "status"
        const val SUCCESS_STRING = "success"
        const val ERROR_STRING = "error"
    }

}
