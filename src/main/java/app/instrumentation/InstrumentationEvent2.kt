package app.instrumentation

/**
 * A telemetry event as the schema service and the instrumentation delegates take it. Only name is
 * required; schemaType defaults to INTERACTION and page to an empty Page2.
 */
data class InstrumentationEvent2(
    val name: String,
    val attributes: Map<String, Any>? = null,
    val schemaType: TelemetryEventType = TelemetryEventType.INTERACTION,
    val eventType: EventCategory? = null,
    val perfTime: PerfTime? = null,
    val page: Page2 = Page2(),
    val locator: Locator? = null
) {
    /**
     * The form with a defaults mask: bit 4 (schemaType) or bit 32 (page), or a null in that place,
     * takes the default; the other arguments are used as given.
     */
    constructor(
        name: String,
        attributes: Map<String, Any>?,
        schemaType: TelemetryEventType?,
        eventType: EventCategory?,
        perfTime: PerfTime?,
        page: Page2?,
        locator: Locator?,
        mask: Int
    ) : this(
        name,
        attributes,
        if (mask and 4 != 0 || schemaType == null) TelemetryEventType.INTERACTION else schemaType,
        eventType,
        perfTime,
        if (mask and 32 != 0 || page == null) Page2() else page,
        locator
    )
}
