/*
 * Turns an instrumentation event source into a page-view telemetry event. Its success flag, error
 * message, cache policy and forced-refresh flag go into a schema built by the observability
 * service, along with its item count, and its start and end times become the event's perf timing.
 */
package com.salesforce.mobilecustomization.plugin.ui

import com.salesforce.lsdko11y.O11yCustomSchemaService
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType
import metrics.InstrumentationEventSource
import app.apptype.CacheSchemaData

internal fun InstrumentationEventSource.toInstrumentationEvent(o11yService: O11yCustomSchemaService, eventName: String): InstrumentationEvent2 {
    val cacheData = CacheSchemaData(this.isSuccess, this.errorMessage, this.cachePolicy, null, this.isForcedRefresh)
    // type.orEmpty() turns a null type into an empty string before it reaches mcfSchema.
    val schema = o11yService.mcfSchema(this.dataType, this.type.orEmpty(), this.numberOfItems, this.hasViewMore, null, cacheData)
    return InstrumentationEvent2(eventName, mapOf("schemaData" to schema), TelemetryEventType.PAGEVIEW, perfTime = PerfTime(this.startTime, this.endTime))
}
