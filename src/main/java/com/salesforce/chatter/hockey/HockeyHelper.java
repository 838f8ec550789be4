package com.salesforce.chatter.hockey;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.salesforce.android.common.logging.LogFactory;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The app's link to its beta distribution service: the upload of the log buffer under a tracking
 * id, and the update check of distributed builds. That service is not available to this build:
 * a log upload is only recorded in the app's own log, no update check is registered, and there is
 * none to unregister.
 */
public class HockeyHelper {
    private static final Logger LOGGER = LogFactory.getLogger(HockeyHelper.class);

    private final Context context;

    public HockeyHelper(Context context) {
        this.context = context;
    }

    public void sendLogs(String trackingId) {
        LOGGER.logp(Level.WARNING, "HockeyHelper", "sendLogs",
                "Log upload for " + trackingId + " from " + context.getClass().getSimpleName() + " not sent: no distribution service");
    }

    /**
     * The settings screen's "send logs": the upload is recorded as sendLogs records it, and the
     * screen is told that it is over (its LOGS_SENT broadcast), so its spinner goes.
     */
    public void sendLogsAndCollectFeedback(Context context) {
        sendLogs("Settings");
        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(new Intent("com.salesforce.chatter.fragment.SettingsFragment.LOGS_SENT"));
    }

    public void checkForUpdates(Activity activity) {
    }

    public static void unregister() {
    }
}
