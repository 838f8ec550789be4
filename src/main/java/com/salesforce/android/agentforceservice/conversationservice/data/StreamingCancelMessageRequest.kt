package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * This is a type of [StreamingMessageRequest] message that can be used to send a `cancel` request to the server
 * indicating that the corresponding previous message should be cancelled.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
internal data class StreamingCancelMessageRequest(
    // Required for serializing this data class to JSON, omitting the default value should result in the default value
    // still be set in the generated JSON
    @EncodeDefault
    val type: String = "Cancel",
    val sequenceId: Int,
    val inReplyToMessageId: String? = null
) : StreamingMessageRequest()
