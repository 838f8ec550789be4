package com.salesforce.lmr.observability.interfaces

/**
 * A metric of an instrumentation; [data] is its current value.
 */
interface Metric<T> {
    val name: String
    val ownerName: String
    val ownerAppName: String
    val tags: List<MetricTag>
    val data: T

    /** Creation time in epoch milliseconds. */
    val createdOn: Double

    /** When the metric last changed, null when not since creation or reset. */
    val lastUpdatedOn: Double?

    fun reset()
}
