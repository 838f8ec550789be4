/*
 * Turns typed analytics payloads into telemetry events and hands them to an optional schema
 * service, with transaction start and stop passed straight through. A call to log picks a branch
 * by EventCategory and casts the payload to the matching event class. Each branch builds a schema
 * object, adds it as "schemaData" to a copy of the default attributes, and wraps the result in an
 * InstrumentationEvent2. When schemaService is null, every method does nothing, and
 * startTransaction returns an empty id.
 */
package app.analytics5

import app.apptype.CacheSchemaData
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType
import util.StringUtils
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.tesdk.instrumentation.TableauEinsteinInstrumenting

/**
 * Every call first checks schemaService, so a tracker built with null works but records nothing.
 */
class EinsteinInstrumentation(private val schemaService: O11yCustomSchemaService?) : TableauEinsteinInstrumenting {
    companion object

    private val defaultAttributes: Map<String, Any> = mapOf("source" to "TableauEinsteinInSApp")

    override fun startTransaction(name: String): String {
        // Without a service the id is "", and callers then pass that id back into log or
        // stopTransaction.
        return schemaService?.startTransaction(InstrumentationEvent2(name, defaultAttributes)) ?: ""
    }

    override fun stopTransaction(transactionID: String) {
        schemaService?.stopTransaction(transactionID)
    }

    /**
     * The payload type must match the category: PAGE_VIEW needs PageViewEvent2, INTERACTION needs
     * UserInteractionEvent and ERROR needs ErrorEvent2. Any other pairing throws
     * ClassCastException.
     */
    override fun <T> log(schemaType: EventCategory, payload: T) {
        when (schemaType) {
            EventCategory.PAGE_VIEW -> {
                val data = payload as PageViewEvent2
                // The load counts as successful only when errorMessage is null, and then the
                // status message is empty.
                schemaService?.let { service ->
                    val cacheSchemaData = CacheSchemaData(
                        isSuccess = data.errorMessage == null,
                        statusMessage = data.errorMessage ?: "",
                        cachePolicy = "",
                        isFromCache = false,
                        isForcedRefresh = data.isForcedRefresh
                    )

                    // isFirstLoad is the inverse of isForcedRefresh. totalItems comes from
                    // PageViewEvent2, where it is always 1.
                    val schemaHandler = service.mcfLoadSchema(
                        dataType = data.dataType,
                        type = data.type,
                        totalItems = data.totalItems,
                        hasViewMore = null,
                        isFirstLoad = !data.isForcedRefresh,
                        status = cacheSchemaData,
                        sessionId = null,
                        quickFilter = null,
                        customFilterCount = null,
                        sortOrder = null,
                        isScopedSearch = null
                    )

                    // The default map is copied so that the shared defaults never gain a
                    // schemaData entry.
                    val attributes = defaultAttributes.toMutableMap().apply {
                        put("schemaData", schemaHandler)
                    }

                    // The end time is taken here, so the logged duration runs up to this call. For
                    // example, a start of 1000 logged at 1250 gives 250 ms. A null name is sent as
                    // "".
                    val event = InstrumentationEvent2(
                        name = data.name ?: "",
                        attributes = attributes,
                        schemaType = TelemetryEventType.PAGEVIEW,
                        perfTime = PerfTime(
                            startTime = data.startTime,
                            endTime = System.currentTimeMillis()
                        )
                    )

                    // With stopTransaction set, this event closes the transaction. Otherwise it is
                    // only logged under that transaction id.
                    if (data.stopTransaction) {
                        service.stopTransaction(data.transactionID, event)
                    } else {
                        service.logEvent(event, data.transactionID)
                    }
                }
            }

            EventCategory.INTERACTION -> {
                val data = payload as UserInteractionEvent
                schemaService?.let { service ->
                    val userInteraction = data.name
                    // The event's label is passed as the interaction's result label.
                    val userInteractionResult = data.label
                    val schemaHandler = service.userInteractionSchema(
                        name = userInteraction,
                        label = userInteractionResult,
                        isScopedSearch = false,
                        navigateTo = null
                    )

                    val attributes = defaultAttributes.toMutableMap().apply {
                        put("schemaData", schemaHandler)
                    }

                    val event = InstrumentationEvent2(
                        name = data.name,
                        attributes = attributes,
                        schemaType = TelemetryEventType.INTERACTION,
                        eventType = app.instrumentation.EventCategory.USER
                    )

                    // Interaction events are logged with no transaction id.
                    service.logEvent(event, null)
                }
            }

            EventCategory.ERROR -> {
                val data = payload as ErrorEvent2
                schemaService?.let { service ->
                    val errorSchema = service.errorSchema(data.isSuccess, data.statusMessage)

                    val attributes = defaultAttributes.toMutableMap().apply {
                        put("schemaData", errorSchema)
                    }
                    // The first character of the name is uppercased before "Tableau" is joined to
                    // it, so "loadFailed" becomes "LoadFailed".
                    val eventName = StringUtils.join("Tableau", data.name.replaceFirstChar { x -> x.uppercase() })

                    val event = InstrumentationEvent2(
                        name = eventName,
                        attributes = attributes,
                        schemaType = TelemetryEventType.ERROR,
                        eventType = app.instrumentation.EventCategory.ERROR
                    )

                    service.logEvent(event, null)
                }
            }

            else -> TODO("Not implemented yet.")
        }
    }
}
