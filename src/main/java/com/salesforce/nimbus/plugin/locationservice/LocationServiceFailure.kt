package com.salesforce.nimbus.plugin.locationservice

import android.content.Context
import app.enablement.EnablementCheckException
import app.enablement.PluginFailureBase
import kotlinx.serialization.Serializable

/**
 * Represents a failure of location service plugin operations.
 *
 * @property code Failure reason code
 * @property message Failure reason message
 */
@Serializable
data class LocationServiceFailure(override var code: String, override var message: String) : PluginFailureBase(code, message) {
    /**
     * Every factory uses the enum constant's name as the code, so codes match
     * LocationServiceFailureCode exactly. unknownReason leaves the message empty when the
     * exception or its message is null.
     */
    companion object {
        /**
         * Location service disabled failure
         *
         * @param context [Context]
         * @return Failure reason
         */
        fun locationServiceDisabled(context: Context): LocationServiceFailure =
            LocationServiceFailure(
                LocationServiceFailureCode.LOCATION_SERVICE_DISABLED.name,
                context.getString(R.string.nimbus_location_service_locationServiceDisabled),
            )

        /**
         * Service not enabled Failure
         *
         * @param context [Context]
         * @param failure [EnablementCheckException] Actual enablement check failure
         * @return Failure reason
         */
        fun serviceNotEnabled(
            context: Context,
            failure: EnablementCheckException?,
        ): LocationServiceFailure {
            // Looked up on every call, even when a failure is supplied and this fallback goes
            // unused.
            val defaultMessage = context.getString(
                R.string.nimbus_location_service_serviceNotEnabledMessage,
            )
            // A supplied failure wins, giving its code and localized message joined as "E1 -
            // text". Otherwise the localized default is used.
            return LocationServiceFailure(
                LocationServiceFailureCode.SERVICE_NOT_ENABLED.name,
                failure?.let { "${it.code} - ${it.localizedMessage}" } ?: defaultMessage,
            )
        }

        /**
         * Unknown reason failure
         *
         * @param exception [Exception]
         * @return Failure reason
         */
        fun unknownReason(exception: Exception?): LocationServiceFailure =
            LocationServiceFailure(
                LocationServiceFailureCode.UNKNOWN_REASON.name,
                exception?.message ?: "",
            )

        /**
         * User denied permission failure
         * @param context [Context]
         * @return Failure reason
         */
        fun userDeniedPermission(context: Context): LocationServiceFailure = LocationServiceFailure(
            LocationServiceFailureCode.USER_DENIED_PERMISSION.name,
            context.getString(R.string.nimbus_location_service_userDeniedPermission),
        )

        /**
         * User disabled permission failure
         * @param context [Context]
         * @return Failure reason
         */
        fun userDisabledPermission(context: Context): LocationServiceFailure =
            LocationServiceFailure(
                LocationServiceFailureCode.USER_DISABLED_PERMISSION.name,
                context.getString(R.string.nimbus_location_service_userDisabledPermissions),
            )
    }
}
