/*
 * Gates contacts features on holding both READ_CONTACTS and WRITE_CONTACTS. When both are held the
 * callback runs at once; otherwise both are requested through the platform Permissions API, which
 * is handed one handler built from the callback and another built from the warning flag, title and
 * message.
 */
package callerid.contacts

import android.Manifest
import android.app.Activity
import androidx.compose.material3.j3_2
import app.compose.ui2.FilterDialogAction
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.app.Permissions

class PermissionManager2(val api: PlatformAPI) {

    fun checkPermissionsAndNotify(
        permissions: Permissions,
        enabledCallback: () -> Unit,
        activity: Activity,
        warningTitle: String,
        warningMessage: String
    ) {
        val warningDismissedKey = "warningDismissed"

        if (!permissions.hasPermission(Manifest.permission.READ_CONTACTS) || !permissions.hasPermission(Manifest.permission.WRITE_CONTACTS)) {
            val cache = api.cache
            // The warning shows only while the cache has nothing under the dismissed key; a null
            // cache also yields null here, so the warning shows.
            val showWarning = cache?.load(warningDismissedKey) == null
            permissions.requestPermissions(
                arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS),
                j3_2(21, activity, enabledCallback),
                FilterDialogAction(showWarning, this, activity, warningTitle, warningMessage) as () -> Unit,
                null
            )
        } else {
            enabledCallback.invoke()
        }
    }
}
