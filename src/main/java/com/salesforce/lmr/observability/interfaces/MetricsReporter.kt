/*
 * Exposes three read-only metric lists: bucket histograms, integer up-counters and value
 * recorders.
 */
package com.salesforce.lmr.observability.interfaces

interface MetricsReporter {
    val bucketHistograms: List<Metric<List<Double>>>
    val upCounters: List<Metric<Int>>
    val valueRecorders: List<Metric<List<Double>>>
}
