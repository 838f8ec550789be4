/*
 * Models an engaged agent's data for serialization, where only isSuccess is required and every
 * other field defaults to null when absent.
 */
package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Model for Data of the Agent that is engaged in the Conversation
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
public data class AgentData(
    val agentType: String? = null,
    val botId: String? = null,
    val description: String? = null,
    val isSuccess: Boolean,
    val label: String? = null,
    val errorMessage: String? = null,
) {
    /**
     * These getters have no backing field, so they always mirror botId or label and are not
     * serialized.
     */
    val id: String? get() = botId
    val agentId: String? get() = botId
    val displayName: String? get() = label
}
