/*
 * Builds a PermissionDisclosure with an icon, a title and a message for one runtime permission,
 * then hands it to PermissionDisclosureHelper, which runs the request. The permission string alone
 * chooses the branch. Anything the code cannot handle throws before the helper is reached.
 */
package permission

import android.Manifest
import android.app.Activity
import app.permissions2.PermissionDisclosure
import app.permissions2.PermissionDisclosureHelper

/**
 * Requests a permission through PermissionDisclosureHelper, with a disclosure built for it.
 */
internal class PermissionRequester(val activity: Activity) {
    /*
     * Only the first permission of the array is used. Location, camera and storage are supported;
     * the description replaces the default disclosure message when given.
     */
    fun requestPermission(permissions: Array<String>, description: String?, completion: () -> Unit) {
        // An empty array is rejected here so that permissions[0] below never throws an index
        // error.
        if (permissions.isEmpty()) throw IllegalArgumentException("Permission array cannot be empty.")

        val permission = permissions[0]
        // A non-null description is used as it is, even when empty or blank, because only null
        // falls back to the default message string.
        val disclosure = when (permission) {
            Manifest.permission.ACCESS_FINE_LOCATION -> {
                PermissionDisclosure(
                    permission,
                    R.drawable.ic_not_listed_location,
                    activity.getString(R.string.eas_permission_location_title),
                    description ?: activity.getString(R.string.eas_permission_location_message)
                )
            }
            Manifest.permission.CAMERA -> {
                PermissionDisclosure(
                    permission,
                    R.drawable.ic_camera_white,
                    activity.getString(R.string.eas_permission_camera_title),
                    description ?: activity.getString(R.string.eas_permission_camera_message)
                )
            }
            Manifest.permission.READ_EXTERNAL_STORAGE -> {
                PermissionDisclosure(
                    permission,
                    R.drawable.ic_storage_white,
                    activity.getString(R.string.eas_permission_storage_title),
                    description ?: activity.getString(R.string.eas_permission_storage_message)
                )
            }
            else -> {
                // Every unmatched permission throws here, so no disclosure or request is shown.
                // For example, ACCESS_COARSE_LOCATION is not matched, although
                // ACCESS_FINE_LOCATION is.
                throw IllegalArgumentException("Permission is not supported: $permission")
            }
        }

        // completion is passed for both callback arguments, so the same code runs whichever
        // callback the helper invokes.
        PermissionDisclosureHelper.requestPermission(
            disclosure,
            activity,
            completion,
            completion
        )
    }
}
