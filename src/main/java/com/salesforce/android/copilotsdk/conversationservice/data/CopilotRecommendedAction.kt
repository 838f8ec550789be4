package com.salesforce.android.copilotsdk.conversationservice.data

import app.model3.JsonObjectMapSerializer
import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * One plan action the assistant offers. Every field defaults to null, so a response missing any
 * key still decodes.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class CopilotRecommendedAction(
    val actionType: String? = null,
    val label: String? = null,
    val actionInvoker: String? = null,
    val invocationString: String? = null,
    @Serializable(with = JsonObjectMapSerializer::class) val planVariableData: Map<String, Any?>? = null,
)
