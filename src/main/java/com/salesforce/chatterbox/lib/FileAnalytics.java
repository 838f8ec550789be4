package com.salesforce.chatterbox.lib;

import analytics.events.BaseAnalytics;
import analytics2.AnalyticsTracker;

import app.log.AppLogger;

import java.util.HashMap;

/**
 * This class has a couple of nested classes which are used to track group analytics for a specific
 * session in files. The public API describes these sessions:
 * - FileListSummarySession: Public interface for a file list summary session.
 * - FileSummarySession: Public interface for a file summary session.
 *
 * Session Methods:
 * - start - Begins tracking a given session.
 * - stop - Stops tracking a given session and sends its properties as an event.
 * - putProperty / putBooleanProperty - Updates the internal state of a session to track
 *                                      specific actions that occur with files.
 *
 * File Added:
 * - trackFileAdded - The file has been added and this tracks what source it's come from and type.
 */
public class FileAnalytics {
    /**
     *  Session during which actions on a single file are tracked and sent when stop() is invoked.
     */
    public static final FileSummarySession fileSummarySession = new FileSummarySession();


    /**
     * Session during which actions in a file list screen (Files, Shared with me, etc.)
     * are tracked and sent when stop() is invoked.
     */
    public static final FileListSummarySession fileListSummarySession = new FileListSummarySession();

    /** The tracker of the file upload in progress; its open event is sent when the app goes to the background. */
    public static final AnalyticsTracker uploadTracker = AnalyticsTracker.newEvent();

    /** The tracker of the file download in progress; its open event is sent when the app goes to the background. */
    public static final AnalyticsTracker downloadTracker = AnalyticsTracker.newEvent();

    /**
     * Tracks that a file has been added, with its source and type when known.
     */
    public static void trackFileAdded(String fileSource, String fileType) {
        // Config analytics:
        HashMap <String, Object> analyticsJson = new HashMap<>();
        // Screen and context are always "Files". Source and type are added only when non-null, so
        // missing values are left out rather than sent as null.
        analyticsJson.put("Screen Added From", "Files");
        if(fileSource != null)
            analyticsJson.put("File Source", fileSource);
        if(fileType != null)
            analyticsJson.put("Type of File", fileType);
        analyticsJson.put("Context", "Files");

        // Sent immediately and independently of any active session.
        BaseAnalytics.sendTaggedEvent(AnalyticsTracker.getTracker(), "File Added" , analyticsJson);
    }

    /**
     * Converts a duration to something that is a human readable format.
     * @param ms The time milliseconds to parse.
     * @return The description of time this falls into.
     */
    public static String formatDuration(long ms) {
        // All thresholds are in milliseconds. Each range is exclusive at its lower bound, except
        // the minute check which uses >=.
        final long m = 60L * 1000;
        // Ranges in MS:
        final long fiveToTenMinutes = 10 * m;
        final long oneToFiveMinutes = 5 * m;
        final long thirtyOneToSixtySeconds = 30 * 1000;
        final long elevenToThirtySeconds = 10 * 1000;
        final long sixToTenSeconds = 5 * 1000;
        final long oneToFiveSeconds = 0;

        // For example, 45000 is above 30000 and below 60000, giving "31s - 59s". Exactly 60000
        // gives "1m - 5m", 300001 gives "6m - 10m", and 0 or a negative value gives "0s".
        if(ms > fiveToTenMinutes) {
            return "over 10m".intern();
        } else if (ms > oneToFiveMinutes) {
            return "6m - 10m".intern();
        } else if (ms >= m) {
            return "1m - 5m".intern();
        } else if (ms > thirtyOneToSixtySeconds) {
            return "31s" + " - " + "59s";
        } else if (ms > elevenToThirtySeconds) {
            return "11s - 30s".intern();
        } else if (ms > sixToTenSeconds) {
            return "6s - 10s".intern();
        } else if (ms > oneToFiveSeconds) {
            return "1s - 5s".intern();
        }
        return "0s".intern();
    }

    /**
     * Represents a current analytics session and can be started or stopped. When a file
     * session is started it can have properties set for it by a call to putProperty etc. Once
     * the session is stopped these are sent as an event.
     */
    public static abstract class AnalyticsSession {
        /**
         * Properties for the current file session. These get reset when a session is
         * started and updated by a call to putProperty. They will
         * be sent when this session is ended.
         */
        public final HashMap<String, String> properties = new HashMap<>();

