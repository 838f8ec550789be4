package com.salesforce.nimbus.plugin.locationservice

import kotlinx.serialization.Serializable

/**
 * Enum containing different failure codes of location service operations
 */
@Serializable
enum class LocationServiceFailureCode {
    /**
     * Names become failure code strings, so renaming a constant changes them.
     */
    LOCATION_SERVICE_DISABLED,
    USER_DENIED_PERMISSION,
    USER_DISABLED_PERMISSION,
    SERVICE_NOT_ENABLED,
    UNKNOWN_REASON,
}
