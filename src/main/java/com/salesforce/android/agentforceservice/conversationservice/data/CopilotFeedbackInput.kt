/*
 * Carries one feedback submission for a session: a rating, free text and a details map, encoded
 * under the keys sessionId, feedbackId, feedback, text and details.
 */
package com.salesforce.android.agentforceservice.conversationservice.data

import app.model3.JsonObjectMapSerializer
import app.model3.Rating
import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@IgnoreForGeneratedCodeCoverage
data class CopilotFeedbackInput(
    @SerialName("sessionId")
    val sessionId: String,
    @SerialName("feedbackId")
    val feedbackId: String,
    @SerialName("feedback")
    val feedbackRating: Rating,
    @SerialName("text")
    val feedbackText: String,
    @SerialName("details")
    @Serializable(with= JsonObjectMapSerializer::class)
    val feedbackDetails: Map<String, Any?>
) {
    override fun toString(): String =
        "CopilotFeedbackInput(sessionId=$sessionId, feedbackId=$feedbackId, feedback=$feedbackRating, text=$feedbackText, details=$feedbackDetails)"
}
