package com.salesforce.nimbus.plugin.biometricsservice

import kotlinx.serialization.Serializable

/*
 * Enum which stores possible failure codes.
 */
@Serializable
enum class BiometricsServiceFailureCode {
    /**
     * Names become failure code strings, so renaming a constant changes reported codes.
     */
    HARDWARE_NOT_AVAILABLE,
    NOT_CONFIGURED,
    SERVICE_NOT_ENABLED,
    UNKNOWN_REASON
}
