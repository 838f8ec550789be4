/*
 * Models a JSON-schema node for kotlinx.serialization; defs and properties nest further Schema
 * nodes, so a whole tree decodes recursively.
 */
package com.salesforce.android.copilotsdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers.SchemaPropertiesSerializer

/**
 * Missing keys decode to defaults, which are empty maps for map fields and null for strings.
 */
@Serializable
@IgnoreForGeneratedCodeCoverage
data class Schema(
    @SerialName("\$defs")
    val defs: Map<String, Schema>? = mapOf(),
    @SerialName("lightning:type")
    val lightningType: String? = null,
    @SerialName("\$ref")
    val ref: String? = null,
    val description: String? = null,
    val type: String? = null,
    val items: Map<String, String>? = mapOf(),
    @Serializable(with = SchemaPropertiesSerializer::class)
    val properties: Map<String, Schema>? = mapOf()
)
