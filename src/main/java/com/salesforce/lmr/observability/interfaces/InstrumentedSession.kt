package com.salesforce.lmr.observability.interfaces

import com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.`CoreEnvelopeProto$StaticAttributes`

/**
 * An observability session (one per user): hands out the instrumentations and root activities
 * whose logs it collects and publishes.
 */
interface InstrumentedSession {
    val identifier: String

    val collector: LogCollector

    /** The app and device data sent with every bundle of logs. */
    val staticAttributes: `CoreEnvelopeProto$StaticAttributes`?

    fun startRootActivity(name: String, isRoot: Boolean, parentId: String?): RootActivity

    fun startRootActivity(name: String, isRoot: Boolean, parentId: String?, source: String): RootActivity

    fun getInstrumentation(classTag: String): Instrumentation

    /** Sends the collected logs and metrics. */
    fun publish()
}
