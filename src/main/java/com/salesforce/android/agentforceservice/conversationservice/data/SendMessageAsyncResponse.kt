package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * "eventId": UUID
 *
 * "_links": Map<String, SessionLink?>
 *
 * @see SessionLink
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
internal data class SendMessageAsyncResponse(
    val eventId: String,
    val _links: Map<String, SessionLink?> = mapOf()
)
