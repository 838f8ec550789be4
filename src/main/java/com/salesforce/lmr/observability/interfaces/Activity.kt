package com.salesforce.lmr.observability.interfaces

import com.google.protobuf.MessageLite

/**
 * A timed activity: started by an [Instrumentation], stopped (or discarded, or terminated) once,
 * and logged with its duration and its errors.
 */
interface Activity {
    /** Milliseconds from start to stop; null until the activity stops. */
    var duration: Double?

    /** Start time in epoch milliseconds. */
    var startTime: Double

    /** The context for activities started inside this one; null when it has none. */
    val childContext: InstrumentationContext?

    fun error(error: Error, message: MessageLite? = null)

    /** Raw bytes need a schema name, since unlike MessageLite they don't describe themselves. */
    fun error(error: Error, bytes: ByteArray?, schemaName: String?)

    fun stop(message: MessageLite? = null)

    fun stop(bytes: ByteArray?, schemaName: String?)

    /** Marks the activity as discarded; it is logged so when it stops. */
    fun discard()

    /** Stops the activity as terminated. */
    fun terminate()

    /** The trace headers (trace id, span id, sampled) for a request made in this activity. */
    fun getTracingHeaders(): Map<String, String>
}
