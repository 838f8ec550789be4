package com.salesforce.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.auth.ChatterClientManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.NotificationPreferences;
import com.salesforce.mocha.HttpJsonException;
import com.salesforce.mocha.data.NotificationSetting;
import com.salesforce.salesforceremoteapi.SalesforceRemoteClient;
import com.salesforce.salesforceremoteapi.util.TextUtil;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;

/**
 * Syncs the user's push notification settings from the server into the notification preferences
 * file and reads them back as a map. fetchNotificationSettings pulls the list for the device
 * language and creates on the server any setting that has no id. It then rewrites the file with
 * name, id and push-flag entries per type, plus a "push_types" set of all types.
 * getNotificationSettingsMap walks that set, so it reflects only what the last successful fetch
 * stored.
 */
public class NotificationSettingsUtil {

    /**
     * Passed as the source class to logger.logp.
     */
    protected static final String TAG = NotificationSettingsUtil.class.getSimpleName();

    /**
     * Appended to a notification type to form its keys; for a type "mention", the stored keys are
     * "mention_name", "mention_id" and plain "mention" for the push flag.
     */
    public static final String NAME_SUFFIX = "_name";
    public static final String ID_SUFFIX = "_id";

    private static Logger logger = LogFactory.getLogger(NotificationSettingsUtil.class);

    public static void fetchNotificationSettings(Context ctx) {
        // Nothing is fetched or changed while the app is logging out.
        if (ChatterApp.APP.isLoggingOut()) {
            logger.log(Level.INFO, "Unable to fetch notification settings as the app is cleaning up or logging out");
            return;
        }
        // When no client is available, the method does nothing and the stored settings stay as
        // they are.
        SalesforceRemoteClient client = ChatterClientManager.peekSalesforceRemoteClient(ctx);
        SharedPreferences prefs = ctx.getSharedPreferences(NotificationPreferences.getPrefsFilename(), Context.MODE_PRIVATE);
        // The device-level light, vibrate and ringtone options are read before the editor clears
        // the file, so they can be written back.
        boolean light = prefs.getBoolean("notifications_light", false);
        boolean vibrate = prefs.getBoolean("notifications_vibrate", false);
        String sound = prefs.getString("notifications_ringtone", null);
        SharedPreferences.Editor notificationPreference = prefs.edit();
        Set<String> settings_types = new HashSet<>();

        if (client!= null) {
            try {

                // Requests the settings in the device's current language code.
                List<NotificationSetting> settings = client.getNotificationsUserSettings(Locale.getDefault().getLanguage());

                // A null or empty result leaves the file untouched, so the previous settings
                // remain.
                if (settings != null && !settings.isEmpty()) {
                    // Clearing drops types the server no longer returns; the three device options
                    // are then restored.
                    notificationPreference.clear();
                    notificationPreference.putBoolean("notifications_light", light);
                    notificationPreference.putBoolean("notifications_vibrate", vibrate);
                    notificationPreference.putString("notifications_ringtone", sound);

                    for (NotificationSetting setting : settings) {
                        // A setting without an id is posted to the server; the reply replaces it
                        // only when it carries a non-blank id, otherwise the original is stored
                        // with its null id.
                        if (setting.id == null) {
                            NotificationSetting ns = client.postNotificationSettings(setting);
                            if (ns != null) {
                                if (TextUtil.isEmptyTrimmed(ns.id)) {
                                    logger.logp(Level.INFO, TAG, "fetchNotificationSettings", "POST failed to create the setting: " + setting.notificationType);
                                } else {
                                    //Success
                                    setting = ns;
                                }
                            }

                        }
                        // Collected for the "push_types" set that getNotificationSettingsMap
                        // iterates.
                        settings_types.add(setting.notificationType);

                        notificationPreference.putString(setting.notificationType + NotificationSettingsUtil.NAME_SUFFIX, setting.notificationName);
                        notificationPreference.putString(setting.notificationType + NotificationSettingsUtil.ID_SUFFIX, setting.id);
                        notificationPreference.putBoolean(setting.notificationType, setting.deliverToPushChannel);
                    }
                    notificationPreference.putStringSet("push_types", settings_types);

                    // Written only after every entry is staged; if an exception is thrown inside
                    // the loop, this line is never reached and the file keeps its old contents.
                    notificationPreference.commit();

                }
            } catch (IOException | JSONException | HttpJsonException e) {
                // Errors are logged and swallowed, so callers get no signal that the fetch failed.
                logger.log(Level.SEVERE, "An error occurred while fetching notifications", e);
            }
        }
    }

    /**
     * Utility to help fetch the notification settings
     */
    public static Map<String,String> getNotificationSettingsMap(Context ctx) {
        // Reads the same file that fetchNotificationSettings writes.
        SharedPreferences prefs = ctx.getSharedPreferences(NotificationPreferences.getPrefsFilename(), Context.MODE_PRIVATE);

        Map<String, String> notificationsSettingMap = new HashMap<String, String>();
        // If "push_types" is missing, as before any successful fetch, the result is an empty map.
        Set<String> types = prefs.getStringSet("push_types", null);
        if (types != null) {
            for (String type : types) {
                // Stored as the strings "true" or "false"; a type without a flag entry yields
                // "false".
                notificationsSettingMap.put(type, String.valueOf(prefs.getBoolean(type, false)));
            }
        }
        // Callers get a read-only view and cannot change the map.
        return Collections.unmodifiableMap(notificationsSettingMap);

    }
}
