/*
 * Builds copilot telemetry messages and sends them through an observability service found in
 * PlatformAPI's service provider. Each perf schema combines the global ConfigHolder mode and
 * environment, the current session's agent type, the context variable currentAppName and the
 * caller's details. Perf events, transaction stops and schema events all go through the same
 * nullable service. Without that service, building returns null and every logging call returns
 * without doing anything.
 */
package com.salesforce.android.agentforcesdkimpl

import com.google.protobuf.MessageLite
import com.salesforce.android.agentforceservice.conversationservice.data.AgentData
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.uemservice.models.UVMView
import ixnolio.typemapping.ConfigHolder as AgentforceState
import app.instrumentation.InstrumentationEvent2 as InstrumentationEvent
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType
import ixnolio.context.IxnolioContextProvider

class CopilotO11yService(api: PlatformAPI) {
    private var o11yService: O11yCustomSchemaService? = null
    /**
     * Both references are set only in init, and only when the provider returns a service for the
     * identifier.
     */
    private var contextProvider: IxnolioContextProvider? = null

    /** The observability service itself, for callers that start their own transactions. */
    val schemaService: O11yCustomSchemaService? get() = o11yService
    /**
     * Returns the same reference as schemaService.
     */
    val customSchemaService: O11yCustomSchemaService? get() = o11yService

    /**
     * Read once at construction, so a later session change is not reflected. A stored value that
     * is not AgentData throws ClassCastException here.
     */
    private val agentData = AgentforceState.currentSession.get() as AgentData?

    init {
        // A missing serviceProvider or unregistered service leaves the field null; a service of
        // another type throws on the cast.
        api.serviceProvider?.getService(IxnolioSessionClient.observabilityIdentifier)?.let {
            o11yService = it as O11yCustomSchemaService
        }

        api.serviceProvider?.getService(IxnolioContextProvider.identifier)?.let {
            contextProvider = it as IxnolioContextProvider
        }
    }

    fun buildPerfSchema(
        components: List<UVMView> = emptyList(),
        summary: String? = "",
        esTypes: List<String>? = emptyList(),
        e: Throwable? = null,
        elapsed: Long = 0,
        messageCount: Int = 0,
        attachmentType: List<String> = emptyList()
    ): MessageLite? {
        val selections = components.map { it.name }
        // The success flag is e == null and the error text is e's message or "". For example,
        // IllegalStateException("x") gives "x" and false, while no throwable gives "" and true.
        // Null component names are filtered out, and currentAppName falls back to "".
        return o11yService?.copilotPerfSchema(
            AgentforceState.mode.get(),
            AgentforceState.environment.get(),
            "",
            e?.message ?: "",
            selections.filterNotNull(),
            summary ?: "",
            e == null,
            contextProvider?.collectContextVariables()?.get("currentAppName")?.variableValue?.toString() ?: "",
            "Mobile",
            esTypes ?: emptyList(),
            agentData?.agentType ?: "",
            elapsed,
            messageCount,
            attachmentType
        )
    }

    /** The perf schema with every detail at its default, for a transaction's schemaData. */
    fun buildSchemaData(): MessageLite? = buildPerfSchema()

    fun logPerfEvent(
        perfTime: PerfTime,
        taskName: String,
        sessionId: String?,
        e: Throwable? = null,
        components: List<UVMView> = emptyList(),
        summary: String? = "",
        esTypes: List<String>? = emptyList(),
        elapsed: Long = 0,
        messageCount: Int = 0,
        attachmentType: List<String> = emptyList(),
    ) {
        // Keeps the caller's start time and stamps the end as now.
        val endTime = PerfTime(perfTime.startTime, System.currentTimeMillis())
        val event = InstrumentationEvent(
            taskName,
            mapOf(
                "schemaData" to (buildPerfSchema(
                    components,
                    summary,
                    esTypes,
                    e,
                    elapsed,
                    messageCount,
                    attachmentType
                ) ?: return)
            ),
            schemaType = TelemetryEventType.PERF,
            perfTime = endTime
        )

        o11yService?.logEvent(event, sessionId)
    }

    fun stopTransaction(
        transactionId: String?,
        event: InstrumentationEvent,
        e: Throwable? = null,
        components: List<UVMView> = emptyList(),
        esTypes: List<String>? = emptyList(),
    ) {
        // A null id returns before any schema is built.
        if (transactionId == null) {
            return
        }

        // Only components, esTypes and e are given, so summary, elapsed, counts and attachment
        // types take their defaults.
        val schemaEvent: MessageLite = buildPerfSchema(components, esTypes = esTypes, e = e) ?: return

        // Replaces all of the event's attributes with the single schemaData entry.
        val newEvent = event.copy(attributes = mapOf("schemaData" to schemaEvent))
        o11yService?.stopTransaction(transactionId, newEvent)
    }

    fun logSchemaEvent(
        taskName: String,
        detail: String? = null,
        tag: String? = "",
        components: List<UVMView> = emptyList(),
        esTypes: List<String> = emptyList()
    ) {
        val service = o11yService ?: return
        val copilotSchema = service.copilotSchema(
            AgentforceState.mode.get(),
            taskName,
            AgentforceState.environment.get() ?: "",
            components,
            detail ?: "",
            tag,
            esTypes,
            agentData?.agentType ?: ""
        )
        // Unlike logPerfEvent, this passes no session id.
        service.logEvent(
            InstrumentationEvent(taskName, attributes = mapOf("schemaData" to copilotSchema))
        )
    }


    /** Logs a user action (a tap, a request) as a schema event, with its detail when given. */
    fun logUserAction(taskName: String, detail: String? = null) {
        // The tag stays "" and the components and esTypes stay empty.
        logSchemaEvent(taskName, detail)
    }

    companion object
}

/** Stops the transaction with its event, if there is a service; callers hold it as nullable. */
fun CopilotO11yService?.endTransaction(txnId: String, event: InstrumentationEvent) {
    // A null receiver does nothing; otherwise the class method adds a default schemaData before
    // stopping.
    this?.stopTransaction(txnId, event)
}

/** Stops the transaction with its event; a null id (no transaction was started) stops nothing. */
fun O11yCustomSchemaService.endTransaction(transactionId: String?, event: InstrumentationEvent) {
    // Passes the event to the service as given, without adding schemaData.
    if (transactionId != null) stopTransaction(transactionId, event)
}
