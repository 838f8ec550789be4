/*
 * Serializable set of three optional view configurations for a collection, each null unless
 * present in the input.
 */
package com.salesforce.android.agentforcesdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized keys propertySheet and editor differ from the Kotlin property names.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class CollectionViewConfigType(
    @SerialName("propertySheet")
    val propertySheetProp: ViewConfigType? = null,
    @SerialName("editor")
    val editorProp: ViewConfigType? = null,
    val transform: TransformViewConfigType? = null
)
