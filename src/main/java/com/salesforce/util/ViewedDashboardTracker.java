/*
 * Times one dashboard viewing session for analytics: onSessionStart stamps the wall clock, and
 * onSessionEnd stores the elapsed time as the "Time Spent" property. defaultProperties supplies
 * "No" flags and a zero duration. onSessionStart must run before onSessionEnd, or the span is
 * measured from the epoch.
 */
package com.salesforce.util;

import androidx.annotation.NonNull;

import com.salesforce.chatterbox.lib.FileAnalytics;

import java.util.HashMap;

// Analytics session that records how long a dashboard was viewed.
public final class ViewedDashboardTracker extends FileAnalytics.AnalyticsSession {
    public long startTime;

    static {
        new Companion(0);
    }

    @NonNull
    @Override
    public String sessionName() {
        return "Viewed Dashboard";
    }

    @Override
    public void onSessionStart() {
        // Wall-clock milliseconds, so a clock change mid-session alters the span.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onSessionEnd() {
        // For example, a start at 1000 and an end at 6000 formats 5000 ms.
        putProperty("Time Spent", FileAnalytics.formatDuration(System.currentTimeMillis() - startTime));
    }

    @Override
    public HashMap<String, String> defaultProperties() {
        HashMap<String, String> fallbackProperties = new HashMap<>();
        fallbackProperties.put("Viewed Dashboard Component", "No");
        fallbackProperties.put("Used Refresh", "No");
        fallbackProperties.put("Time Spent", FileAnalytics.formatDuration(0L));
        return fallbackProperties;
    }

    public static final class Companion {
        public Companion(int i) {
            this();
        }

        private Companion() {}
    }
}
