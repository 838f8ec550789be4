/*
 * Serializable plan record holding intent, label, template id and user utterance, plus string
 * variables decoded through a custom map serializer.
 */
package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable
import app.model3.JsonObjectMapSerializer

/**
 * Only variables has a default, so decoding needs the other four fields present.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class CopilotPlan(
    val intent: String,
    val label: String,
    val planTemplateId: String,
    val userUtterance: String,
    @Serializable(with = JsonObjectMapSerializer::class)
    val variables: Map<String, String> = emptyMap()
)
