/*
 * Gives callers a named handle on an InstrumentationSession. Metric calls for bucketed, counted
 * and tracked values pass straight to the MetricsManager the session chose for this name. Logs and
 * errors go through the session's log with this instrumentation's name as the logger name and the
 * context's root id, if any.
 */
package com.salesforce.lmr.observability

import com.google.protobuf.MessageLite
import com.salesforce.lmr.observability.interfaces.Activity
import com.salesforce.lmr.observability.interfaces.Instrumentation
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.observability.interfaces.MetricTag

internal class SessionInstrumentation(
    override val name: String,
    internal val session: InstrumentationSession,
    private val metricsManager: MetricsManager
) : Instrumentation {

    override fun bucketValue(
        operation: String,
        value: Number,
        intervals: List<Number>?,
        isPersistent: Boolean,
        tags: List<MetricTag>
    ) {
        metricsManager.bucketValue(operation, value, intervals, isPersistent, tags)
    }

    override fun error(error: Error, instrumentationContext: InstrumentationContext?, message: MessageLite?) {
        // When the session returns null, because the payload's schema name is unknown, the error
        // is dropped without logging.
        session.buildErrorMessage(error, message)?.let {
            session.log(name, it, instrumentationContext?.rootId)
        }
    }

    override fun incrementCounter(
        operation: String,
        increment: Number,
        isPersistent: Boolean,
        tags: List<MetricTag>
    ) {
        metricsManager.incrementCounter(operation, increment, isPersistent, tags)
    }

    override fun log(message: MessageLite, instrumentationContext: InstrumentationContext?) {
        session.log(name, message, instrumentationContext?.rootId)
    }

    override fun startActivity(name: String, instrumentationContext: InstrumentationContext?): Activity {
        // The argument becomes the activity's name, while this instrumentation's name becomes its
        // logger name.
        return TimedActivity(session, name, this.name, instrumentationContext)
    }

    override fun trackValue(
        operation: String,
        value: Number,
        isPersistent: Boolean,
        tags: List<MetricTag>
    ) {
        metricsManager.trackValue(operation, value, isPersistent, tags)
    }
}
