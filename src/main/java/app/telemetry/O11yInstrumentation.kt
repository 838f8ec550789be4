/*
 * Reports page and component loads to an optional schema service. startTransaction opens a
 * transaction named "MCFPage", and logPageEvent later closes it with a page-view event that
 * carries the loaded schema data and a timing from the caller's start time to now.
 * logComponentEvent records standalone events that are attached to a transaction id, which may be
 * null. If the service is null, or mcfLoadSchema returns null, nothing is recorded.
 */
package app.telemetry

import app.apptype.CacheSchemaData
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType
import com.salesforce.android.lanmera.instrumentation.LanmeRaInstrumentation
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.mobilecustomization.components.data.DataProvider

class O11yInstrumentation(private val schemaService: O11yCustomSchemaService?): LanmeRaInstrumentation {
    /**
     * Returns null when no service is present, so callers may end up holding no transaction id.
     */
    override fun startTransaction(): String? {
        return schemaService?.startTransaction(InstrumentationEvent2("MCFPage"))
    }

    override fun logPageEvent(
        transactionID: String,
        startTime: Long,
        pageType: String,
        cacheable: Boolean,
        cacheId: String?,
        cachePolicy: DataProvider.CachePolicy2,
        enabled: Boolean?,
        isCacheEnabled: Boolean?,
        isReadOnly: Boolean?
    ) {
        // A null cacheId is stored as an empty string, and enabled and isCacheEnabled fill the
        // last two slots.
        val cacheData = CacheSchemaData(
            cacheable,
            cacheId ?: "",
            cachePolicy.name,
            enabled,
            isCacheEnabled
        )

        // The schema version is fixed at 1 for pages, and stopTransaction runs only when
        // mcfLoadSchema returns non-null.
        schemaService?.mcfLoadSchema("page", pageType, 1, null, null, cacheData, null, null, null, null, isReadOnly)?.let { schemaData ->
            schemaService.stopTransaction(transactionID, InstrumentationEvent2(
                name = "MCFPage",
                schemaType = TelemetryEventType.PAGEVIEW,
                attributes = mapOf("schemaData" to schemaData),
                perfTime = PerfTime(startTime, System.currentTimeMillis()))
            )
        }

    }

    override fun logComponentEvent(
        transactionId: String?,
        startTime: Long,
        type: String,
        version: Int?,
        enabled: Boolean?,
        cacheable: Boolean,
        cacheId: String?,
        cachePolicy: DataProvider.CachePolicy2,
        isCacheEnabled: Boolean?,
        isReadOnly: Boolean?
    ) {
        // Unlike the page path, the fourth slot gets isCacheEnabled and the fifth is null, while
        // enabled is passed to mcfLoadSchema instead.
        val cacheData = CacheSchemaData(
            cacheable,
            cacheId ?: "",
            cachePolicy.name,
            isCacheEnabled,
            null
        )

        // The caller's version is passed through, and the event, also typed PAGEVIEW, is logged
        // against transactionId without ending any transaction.
        schemaService?.mcfLoadSchema("component", type, version, null, enabled, cacheData, null, null, null, null, isReadOnly)?.let { schemaData ->
            schemaService.logEvent(InstrumentationEvent2(
                    name = "ComponentLoad",
                    schemaType = TelemetryEventType.PAGEVIEW,
                    attributes = mapOf("schemaData" to schemaData),
                    perfTime = PerfTime(startTime, System.currentTimeMillis())),
                transactionId
            )
        }
    }
}
