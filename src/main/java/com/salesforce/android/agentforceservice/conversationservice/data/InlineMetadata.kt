/*
 * Holds an optional integer location and claim string, both decoding to null when absent from the
 * input.
 */
package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class InlineMetadata(
    val location: Int? = null,
    val claim: String? = null
)
