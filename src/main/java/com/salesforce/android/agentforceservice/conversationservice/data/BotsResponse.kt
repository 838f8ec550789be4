/*
 * Holds a decoded bots reply with optional session and bot identifiers, processed sequence ids and
 * the messages; messages has no default, so decoding needs it present.
 */
package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@Serializable
@IgnoreForGeneratedCodeCoverage
data class BotsResponse(
    val sessionId: String? = null,
    val botId: String? = null,
    val botVersion: String? = null,
    val processedSequenceIds: List<String>? = listOf(),
    val messages: List<BotsMessage>
)
