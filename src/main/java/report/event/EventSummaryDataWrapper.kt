package report.event

import com.salesforce.nitro.data.model.CalendarEvent

/**
 * Both the list and its entries may be null.
 */
data class EventSummaryDataWrapper(val data: List<CalendarEvent?>?, val state: CacheSource)
