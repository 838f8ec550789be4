package com.salesforce.android.agentforceservice.conversationservice.data

import app.model3.JsonObjectMapSerializer
import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * The plan template that a [StreamingPlanTemplateMessageRequest] runs: the template's api name and
 * the values of its inputs.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class StreamingPlanTemplate(
    val apiName: String,
    @Serializable(with = JsonObjectMapSerializer::class) val planTemplateVariables: Map<String, Any>? = null,
)
