package com.salesforce.chatter.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.salesforce.chatter.Chatter;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fus.DeepLinkLauncher;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import app.component.AppComponentHolder;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

/**
 * Posts and removes the app's push notifications through the notification manager.
 */
public class PushNotifier {
    /** The generic notification; a newer one replaces the one shown. */
    static final int GENERIC_NOTIFICATION = 3;
    /** The notification shown to the user after an app upgrade. */
    static final int POST_UPGRADE_NOTIFICATION = 4;
    static final String GENERIC_CHANNEL = "com.salesforce.notification.generic";

    public EnhancedClientProvider clientProvider;
    public ChatterApp chatterApp;
    public UserProvider userProvider;
    public NotificationManagerCompat notificationManager;
    public DeepLinkLauncher deepLinkLauncher;

    /** Its fields come from the app's component, which provides this notifier. */
    public PushNotifier() {
        AppComponentHolder.component().inject(this);
    }

    /**
     * Shows that there is something new, without details: used when a push message can't be
     * read. Tapping it opens the app.
     */
    public void showGenericNotification() {
        Intent launchIntent = new Intent(chatterApp, Chatter.class);
        PendingIntent contentIntent = PendingIntent.getActivity(chatterApp, 0, launchIntent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        String title = chatterApp.getString(R.string.chatter_app_name);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(chatterApp, GENERIC_CHANNEL)
                .setSmallIcon(R.drawable.notification_icon)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setContentTitle(title)
                .setContentText(chatterApp.getString(R.string.show_more))
                .setTicker(title);
        notificationManager.notify(GENERIC_NOTIFICATION, builder.build());
    }

    /**
     * Shows a notification built by the push handler under its id, replacing one shown under the
     * same id. The alert flag asks for sound and vibration where the channel allows them.
     */
    public void postNotification(Notification notification, int notificationId, boolean alert) {
        if (!alert) {
            notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
        }
        notificationManager.notify(notificationId, notification);
    }

    public void cancelNotification(int notificationId) {
        notificationManager.cancel(notificationId);
    }

    public void clearPostUpgradeNotification() {
        notificationManager.cancel(POST_UPGRADE_NOTIFICATION);
    }
}
