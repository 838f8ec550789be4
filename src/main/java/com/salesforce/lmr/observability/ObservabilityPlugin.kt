/*
 * Makes a bridge plugin named "observability" whose three bound methods pass data into the host.
 * log Base64-encodes a message and hands it to the session's collector. logMetrics logs how many
 * of each metric kind arrived, then forwards the batch to the session. notifyIdleDetected relays a
 * timestamp to the constructor callback. log and logMetrics cast the injected session to the
 * concrete InstrumentationSession, so any other InstrumentedSession throws ClassCastException
 * there.
 */
package com.salesforce.lmr.observability

import android.util.Base64
import android.util.Log
import app.errors2.BoundMethod2 as BoundMethod
import app.errors2.MethodBinding
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.lmr.observability.InstrumentationSession as DefaultInstrumentedSession
import com.salesforce.nimbus.BindableMethodCoroutineScopeProvider
import com.salesforce.nimbus.BindablePlugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.Serializable

class ObservabilityPlugin(
    private val instrumentationSession: InstrumentedSession,
    private val idleCallback: (Double) -> Unit,
) : BindablePlugin, BindableMethodCoroutineScopeProvider {
    override val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    override val pluginName: String = "observability"
    /**
     * Lazy, so the method references are built on first access and that one list is reused
     * afterwards.
     */
    override val boundMethods: List<BoundMethod> by lazy {
        listOf(
            MethodBinding(::log),
            MethodBinding(::logMetrics),
            MethodBinding(::notifyIdleDetected)
        )
    }

    fun log(schema: String, encodedMessage: ByteArray, logMeta: LogMeta) {
        // Flag 0 is Base64.DEFAULT, which pads and wraps lines at 76 characters; for example, 3
        // input bytes become 4 characters.
        val logString = Base64.encodeToString(encodedMessage, 0)

        // Writes into the caller's LogMeta before collecting, so the collector receives the
        // session's current connection type.
        logMeta.connectionType = (instrumentationSession as DefaultInstrumentedSession).connectionType
        (instrumentationSession as DefaultInstrumentedSession).collector.collect(schema, logString, logMeta, false)
    }

    fun logMetrics(metrics: Metrics) {
        val upCounterCount = metrics.upCounters.size
        val valueRecorderCount = metrics.valueRecorders.size
        val bucketHistogramCount = metrics.bucketHistograms.size

        // With 2 counters, no recorders and 1 histogram, this logs "Retrieved 2 UpCounters, 0
        // ValueRecorders and 1 BucketHistograms."
        Log.d("\u26a1\ufe0f[Observability]", "Retrieved $upCounterCount UpCounters, $valueRecorderCount ValueRecorders and $bucketHistogramCount BucketHistograms.")

        (instrumentationSession as DefaultInstrumentedSession).updateHybridMetrics(metrics)
    }

    fun notifyIdleDetected(timestamp: Double) {
        idleCallback(timestamp)
    }

    @Serializable
    data class UpCounter(
        val name: String,
        val createdTimestamp: Double,
        val lastUpdatedTimestamp: Double,
        val ownerName: String,
        val ownerAppName: String,
        val value: Double,
        val tags: List<MetricTag>,
    )

    @Serializable
    data class ValueRecorder(
        val name: String,
        val createdTimestamp: Double,
        val lastUpdatedTimestamp: Double,
        val ownerName: String,
        val ownerAppName: String,
        val values: List<Double>,
        val tags: List<MetricTag>,
    )

    @Serializable
    data class BucketHistogram(
        val name: String,
        val createdTimestamp: Double,
        val lastUpdatedTimestamp: Double,
        val ownerName: String,
        val ownerAppName: String,
        val values: List<Double>,
        val buckets: List<Int>,
        val tags: List<MetricTag>,
    )

    /**
     * Payload decoded for logMetrics; each list may be empty, and the counts logged are just their
     * sizes.
     */
    @Serializable
    data class Metrics(
        val upCounters: List<UpCounter>,
        val valueRecorders: List<ValueRecorder>,
        val bucketHistograms: List<BucketHistogram>
    )

    @Serializable
    data class MetricTag(
        val name: String,
        val value: String
    )

    @Serializable
    data class ActivityInfo(
        val id: String
    )
}
