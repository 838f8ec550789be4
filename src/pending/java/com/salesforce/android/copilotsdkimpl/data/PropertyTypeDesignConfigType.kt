/*
 * Wraps an optional ViewConfigType named propertySheet for kotlinx.serialization.
 */
package com.salesforce.android.copilotsdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Because propertySheet defaults to null, input without that key still decodes.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class PropertyTypeDesignConfigType(
    val propertySheet: ViewConfigType? = null
)
