package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Reply message request that contains a plan template
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
internal data class StreamingPlanTemplateMessageRequest(val type: String = "PlanTemplate", val sequenceId: Int, val inReplyToMessageId: String? = null, val details:StreamingPlanTemplate) : StreamingMessageRequest()
