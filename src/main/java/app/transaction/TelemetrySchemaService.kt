/*
 * Builds protobuf telemetry messages from plain arguments and tracks transactions as root
 * activities in a lazily obtained instrumented session. startTransaction opens a root activity,
 * stores it in rootActivities under a random UUID token and returns that token. logEvent with the
 * same token nests interaction and perf activities under that root, and stopTransaction looks the
 * root up by token to stop it. The schema methods share no state: each copies its arguments into a
 * fresh builder and swaps nullable values for defaults. configure must run before any method that
 * touches api.
 */
package app.transaction

import app.apptype.AppType
import app.apptype.CacheSchemaData
import app.apptype.ErrorSchemaData
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.TelemetryEventType
import com.google.protobuf.MessageLite
import com.salesforce.lmr.observability.ObservabilityRegistry
import com.salesforce.lmr.observability.interfaces.InstrumentedSession
import com.salesforce.lmr.observability.interfaces.RootActivity
import com.salesforce.instrumentation.uitelemetry.schema.sf.einstein.`CopilotEventProto$CopilotEvent` as CopilotEvent
import com.salesforce.instrumentation.uitelemetry.schema.sf.einstein.`CopilotPerfProto$CopilotPerf` as CopilotPerf
import com.salesforce.instrumentation.uitelemetry.schema.sf.evf.`EngagementEventProto$EngagementEvent` as EngagementEvent
import com.salesforce.instrumentation.uitelemetry.schema.sf.instrumentation.`SimpleProto$Simple` as Simple
import com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp.`ErrorStatusProto$ErrorStatus` as ErrorStatus
import com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp.`McfProto$Mcf` as Mcf
import com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp.`PrimingProto$Priming` as Priming
import com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp.`SearchProto$Search` as Search
import com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp.`StatusProto$Status` as Status
import com.salesforce.instrumentation.uitelemetry.schema.sf.offlineApp.`SyncStatusProto$SyncStatus` as SyncStatus
import com.salesforce.instrumentation.uitelemetry.schema.sf.sApp.`CopilotBootstrapProto$CopilotBootstrap` as CopilotBootstrap
import com.salesforce.instrumentation.uitelemetry.schema.sf.sApp.`ErrorProto$Error`
import com.salesforce.instrumentation.uitelemetry.schema.sf.sApp.`McfLoadProto$McfLoad` as McfLoad
import com.salesforce.instrumentation.uitelemetry.schema.sf.sApp.`PagePayloadProto$PagePayload` as PagePayload
import com.salesforce.instrumentation.uitelemetry.schema.sf.sApp.`UserInteractionProto$UserInteraction` as UserInteraction
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import instrumentation.support.ActivityLogger
import instrumentation.support.ErrorLogger
import instrumentation.support.InstrumentedSessionDefaults
import java.util.UUID

/**
 * This class is used to implement the [O11yCustomSchemaService] which is used to create
 * custom schema's for instrumentation events.
 */
class TelemetrySchemaService(internal val instrumentedSession: Lazy<InstrumentedSession>, private val loggerName: AppType): O11yCustomSchemaService, Service {

    /**
     * Set only by configure; reading it earlier throws UninitializedPropertyAccessException
     * because it is lateinit.
     */
    lateinit var api: PlatformAPI

    override fun configure(platformAPI: PlatformAPI) {
        api = platformAPI
        // The limit is set on ObservabilityRegistry itself rather than on this instance, so it
        // applies to everything that logs through that registry. Each later configure call writes
        // the same value again.
        ObservabilityRegistry.logQueueLimit = 40000

    }
    companion object {
        /**
         * JvmField exposes the identifier as a plain static field, so Java callers can read it
         * without a getter.
         */
        @JvmField
        val SERVICE_IDENTIFIER: ServiceIdentifier = ServiceIdentifier(
            O11yCustomSchemaService::class.java.name, 1)

        /**
         * Uses the MessageLite stored under the "schemaData" attribute when that key exists;
         * otherwise it builds a Simple message holding only the event name. For example, null
         * attributes give Simple(name). A null or non-MessageLite value under the key makes the
         * cast throw instead of falling back.
         */
        internal fun InstrumentationEvent2.toSchemaData() =
            (this.attributes?.containsKey("schemaData") == true)
                .takeIf { it } ?.let { this.attributes?.get("schemaData") as MessageLite}
                ?: Simple.newBuilder().run {
                    setName(this@toSchemaData.name)
                    build()
            }
    }
    /**
     * Maps transaction tokens to root activities. startTransaction writes to its map while holding
     * the map's own lock.
     */
    internal val rootActivities = RootActivityRegistry()

