package com.salesforce.nimbus.plugin.barcodescanner

import kotlinx.serialization.Serializable

/**
 * Valid options for barcode scanner window size.
 */
@Serializable
enum class ScannerSize {
    /**
     * Serialized by constant name, so renaming a constant changes accepted values.
     */
    SMALL,

    MEDIUM,

    LARGE,

    XLARGE,

    FULLSCREEN,
}
