package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class CopilotIdResponse(
    val botId: String? = null,
    val isSuccess: Boolean,
    val targetRegion: String? = null,
    val tenantGuid: String? = null,
    val apiEndpoint: String? = null,
    val sfapUrl: String?=null,
    val agents: List<AgentData>? = null,
) {
    /**
     * Never throws or returns null. When no usable botId exists and no agent is flagged default,
     * it returns path "Default" with default = false, so callers can tell the fallback from a real
     * default agent.
     */
    val defaultAgent: AgentData get() {
        // A blank botId counts as missing, and a non-blank botId takes priority over the agents
        // list even when that list contains a default entry.
        return if (!botId.isNullOrBlank()) {
            // If botId exists and is not blank, we will always use it.
            AgentData(botId = botId, isSuccess = true)
        } else if (!agents.isNullOrEmpty()) {
            // If no botId present, so fetch the agent data
            agents.firstOrNull { it.isSuccess } ?: AgentData(botId = "Default", isSuccess = false)
        } else {

            // If both botId and agents are missing, provide a fallback/default values
            AgentData(botId = "Default", isSuccess = false)
        }
    }
}
