/*
 * Models a reply message for a streaming request, optionally holding bot resource messages;
 * EncodeDefault makes sure the default type "Reply" is still written to JSON.
 */
package com.salesforce.android.copilotsdk.conversationservice.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class StreamingReplyMessageRequest(
    @EncodeDefault
    override val type: String = "Reply",
    override val sequenceId: Int,
    val reply: List<BotsResourceTypeMessage>? = null,
    override val inReplyToMessageId: String?= null,
) : BaseMessageRequest()