        /**
         * True if the session is currently active.
         */
        public boolean active = false;

        /**
         * Defines the session name that will be used to send specified session information
         * (e.g. 'File List Summary').
         * @return The name of this session.
         */
        public abstract String sessionName();


        /**
         * Invoked on stop of this file session. This should be tracking the properties that
         * are needed for the instance of the object being examined.
         */
        public void onSessionEnd() {
        }

        /**
         * Invoked on start of this file session. This should be creating the properties that
         * are needed for the instance of the object being examined.
         */
        public void onSessionStart() {
        }

        /**
         * Stops tracking this session and sends all data. If no
         * session is in progress then this will be a no-op.
         */
        public void stop() {
            // Does nothing unless a session is active, so a repeated stop sends no duplicate
            // event.
            if(active) {
                onSessionEnd();
                // onSessionEnd runs first so that any properties it adds, such as the time spent,
                // are included in the sent event.
                BaseAnalytics.sendTaggedEvent(AnalyticsTracker.getTracker(), sessionName(), properties);
                AppLogger.logDebug("Ending Session");
                // Update the tracking state:
                active = false;
            }
        }

        public void putProperty(String key, String value) {
            // Ignored while inactive, and null values are skipped, so the default or earlier value
            // stays in place.
            if(active && value != null) {
                properties.put(key, value);
            }
        }

        public final void putBooleanProperty(String key, boolean value) {
            // Booleans are stored as "Yes" or "No", matching the string defaults.
            putProperty(key, value ? "Yes" : "No");
        }

        /**
         * Begins a session if that session isn't already tracking.
         */
        public final void start() {
            // A repeated start is ignored and keeps the current properties and start time.
            if(!active) {
                // Clearing first keeps values from the previous session out of the new one. The
                // subclass defaults are then applied before onSessionStart.
                properties.clear();
                // Add default values:
                properties.putAll(defaultProperties());
                onSessionStart();
                AppLogger.logDebug("Starting Session");
                // Update the tracking state:
                active = true;
            }
        }

        /**
         * Gets the default properties for this session.
         * @return The default properties.
         */
        public abstract HashMap<String, String> defaultProperties();
    }

    /**
     * Manages tracking of action information for a File Summary. This object should be used
     * to capture information about a file being viewed; eg. Info Page Entered. Etc.
     */
    public static class FileSummarySession extends AnalyticsSession {
        @Override
        public final String sessionName() {
            return "File Summary";
        }

        @Override
        public final HashMap<String, String> defaultProperties() {
            HashMap<String, String> props = new HashMap<>();
            props.put("File Shared", "No");
            props.put("Share Type", "N/A");
            props.put("Viewed Info", "No");
            props.put("Downloaded", "No");
            return props;
        }
    }

    /**
     * Manages tracking of a specific file list summary for a specific file list view (eg. Shared with me).
     * This allows us to tally what operations occurred in a specific file list screen.
     */
    public static class FileListSummarySession extends AnalyticsSession {
        /**
         * The time at which this session was started.
         */
        public long sessionStartTime = 0;

        @Override
        public final String sessionName() {
            return "File List Summary";
        }

        @Override
        public final HashMap<String, String> defaultProperties() {
            HashMap<String, String> props = new HashMap<>();
            props.put("Viewed 'Recent'", "No");
            props.put("Viewed 'Owned By Me'", "No");
            props.put("Viewed 'Shared With Me'", "No");
            props.put("Viewed 'Offline'", "No");
            props.put("Viewed 'Synced'", "No");
            props.put("Added a File", "No");
            return props;
        }

        @Override
        public final void onSessionEnd() {
            final long currentTime = System.currentTimeMillis();
            // Elapsed time since start is bucketed by formatDuration. For example, 90000 ms
            // becomes "1m - 5m".
            properties.put("Time Spent", formatDuration(currentTime - sessionStartTime));
        }

        @Override
        public final void onSessionStart() {
            // The start time is recorded only when start actually begins a session.
            sessionStartTime = System.currentTimeMillis();
        }
    }
}
