/*
 * Holds one telemetry event: a required name plus optional attributes, timing, page, locator and
 * marks, with an interaction schema type by default.
 */
package app.instrumentation

 data class InstrumentationEvent(
    val name: String,
    val attributes: Map<Any, Any?>? = null,
    val schemaType: TelemetryEventType = TelemetryEventType.INTERACTION,
    val eventType: EventCategory? = null,
    val perfTime: PerfTime? = null,
    val page: Page = Page(),
    val locator: Locator? = null,
    val marks: Any? = null
)
