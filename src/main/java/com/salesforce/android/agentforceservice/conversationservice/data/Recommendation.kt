/*
 * Pairs a topic with its list of utterances as a value that kotlinx.serialization can encode and
 * decode.
 */
package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails when topic or utterances is missing.
 */
@Serializable
@IgnoreForGeneratedCodeCoverage
data class Recommendation(
    val topic: String,
    val utterances: List<String>
)
