package com.salesforce.android.lanmera.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Decoding reads the "key" field and picks the subclass whose SerialName matches it.
 */
@Serializable
@JsonClassDiscriminator("key") //uses it as a marker to identify which sealed case
sealed interface AgentResponse {
    @Serializable
    @SerialName("layoutRecommendation")
    data class LayoutRecommendation(val key: String) : AgentResponse

}
