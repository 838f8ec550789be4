package com.salesforce.chatter.hockey;

import android.app.Activity;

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

    private final Activity activity;

    public HockeyHelper(Activity activity) {
        this.activity = activity;
    }

    public void sendLogs(String trackingId) {
        LOGGER.logp(Level.WARNING, "HockeyHelper", "sendLogs",
                "Log upload for " + trackingId + " from " + activity.getClass().getSimpleName() + " not sent: no distribution service");
    }

    public void checkForUpdates(Activity activity) {
    }

    public static void unregister() {
    }
}
