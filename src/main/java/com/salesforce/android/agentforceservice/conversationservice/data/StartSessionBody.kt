/*
 * Serializable request body for starting a session, pairing an external key with instance
 * configuration.
 */
package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Variables and streaming capabilities default to null, so callers may leave them out when
 * building the body.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
internal data class StartSessionBody(
    val externalSessionKey: String,
    val instanceConfig: ForceConfig,
    val variables: List<Map<String, String>>? = null,
    val streamingCapabilities: StreamingCapabilities? = null,
)
