package com.salesforce.android.generativeaicontainer.models

import kotlinx.serialization.Serializable
import serializers.ObjectMapSerializer

/**
 * Data class representing the configuration needed for AI field generation.
 *
 * @property promptTemplateId The ID of the prompt template to use for generation
 * @property objectInfo Additional information about the object being processed
 * @property fieldApiName The API name of the field to generate (optional)
 * @property fieldLabel The label of the field to generate
 * @property fieldValues Current values of other fields in the record
 * @property recordId The ID of the record being processed (optional)
 * @property fieldId The unique identifier of the field to generate (optional)
 * @property nameFieldValues Map of name field identifiers to their values
 */
@Serializable
data class GenerativeAIFieldGenerationConfig(
    val promptTemplateId: String,
    val objectInfo: @Serializable(with = ObjectMapSerializer::class) Map<String, String>,
    val fieldApiName: String? = null,
    val fieldLabel: String,
    var fieldValues: @Serializable(with = ObjectMapSerializer::class) Map<String, String>,
    val recordId: String? = null,
    val fieldId: String? = null,
    val nameFieldValues: @Serializable(with = ObjectMapSerializer::class) Map<String, String>? = null,
)
