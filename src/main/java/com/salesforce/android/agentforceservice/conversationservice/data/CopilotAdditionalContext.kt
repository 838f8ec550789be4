package com.salesforce.android.agentforceservice.conversationservice.data

import com.salesforce.android.agentforceservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * A payload without "variables" decodes to an empty list here, not null.
 */
@Serializable
@IgnoreForGeneratedCodeCoverage
data class CopilotAdditionalContext(

    /**
     * The contextual variables that get added to the prompt
     */
    val variables: List<CopilotContextVariable> = emptyList(),
)
