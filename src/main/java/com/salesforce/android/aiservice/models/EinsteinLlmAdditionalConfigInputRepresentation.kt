/*
 * Holds optional settings for a language-model generation request as a serializable value; any
 * field may be null.
 */
package com.salesforce.android.aiservice.models

import kotlinx.serialization.Serializable

/**
 * No field has a default value, so callers must pass every argument and use null for any setting
 * they leave unset.
 */
@Serializable
public data class EinsteinLlmAdditionalConfigInputRepresentation(
    public val model: String?,
    public val numGenerations: Int?,
    public val maxTokens: Int?,
    public val enablePiiMasking: Boolean?,
    public val temperature: Double?,
    public val stopSequences: List<String>?,
    public val frequencyPenalty: Double?,
    public val presencePenalty: Double?,
    public val applicationName: String?
)
