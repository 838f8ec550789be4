package com.salesforce.lmr.observability.interfaces

import com.salesforce.lmr.observability.LogMeta

/**
 * Receives the encoded log messages of a session.
 */
interface LogCollector {
    /** Collects one message (base64 of its bytes) of the given schema; [isUrgent] sends it soon. */
    fun collect(schema: String, encodedMessage: String, logMeta: LogMeta, isUrgent: Boolean)

    /** Sends what has been collected, where the collector sends anything. */
    fun publish()
}
