/*
 * Runs the callback at once when both contact permissions are already held. Otherwise it requests
 * both through the platform API, runs the callback on grant, and on denial shows an alert with
 * only an OK button. When the API exposes no permissions object it returns without calling the
 * callback or showing anything.
 */
package app.status

import android.Manifest
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

object ContactsPermissionHelper {
    fun requestContactsPermission(
        api: PlatformAPI,
        enabledCallback: () -> Unit,
        context: Context,
        warningTitle: String,
        warningMessage: String
    ) {
        val permissions = api.permissions ?: return
        val readContactsGranted = permissions.hasPermission(Manifest.permission.READ_CONTACTS)
        val writeContactsGranted = permissions.hasPermission(Manifest.permission.WRITE_CONTACTS)
        // Both permissions are needed, and holding only one still triggers a request for the pair.
        if (readContactsGranted && writeContactsGranted) {
            enabledCallback.invoke()
            return
        }
        permissions.requestPermissions(
            arrayOf(
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.WRITE_CONTACTS
            ), { enabledCallback.invoke() },
            {
                // The dialog only informs the user, so the OK button has no listener and the
                // callback is not run.
                AlertDialog.Builder(context)
                    .setTitle(warningTitle)
                    .setMessage(warningMessage)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }, null
        )
    }
}
