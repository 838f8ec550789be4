/*
 * Adds one to the stored count of notification-permission denials, kept in the private preferences
 * that PostNotificationPermissionRequest reads before it asks again.
 */
package app.permissions2

import android.content.Context

import com.salesforce.chatter.activity.S1MainFragmentActivity

class PostNotificationDenialCounter(private val activity: S1MainFragmentActivity) {
    suspend fun count() {
        val preferences = activity.getSharedPreferences(
            "com.salesforce.permissions.preferences",
            Context.MODE_PRIVATE
        )
        // A missing key starts from 0, so the first denial stores 1.
        val currentCount = preferences.getInt("post_notifications_denied_count", 0)
        val newCount = currentCount + 1
        preferences.edit().putInt("post_notifications_denied_count", newCount).apply()
    }
}
