package com.salesforce.lmr.observability.interfaces

import com.salesforce.lmr.observability.MetricsManager
import com.salesforce.lmr.observability.ObservabilityPlugin
import java.util.concurrent.ConcurrentHashMap

/**
 * A log collector that also keeps the session's metrics.
 */
interface LogAndMetricCollector : LogCollector {
    /** The metrics managers, keyed by instrumentation name. */
    fun getMetricsMap(): ConcurrentHashMap<String, MetricsManager>

    /** Updates the metrics with those of the hybrid platform. */
    fun updateHybridMetrics(metrics: ObservabilityPlugin.Metrics)
}
