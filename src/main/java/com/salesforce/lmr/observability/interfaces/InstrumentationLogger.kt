package com.salesforce.lmr.observability.interfaces

import com.google.protobuf.MessageLite
import com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.`ErrorProto$Error`

/**
 * Writes the messages of a session's instrumentations and activities.
 */
interface InstrumentationLogger {

    /**
     * Logs a message under [loggerName]. [timestamp] defaults to now; [field] asks for the
     * collected messages to be sent at once (a root activity's stop does).
     */
    fun log(
        loggerName: String,
        message: MessageLite,
        rootId: String? = null,
        timestamp: Double? = null,
        includeConnectionType: Boolean = true,
        field: Boolean = false
    )

    fun logActivity(
        name: String,
        loggerName: String,
        startTimestampMs: Double,
        durationMs: Double,
        id: String,
        instrumentationContext: InstrumentationContext,
        message: MessageLite?,
        isRoot: Boolean
    )

    fun logActivity(
        name: String,
        loggerName: String,
        startTimestampMs: Double,
        durationMs: Double,
        id: String,
        instrumentationContext: InstrumentationContext,
        messageBytes: ByteArray?,
        schemaName: String?,
        isRoot: Boolean
    )

    /** @return the error as a message to log, or null when its payload can't be named */
    fun buildErrorMessage(err: Error, payload: MessageLite?, source: String? = null): `ErrorProto$Error`?

    /** Called when a root activity with id [rootId] has stopped. */
    fun onRootActivityStop(rootId: String)
}
