/*
 * Serializable bot settings. botId and runtimeBaseURL are required, orgId and forceConfigEndPoint
 * are nullable but have no default, and region and tenantId default to null.
 */
package com.salesforce.android.copilotsdk.conversationservice.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage

import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class BotConfiguration(
    val botId: String,
    val orgId: String?,
    val forceConfigEndPoint: String?,
    val runtimeBaseURL: String,
    val region: String? = null,
    val tenantId: String? = null,
)
