package metrics

/**
 * One component or page load as the customization components report it; turned into a telemetry
 * event by toInstrumentationEvent. dataType is "component" or "page", type the component or app id.
 */
data class InstrumentationEventSource(
    val dataType: String,
    val type: String?,
    val numberOfItems: Int? = null,
    val isSuccess: Boolean,
    val hasViewMore: Boolean? = null,
    val errorMessage: String? = null,
    val cachePolicy: String? = null,
    val isForcedRefresh: Boolean? = null,
    val startTime: Long? = null,
    val endTime: Long? = null
)
