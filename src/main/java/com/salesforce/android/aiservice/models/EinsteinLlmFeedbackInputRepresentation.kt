/*
 * Holds feedback on one generation as a serializable value, linking a feedback id to the id of
 * that generation.
 */
package com.salesforce.android.aiservice.models

import app.ai.InputValidity
import app.ai.MapJsonSerializer
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
public data class EinsteinLlmFeedbackInputRepresentation(
    public val id: String,
    public val generationId: String,
    public val feedback: InputValidity?,
    public val feedbackText: String,
    @Serializable(with = MapJsonSerializer::class) public val appFeedback: Map<String, Any?>?,
    @Required public val applicationName: String = "PS-Field-Runtime"
)
