/*
 * Holds an optional label and alias; both default to null, so either may be missing from decoded
 * input.
 */
package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@Serializable
@IgnoreForGeneratedCodeCoverage
internal data class BotsChoicesMessage(
    val label: String? = null,
    val alias: String? = null,
)
