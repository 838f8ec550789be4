/*
 * Holds one generated text with its parameters and response id, none of them nullable.
 */
package com.salesforce.android.aiservice.models

import kotlinx.serialization.Serializable

@Serializable
data class Generation(
    val parameters: String,
    val text: String,
    val responseId: String
)
