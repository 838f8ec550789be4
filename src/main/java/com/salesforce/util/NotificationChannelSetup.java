/*
 * Creates the generic notification channel with the user's app-level light, vibration and ringtone
 * settings. Those settings are read from the private "push_notifications_app_level" preferences,
 * and each is off or absent by default. The importance of 3 is IMPORTANCE_DEFAULT. Android ignores
 * later sound and vibration changes on a channel that already exists.
 */
package com.salesforce.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.text.TextUtils;

import com.salesforce.chatter.ChatterApp;

public final class NotificationChannelSetup {
    private NotificationChannelSetup() {
    }

    public static void createGenericChannel(ChatterApp app) {

        NotificationChannel channel = new NotificationChannel("com.salesforce.notification.generic", app.getResources().getString(R.string.notification_channel_setup_text_2), 3);
        String name = app.getResources().getString(R.string.feedback_prompt_string_2);
        String description = app.getResources().getString(R.string.notification_channel_setup_text, name);
        channel.setDescription(description);
        boolean enableNotificationLight = app.getSharedPreferences("push_notifications_app_level", 0).getBoolean("notifications_light", false);
        boolean enableVibrate = app.getSharedPreferences("push_notifications_app_level", 0).getBoolean("notifications_vibrate", false);
        String ringtone = app.getSharedPreferences("push_notifications_app_level", 0).getString("notifications_ringtone", (String) null);
        Uri soundUri;

        // An empty or missing ringtone leaves the channel's sound at the system default.
        soundUri = TextUtils.isEmpty((CharSequence) ringtone) ? (Uri) null : Uri.parse(ringtone);

        channel.enableLights(enableNotificationLight);
        channel.enableVibration(enableVibrate);
        if (soundUri != null) {
            NotificationChannel target = channel;
            Uri sound = soundUri;

            AudioAttributes attributes;
            // Usage 5 is USAGE_NOTIFICATION and content type 0 is CONTENT_TYPE_UNKNOWN.
            AudioAttributes.Builder builder = (new AudioAttributes.Builder()).setUsage(5).setContentType(0);
            attributes = builder.build();
            target.setSound(sound, attributes);
        }


        // "notification" is Context.NOTIFICATION_SERVICE.
        NotificationManager manager = (NotificationManager) app.getSystemService("notification");
        manager.createNotificationChannel(channel);
    }

}
