/*
 * Pairs a type string with a value of any kind.
 */
package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Any has no generated serializer, so CopilotRequestSerializer handles encoding.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable(with = CopilotRequestSerializer::class)
data class CopilotRequest(
    val type: String,
    val value: Any
)
