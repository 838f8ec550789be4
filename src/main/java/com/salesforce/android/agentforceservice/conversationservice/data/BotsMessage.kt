package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * One message of the agent's reply, as the bots service sends it in a response's messages and in
 * each streamed event: its type, its text, and the values it carries (the values to collect and
 * the typed resources that the views render). Only type is required.
 */
@Serializable
@IgnoreForGeneratedCodeCoverage
data class BotsMessage(
    val type: String,
    val id: String? = null,
    val message: String? = null,
    val collect: List<BotsCollectMessage>? = null,
    val resourceTypeMessages: List<BotsResourceTypeMessage>? = null,
)
