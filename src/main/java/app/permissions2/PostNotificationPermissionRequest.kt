/*
 * Asks for the notification permission after a pause, and only on Android 13 or higher. It stops
 * when the permission is denied and PostNotificationDenialCounter's count has reached three.
 * Otherwise it passes a disclosure to PermissionDisclosureHelper.requestPermission, and its
 * failure action also raises that count.
 */
package app.permissions2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.salesforce.chatter.activity.S1MainFragmentActivity

import coroutines.DelayHelper

import kotlinx.coroutines.launch

class PostNotificationPermissionRequest(private val activity: S1MainFragmentActivity, private val successAction: () -> Unit, private val failureAction: () -> Unit) {
    /**
     * Below Android 13 the method ends after the delay, and neither action runs.
     */
    suspend fun request() {
        // Wait 2 seconds before possibly requesting the permission.
        DelayHelper.delay(2000)
        // Request permission only if we are on Android 13 or higher and it has been denied fewer than 3 times
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The count only matters while the permission is denied; if it is already granted,
            // requestPermission runs successAction at once.
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                val preferences = activity.getSharedPreferences("com.salesforce.permissions.preferences", Context.MODE_PRIVATE)
                val postNotificationsDeniedCount = preferences.getInt("post_notifications_denied_count", 0)
                // Counts of 0, 1 or 2 let the request go ahead; after the third recorded denial,
                // every later call returns here.
                if (postNotificationsDeniedCount >= 3) {
                    return
                }
            }
            val title = activity.getString(R.string.notification_permission_disclosure_title)
            val description = activity.getString(R.string.notification_permission_disclosure_description)
            val permissionDisclosure = PermissionDisclosure(Manifest.permission.POST_NOTIFICATIONS, R.drawable.permission_disclosure_notification_icon, title, description)
            PermissionDisclosureHelper.requestPermission(permissionDisclosure,
                                                         activity,
                                                         successAction) {
                failureAction()
                // The count is raised in its own coroutine after failureAction returns, and it is
                // not awaited.
                PermissionDisclosureHelper.scope.launch { PostNotificationDenialCounter(activity).count() }
            }
        }
    }
}
