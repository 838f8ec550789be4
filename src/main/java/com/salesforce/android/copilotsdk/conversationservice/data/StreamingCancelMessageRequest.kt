/*
 * Serializable cancel message that supplies the type, sequence and reply-to fields required by
 * BaseMessageRequest.
 */
package com.salesforce.android.copilotsdk.conversationservice.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Only sequenceId must be passed; type defaults to "Cancel" and inReplyToMessageId defaults to
 * null.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class StreamingCancelMessageRequest(
    override val type: String = "Cancel",
    override val sequenceId: Int,
    override val inReplyToMessageId: String? = null,
): BaseMessageRequest()
