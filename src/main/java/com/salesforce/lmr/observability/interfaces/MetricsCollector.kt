package com.salesforce.lmr.observability.interfaces

import com.salesforce.lmr.observability.MetricsManager
import com.salesforce.lmr.observability.ObservabilityPlugin
import java.util.concurrent.ConcurrentHashMap

interface MetricsCollector {
    /**
     * Keyed by name; the concurrent map lets managers be added and read from several threads.
     */
    val metricsMap: ConcurrentHashMap<String, MetricsManager>

    // This is the method to be called to update all metrics
    fun updateHybridMetrics(metrics: ObservabilityPlugin.Metrics)
}
