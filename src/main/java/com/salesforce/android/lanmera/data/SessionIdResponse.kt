/*
 * Serializable reply holding an optional agent id, session id or reason; missing keys decode as
 * null.
 */
package com.salesforce.android.lanmera.data

import kotlinx.serialization.Serializable

@Serializable
data class SessionIdResponse(
    val agentId: String? = null,
    val sessionId: String? = null,
    val reason: String? = null
)
