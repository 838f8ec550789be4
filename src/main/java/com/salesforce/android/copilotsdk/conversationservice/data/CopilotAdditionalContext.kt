/*
 * Serializable holder for extra context variables, whose list defaults to empty rather than null.
 */
package com.salesforce.android.copilotsdk.conversationservice.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class CopilotAdditionalContext(
    val variables: List<CopilotContextVariable> = emptyList()
)
