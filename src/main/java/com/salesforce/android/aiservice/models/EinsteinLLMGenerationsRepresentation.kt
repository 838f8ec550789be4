package com.salesforce.android.aiservice.models

import kotlinx.serialization.Serializable

/**
 * Einstein LLM generations representation
 */
@Serializable
data class EinsteinLLMGenerationsRepresentation (
    val requestId: String,
    val generations: List<EinsteinLlmGenerationItemRepresentation>,
    val prompt: String?,
    val parameters: String?
)
