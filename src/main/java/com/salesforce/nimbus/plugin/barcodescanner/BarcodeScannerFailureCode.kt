/*
 * Lists the failure codes as a serializable enum; each name matches a code string used by
 * BarcodeScannerFailure's factories.
 */
package com.salesforce.nimbus.plugin.barcodescanner

import kotlinx.serialization.Serializable

@Serializable
enum class BarcodeScannerFailureCode {
    USER_DISMISSED,
    USER_DENIED_PERMISSION,
    USER_DISABLED_PERMISSION,
    MISSING_REQUESTED_BARCODE_TYPES,
    INVALID_BARCODE_TYPE_REQUESTED,
    SERVICE_NOT_ENABLED,
    UNKNOWN_REASON
}
