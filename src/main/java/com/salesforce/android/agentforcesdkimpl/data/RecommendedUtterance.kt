/*
 * Serializable model pairing one recommended utterance with its bot session.
 */
package com.salesforce.android.agentforcesdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either key is missing.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class RecommendedUtterance(
    @SerialName("bot_session_id") val botSessionId: String,
    val utterance: String,
)
