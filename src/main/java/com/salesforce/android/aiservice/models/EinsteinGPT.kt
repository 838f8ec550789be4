/*
 * Serializable holder of generations plus nullable parameters, prompt and request ID.
 */
package com.salesforce.android.aiservice.models

import kotlinx.serialization.Serializable

@Serializable
data class EinsteinGPT(
    val generations: List<Generation>,
    val parameters: String?,
    val prompt: String?,
    val requestId: String?
)
