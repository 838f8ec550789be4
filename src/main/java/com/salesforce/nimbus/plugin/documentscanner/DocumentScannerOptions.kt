/*
 * Holds the settings a document scan can be given, as a serializable value; every field is
 * nullable and defaults to null, so decoding tolerates any missing key.
 */
package com.salesforce.nimbus.plugin.documentscanner

import kotlinx.serialization.Serializable

@Serializable
data class DocumentScannerOptions(
        val permissionRationaleText: String? = null,
        val imageSource: DocumentScannerSource? = null,
        val scriptHint: Script? = null,
        val extractEntities: Boolean? = null,
        val entityExtractionLanguageCode: String? = null,
        val returnImageBytes: Boolean? = null,
        val inputImageBytes: Array<String>? = null,
)
