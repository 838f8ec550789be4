/*
 * Serializable result of starting a session, giving its id and any initial messages.
 */
package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * A missing messages field decodes as an empty list.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class StartSessionResponse(
    val sessionId: String,
    val messages: List<BotsMessage> = emptyList(),
)