    /**
     * Copilot Telemetry
     */
    override fun copilotBootstrapSchema(
        sessionId: String?,
        bootstrapStatus: Boolean,
        bootstrapComponents: Int?,
        transactionName: String?,
        is24SchemaEnabled: Boolean?
    ): com.google.protobuf.MessageLite {
        // A null component count becomes status code 0, and a null is24SchemaEnabled becomes
        // isFromCache false.
        return CopilotBootstrap.newBuilder().run {
            setBotId(sessionId)
            setIsSuccess(bootstrapStatus)
            bootstrapComponents?.let { setStatusCode(it) } ?: setStatusCode(0)
            setStatusMessage(transactionName)
            is24SchemaEnabled?.let {setIsFromCache(it)} ?: setIsFromCache(false)
            build()
        }
    }

    override fun copilotEventSchema(
        eventName: String?,
        taskName: String,
        requestId: String?,
        userAction: String?,
        aiResponseStatus: String?,
        components: List<String>,
        contentCategory: String?,
        userUtteranceUUid: String?,
        is24SchemaEnabled: Boolean?,
        userUtterance24Id: String?,
        aiResponse24Id: String?,
        esTypes: List<String>,
        agentId: String?
    ): com.google.protobuf.MessageLite {
        // Each argument goes into the builder field named in the call beside it. Both lists are
        // appended in order, and a null is24SchemaEnabled becomes hasNavigation false.
        return CopilotEvent.newBuilder().run {
            setBotsId(eventName)
            setTaskName(taskName)
            setBotsSessionId(requestId)
            setMessageId(userAction)
            setErrorMessage(aiResponseStatus)
            addAllComponents(components)
            setButtonLabel(contentCategory)
            setEsTypeMessage(userUtteranceUUid)
            is24SchemaEnabled?.let {setHasNavigation(it)} ?: setHasNavigation(false)
            setVoiceOrText(userUtterance24Id)
            setObjectType(aiResponse24Id)
            addAllEsTypes(esTypes)
            setAgentType(agentId)
            build()
        }
    }

    override fun copilotPerfSchema(
        eventName: String?,
        sessionId: String?,
        requestId: String?,
        contentCategories: String?,
        components: List<String>,
        category: String?,
        is24SchemaEnabled: Boolean?,
        userUtterances24Id: String?,
        aiResponse24Id: String?,
        esTypes: List<String>,
        agentId: String?,
        imageSizeInBytes: Long,
        imageCount: Int,
        attachmentType: List<String>
    ): com.google.protobuf.MessageLite {
        // Here a null is24SchemaEnabled defaults isSuccess to true, not false. For example, null
        // produces isSuccess true, while an explicit false is kept. The image size and count are
        // non-null, so they are copied unchanged.
        return CopilotPerf.newBuilder().run {
            setBotsId(eventName)
            setBotsSessionId(sessionId)
            setMessageId(requestId)
            setErrorMessage(contentCategories)
            addAllComponents(components)
            setEsTypeMessage(category)
            is24SchemaEnabled?.let {setIsSuccess(it)} ?: setIsSuccess(true)
            setPageContext(userUtterances24Id)
            setChannel(aiResponse24Id)
            addAllEsTypes(esTypes)
            setAgentType(agentId)
            setAttachmentSize(imageSizeInBytes)
            setNoOfAttachments(imageCount)
            addAllAttachmentType(attachmentType)
            build()
        }
    }

    /**
     * This three-argument overload builds the sApp Error message. A null message or stack trace is
     * written as an empty string, so both fields are always set.
     */
    override fun errorSchema(errorName: Boolean, errorMsg: String?, stackTrace: String?): com.google.protobuf.MessageLite {
        return `ErrorProto$Error`.newBuilder().run {
            setIsSuccess(errorName)
            errorMsg?.let { setStatusCode(it) } ?: setStatusCode("")
            stackTrace?.let { setStatusMessage(it) } ?: setStatusMessage("")
            build()
        }
    }

