/*
 * Analytics session named "Today Summary" that counts viewed events: eventCount is reset to 0 when
 * a session starts and reported as Number of Events Viewed when it ends. Viewed, Completed and
 * Created Tasks default to "No", and AppEventTracker.trackRecordCreated sets Created Tasks to true
 * when a Task is created while this session is active.
 */
package com.salesforce.util;

import androidx.compose.material3.p0_2;

import com.salesforce.chatterbox.lib.FileAnalytics;

import java.util.HashMap;

public final class TodaySummary extends FileAnalytics.AnalyticsSession {
    public static final class TodaySummaryTag {
        public TodaySummaryTag(int marker) {
            this();
        }

        private TodaySummaryTag() {
        }
    }

    public int eventCount;

    static {
        new TodaySummaryTag(0);
    }

    @Override
    public final String sessionName() {
        return "Today Summary";
    }

    @Override
    public final void onSessionStart() {
        eventCount = 0;
    }

    @Override
    public final void onSessionEnd() {
        putProperty("Number of Events Viewed", Integer.toString(eventCount));
    }

    @Override
    public final HashMap defaultProperties() {
        HashMap attributes = p0_2.q("Viewed Tasks", "No",
            "Completed Tasks", "No");
        attributes.put("Created Tasks", "No");

        return attributes;
    }
}
