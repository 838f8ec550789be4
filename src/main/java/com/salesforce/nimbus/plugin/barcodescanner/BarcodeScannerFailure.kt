/*
 * Builds serializable barcode scanner failures, each a fixed code string paired with a message,
 * and passes both to PluginFailureBase. The companion factories look up localized text through the
 * given Context's resources using StringResourceIds, and invalidBarcodeTypeRequested formats the
 * offending type into that text. serviceNotEnabled replaces the resource text with details from an
 * enablement exception when one is given, while unknownReason uses the caller's message as it is.
 * The code strings spell the same names as the BarcodeScannerFailureCode constants but are
 * separate literals, and nothing in this code ties the two lists together.
 */
package com.salesforce.nimbus.plugin.barcodescanner

import android.content.Context

import app.enablement.EnablementCheckException
import app.enablement.PluginFailureBase

import kotlinx.serialization.Serializable

/**
 * Represents a failure code and message for barcode scanner.
 */
@Serializable
data class BarcodeScannerFailure(
    override var code: String,
    override var message: String
) : PluginFailureBase(code, message) {

    /**
     * Every factory except unknownReason takes a Context only to read its message from string
     * resources, and the code is always a literal.
     */
    companion object {
        /**
         * User dismissed barcode scanner.
         */
        fun userDismissed(context: Context) =
            BarcodeScannerFailure(
                code = "USER_DISMISSED",
                message = context.resources.getString(StringResourceIds.failure_message_user_dismissed)
            )

        /**
         * User denied permission to camera.
         */
        fun userDeniedPermissionToCamera(context: Context) =
            BarcodeScannerFailure(
                code = "USER_DENIED_PERMISSION",
                message = context.resources.getString(StringResourceIds.failure_message_user_denied_permission)
            )

        /**
         * User disabled permissions to camera.
         */
        fun userDisabledPermissionsToCamera(context: Context) =
            BarcodeScannerFailure(
                code = "USER_DISABLED_PERMISSION",
                message = context.resources.getString(StringResourceIds.failure_message_user_disabled_permission)
            )

        /**
         * Requested barcode types were missing.
         */
        fun missingRequestedBarcodeTypes(context: Context) =
            BarcodeScannerFailure(
                code = "MISSING_REQUESTED_BARCODE_TYPES",
                message = context.resources.getString(StringResourceIds.missing_requested_barcode_types)
            )

        /**
         * One or more Barcode types invalid.
         */
        fun invalidBarcodeTypeRequested(context: Context, invalid: String) =
            BarcodeScannerFailure(
                code = "INVALID_BARCODE_TYPE_REQUESTED",
                message = context.resources.getString(StringResourceIds.invalid_barcode_type_requested).format(invalid)
            )

        /**
         * Service is not enabled; uses the failure's details when one is given.
         */
        fun serviceNotEnabled(context: Context, failure: EnablementCheckException?): BarcodeScannerFailure {
            // The resource text is read even when an exception is given and is then replaced.
            var message = context.resources.getString(StringResourceIds.service_not_enabled_message)
            if (failure != null) {
                // For an exception with code X and localized message Y, the message becomes "X -
                // Y", and the resource text is dropped entirely.
                message = "${failure.code} - ${failure.localizedMessage}"
            }
            return BarcodeScannerFailure(
                code = "SERVICE_NOT_ENABLED",
                message = message
            )
        }

        /**
         * Unknown error occurred.
         */
        fun unknownReason(message: String) =
            BarcodeScannerFailure(
                code = "UNKNOWN_REASON",
                message = message
            )
    }
}