    /**
     * This two-argument overload builds the offlineApp ErrorStatus instead, with a success flag
     * and a status message that falls back to an empty string.
     */
    override fun errorSchema(errorName: Boolean, errorMessage: String?): MessageLite {
        return ErrorStatus.newBuilder().run {
            setIsSuccess(errorName)
            errorMessage?.let { setStatusMessage(it) } ?: setStatusMessage("")
            build()
        }
    }

    /**
     * All three Booleans are non-null, so they are copied as given. is24SchemaEnabled fills
     * isFromCache and errorName fills isForcedRefresh.
     */
    override fun statusSchema(status: Boolean, statusMsg: String?, failureType: String?,is24SchemaEnabled:Boolean,errorName: Boolean): MessageLite {
        return Status.newBuilder().run {
            setIsSuccess(status)
            setStatusMessage(statusMsg)
            setCachePolicy(failureType)
            setIsFromCache(is24SchemaEnabled)
            setIsForcedRefresh(errorName)
            build()
        }
    }

    /**
     * Returns a token the caller needs for logEvent and stopTransaction; the token is a new UUID
     * and is separate from the activity's rootId. Reading instrumentedSession.value here creates
     * the session on first use.
     */
    override fun startTransaction(event: InstrumentationEvent2): String {
        val activityToken = UUID.randomUUID().toString()
        val source = event.attributes?.get("source") as? String
        // A String "source" attribute selects the startRootActivity overload that takes a source.
        // A missing attribute, or one that is not a String, uses the overload without it.
        val activity: RootActivity = if(source != null) {
            InstrumentedSessionDefaults.startRootActivity(
                instrumentedSession.value,
                event.name,
                false,
                null,
                source
            )
        } else {
            InstrumentedSessionDefaults.startRootActivity(
                this.instrumentedSession.value,
                event.name,
                false,
                null
            )
        }
        api.logger?.i("Created root activity ${activity.rootId} for transaction $activityToken")
        // An explicit perfTime start replaces the start time that startRootActivity set, so the
        // transaction can begin before this call.
        event.perfTime?.startTime?.let { activity.startTime = it.toDouble() }
        // The root carries the event's schema data from the start; stopTransaction can later stop
        // it with another event's data.
        activity.setMessage(event.toSchemaData())
        // Register the root activity so later events and stopTransaction can find it by token
        synchronized(rootActivities.activities) {
            rootActivities.activities[activityToken] = activity
        }
        // The token is returned only after registration, so any caller that holds it can already
        // find the activity.
        return activityToken
    }

    override fun logEvent(event: InstrumentationEvent2, token: String?) {
        val message = event.name

        // This when is a statement with no else branch, so any schema type not listed is silently
        // ignored.
        when (event.schemaType) {
            // A page view is logged as a single record. It never creates an activity and ignores
            // the token.
            TelemetryEventType.PAGEVIEW -> ActivityLogger.log(
                instrumentationFor(event),
                event.toSchemaData()
            )

            // If the token matches a registered root, the activity becomes a child of that root's
            // context. An unknown token logs an error and falls back to a standalone activity, and
            // a null token goes straight to a standalone one.
            TelemetryEventType.INTERACTION, TelemetryEventType.PERF -> {
                val activity = if(token != null) {
                    val rootActivity = rootActivities.findActivity(token)
                    if(rootActivity != null) {
                        instrumentationFor(event).startActivity(message, rootActivity.childContext)
                    } else {
                        api.logger?.e("No root activity found for transaction $token")
                        ActivityLogger.startActivity(instrumentationFor(event), message)
                    }
                } else {
                    ActivityLogger.startActivity(instrumentationFor(event), message)
                }
                // The activity can be null, in which case nothing is logged. Otherwise it is
                // stopped right away, so it measures from its start time until now.
                activity?.run {
                    // Applying perfTime before stop lets the recorded duration cover work that
                    // began before logEvent was called.
                    event.perfTime?.startTime?.let { this.startTime = it.toDouble() }
                    this.stop(event.toSchemaData())
                }
            }

            // Error here is the Kotlin alias of java.lang.Error, because the ErrorProto import
            // keeps its backticked name. Any other Throwable under "error" is replaced by a new
            // Error carrying the event name. Schema data is passed only when present, with no
            // Simple fallback.
            TelemetryEventType.ERROR -> ActivityLogger.error(
                instrumentationFor(event),
                (event.attributes?.get("error") as? Error) ?: java.lang.Error(message),
                null,
                (event.attributes?.get("schemaData") as? MessageLite)
            )
        }
        return
    }

