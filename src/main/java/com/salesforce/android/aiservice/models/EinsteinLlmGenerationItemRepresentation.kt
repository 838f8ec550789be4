/*
 * Wraps one generated text and its optional parameters string as a serializable value, where
 * equals, hashCode and toString all use both fields so instances with the same content are
 * interchangeable.
 */
package com.salesforce.android.aiservice.models

import kotlinx.serialization.Serializable

@Serializable
class EinsteinLlmGenerationItemRepresentation(
    val text: String,
    val parameters: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EinsteinLlmGenerationItemRepresentation) return false

        if (text != other.text) return false
        if (parameters != other.parameters) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // A null parameters value contributes 0, which keeps the hash consistent with equals,
        // where two nulls count as equal.
        result = 31 * result + (parameters?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EinsteinLlmGenerationItemRepresentation(text=$text, parameters=$parameters)"
    }
}
