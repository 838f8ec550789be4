/*
 * Carries a copilot id lookup result as a kotlinx-serializable value.
 */
package com.salesforce.android.copilotsdk.conversationservice.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Only botId and isSuccess must be present when decoding; the other three fields default to null.
 */
@Serializable
@IgnoreForGeneratedCodeCoverage
data class CopilotIdResponse(
    val botId: String,
    val isSuccess: Boolean,
    val targetRegion: String? = null,
    val tenantGuid: String? = null,
    val apiEndpoint: String? = null
)
