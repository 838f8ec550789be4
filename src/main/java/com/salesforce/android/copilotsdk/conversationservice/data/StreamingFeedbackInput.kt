/*
 * Serializable feedback payload that pairs an id, a rating and text with a free-form details map.
 */
package com.salesforce.android.copilotsdk.conversationservice.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import app.model3.JsonObjectMapSerializer as AnyMapSerializer
import app.model3.Rating as Feedback
import kotlinx.serialization.Serializable

/**
 * The details map holds values of any type, so it is serialized with the aliased
 * JsonObjectMapSerializer.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class StreamingFeedbackInput(
    val feedbackId: String,
    val feedback: Feedback,
    val text: String,
    @Serializable(with = AnyMapSerializer::class)
    val details: Map<String, Any>,
)
