/*
 * Builds the typed failures that a document scan reports. Each companion factory pairs the name of
 * one DocumentScannerFailureCode with a message, and most of those messages are localized strings
 * read from the given Context's resources. The data class is serializable and passes code and
 * message on to PluginFailureBase. Only serviceNotEnabled and unknownReason can take their message
 * text from somewhere other than a resource.
 */
package com.salesforce.nimbus.plugin.documentscanner

import android.content.Context
import app.enablement.EnablementCheckException
import app.enablement.PluginFailureBase
import kotlinx.serialization.Serializable

/**
 * Kotlin serialization builds the serializer from the two constructor properties, code and
 * message.
 */
@Serializable
data class DocumentScannerFailure(
    public override var code: String,
    public override var message: String
) : PluginFailureBase(code, message) {
    /**
     * The factories hold no state, so they can be called in any order from any place that has a
     * Context.
     */
    public companion object {
        /**
         * User dismissed the document scanner
         */
        public fun userDismissed(context: Context): DocumentScannerFailure {
            // Code is stored as the enum constant's name string, such as "USER_DISMISSED", not as
            // the enum itself, so the serialized form is a plain string.
            return DocumentScannerFailure(
                code = DocumentScannerFailureCode.USER_DISMISSED.name,
                message = context.resources.getString(R.string.nimbus_document_scanner_user_dismissed)
            )
        }

        /**
         * User denied access to the camera during the [com.salesforce.nimbus.plugin.documentscanner.DocumentScannerInterface.scan] process
         */
        public fun userDeniedPermissionToCamera(context: Context): DocumentScannerFailure {
            return DocumentScannerFailure(
                code = DocumentScannerFailureCode.USER_DENIED_CAMERA_PERMISSION.name,
                message = context.resources
                    .getString(R.string.nimbus_document_scanner_user_denied_permission_to_camera)
            )
        }

        /**
         * User denied access to the photo library during the [com.salesforce.nimbus.plugin.documentscanner.DocumentScannerInterface.scan] process
         */
        public fun userDeniedPermissionToPhotoLibrary(context: Context): DocumentScannerFailure {
            return DocumentScannerFailure(
                code = DocumentScannerFailureCode.USER_DENIED_PHOTO_LIBRARY_PERMISSION.name,
                message = context.resources
                    .getString(R.string.nimbus_document_scanner_user_denied_permission_to_photos)
            )
        }

        /**
         * No supported camera is available for the document scanner
         */
        public fun noSupportedCamera(context: Context): DocumentScannerFailure {
            return DocumentScannerFailure(
                code = DocumentScannerFailureCode.NO_SUPPORTED_CAMERA.name,
                message = context.resources
                    .getString(R.string.nimbus_document_scanner_no_supported_camera)
            )
        }

        /**
         * The image provided to the document scanner was invalid and could not be processed
         */
        public fun invalidInputImage(context: Context): DocumentScannerFailure {
            return DocumentScannerFailure(
                code = DocumentScannerFailureCode.INVALID_INPUT_IMAGE.name,
                message = context.resources
                    .getString(R.string.nimbus_document_scanner_invalid_input_image)
            )
        }

        /**
         * The document scanning service is not enabled on the user's device.
         */
        public fun serviceNotEnabled(
            context: Context,
            failure: EnablementCheckException?
        ): DocumentScannerFailure {
            // The fallback text is read from resources even when a failure is supplied.
            val defaultReason = context.resources
                .getString(R.string.nimbus_document_scanner_service_not_enabled_message)

            // A non-null failure replaces the resource text: code "X" and localizedMessage "Y"
            // give the message "X - Y". A null failure gives defaultReason.
            return DocumentScannerFailure(
                code = DocumentScannerFailureCode.SERVICE_NOT_ENABLED.name,
                message = failure?.let { "${it.code} - ${it.localizedMessage}" }
                    ?: defaultReason
            )
        }

        /**
         * An unspecified reason caused the document scanning to fail
         */
        public fun unknownReason(message: String): DocumentScannerFailure {
            // The caller's text is used unchanged, with no resource lookup, so this factory needs
            // no Context.
            return DocumentScannerFailure(
                code = DocumentScannerFailureCode.UNKNOWN_REASON.name,
                message = message
            )
        }
    }
}
