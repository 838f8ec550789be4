package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

/**
 * {
 * 	"timestamp": 1644903740076,
 * 	"originEventId": "UUID",
 * 	"traceId": "7fb67208-bdf1-4310-9c31-08c49558a7ee",
 * 	"offset": 60,
 * 	"message": { ... }
 * }
 */

@Serializable
@IgnoreForGeneratedCodeCoverage
data class SSEResponse(
    // Defaults apply only when constructed in code; every field is required when decoding
    @Required
    val timestamp: Long = 1,
    @Required
    val originEventId: String = "1",
    @Required
    val traceId: String = "1",
    @Required
    val offset: Int = 1,
    val message: BotsMessage,
)
