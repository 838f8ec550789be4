/*
 * Describes a serializable transform as a source type plus design and view configurations that
 * share one config type.
 */
package com.salesforce.android.copilotsdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is optional and defaults to null.
 */
@Serializable
@IgnoreForGeneratedCodeCoverage
data class TransformViewConfigType(
    val sourceType: String? = null,
    @SerialName("design")
    val designProp: PropertyTypeDesignConfigType? = null,
    @SerialName("view")
    val viewProp: PropertyTypeDesignConfigType? = null
)
