package com.salesforce.nimbus.plugin.contactsservice

import kotlinx.serialization.Serializable

/**
 * Failure codes for the Device Contact Plugin
 */
@Serializable
public enum class ContactsServiceFailureCode {
    /**
     * Indicates that the user explicitly denied permission to get device contacts.
     *
     * This could occur when the user taps "Don't allow" in response to the contacts permission
     * prompt.
     */
    USER_DENIED_PERMISSION,

    /**
     * Indicates that the user has disabled the permission to get device contacts. User enabling
     * the permission is required.
     *
     * This can occur when the app permission is disabled in AppInfo settings
     */
    USER_DISABLED_PERMISSION,

    /**
     * Indicates that the user dismissed the prompt without making a selection.
     *
     * This could occur if the user taps back or swipe down while the contact prompt is displayed
     */
    USER_DISMISSED,

    /**
     * Indicates that the Device Contact plugin is not enabled.
     */
    SERVICE_NOT_ENABLED,

    /**
     * Indicates that the saving of a contact failed
     */
    SAVE_OPERATION_FAILED,

    /**
     * Indicates an unexpected or unknown error occurred.
     */
    UNKNOWN_REASON
}
