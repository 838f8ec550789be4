/*
 * Decides whether saved files may be auto-updated by requiring Wi-Fi, external power and the
 * user's auto-update setting all at once. The settings object is loaded once from the context in
 * the constructor, while network and battery state are read fresh on each call.
 */
package com.salesforce.chatterbox.lib.offline;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;

import com.salesforce.android.common.logging.LogFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Evaluates whether the application should auto update files: the device must be on Wifi, have
 * power and the user must have auto update enabled
 */
class AutoUpdateStateEvaluator {

    private final Context context;

    private final Settings settings;

    private final String TAG = AutoUpdateStateEvaluator.class.getSimpleName();

    private static final Logger LOGGER = LogFactory.getLogger(AutoUpdateStateEvaluator.class);

    AutoUpdateStateEvaluator(Context ctx) {
        this.context = ctx;
        this.settings = Settings.from(ctx);
    }

    boolean shouldAutoUpdate() {
        // All three checks run before they are combined, so the log line below always reports each
        // one, even when an earlier one already failed.
        boolean hasWifi = hasWifi();
        boolean hasPower = hasPower();
        boolean hasSettings = hasConfigSetting();

        boolean savedFilesCanBeUpdated = hasWifi && hasPower && hasSettings;

        LOGGER.info("should auto update=" + savedFilesCanBeUpdated + " (wifi=" + hasWifi + ", power=" + hasPower
                + ", setting=" + hasSettings + ")");

        return savedFilesCanBeUpdated;
    }

    boolean hasWifi() {
        boolean hasWifi;
        NetworkInfo activeNetwork = null;

        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager != null) {
            activeNetwork = connManager.getActiveNetworkInfo();
        } else {
            LOGGER.logp(Level.SEVERE, TAG, "hasWifi", "Couldn't get active network info.");
        }

        // No active network, as in airplane mode, or a mobile connection both count as no Wi-Fi.
        hasWifi = activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI
                && activeNetwork.isAvailable();

        return hasWifi;
    }

    boolean hasPower() {
        // A null receiver registers nothing and only returns the last sticky battery-changed
        // broadcast.
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        // EXTRA_PLUGGED is 0 on battery and nonzero for any plug source, so AC, USB or wireless
        // charging all count as power.
        return batteryStatus != null && batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) > 0;
    }

    boolean hasConfigSetting() {
        return settings.hasAutoUpdate();
    }
}
