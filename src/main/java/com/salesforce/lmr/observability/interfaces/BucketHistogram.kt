package com.salesforce.lmr.observability.interfaces

/**
 * Recorded values that are counted into buckets.
 */
interface BucketHistogram : Metric<List<Double>> {
    val buckets: List<Int>

    fun getHistogramBuckets(): List<Int>
}
