/*
 * Supplies the session name and the default property values for the settings summary analytics
 * session. Each default describes a setting as unchanged, not viewed, not sent or not available.
 */
package com.salesforce.util;

import androidx.compose.material3.p0_2;

import com.salesforce.chatterbox.lib.FileAnalytics;

import java.util.HashMap;

/**
 * Default values of the "Settings Summary" analytics session.
 */
public final class SettingsSummaryData
        extends FileAnalytics.AnalyticsSession {
    static {
        // The new Holder is discarded, and Holder's int constructor ignores its argument.
        new Holder(0);
    }

    public static final class Holder {
        public Holder(int i) {
            this();
        }

        private Holder() {
        }
    }

    public SettingsSummaryData() {
    }

    @Override
    public final HashMap defaultProperties() {
        HashMap result = p0_2.q("Sent Event Logs", "No", "Clear Cached Data", "Option Not Available");

        // Each notification and alert setting starts as "Did Not Change", and the two document
        // views below start as "No".
        result.put("Mentions You", "Did Not Change");
        result.put("Comments on Your Posts", "Did Not Change");
        result.put("Posts to Your Profile", "Did Not Change");
        result.put("Assigns You a Task", "Did Not Change");
        result.put("Requests Your Approval", "Did Not Change");
        result.put("Vibrate Setting", "Did Not Change");
        result.put("Ringtone Setting", "Did Not Change");
        result.put("Notification Light Setting", "Did Not Change");
        result.put("Viewed EULA", "No");
        result.put("Viewed Privacy Policy", "No");

        return result;
    }

    @Override
    public final String sessionName() {
        return "Settings Summary";
    }
}
