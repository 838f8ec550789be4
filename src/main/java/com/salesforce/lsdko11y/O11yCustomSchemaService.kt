/*
 * Declares the observability service for building protobuf MessageLite payloads for each reporting
 * schema and for logging instrumentation events. The transaction calls form a sequence:
 * startTransaction returns an id string, which logEvent and stopTransaction take to tie events to
 * that transaction. The schema builders only take values and return a message, and copilotSchema
 * is the one member with a body, forwarding to copilotEventSchema. The companion holds shared
 * string keys.
 */
package com.salesforce.lsdko11y

import com.google.protobuf.MessageLite
import app.instrumentation.InstrumentationEvent2 as InstrumentationEvent
import app.apptype.CacheSchemaData
import app.apptype.ErrorSchemaData
import com.salesforce.uemservice.models.UVMView

interface O11yCustomSchemaService {
    /**
     * Keep the returned id and pass the same value to stopTransaction to close this transaction.
     */
    fun startTransaction(event: InstrumentationEvent): String
    fun logEvent(event: InstrumentationEvent)

    /**
     * The id is nullable, so callers may log an event without passing a transaction.
     */
    fun logEvent(event: InstrumentationEvent, transactionID: String?)
    fun stopTransaction(transactionID: String)
    /**
     * Same as the one-argument form, plus an optional event that goes with the close.
     */
    fun stopTransaction(transactionID: String, event: InstrumentationEvent?)
    /**
     * Every field is nullable, so a caller may fill in only the fields it knows.
     */
    fun engagementSchema(
        eventName: String?,
        eventType: String?,
        score: Int?,
        feature: String?,
        customFields: String?
    ): MessageLite

    fun pagePayloadSchema(
        apiName: String,
        panel: String?,
        context: String?,
        pluginName: String?
    ): MessageLite

    fun errorSchema(isSuccess: Boolean, statusMessage: String?): MessageLite
    /**
     * Unlike the two-argument overload, this one also takes a status code, which here is a String.
     */
    fun errorSchema(
        isSuccess: Boolean,
        statusCode: String?,
        statusMessage: String?
    ): MessageLite
    /**
     * cachePolicy describes the request, while isFromCache and isForcedRefresh say how the result
     * was obtained.
     */
    fun statusSchema(
        isSuccess: Boolean,
        statusMessage: String?,
        cachePolicy: String?,
        isFromCache: Boolean,
        isForcedRefresh: Boolean
    ): MessageLite

    fun syncStatusSchema(
        isSuccess: Boolean,
        totalCount: Int?,
        successCount: Int?,
        statusMessage: String?
    ): MessageLite

    fun mcfSchema(
        dataType: String,
        type: String,
        numberOfItems: Int?,
        hasViewMore: Boolean?,
        isFirstLoad: Boolean?,
        status: CacheSchemaData
    ): MessageLite

    /**
     * Takes the same first fields as mcfSchema, but uses totalItems instead of numberOfItems and
     * adds session, quick filter, custom filter count, sort order and scoped search.
     */
    fun mcfLoadSchema(
        dataType: String,
        type: String,
        totalItems: Int?,
        hasViewMore: Boolean?,
        isFirstLoad: Boolean?,
        status: CacheSchemaData,
        sessionId: String?,
        quickFilter: String?,
        customFilterCount: Int?,
        sortOrder: String?,
        isScopedSearch: Boolean?
    ): MessageLite
    /**
     * The status code here is an Int, not the String used by errorSchema.
     */
    fun copilotBootstrapSchema(
        botID: String?,
        isSuccess: Boolean,
        statusCode: Int?,
        statusMessage: String?,
        isFromCache: Boolean?
    ): MessageLite

    fun copilotEventSchema(
        botID: String?,
        taskName: String,
        botsSessionID: String?,
        messageID: String?,
        errorMessage: String?,
        components: List<String>,
        buttonLabel: String?,
        esTypeMessage: String?,
        hasNavigation: Boolean?,
        voiceOrText: String?,
        objectType: String?,
        esTypes: List<String>,
        agentType: String?
    ): MessageLite

    /**
     * The short form of copilotEventSchema for plain UI events: the views are sent by name, the
     * detail as the ES type message and the tag as the button label; the rest stays unset.
     */
    fun copilotSchema(
        botID: String?,
        taskName: String,
        botsSessionID: String?,
        components: List<UVMView>,
        detail: String?,
        tag: String?,
        esTypes: List<String>,
        agentType: String?
    ): MessageLite = copilotEventSchema(
        botID, taskName, botsSessionID, null, null, components.mapNotNull { it.name }, tag, detail,
        null, null, null, esTypes, agentType
    )

    /**
     * The attachment fields are non-null, so a message with no attachments still needs explicit
     * values such as 0 and an empty list.
     */
    fun copilotPerfSchema(
        botID: String?,
        botsSessionID: String?,
        messageID: String?,
        errorMessage: String?,
        components: List<String>,
        esTypeMessage: String?,
        isSuccess: Boolean?,
        pageContext: String?,
        channel: String?,
        esTypes: List<String>,
        agentType: String?,
        attachmentSize: Long,
        noOfAttachments: Int,
        attachmentType: List<String>
    ): MessageLite

    /**
     * Records, page refs and files each come as a pair of counts, total and success or requested,
     * next to the sync mode flags.
     */
    fun primingStatusSchema(
        status: ErrorSchemaData,
        isFullSync: Boolean,
        isForcedRefresh: Boolean,
        objectsList: List<String>,
        totalRecords: Int,
        successRecordsCount: Int,
        totalPageRefs: Int,
        successPageRefsCount: Int,
        isNativePriming: Boolean,
        isBackgroundPriming: Boolean,
        isPaused: Boolean,
        totalFileCount: Int,
        totalFileRequestedCount: Int
    ): MessageLite

    /**
     * Only the search term is required, and the object list and record total may be null.
     */
    fun searchStatusSchema(
        searchTerm: String,
        objectsList: List<String>?,
        totalRecords: Int?
    ): MessageLite

    fun userInteractionSchema(
        name: String,
        label: String?,
        isScopedSearch: Boolean?,
        navigateTo: String?
    ): MessageLite

    /**
     * The string constants are shared through the companion, so callers use one value for each
     * key.
     */
    companion object {
        const val SCHEMA_DATA = "schemaData"
        const val SOURCE = "source"

        const val ERROR = "error"
    }
}