    override fun stopTransaction(transactionID: String) {
        // Stopping without an event hands the activity to ErrorLogger.stop rather than attaching
        // new schema data.
        stopTransaction(transactionID, null)
    }

    override fun stopTransaction(transactionID: String, event: InstrumentationEvent2?) {
        // An unknown ID only logs an error; nothing is thrown to the caller.
        rootActivities.findActivity(transactionID)?.let {
            api.logger?.i("Stopping transaction $transactionID")
            if (event == null) {
                ErrorLogger.stop(it)
            } else {
                // With an event, the root stops carrying that event's schema data, which replaces
                // the data set in startTransaction.
                it.stop(event.toSchemaData())
            }
        } ?: api.logger?.e("No root activity found for transaction $transactionID")
    }

    override fun logEvent(event: InstrumentationEvent2) {
        // Without a token, interaction and perf events always become standalone activities.
        logEvent(event, null)
    }


    /**
     * The "source" attribute wins when it is a String; otherwise the logger name of the AppType
     * given at construction is used. Calling this also forces the lazy session.
     */
    private fun instrumentationFor(event: InstrumentationEvent2) =
        instrumentedSession.value.getInstrumentation(
            (event.attributes?.get("source") as? String) ?: loggerName.loggerName)

    /**
     * Engagement Telemetry
     */
    override fun engagementSchema(
        engagementSubType: String?,
        engagementType: String?,
        engagementCount: Int?,
        engagementId: String?,
        contentCategory: String?
    ): MessageLite {
        // A null engagement count becomes score 0. The other strings are copied as given.
        return EngagementEvent.newBuilder().run {
            setEventName(engagementSubType)
            setEventType(engagementType)
            engagementCount?.let { setScore(engagementCount) } ?: setScore(0)
            setFeature(engagementId)
            setCustomFields(contentCategory)
            build()
        }
    }

    /**
     * MCF
     */
    override fun mcfSchema(dataType: String, type: String, mcfComponentCount: Int?, results: Boolean?, cacheUtilized: Boolean?, status: CacheSchemaData): com.google.protobuf.MessageLite {
        // Null counts and flags become 0 or false, and the status fields from CacheSchemaData fill
        // in too. A null cache policy becomes an empty string, and null cache or refresh flags
        // become false.
        return Mcf.newBuilder().run {
            setDataType(dataType)
            setType(type)
            setNumberOfItems(mcfComponentCount ?: 0)
            setHasViewMore(results ?: false)
            setIsFirstLoad(cacheUtilized ?: false)
            setIsSuccess(status.isSuccess)
            setStatusMessage(status.statusMessage)
            setCachePolicy(status.cachePolicy ?: "")
            setIsFromCache(status.isFromCache ?: false)
            setIsForcedRefresh(status.isForcedRefresh ?: false)
            build()
        }
    }

    override fun mcfLoadSchema(
        dataType: String,
        type: String,
        mcfComponentCount: Int?,
        results: Boolean?,
        cacheUtilized: Boolean?,
        status: CacheSchemaData,
        imagesReplaced: String?,
        cDataAppended: String?,
        fEdResponseSize: Int?,
        entity: String?,
        repaired: Boolean?
    ): com.google.protobuf.MessageLite {
        // Follows the same pattern as mcfSchema, plus extra fields. Null strings become empty, a
        // null response size becomes 0, and a null repaired flag becomes false. The count goes
        // into totalItems and the refresh flag into isForcedLoad.
        return McfLoad.newBuilder().run {
            setDataType(dataType)
            setType(type)
            setTotalItems(mcfComponentCount ?: 0)
            setHasViewMore(results ?: false)
            setIsFirstLoad(cacheUtilized ?: false)
            setIsSuccess(status.isSuccess)
            setStatusMessage(status.statusMessage)
            setCachePolicy(status.cachePolicy ?: "")
            setIsFromCache(status.isFromCache ?: false)
            setIsForcedLoad(status.isForcedRefresh ?: false)
            setSessionId(imagesReplaced ?: "")
            setQuickFilter(cDataAppended ?: "")
            setCstmFilterCount(fEdResponseSize ?:0)
            setSortOrder(entity ?: "")
            setIsScopedSearch(repaired ?: false)
            build()
        }
    }

