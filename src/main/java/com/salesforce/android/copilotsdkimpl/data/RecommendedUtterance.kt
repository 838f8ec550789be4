/*
 * Pairs one utterance string with the bot session it belongs to, for kotlinx.serialization.
 */
package com.salesforce.android.copilotsdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The session id is read from and written to the JSON key bot_session_id; utterance keeps its own
 * name.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class RecommendedUtterance(
    @SerialName("bot_session_id") val botSessionId: String,
    val utterance: String
)
