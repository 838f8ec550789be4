/*
 * Names the three image sources a scan may use, serialized by constant name.
 */
package com.salesforce.nimbus.plugin.documentscanner

import kotlinx.serialization.Serializable

@Serializable
enum class DocumentScannerSource {
    INPUT_IMAGE,
    PHOTO_LIBRARY,
    DEVICE_CAMERA
}
