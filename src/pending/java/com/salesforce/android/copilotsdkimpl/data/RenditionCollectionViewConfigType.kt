/*
 * Serializable wrapper for an optional collection renderer, which decodes as null when the field
 * is absent.
 */
package com.salesforce.android.copilotsdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@Serializable
@IgnoreForGeneratedCodeCoverage
data class RenditionCollectionViewConfigType(val renderer: ViewConfigType? = null)
