/*
 * Serializable rendition settings: a renderer, a collection renderer and nested string-keyed view
 * definitions.
 */
package com.salesforce.android.agentforcesdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Each field may be left out of the input and then decodes as null.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class RenditionConfig(val renderer: ViewConfigType? = null, val collection: RenditionCollectionViewConfigType? = null, val viewDefs: Map<String, Map<String, ViewConfigType>>? = null) {
}
