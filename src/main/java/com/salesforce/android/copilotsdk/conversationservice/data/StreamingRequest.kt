/*
 * Body of a streaming call: one message request plus optional context variables.
 */
package com.salesforce.android.copilotsdk.conversationservice.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * The message field goes through BaseMessageRequestSerializer, so subclasses like text or reply
 * requests serialize correctly.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class StreamingRequest(
    @Serializable(with = BaseMessageRequestSerializer::class)
    val message: BaseMessageRequest,
    val variables: List<CopilotContextVariable>? = null
)
