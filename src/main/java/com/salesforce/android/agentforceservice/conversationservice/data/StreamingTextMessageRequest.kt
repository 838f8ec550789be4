package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Submit a text message to the conversation.
 *
 * @property type Message type, which always has the value `Text`.
 * @property sequenceId Message identifier.
 * @property text Message content.
 * @property inReplyToMessageId (OPTIONAL) Message identifier for the preceding message in the
 * conversation.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class StreamingTextMessageRequest(
    val type: String = "Text",
    val sequenceId: Int,
    val text: String,
    val inReplyToMessageId: String? = null,
) : StreamingMessageRequest()
