/*
 * Holds feedback for one session: its identifiers, a Feedback value, free text and string details,
 * all serializable with kotlinx.
 */
package com.salesforce.android.copilotsdk.conversationservice.data

import app.model3.JsonObjectMapSerializer as DetailsMapSerializer
import app.model3.Rating as Feedback
import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding needs all five present; details goes through the aliased map
 * serializer.
 */
@Serializable
@IgnoreForGeneratedCodeCoverage
data class CopilotFeedbackInput(
    val sessionId: String,
    val feedbackId: String,
    val feedback: Feedback,
    val text: String,
    @Serializable(with = DetailsMapSerializer::class)
    val details: Map<String, String>
)
