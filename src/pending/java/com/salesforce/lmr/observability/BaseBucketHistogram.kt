package com.salesforce.lmr.observability

import com.salesforce.lmr.observability.interfaces.BucketHistogram
import com.salesforce.lmr.observability.interfaces.MetricTag
import com.salesforce.lmr.observability.interfaces.ValueRecorder

import kotlinx.serialization.Serializable

@Serializable
class BaseBucketHistogram(
    override val name: String,
    override val ownerName: String,
    override val ownerAppName: String,
    override val buckets: List<Int>,
    override val tags: List<MetricTag>
) : AbstractMetric<List<Double>>(), BucketHistogram, ValueRecorder {
    private var values = mutableListOf<Double>()

    @get:Synchronized
    override val data: List<Double>
        // Returns a copy so callers never see later records or a clear mid-read.
        get() = values.toList()

    @Synchronized
    override fun getHistogramBuckets(): List<Int> {
        // Hands out a fresh mutable copy, so callers editing it cannot alter the configured
        // buckets.
        return buckets.toMutableList()
    }

    @Synchronized
    override fun record(value: Number) {
        values.add(value.toDouble())
        // Every recorded value, including duplicates, is kept raw; bucketing happens elsewhere.
        setLastUpdateOn()
    }

    @Synchronized
    override fun reset() {
        super.reset()
        // Runs under the same lock as record, so no value lands between clearing and the timestamp
        // reset.
        values.clear()
    }
}
