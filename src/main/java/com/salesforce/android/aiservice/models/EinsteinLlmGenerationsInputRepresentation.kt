/*
 * Carries a prompt given as text or an id, plus an optional provider and optional extra
 * configuration, as a serializable request body. Equality, hashing and printing cover all three
 * fields.
 */
package com.salesforce.android.aiservice.models

import kotlinx.serialization.Serializable

@Serializable
class EinsteinLlmGenerationsInputRepresentation(
    val promptTextOrId: String,
    val provider: String?,
    val additionalConfig: EinsteinLlmAdditionalConfigInputRepresentation?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EinsteinLlmGenerationsInputRepresentation) return false

        if (promptTextOrId != other.promptTextOrId) return false
        if (provider != other.provider) return false
        // This uses the config type's own equals, so whether two configs match by content depends
        // on that class.
        if (additionalConfig != other.additionalConfig) return false

        return true
    }

    override fun hashCode(): Int {
        var result = promptTextOrId.hashCode()
        result = 31 * result + (provider?.hashCode() ?: 0)
        // A null provider or config each add 0, which matches equals treating two nulls as equal.
        result = 31 * result + (additionalConfig?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EinsteinLlmGenerationsInputRepresentation(promptTextOrId=$promptTextOrId, provider=$provider, additionalConfig=$additionalConfig)"
    }
}
