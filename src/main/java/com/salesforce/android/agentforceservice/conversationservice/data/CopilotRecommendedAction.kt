package com.salesforce.android.agentforceservice.conversationservice.data

import app.model3.JsonObjectMapSerializer
import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * One action the assistant offers: a quick action or plan template as the page or the server
 * names it. Every field defaults to null, so a response missing any key still decodes.
 * Plan-style actions carry actionType, actionInvoker and invocationString; action-style ones
 * carry apiName, description and their inputs or parameters.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class CopilotRecommendedAction(
    val actionType: String? = null,
    val label: String? = null,
    val actionInvoker: String? = null,
    val invocationString: String? = null,
    val name: String? = null,
    /** The page's plan input as it comes; kept in memory only, never sent or decoded. */
    @Transient val planVariableData: Map<*, *>? = null,
    val apiName: String? = null,
    val description: String? = null,
    @Serializable(with = JsonObjectMapSerializer::class) val inputs: Map<String, Any?>? = null,
    @Serializable(with = JsonObjectMapSerializer::class) val parameters: Map<String, Any?>? = null,
) {
    /** A plan as the panel page sends it: intent, label, template id, utterance and its variables. */
    constructor(
        actionType: String?,
        label: String?,
        actionInvoker: String?,
        invocationString: String?,
        planVariableData: Map<String, String>,
    ) : this(
        actionType = actionType,
        label = label,
        actionInvoker = actionInvoker,
        invocationString = invocationString,
        name = null,
        planVariableData = planVariableData,
    )
}
