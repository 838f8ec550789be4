/*
 * Pairs a record field's display text with its raw value, which can be of any type.
 */
package com.salesforce.android.aiservice.models

import app.ai.JsonAnySerializer
import kotlinx.serialization.Serializable

/**
 * The value uses JsonAnySerializer because Any has no built-in kotlinx serializer.
 */
@Serializable
data class PromptRecordField(
    val displayValue: String,
    @Serializable(with = JsonAnySerializer::class)
    val value: Any
)
