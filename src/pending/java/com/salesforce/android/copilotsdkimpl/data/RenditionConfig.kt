/*
 * Serializable rendition settings; each field may be omitted and then decodes as null.
 */
package com.salesforce.android.copilotsdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * viewDefs holds ViewConfigType values under two levels of string keys.
 */
@Serializable
@IgnoreForGeneratedCodeCoverage
data class RenditionConfig(
    val renderer: ViewConfigType? = null,
    val collection: RenditionCollectionViewConfigType? = null,
    val viewDefs: Map<String, Map<String, ViewConfigType>>? = null
)
