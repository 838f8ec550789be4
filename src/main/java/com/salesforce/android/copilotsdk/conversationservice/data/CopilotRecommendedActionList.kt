/*
 * Holds a recommended-action result: a success flag, plan-template and quick-action lists, and an
 * error message.
 */
package com.salesforce.android.copilotsdk.conversationservice.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding tolerates missing keys.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class CopilotRecommendedActionList(
  val isSuccess: Boolean? = null,
  val planTemplates: List<CopilotRecommendedAction>? = null,
  val copilotQuickActions: List<CopilotRecommendedAction>? = null,
  val errorMessage: String? = null,
)
