/*
 * Carries the generated items returned for one prompt template request.
 */
package com.salesforce.android.aiservice.models

import kotlinx.serialization.Serializable

/**
 * Only parameters and prompt may be null; the other fields are required when decoding.
 */
@Serializable
data class EinsteinPromptTemplateGenerationsRepresentation(
    val promptTemplateDevName: String,
    val generations: List<EinsteinLlmGenerationItemRepresentation>,
    val parameters: String?,
    val prompt: String?,
    val requestId: String
)
