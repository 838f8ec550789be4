package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Streaming request carrying a message and optional context variables
 *
 * @property message The streaming message request
 * @property variables List of variables
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class StreamingRequest(
    @Serializable(with = StreamingMessageRequestSerializer::class) val message: StreamingMessageRequest,
    val variables: List<CopilotContextVariable>? = null)
