package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Reply message request
 *
 * @property type The message type
 * @property sequenceId The sequence id of the reply
 * @property reply The received replies
 * @property inReplyToMessageId If reply to a prior message, the id of the message
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
internal data class StreamingReplyMessageRequest(val type: String = "Reply", val sequenceId: Int, val reply: List<BotsResourceTypeMessage>? = null, val inReplyToMessageId: String? = null) : StreamingMessageRequest()
