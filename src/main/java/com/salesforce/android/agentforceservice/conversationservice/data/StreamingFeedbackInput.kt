/*
 * Serializable record pairing a feedback id, a Rating and text with a details map, whose untyped
 * values go through JsonObjectMapSerializer because kotlinx.serialization has no default
 * serializer for Map<String, Any>.
 */
package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable
import app.model3.JsonObjectMapSerializer
import app.model3.Rating

@IgnoreForGeneratedCodeCoverage
@Serializable
internal data class StreamingFeedbackInput(
    val feedbackId: String,
    val feedback: Rating,
    val text: String,
    @Serializable(with = JsonObjectMapSerializer::class)
    val details: Map<String, Any>,
)
