/*
 * Checks for and requests READ_CONTACTS and WRITE_CONTACTS through the platform permission
 * service. If both are already granted, it runs the caller's action at once. Otherwise it requests
 * both, passing a result callback and a PermissionRationaleDialog. For CALLER_ID, a stored
 * preference decides whether that dialog may appear, and every other type always allows it.
 * trackPermissionPromptResult logs the user's choice as an event named after the type's
 * analyticsType.
 */
package app.contacts2

import android.Manifest
import android.content.Context
import app.contacts3.ContactsPreferences
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import copilot.ui.ActionLambda

object ContactPermissions {
    /**
     * If api.permissions is null, this returns without invoking enabledCallback or prompting.
     */
    fun requestContactPermissions(api: PlatformAPI, enabledCallback: () -> Unit, context: Context, warningTitle: String, warningMessage : String, type: ExportType ) {
         val permissionService = api.permissions
         permissionService?.let { service ->
             val permissions = arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
             // Both permissions are needed. Holding only one still goes to the request path, which
             // asks for both.
             val granted = service.hasPermission(Manifest.permission.READ_CONTACTS) && service.hasPermission(Manifest.permission.WRITE_CONTACTS)
             if (granted) {
                 enabledCallback.invoke()
             } else {
                 var shouldPrompt = true
                 if(type == ExportType.CALLER_ID) {
                     // isContactIdRequested returns true when the stored flag is set or no
                     // preferences exist. The dialog is suppressed in both cases.
                     shouldPrompt = !isContactIdRequested(api)
                 }
                 val resultCallback = ActionLambda(type, enabledCallback) as () -> Unit
                 // The dialog object is always created, but it only shows when shouldPrompt is
                 // true.
                 val rationaleCallback = PermissionRationaleDialog(shouldPrompt,context, api, warningTitle, warningMessage, type)
                 service.requestPermissions(permissions, resultCallback, rationaleCallback, null)
             }
         }
    }

    private fun isContactIdRequested(platformAPI: PlatformAPI) : Boolean {
        // The default of true, also set below when preferences are missing, means the code treats
        // the caller-ID prompt as already requested.
        var didCallerIdPromptResult: Boolean = true
        val contactsPreferences = ContactsPreferences(platformAPI)
        contactsPreferences.getContactsPreferences()?.let {
            // A missing key reads as false, so a first-time caller-ID request still shows the
            // dialog.
            didCallerIdPromptResult = it.getBoolean(ContactsPreferences.callerIdRequestPrefKey, false)
        } ?: kotlin.run {
            didCallerIdPromptResult = true
        }
        return didCallerIdPromptResult
    }

    /**
     * Tracks the results of the permission prompt
     * @param type the type of screen the user attempted call/export/SMS from
     * @param dismissed whether the prompt was dismissed
     */
    internal fun trackPermissionPromptResult(type: ExportType, dismissed: Boolean) {
        // For a type whose analyticsType is "x", a dismissal logs "x_perm_prompt_dismiss" and any
        // other choice logs "x_perm_prompt_settings".
        if(dismissed) {
            ContactsAnalytics.logClickEvent(eventName = "${type.analyticsType}_perm_prompt_dismiss")
        }else {
            ContactsAnalytics.logClickEvent(eventName = "${type.analyticsType}_perm_prompt_settings")
        }
    }
}
