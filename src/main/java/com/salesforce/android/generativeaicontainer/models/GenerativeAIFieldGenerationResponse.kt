/*
 * Serializable generation result mapping nullable keys to values, plus a cancel flag that defaults
 * to false.
 */
package com.salesforce.android.generativeaicontainer.models

import kotlinx.serialization.Serializable

@Serializable
data class GenerativeAIFieldGenerationResponse(
    val isCanceled: Boolean = false,
    val fieldValues: Map<String?, String>,
)
