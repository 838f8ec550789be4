/*
 * Describes a JSON Schema node for kotlinx.serialization, and nested schemas under defs reuse this
 * same class, so a schema can nest to any depth.
 */
package com.salesforce.android.agentforcesdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.model3.JsonObjectMapSerializer

/**
 * The backslashes keep "$defs" and "$ref" as literal keys instead of Kotlin string templates;
 * properties needs its own serializer because kotlinx.serialization has none for Any values.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class Schema(
    @SerialName("\$defs")
    val defs: Map<String, Schema>? = emptyMap(),
    @SerialName("lightning:type")
    val lightningType: String? = null,
    @SerialName("\$ref")
    val ref: String? = null,
    val description: String? = null,
    val type: String? = null,
    val items: Map<String, String>? = emptyMap(),
    @Serializable(with = JsonObjectMapSerializer::class)
    val properties: Map<String, Any>? = emptyMap()
)
