/*
 * Builds serializable failure values that pair a code with a message for the NFC service
 * callbacks. Each companion factory takes its code string from the name of an
 * NFCServiceFailureCode constant. Most factories read a localized message from the Context's
 * resources, while unknownReason uses the caller's text unchanged.
 */
package com.salesforce.nimbus.plugin.nfcservice

import android.content.Context
import app.enablement.EnablementCheckException
import app.enablement.PluginFailureBase
import kotlinx.serialization.Serializable

@Serializable
data class NFCServiceFailure(
    override var code: String,
    override var message: String
) : PluginFailureBase(code, message) {

    companion object {
        fun nfcNotEnabled(context: Context) =
            NFCServiceFailure(
                NFCServiceFailureCode.NFC_NOT_ENABLED.name,
                context.resources.getString(NfcServiceString.nfc_not_enabled)
            )

        fun nfcNotSupported(context: Context) =
            NFCServiceFailure(
                NFCServiceFailureCode.NFC_NOT_SUPPORTED.name,
                context.resources.getString(NfcServiceString.nfc_not_supported)
            )

        fun serviceNotEnabled(context: Context, failure: EnablementCheckException?): NFCServiceFailure {
            // This lookup runs before the null check, so the resource is read even when the
            // exception supplies the message.
            val defaultMessage = context.resources.getString(NfcServiceString.service_not_enabled_message)
            // A non-null failure gives a message of its code and localized message joined by " -
            // ". A null failure falls back to the resource text.
            return NFCServiceFailure(
                NFCServiceFailureCode.SERVICE_NOT_ENABLED.name,
                failure?.let { "${failure.code} - ${failure.localizedMessage}" }
                    ?: defaultMessage
            )
        }

        fun tagEmpty(context: Context) =
            NFCServiceFailure(
                NFCServiceFailureCode.TAG_EMPTY.name,
                context.resources.getString(NfcServiceString.tag_empty)
            )

        fun unknownReason(message: String) =
            NFCServiceFailure(
                NFCServiceFailureCode.UNKNOWN_REASON.name,
                message
            )

        fun userDismissed(context: Context) =
            NFCServiceFailure(
                NFCServiceFailureCode.USER_DISMISSED.name,
                context.resources.getString(NfcServiceString.user_dismissed)
            )
    }
}
