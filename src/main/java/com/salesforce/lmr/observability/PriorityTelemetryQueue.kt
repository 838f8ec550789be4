/*
 * Configures a StoredMessageQueue to hold priority telemetry, which TelemetryCollector publishes
 * together with metrics before any ordinary messages.
 */
package com.salesforce.lmr.observability

import com.salesforce.lmr.observability.interfaces.ObservabilityStore

/**
 * Telemetry queue for non-purgeable messages.
 */
internal class PriorityTelemetryQueue(store: ObservabilityStore) : StoredMessageQueue(store) {

    override val overflowKey: String
        get() = ""

    override val queueKey: String
        get() = TELEMETRY_NON_PURGABLE_QUEUE_KEY

    /**
     * The getter reads the registry on every access, so a changed logQueueLimit is seen by later
     * reads.
     */
    override val queueLimit: Int
        get() = ObservabilityRegistry.logQueueLimit

    override val storageLimit: Int
        get() = 0

    companion object {
        const val TELEMETRY_NON_PURGABLE_QUEUE_KEY = "telemetryNonPurgableKeys"
    }
}
