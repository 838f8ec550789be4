package com.salesforce.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.chatterbox.lib.offline.Settings;

/**
 * A wrapper for clearing aura and offline sync preferences on application logout.
 */
public class PreferenceUtil {

    /**
     * Method to clear aura and offline sync preferences on application logout.
     *
     * @param context Application context.
     */
    public static void onLogout(final Context context) {
        //Aura
        final SharedPreferences auraPrefs = context.getSharedPreferences("aura_settings.xml", Context.MODE_PRIVATE);
        // Clears the whole file; apply() writes it in the background.
        auraPrefs.edit().clear().apply();
        //Offline sync
        final SharedPreferences offlineSyncPrefs = context.getSharedPreferences(Settings.getPrefsFilename(), Context.MODE_PRIVATE);
        offlineSyncPrefs.edit().clear().apply();
    }
}
