package com.salesforce.nimbus.plugin.contactsservice

import android.content.Context
import app.enablement.EnablementCheckException
import app.enablement.PluginFailureBase
import kotlinx.serialization.Serializable

/**
 * The code field holds a ContactsServiceFailureCode constant's name, not the enum itself, so
 * renaming a constant changes the serialized code that callers receive.
 */
@Serializable
data class ContactsServiceFailure public constructor(
    public override var code: String,
    public override var message: String
) : PluginFailureBase(code, message) {
    /**
     * Internal, so only this module can create failures through these factories.
     */
    internal companion object {
        /**
         * Indicates the user denied permission for the device contact list.
         *
         * @param  context: Context, Android application context
         *
         * @return ContactsServiceFailure, contact service failure for the
         * "user denied permission" error
         *
         */
        fun userDeniedPermissionToContacts(context: Context): ContactsServiceFailure = ContactsServiceFailure(
            ContactsServiceFailureCode.USER_DENIED_PERMISSION.name,
            context.getString(R.string.nimbus_contacts_service_failure_message_user_denied_permission)
        )

        /**
         * Indicates the user disabled permission for the device contact list.
         *
         * @param  context: Context, Android application context
         *
         * @return ContactsServiceFailure, contact service failure for the
         * "user disabled permission" error
         *
         */
        fun userDisabledPermissionsToContacts(context: Context): ContactsServiceFailure =
            ContactsServiceFailure(
                ContactsServiceFailureCode.USER_DISABLED_PERMISSION.name,
                context.getString(R.string.nimbus_contacts_service_failure_message_user_disabled_permissions)
            )

        /**
         * Indicates that the user dismissed the device contact list picker prompt.
         *
         * @param  context: Context, Android application context
         *
         * @return ContactsServiceFailure, contact service failure for the
         * "user dismissed" error
         *
         */
        fun userDismissed(context: Context): ContactsServiceFailure =
            ContactsServiceFailure(
                ContactsServiceFailureCode.USER_DISMISSED.name,
                context.getString(R.string.nimbus_contacts_service_failure_message_user_dismissed)
            )

        /**
         * Indicates that the service is not enabled, or that enablement verification
         * failed for some reason.
         *
         * @param  context: Context, Android application context
         * @param  failure: EnablementCheckException, underlying failure
         *
         * @return ContactsServiceFailure, contact service failure for the
         * "service not enabled" error
         *
         */
        fun serviceNotEnabled(context: Context, failure: EnablementCheckException?): ContactsServiceFailure {
            val message = context.getString(R.string.nimbus_contacts_service_service_not_enabled_message)
            // A non-null failure replaces the localized message entirely, e.g. code X and message
            // "Y" give "X - Y"; the resource text is used only when failure is null.
            val errorMessage = failure?.let {
                "${failure.code} - ${failure.localizedMessage}"
            } ?: message

            // The code stays SERVICE_NOT_ENABLED whichever message is chosen, so callers can
            // branch on the code alone.
            return ContactsServiceFailure(
                ContactsServiceFailureCode.SERVICE_NOT_ENABLED.name,
                errorMessage
            )
        }

        /**
         * Indicates that the saving of a contact has failed.
         *
         * @param  context: Context, Android application context
         * @param  message: String, exception message
         *
         * @return ContactsServiceFailure, contact service failure for the
         * "save contact failed" error
         *
         */
        fun saveContactFailed(context: Context, message: String): ContactsServiceFailure {
            // The resource string is treated as a format pattern, so message fills its
            // placeholder. Any literal percent sign in that resource would be parsed as a
            // specifier.
            val errorMessage = context.getString(R.string.nimbus_contacts_service_failed_save_contact).format(message)
            return ContactsServiceFailure(
                ContactsServiceFailureCode.SAVE_OPERATION_FAILED.name,
                errorMessage
            )
        }

        /**
         * Indicates an unexpected exception has occurred.
         *
         * @param  message: String, exception message
         *
         * @return ContactsServiceFailure, contact service failure for the
         * "unexpected error" error
         */
        fun unknownReason(message: String): ContactsServiceFailure =
            ContactsServiceFailure(
                        ContactsServiceFailureCode.UNKNOWN_REASON.name,
                        message
                   )

    }
}
