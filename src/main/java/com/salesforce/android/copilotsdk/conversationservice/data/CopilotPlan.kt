/*
 * Describes a copilot plan as a kotlinx-serializable value with four required strings and a
 * string-to-string variables map.
 */
package com.salesforce.android.copilotsdk.conversationservice.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable
import app.model3.JsonObjectMapSerializer as VariablesMapSerializer

/**
 * The variables map uses the imported custom serializer and becomes an empty map when absent.
 */
@Serializable
@IgnoreForGeneratedCodeCoverage  // Data class with no business logic
data class CopilotPlan(
    val intent: String,
    val label: String,
    val planTemplateId: String,
    val userUtterance: String,
    @Serializable(with = VariablesMapSerializer::class)
    val variables: Map<String, String> = emptyMap()
)
