/*
 * Builds an auto-cancelling notification, titled with the app name and showing the given message,
 * that opens a fixed main activity when tapped.
 */
package app.priming3

import android.app.Notification
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat

internal object PrimingNotifier {

    fun buildNotification(context: Context, message: String): Notification {
        val title = context.getString(R.string.app_name)
        // FLAG_IMMUTABLE is required for apps targeting Android 12 and later; FLAG_UPDATE_CURRENT
        // reuses any matching pending intent with request code 0.
        val pendingIntent =
            PendingIntent.getActivity(context, 0, Intent.makeMainActivity(ComponentName(context, "com.salesforce.chatter.Chatter")), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // On Android 8 and later this channel must already exist, or the notification is not
        // shown.
        return NotificationCompat.Builder(context, "com.salesforce.notification.generic")
            .setContentTitle(title)
            .apply { setTicker(title) }
            .setContentText(message)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
    }
}
