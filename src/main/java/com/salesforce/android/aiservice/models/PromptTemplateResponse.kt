package com.salesforce.android.aiservice.models

import kotlinx.serialization.Serializable

/**
 * A representation of the values of a prompt template.
 */
@Serializable
data class PromptTemplateResponse (
    val apiName: String,

    /**
     * A map containing the prompt template's child relationships.
     */
    val childRelationships: Map<String, List<PromptTemplateResponse>>?,

    /**
     * A map containing the prompt template's fields.
     */
    val fields: Map<String, PromptRecordField>?,

    val id: String,

    val isStandard: Boolean
)
