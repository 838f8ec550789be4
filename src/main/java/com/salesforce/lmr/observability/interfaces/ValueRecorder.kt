package com.salesforce.lmr.observability.interfaces

interface ValueRecorder : Metric<List<Double>> {
    // Record a single value to the metrics
    fun record(value: Number)
}
