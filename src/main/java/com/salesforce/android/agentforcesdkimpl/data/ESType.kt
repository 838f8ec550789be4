/*
 * Holds one serializable type entry: required identifiers plus optional design, rendition, schema
 * and error details.
 */
package com.salesforce.android.agentforcesdkimpl.data

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

/**
 * Only bundleType and descriptor lack defaults, so decoding fails without them; omitted fields
 * become null.
 */
@IgnoreForGeneratedCodeCoverage
@Serializable
data class ESType(
    val bundleType: String,
    val namespacePrefix: String? = null,
    val descriptor: String,
    val developerName: String? = null,
    val designConfig: DesignConfig? = null,
    val renditionConfig: RenditionConfig? = null,
    val errorDetails: TypeMappingError? = null,
    val schema: Schema? = null,
    val title: String? = null,
    val description: String? = null,
    val sourceDescriptor: Map<String, String>? = null
)
