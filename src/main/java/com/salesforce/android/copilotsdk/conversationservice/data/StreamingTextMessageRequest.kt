/*
 * Models a plain text message for a streaming request.
 */
package com.salesforce.android.copilotsdk.conversationservice.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * EncodeDefault keeps the default type "Text" in the JSON, which kotlinx.serialization otherwise
 * leaves out.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class StreamingTextMessageRequest(
    @EncodeDefault
    override val type: String = "Text",
    override val sequenceId: Int,
    val text: String,
    override val inReplyToMessageId: String?= null,
) : BaseMessageRequest()
