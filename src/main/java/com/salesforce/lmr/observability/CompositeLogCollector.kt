/*
 * Forwards every collect and publish call to each collector in the list, in list order, with the
 * arguments unchanged; an empty list makes both calls no-ops.
 */
package com.salesforce.lmr.observability

import com.salesforce.lmr.observability.interfaces.LogCollector

class CompositeLogCollector(private val logCollectors: List<LogCollector>) : LogCollector {
    override fun collect(
        schema: String,
        encodedMessage: String,
        logMeta: LogMeta,
        isUrgent: Boolean,
    ) {
        logCollectors.forEach {
            it.collect(schema, encodedMessage, logMeta, isUrgent)
        }
    }

    override fun publish() {
        logCollectors.forEach {
            it.publish()
        }
    }
}
