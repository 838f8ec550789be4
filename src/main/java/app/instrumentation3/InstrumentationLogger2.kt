/*
 * Turns component loads, page loads, record-list fetches and quick-filter count fetches into
 * telemetry events sent through the injected O11y schema service. Each public method builds a
 * status object with createContext and passes it to createEvent. createEvent asks the service to
 * encode a load-schema message and wraps it in an InstrumentationEvent2 whose end time is taken
 * when the event is built. Component, record-list and quick-filter events go to logEvent under a
 * transaction id that may be null, while page events go to stopTransaction. The only state held is
 * the service itself.
 */
package app.instrumentation3

import androidx.annotation.VisibleForTesting
import app.apptype.CacheSchemaData
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType
import com.google.protobuf.MessageLite
import com.salesforce.android.salescloudmobile.instrumentation.RenbeVexInstrumentation
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.mobilecustomization.components.data.DataProvider
import com.salesforce.mobilecustomization.framework.models.getChildViewCount
import com.salesforce.uemservice.models.UVMView

/**
 * Instrumentation logger that wraps O11Y service for logging events
 */
class InstrumentationLogger(
    @VisibleForTesting
    internal val o11yService: O11yCustomSchemaService,
) : RenbeVexInstrumentation {


    /**
     * Log component loaded event
     * @param view component view
     * @param objectApiName Object Api name
     * @param instrumentation transaction id, perfStartTime are retrieved from this object
     * @param success boolean data is fetched successfully
     * @param contextName Name of the context
     * @param extra field to store any extra data that needs to be logged
     */

    override fun logComponentEvent(
        view: UVMView,
        objectApiName: String?,
        instrumentation: InstrumentationData,
        success: Boolean,
        contextName: String?,
        extra: String?,
        extraCount: Int?,
        extraText: String?,
        extraBool: Boolean?,
    ) {
        // The isFromCache and refresh flags of InstrumentationData pass through unchanged into the
        // status; no cache policy is given, so its name is recorded as empty.
        val eventAttributes = createEvent(
            logger = this,
            eventName = "SCM_ComponentLoad",
            eventType = TelemetryEventType.PAGEVIEW,
            objectApiName = objectApiName,
            entityType = view.definition,
            count = view.getChildViewCount(
                "mcf/container",
            ),
            perfStartTime = instrumentation.perfStartTime,
            cacheSchemaData = createContext(
                logger = this,
                success = success,
                contextName = contextName,
                isFromCache = instrumentation.isFromCache,
                refresh = instrumentation.refresh,
            ),
        )
        // transactionId is passed as is, and may be null because InstrumentationData defaults it
        // to null.
        o11yService.logEvent(
            eventAttributes,
            instrumentation.transactionId,
        )
    }

    /**
     * The errorMessage is recorded as the status message, and isFromCache is left null.
     */
    override fun logPageEvent(
        transactionId: String,
        objectApiName: String?,
        type: String,
        count: Int,
        success: Boolean,
        refresh: Boolean,
        errorMessage: String,
        startTime: Long,
    ) {
        // pageNumber 0 and the null quickFilter, listViewId and fromCache equal createEvent's
        // defaults, so spelling them out changes nothing.
        val eventAttributes = createEvent(
            logger = this,
            eventName = "MCFPage",
            eventType = TelemetryEventType.PAGEVIEW,
            objectApiName = objectApiName,
            entityType = type,
            count = count,
            perfStartTime = startTime,
            cacheSchemaData = createContext(
                logger = this,
                success = success,
                contextName = errorMessage,
                cachePolicy = null,
                isFromCache = null,
                refresh = refresh,
            ),
            quickFilter = null,
            pageNumber = 0,
            listViewId = null,
            fromCache = null,
        )
        // The only method here that calls stopTransaction instead of logEvent, and it requires a
        // non-null transaction id.
        o11yService.stopTransaction(transactionId, eventAttributes)
    }

    /**
     * Success is always recorded as true here, whatever the outcome of the call.
     */
    override fun RecordListNetworkCall(
        transactionId: String?,
        objectApiName: String,
        startTime: Long,
        count: Int,
        fromCache: Boolean,
        quickFilter: String,
        pageNumber: Int,
        listViewId: String?,
        refreshed: Boolean,
        contextName: String?,
        cachePolicy: DataProvider.CachePolicy2?,
    ) {
        // refresh is true only when cachePolicy is NetworkOnly; a null or other policy gives
        // false.
        val eventAttributes = createEvent(
            logger = this,
            eventName = "SCM_RecordListNetworkCall",
            eventType = TelemetryEventType.PERF,
            objectApiName = objectApiName,
            entityType = "RecordList",
            count = count,
            perfStartTime = startTime,
            cacheSchemaData = createContext(
                logger = this,
                success = true,
                contextName = contextName,
                cachePolicy = cachePolicy,
                refresh = cachePolicy == DataProvider.CachePolicy2.NetworkOnly,
            ),
            quickFilter = quickFilter,
            pageNumber = pageNumber,
            listViewId = listViewId,
            fromCache = fromCache,
        )
        o11yService.logEvent(
            eventAttributes,
            transactionId,
        )
    }

    override fun QuickFilterCountNetworkCall(
        transactionId: String?,
        quickFilter: String,
        objectApiName: String,
        count: Int,
        startTime: Long,
        success: Boolean,
        contextName: String?,
        cachePolicy: DataProvider.CachePolicy2?,
    ) {
        // pageNumber falls back to 0 and listViewId and fromCache to null, unlike
        // RecordListNetworkCall, which fills them.
        val eventAttributes = createEvent(
            logger = this,
            eventName = "SCM_QuickFilterCountNetworkCall",
            eventType = TelemetryEventType.PERF,
            objectApiName = objectApiName,
            entityType = "QuickFilter",
            count = count,
            perfStartTime = startTime,
            cacheSchemaData = createContext(
                logger = this,
                success = success,
                contextName = contextName,
                cachePolicy = cachePolicy,
                refresh = cachePolicy == DataProvider.CachePolicy2.NetworkOnly,
            ),
            quickFilter = quickFilter,
        )
        o11yService.logEvent(
            eventAttributes,
            transactionId,
        )
    }

    /**
     * The helpers live in the companion, so they take the logger as a parameter; createEvent uses
     * it to reach o11yService.
     */
    companion object {
        /**
         * Null contextName and null cachePolicy both become empty strings; a set policy is stored
         * by its enum name, for example NetworkOnly.
         */
        private fun createContext(
            logger: InstrumentationLogger,
            success: Boolean,
            contextName: String?,
            cachePolicy: DataProvider.CachePolicy2? = null,
            isFromCache: Boolean? = null,
            refresh: Boolean?,
        ): CacheSchemaData = CacheSchemaData(
            isSuccess = success,
            statusMessage = contextName.orEmpty(),
            cachePolicy = cachePolicy?.name.orEmpty(),
            isFromCache = isFromCache,
            isForcedRefresh = refresh,
        )

        private fun createEvent(
            logger: InstrumentationLogger,
            eventName: String,
            eventType: TelemetryEventType,
            objectApiName: String?,
            entityType: String?,
            count: Int,
            perfStartTime: Long,
            cacheSchemaData: CacheSchemaData,
            quickFilter: String? = null,
            pageNumber: Int = 0,
            listViewId: String? = null,
            fromCache: Boolean? = null,
        ): InstrumentationEvent2 {
            // The object name is reduced before encoding: null and any name containing "__c" both
            // become empty, while a name such as "Account" is kept.
            var name = objectApiName
            if (name != null) {
                if (name.contains("__c")) name = ""
            } else {
                name = ""
            }
            // The schema's fields carry other values here: pageNumber goes into customFilterCount,
            // listViewId into sortOrder and fromCache into isScopedSearch, while hasViewMore,
            // isFirstLoad and sessionId are always null.
            val eventAttributes: MessageLite = logger.o11yService.mcfLoadSchema(
                dataType = name,
                type = entityType.orEmpty(),
                totalItems = count,
                hasViewMore = null,
                isFirstLoad = null,
                status = cacheSchemaData,
                sessionId = null,
                quickFilter = quickFilter,
                customFilterCount = pageNumber,
                sortOrder = listViewId,
                isScopedSearch = fromCache,
            )
            // The end time is read at this point, so the span runs from perfStartTime to the
            // moment the event is built; a perfStartTime left at its default of 0 makes the span
            // start at the epoch.
            return InstrumentationEvent2(
                name = eventName,
                attributes = mapOf("schemaData" to eventAttributes),
                schemaType = eventType,
                perfTime = PerfTime(perfStartTime, System.currentTimeMillis()),
            )
        }
    }
}
