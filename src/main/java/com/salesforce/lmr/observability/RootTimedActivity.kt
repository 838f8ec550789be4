package com.salesforce.lmr.observability

import com.google.protobuf.MessageLite
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.lmr.observability.interfaces.InstrumentationLogger
import com.salesforce.lmr.observability.interfaces.RootActivity

/**
 * Provides timing instrumentation for a root activity between its start and its stop.
 *
 * @property logger A [InstrumentationLogger][com.salesforce.lmr.observability.interfaces.InstrumentationLogger] reference for logging an [Activity][Activity].
 * @property name A string identifier for an [Activity][Activity].
 * @property loggerName A string identifier under which the logger records the messages of this activity
 * @property id (Optional) A string identifier for an [Activity][Activity]
 */
class RootTimedActivity(
    logger: InstrumentationLogger,
    name: String,
    loggerName: String,
    val sampled: Boolean = false,
    id: String? = null
) : TimedActivity(logger, name, loggerName, id = id), RootActivity {

    private var earlyMessage: ByteArray? = null
    private var earlySchemaName: String? = null

    /**
     * Root ids default to 32 characters, so the trace header keeps only the second half of them.
     */
    override var rootId: String = id ?: ObservabilityRegistry.getRandomId(32)

    /**
     * The root serves as its own parent and root in the context given to its children.
     */
    override val childContext: InstrumentationContext = InstrumentationContext(rootId, sampled, rootId)

    override fun setMessage(message: MessageLite) {
        // A message whose schema name cannot be found is ignored, and any earlier message stays in
        // place.
        ObservabilityRegistry.schemaNameOfMessage(message)?.let {
            earlyMessage = message.toByteArray()
            earlySchemaName = it
        }
    }

    override fun setMessage(message: ByteArray, schemaName: String) {
        earlyMessage = message
        earlySchemaName = schemaName
    }

    override fun discard() {
        // Unlike a child, a root publishes the discard at once rather than waiting for a later
        // stop.
        onStop(null, null, StopReason.DISCARDED, rootId, true)
    }

    /**
     * An explicit message takes precedence over one stored by setMessage; the stored one is used
     * only when stop gets null.
     */
    override fun stop(message: MessageLite?) {
        if (message != null) {
            val schemaName = ObservabilityRegistry.schemaNameOfMessage(message)
            onStop(message.toByteArray(), schemaName, rootIdOverride = rootId, isRoot = true)
        } else {
            onStop(earlyMessage, earlySchemaName, rootIdOverride = rootId, isRoot = true)
        }
    }

    override fun terminate() {
        onStop(null, null, StopReason.TERMINATED, rootId, isRoot = true)
    }
}
