package com.salesforce.chatter;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.salesforce.chatterbox.lib.ui.util.SharedPrefsUtil;

/**
 * Preferences used by the notification system.
 */
public class NotificationPreferences {
    public static final String PREFS_NAME = "push_notifications";
	public static final String KEY_NOTIFICATIONS_RINGTONE = "notifications_ringtone";
    public static final String KEY_NOTIFICATIONS_VIBRATE = "notifications_vibrate";
    public static final String KEY_NOTIFICATIONS_LIGHT = "notifications_light";
	public static final String KEY_PUSH_NOTIFICATION_TYPES = "push_types";

	/* prevent instantiation */
	private NotificationPreferences() {
	}

    private static SharedPreferences getSharedPrefs(Context ctx) {
        // Preferences are kept per user account, so each account has its own notification
        // settings.
        return SharedPrefsUtil.getUserSharedPreferences(ctx, PREFS_NAME, ChatterApp.getCurrentUserAccount());
	}

	/**
	 * @return Whether vibration is enabled
	 */
    public static boolean isVibrate(Context ctx) {
        // Off unless the user turned it on.
        return getSharedPrefs(ctx).getBoolean(KEY_NOTIFICATIONS_VIBRATE, false);
	}

	/**
	 * @return Whether notification light is enabled
	 */
    public static boolean isNotificationLight(Context ctx) {
        return getSharedPrefs(ctx).getBoolean(KEY_NOTIFICATIONS_LIGHT, false);
	}
	
	/**
	 * @return The uri of the chosen ringtone.
	 */
    public static Uri getSound(Context ctx) {
        final SharedPreferences prefs = getSharedPrefs(ctx);
		Uri uri = null;
		// No stored value, or an empty one, yields a null uri, which means silent.
		final String sound = prefs.getString(KEY_NOTIFICATIONS_RINGTONE,
				null); // Silent.
		if (!TextUtils.isEmpty(sound)) {
			uri = Uri.parse(sound);
		}
		return uri;
	}

    /**
     * Return the name of the preferences file for these settings.
     *
     * @return The name of the pref file
     */
    public static String getPrefsFilename() {
        // Same per-account file that getSharedPrefs reads.
        return SharedPrefsUtil.getUserSharedPreferencesFilename(PREFS_NAME, ChatterApp.getCurrentUserAccount());
    }
}
