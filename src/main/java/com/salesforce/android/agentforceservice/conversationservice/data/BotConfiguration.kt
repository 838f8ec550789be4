/*
 * Carries a bot's ids and endpoint settings as a kotlinx.serialization data value.
 */
package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Only region and tenantId default to null, so only they may be omitted.
 */
@Serializable
@IgnoreForGeneratedCodeCoverage
internal data class BotConfiguration(
    val botId: String,
    val orgId: String?,
    val forceConfigEndPoint: String?,
    val runtimeBaseURL: String,
    val region: String? = null,
    val tenantId: String? = null,
)
