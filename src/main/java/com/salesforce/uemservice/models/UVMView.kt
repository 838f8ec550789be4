/*
 * Serializable view model; definition and regions must be present, while name defaults to null.
 */
package com.salesforce.uemservice.models

import com.salesforce.uemservice.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable
import serializers.PropertiesSerializer

@Serializable
@IgnoreForGeneratedCodeCoverage
data class UVMView(
    val definition: String,
    val name: String? = null,
    // Properties go through a dedicated map serializer.
    @Serializable(with = PropertiesSerializer::class)
    val properties: Map<String, Any> = emptyMap(),
    val regions: UVMRegions,
)
