/*
 * Holds a source type plus design and view settings, read from the JSON keys "design" and "view",
 * which both decode to the same config type.
 */
package com.salesforce.android.agentforcesdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any key may be missing from the JSON.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class TransformViewConfigType(
    val sourceType: String? = null,
    @SerialName("design")
    val designProp: PropertyTypeDesignConfigType? = null,
    @SerialName("view")
    val viewProp: PropertyTypeDesignConfigType? = null
)
