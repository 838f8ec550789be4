/*
 * Describes a prompt-template request as a serializable body. It holds named input values, a
 * preview flag and optional extra configuration, and builds equals, hashCode and toString from all
 * three fields.
 */
package com.salesforce.android.aiservice.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class EinsteinPromptTemplateGenerationsInputRepresentation(
    val inputParams: Map<String, @Contextual Any>,
    val isPreview: Boolean,
    val additionalConfig: EinsteinLlmAdditionalConfigInputRepresentation?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EinsteinPromptTemplateGenerationsInputRepresentation) return false

        // Map equality compares entries by key and value, not by insertion order, so maps holding
        // the same pairs match.
        if (inputParams != other.inputParams) return false
        if (isPreview != other.isPreview) return false
        if (additionalConfig != other.additionalConfig) return false

        return true
    }

    override fun hashCode(): Int {
        var result = inputParams.hashCode()
        result = 31 * result + isPreview.hashCode()
        result = 31 * result + (additionalConfig?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EinsteinPromptTemplateGenerationsInputRepresentation(inputParams=$inputParams, isPreview=$isPreview, additionalConfig=$additionalConfig)"
    }
}
