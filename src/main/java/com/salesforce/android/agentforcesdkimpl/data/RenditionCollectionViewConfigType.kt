/*
 * Serializable wrapper around one optional renderer, which decodes as null when the input omits
 * it.
 */
package com.salesforce.android.agentforcesdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
data class RenditionCollectionViewConfigType(val renderer: ViewConfigType? = null) {
}
