/*
 * Builds a user-interaction telemetry event for a named interaction and sends it through the given
 * service. `activeEvents` is a process-wide concurrent map keyed by event name, and
 * `logInteraction` neither reads nor writes it.
 */
package com.salesforce.util

import com.salesforce.lsdko11y.O11yCustomSchemaService
import app.instrumentation.InstrumentationEvent2
import java.util.concurrent.ConcurrentHashMap

object InteractionLogger {
    /** Interaction events started and not yet logged, by name; cleared with the session caches. */
    @JvmField
    val activeEvents = ConcurrentHashMap<String, InstrumentationEvent2>()

    fun logInteraction(name: String, telemetry: O11yCustomSchemaService?) {
        // With no telemetry service, the interaction is dropped without logging anything.
        if (telemetry == null) return
        val schemaData = telemetry.userInteractionSchema(name, null, null, null)

        val data = hashMapOf(
            "source" to "TableauEinsteinInSApp",
            "schemaData" to schemaData
        )
        telemetry.logEvent(InstrumentationEvent2(name, data))
    }
}
