package com.salesforce.nimbus.plugin.barcodescanner

import kotlinx.serialization.Serializable

/**
 * A scanned barcode: its symbology, its decoded value and, when asked for, a Base64 image of it.
 */
@Serializable
data class Barcode(
    val type: BarcodeType,
    val value: String,
    val base64Image: String? = null
)
