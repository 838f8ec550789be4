/*
 * Serializable payload that carries one session id string, decoded from a start-session response.
 */
package com.salesforce.android.copilotsdk.conversationservice.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class StartSessionResponse(
    val sessionId: String
)
