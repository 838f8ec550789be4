/*
 * Models one decoded server-sent event, wrapping a BotsMessage with a timestamp, origin event and
 * trace IDs, and an offset.
 */
package com.salesforce.android.copilotsdk.conversationservice.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is absent.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class SSEResponse(
    val timestamp: Long,
    val originEventId: String,
    val traceId: String,
    val offset: Int,
    val message: BotsMessage,
)
