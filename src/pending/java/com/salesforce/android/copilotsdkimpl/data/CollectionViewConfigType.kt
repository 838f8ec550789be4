/*
 * Serializable pair of optional property-sheet and transform view configs, each null when missing
 * from the input.
 */
package com.salesforce.android.copilotsdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class CollectionViewConfigType(
  val propertySheet: ViewConfigType? = null,
  val transform: TransformViewConfigType? = null,
)
