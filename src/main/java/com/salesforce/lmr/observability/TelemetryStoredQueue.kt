/*
 * Binds the generic stored message queue to the telemetry storage keys and to the registry's
 * configurable limits.
 */
package com.salesforce.lmr.observability

import com.salesforce.lmr.observability.interfaces.ObservabilityStore

class TelemetryStoredQueue(
    store: ObservabilityStore
) : StoredMessageQueue(store) {
    override val queueKey: String get() = TELEMETRY_QUEUE_KEY
    override val overflowKey: String get() = TELEMETRY_OVERFLOW_KEY
    /**
     * These getters read the registry on every access, so changed limits also apply to queues that
     * already exist.
     */
    override val queueLimit: Int get() = ObservabilityRegistry.logQueueLimit
    override val storageLimit: Int get() = ObservabilityRegistry.storedQueueLimit

    companion object {
        const val TELEMETRY_QUEUE_KEY = "telemetryQueueKeys"
        const val TELEMETRY_OVERFLOW_KEY = "telemetryStoredQueues"
    }
}