    /**
     * page payload
     */
    override fun pagePayloadSchema(apiName: String, apiVer: String?, appPage: String?, conversationId: String?): com.google.protobuf.MessageLite {
        // Only apiName is required. The three optional values each become an empty string when
        // null.
        return PagePayload.newBuilder().run {
            setApiName(apiName)
            setPanel(apiVer ?: "")
            setContext(appPage ?: "")
            setPluginName(conversationId ?: "")
            build()
        }
    }

    /**
     * Priming Status
     */
    override fun primingStatusSchema(
        status: ErrorSchemaData,
        chunkStatus: Boolean,
        everXdmCacheObjects: Boolean,
        objectsList: List<String>,
        xdmCacheSyncState: Int,
        missingDeviceIds: Int,
        ldsLatestSyncState: Int,
        ldsSyncStatus: Int,
        xdmVersionAccurate: Boolean,
        ldsVersionAccurate: Boolean,
        startMetadataPriming: Boolean,
        startChunkFetching: Int,
        startDeltaFetching: Int
    ): MessageLite {
        // Only the status message can be null, and it becomes an empty string. Every other
        // argument is non-null and is copied into the builder field named beside it, with
        // objectsList appended in order.
        return Priming.newBuilder().run {
            setIsSuccess(status.isSuccess)
            setErrorMessage(status.statusMessage ?: "")
            setIsFullSync(chunkStatus)
            setIsForcedRefresh(everXdmCacheObjects)
            addAllObjectsList(objectsList)
            setTotalRecords(xdmCacheSyncState)
            setSuccessRecordsCount(missingDeviceIds)
            setTotalPageRefs(ldsLatestSyncState)
            setSuccessPageRefsCount(ldsSyncStatus)
            setIsNativePriming(xdmVersionAccurate)
            setIsBackgroundPriming(ldsVersionAccurate)
            setIsPaused(startMetadataPriming)
            setTotalFileCount(startChunkFetching)
            setTotalFileRequestedCount(startDeltaFetching)
            build()
        }
    }

    override fun syncStatusSchema(outboundSync: Boolean, outboundPayloadCount : Int?, inboundPayloadCount : Int?, failureType:String?) : MessageLite {
        // Both payload counts default to 0 when null. For example, (true, 5, null, x) gives total
        // 5 and success 0. failureType is copied as given.
        return SyncStatus.newBuilder().run {
            outboundPayloadCount?.let {
                setTotalCount(outboundPayloadCount)
            } ?: setTotalCount(0)
            setIsSuccess(outboundSync)
            inboundPayloadCount?.let {
                setSuccessCount(inboundPayloadCount)
            } ?: setSuccessCount(0)
            setStatusMessage(failureType)
            build()
        }
    }

    override fun userInteractionSchema(name: String, interactionType: String?, is24SchemaEnabled: Boolean?, agentId: String?): MessageLite {
        // A null interaction type or agent ID becomes an empty string, and a null
        // is24SchemaEnabled becomes false.
        return UserInteraction.newBuilder().run {
            setName(name)
            setLabel(interactionType ?: "")
            setIsScopedSearch(is24SchemaEnabled ?: false)
            setNavigateTo(agentId ?: "")
            build()
        }
    }

    /**
     * Search Status
     */
    override fun searchStatusSchema(searchTerm: String, queriedTargets: List<String>?, storeType: Int?): MessageLite {
        // A null storeType records 0 total records. A null queriedTargets list adds nothing, which
        // leaves the objects list empty.
        return Search.newBuilder().run {
            setSearchString(searchTerm)
            setTotalRecords(storeType ?: 0)
            queriedTargets?.let { addAllObjectsList(it) }
            build()
        }
    }
}
