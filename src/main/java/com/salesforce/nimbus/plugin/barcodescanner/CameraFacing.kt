package com.salesforce.nimbus.plugin.barcodescanner

import kotlinx.serialization.Serializable

/**
 * Which camera the scanner uses.
 */
@Serializable
enum class CameraFacing {
    FRONT,
    BACK
}
