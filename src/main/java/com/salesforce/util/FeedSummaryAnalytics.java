/*
 * Tracks one feed-viewing analytics session. onSessionStart resets the content-add count, stamps
 * startTime and logs the navigation event. onSessionEnd records the count and time spent, and adds
 * the elapsed time to AppEventTracker's session summary. startTime is static, so start must come
 * before end and all instances share one clock.
 */
package com.salesforce.util;

import analytics2.InstrumentationLogger2;

import androidx.compose.material3.p0_2;

import com.salesforce.chatterbox.lib.FileAnalytics;

import java.util.HashMap;

public final class FeedSummaryAnalytics extends FileAnalytics.AnalyticsSession {

    public static long startTime;
    public int contentAdds;

    @Override
    public final HashMap defaultProperties() {
        HashMap properties = p0_2.q("Viewed 'What I Follow'", "No", "Viewed 'To Me'", "No");
        // Each view, sort and scroll property starts as "No".
        properties.put("Viewed 'Bookmarked'", "No");
        properties.put("Viewed 'All Company'", "No");
        properties.put("Sort Order Changed", "No");
        properties.put("Did Scroll", "No");
        return properties;
    }

    @Override
    public final String sessionName() {
        return "Feed Summary";
    }

    @Override
    public final void onSessionEnd() {
        // If no session has started, startTime is 0 and elapsed is the whole epoch time.
        long elapsed = System.currentTimeMillis() - startTime;
        this.putProperty("Number of Content Adds", Integer.toString(this.contentAdds));
        this.putProperty("Time Spent", FileAnalytics.formatDuration(elapsed));
        AppEventTracker.sessionSummary.feedTimeMillis += elapsed;
    }

    @Override
    public final void onSessionStart() {
        this.contentAdds = 0;
        startTime = System.currentTimeMillis();
        InstrumentationLogger2.logEvent(null, "NavigateToMainFeed", null);
    }

    static {
        new AnalyticsToken(0);
    }

    public static final class AnalyticsToken {
        private AnalyticsToken() {
        }

        public AnalyticsToken(int i) {
            this();
        }
    }
}
