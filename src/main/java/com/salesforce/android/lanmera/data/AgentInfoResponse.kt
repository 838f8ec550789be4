/*
 * Decodes the AgentResponse case whose key discriminator is agent, holding a SessionIdResponse
 * value.
 */
package com.salesforce.android.lanmera.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("agent")
data class AgentInfoResponse(val key: String, val value: SessionIdResponse) : AgentResponse
