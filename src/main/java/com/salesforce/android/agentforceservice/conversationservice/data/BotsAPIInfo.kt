/*
 * Wraps one runtime base URL for kotlinx.serialization; with no default, decoding requires the
 * runtimeBaseUrl key.
 */
package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@Serializable
@IgnoreForGeneratedCodeCoverage
internal data class BotsAPIInfo(
    val runtimeBaseUrl: String,
)
