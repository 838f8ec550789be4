/*
 * Models a serializable result with a success flag, two lists of recommended actions and an error
 * message.
 */
package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any key missing from the input decodes as null.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class CopilotRecommendedActionList(
    val isSuccess: Boolean? = null,
    val planTemplates: List<CopilotRecommendedAction>? = null,
    val copilotQuickActions: List<CopilotRecommendedAction>? = null,
    val errorMessage: String? = null
)
