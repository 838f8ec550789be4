/*
 * Builds serializable failure values that pair a BiometricsServiceFailureCode name with a readable
 * message. The companion factories fill the message from localized string resources through a
 * Context, from an enablement exception, or from caller text.
 */
package com.salesforce.nimbus.plugin.biometricsservice

import android.content.Context
import app.enablement.EnablementCheckException
import app.enablement.PluginFailureBase
import kotlinx.serialization.Serializable

/*
 * Data class which stores information about a failure.
 */
@Serializable
data class BiometricsServiceFailure(
    override var code: String,
    override var message: String
): PluginFailureBase(code, message) {

    companion object {

        /**
         * The code is stored as the enum constant's name, so it always matches one of the
         * BiometricsServiceFailureCode entries as a string.
         */
        fun notConfigured(context: Context): BiometricsServiceFailure {
            return BiometricsServiceFailure(
                code = BiometricsServiceFailureCode.NOT_CONFIGURED.name,
                message = context.resources.getString(
                    R.string.nimbus_biometrics_service_biometrics_not_configured)
            )
        }

        fun hardwareNotAvailable(context: Context): BiometricsServiceFailure {
            return BiometricsServiceFailure(
                code = BiometricsServiceFailureCode.HARDWARE_NOT_AVAILABLE.name,
                message = context.resources.getString(
                    R.string.nimbus_biometrics_service_hardware_not_available)
            )
        }

        fun serviceNotEnabled(context: Context, failure: EnablementCheckException?): BiometricsServiceFailure {
            val message = context.resources.getString(R.string.nimbus_biometrics_service_service_not_enabled_message)
            // With a non-null failure the message becomes "code - localizedMessage", and the
            // resource string is unused. A failure with code C and message "m" gives "C - m".
            var detailedMessage = "${failure?.code} - ${failure?.localizedMessage}"

            // A null failure would otherwise produce "null - null", so the localized resource
            // message is used instead.
            if (failure == null) {
                detailedMessage = message
            }

            return BiometricsServiceFailure(BiometricsServiceFailureCode.SERVICE_NOT_ENABLED.name,
                detailedMessage)
        }

        /**
         * Needs no Context because the caller's message is used unchanged.
         */
        fun unknownReason(message: String): BiometricsServiceFailure {
            return BiometricsServiceFailure(
                code = BiometricsServiceFailureCode.UNKNOWN_REASON.name,
                message = message
            )
        }
    }
}
