/*
 * Holds the string keys and values for file analytics and sends events through a static
 * AbstractAnalytics; until setAnalytics has been called, every tag call does nothing. Each event
 * or screen tag that is sent is also reported to AnalyticsObservable. Two static sessions, one for
 * a single file and one for the file list, gather attributes between start and end and send one
 * summary event when they end. The file session's Previous Screen value comes from currentScreen,
 * which the observer registered by setAnalytics updates from screen tags.
 */
package com.salesforce.chatterbox.lib;

import android.content.Context;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.mobile.analytics.AbstractAnalytics;
import com.salesforce.mobile.analytics.AnalyticsObservable;
import com.salesforce.mobile.analytics.AnalyticsObserver;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ChatterBoxAnalytics {

    // VALUES
    public static final String VALUE_NA = "N/A";
    public static final String VALUE_YES = "Yes";
    public static final String VALUE_NO = "No";
    public static final String VALUE_FILE = "File";
    /**
     * Same text as VALUE_FILE; onTagScreen compares against it to skip File screen tags.
     */
    public static final String VALUE_SCREEN_FILE = "File";
    public static final String VALUE_SCREEN_SEARCH_FILE = "Search - File";
    public static final String VALUE_SALESFORCE_FILE = "Salesforce File";
    public static final String VALUE_EXTERNAL = "External";
    public static final String VALUE_NO_RESULT_SELECTED = "No Result Selected";
    public static final String VALUE_COMMENT = "Comment";
    public static final String VALUE_CHOOSE_FILE = "Choose File";
    public static final String VALUE_TAKE_A_PHOTO = "Take a Photo";
    public static final String VALUE_CAMERA_ROLL = "Camera Roll";
    public static final String VALUE_QUEUE_UNKNOWN = "Queue - Unknown Source";
    public static final String VALUE_UNKNOWN = "Unknown";
    public static final String VALUE_FILES = "Files";
    public static final String VALUE_SCREEN_FILES = "Files";
    public static final String VALUE_SCOPED = "Scoped";
    public static final String VALUE_ACTONBAR_POST = "MDP Post";
    public static final String VALUE_ACTIONBAR_PHOTO = "MDP Photo";
    public static final String VALUE_ACTIONBAR_FILE = "MDP File";
    public static final String VALUE_ACTIONBAR = "MDP";

    // EVENTS
    public static final String EVENT_SEARCH_USED = "Search Used";
    public static final String EVENT_FILE_SUMMARY = "File Summary";
    public static final String EVENT_FILE_LIST_SUMMARY = "File List Summary";
	public static final String EVENT_FILE_ADDED = "File Added";
	public static final String EVENT_PULL_TO_REFRESH_USED = "Pull to Refresh Used";

    // ATTRIBUTES
    public static final String ATTR_RESULT_SELECTED = "Result Selected";
    public static final String ATTR_RESULT_SELECTED_TYPE = "Result Selected Type";
    public static final String ATTR_RESULT_SELECTED_RANKING = "Result Selected Ranking";
    public static final String ATTR_SCOPE_OF_SEARCH = "Scope of Search";
    public static final String ATTR_SCREEN = "Screen";
    public static final String ATTR_SCREEN_ADDED_FROM = "Screen Added From";
    public static final String ATTR_FILE_SOURCE = "File Source";
    public static final String ATTR_TYPE_OF_FILE = "Type of File";
    public static final String ATTR_CONTEXT = "Context";

    // OTHER
    public static final String SKIP_BACKGROUND_CHECK = "skip_background_check";
	public static final String EXTRA_UPLOAD_FILE_SOURCE = "uploadFileSource";
    private static final String TAG = ChatterBoxAnalytics.class.getSimpleName();
    /**
     * Used by the sessions to log each start and each end.
     */
    private static final Logger LOGGER = LogFactory.getLogger(ChatterBoxAnalytics.class);
    /**
     * Null until setAnalytics runs; tagEvent and tagScreenChanged check it and send nothing while
     * it is null.
     */
    private static AbstractAnalytics analytics;
    private static AnalyticsObserver chatterboxAnalyticsObserver;

    /**
     * Shared sessions that callers start and end; because start checks isOpen, at most one run of
     * each is open at a time.
     */
    public static final FileSession FILE_SESSION = new FileSession();
    public static final FileListSession FILE_LIST_SESSION = new FileListSession();
    /**
     * Stays Unknown until a screen other than File is tagged, and then holds the last such screen,
     * so file sessions report it as the previous screen.
     */
    private static String currentScreen = "Unknown";

    public static void setAnalytics(AbstractAnalytics absAnalytics) {
        analytics = absAnalytics;
        // The observer ignores events and only records screen names.
        chatterboxAnalyticsObserver = new AnalyticsObserver() {
            @Override
            public void onTagEvent(String s, Map<String, String> map, List<String> list)
            {

            }

            @Override
            public void onTagScreen(String s)
            {
                // Every screen except File is recorded; File screen tags leave currentScreen
                // unchanged.
                if (!VALUE_SCREEN_FILE.equals(s))
                {
                    currentScreen = s;
                }
            }
        };
        AnalyticsObservable.get().registerObserver(chatterboxAnalyticsObserver);
    }

    /**
     * Tag a new custom event with attributes.
     *
     * @param eventTag The event name to tag
     * @param attributeMap The map of attributes
     */
    public static void tagEvent(String eventTag, Map<String, String> attributeMap, List<String> customDimensions) {
        if (analytics != null) {
            // The backend receives the event first and AnalyticsObservable is told after, so it
            // only hears of events that were passed to the backend.
            analytics.tagEvent(eventTag, attributeMap, customDimensions);
            AnalyticsObservable.get().onTagEvent(eventTag, attributeMap, customDimensions);
        }
    }

    public static void tagScreenChanged(String screenName) {
        if (analytics != null) {
            analytics.tagScreen(screenName);
            AnalyticsObservable.get().onTagScreen(screenName);
        }
    }

    /*
     * returns a string representation used in bucketing time spent. 
     */
    public static String getTimeBucketLabel(long timeMS) {
        // Thresholds are checked from largest to smallest and the first match wins. Examples:
        // 45000 ms gives "31s - 59s", exactly 60000 ms and exactly 300000 ms both give "1m - 5m",
        // and 0 or any negative value gives "0s".
        return timeMS > 600000 ? "over 10m" : // More than 10 minutes
               timeMS > 300000 ? "6m - 10m" : // Between 6 and 10 minutes
               timeMS >= 60000 ? "1m - 5m" : // Between 1 and 5 minutes
               timeMS > 30000 ? "31s - 59s" : // Between 31 and 59 seconds
               timeMS > 10000 ? "11s - 30s" : // Between 11 and 30 seconds
               timeMS > 5000 ? "6s - 10s" : // Between 6 and 10 seconds
               timeMS > 0 ? "1s - 5s" : // Between 1 and 5 seconds
               "0s";
    }


    /** Attempt to tag a filed added event.
     * Attributes are all optional and'll only send fields that are not null.
     *
     * @param context
     * 			used to get the custom dimensions
     * @param screenAddedFrom
     * 			Where the file was added From
     * @param fileSource
     * 			where the file came from
     * @param typeOfFile
     * 			what kind of file was added
     * @param fileContext
     * 			what context the file was added in
     */
    public static void tagFileAdded(Context context, String screenAddedFrom, String fileSource, String typeOfFile, String fileContext ) {
        // Only non-null arguments become attributes, so a call with all nulls sends the event with
        // an empty map.
        Map<String, String> attributeMap = new HashMap<String, String>();
        if (screenAddedFrom != null) {
            attributeMap.put(ATTR_SCREEN_ADDED_FROM, screenAddedFrom);
        }
        if (fileSource != null) {
            attributeMap.put(ATTR_FILE_SOURCE, fileSource);
        }
        if (typeOfFile != null) {
            attributeMap.put(ATTR_TYPE_OF_FILE, typeOfFile);
        }
        if (fileContext != null) {
            attributeMap.put(ATTR_CONTEXT, fileContext);
        }
        tagEvent(EVENT_FILE_ADDED, attributeMap, getCustomDimensions(context));
    }

    /**
     * Tags that a user used the file search and specifies the ranking of the selected result.
     *
     * @param selectedResultRanking    The ranking/position of the result they selected.
     */
    public static void tagFileSearchUsed(Context context, int selectedResultRanking) {
        Map<String, String> attributeMap = new HashMap<String, String>();
        attributeMap.put(ATTR_RESULT_SELECTED, VALUE_YES);
        attributeMap.put(ATTR_RESULT_SELECTED_TYPE, VALUE_FILE);
        // The ranking is sent as its decimal string, e.g. 3 becomes "3".
        attributeMap.put(ATTR_RESULT_SELECTED_RANKING, Integer.toString(selectedResultRanking));
        attributeMap.put(ATTR_SCOPE_OF_SEARCH, VALUE_FILE);
        tagEvent(EVENT_SEARCH_USED, attributeMap, getCustomDimensions(context));
    }

    /**
     * Tag when a user dismisses a search without selecting any results.
     */
    public static void tagSearchDismissed(Context context) {
        Map<String, String> attributeMap = new HashMap<String, String>();
        attributeMap.put(ATTR_RESULT_SELECTED, VALUE_NO);
        attributeMap.put(ATTR_RESULT_SELECTED_TYPE, VALUE_NO_RESULT_SELECTED);
        // Type and ranking both hold the no-result value, so a dismissal uses the same attribute
        // keys as a selection from tagFileSearchUsed.
        attributeMap.put(ATTR_RESULT_SELECTED_RANKING, VALUE_NO_RESULT_SELECTED);
        attributeMap.put(ATTR_SCOPE_OF_SEARCH, VALUE_FILE);
        tagEvent(EVENT_SEARCH_USED, attributeMap, getCustomDimensions(context));
    }

    /**
     * Tag when a user refreshes the files list by pulling
     */
    public static void tagPullToRefresh(Context context) {
        tagEvent(EVENT_PULL_TO_REFRESH_USED, Collections.singletonMap(ATTR_SCREEN, VALUE_SCREEN_FILES), getCustomDimensions(context));
    }

    public static List<String> getCustomDimensions (Context context) {
        // Dimensions come from the app provider found from the context; every helper here that
        // takes a Context, and AnalyticsSession.end(Context), calls this on each send.
        return ChatterBoxApp.appProviderFrom(context).getCustomDimensions();
    }
    /**
     * Base for a summary event: start fills attributeMap from getDefaultAttributes, setAttribute
     * changes it while open, and end sends getEvent with the map once and closes. Calls out of
     * order are ignored: start while open, end while closed, and setAttribute while closed.
     */
    public static abstract class AnalyticsSession {

        protected boolean open = false;
        /**
         * Reused across runs; start clears it, so values from an earlier run never carry into the
         * next.
         */
        protected final Map<String, String> attributeMap = new HashMap<String, String>();

        public void start() {
            // A second start while open keeps the running session and its attributes unchanged.
            if (!isOpen()) {
                attributeMap.clear();
                attributeMap.putAll(getDefaultAttributes());
                // Defaults are in place before the start hook runs, so a hook may change them.
                performStartSessionTasks();
                LOGGER.logp(Level.INFO, TAG, getClass().getName(), "Starting Session");
                // open is set last, so the start hook runs while isOpen is still false and any
                // setAttribute call made inside it is dropped.
                open = true;
            }
        }

        public void end(Context context) {
            end(getCustomDimensions(context));
        }

        public void end(List<String> customDimensions) {
            if (isOpen()) {
                // The end hook runs while the session is still open and before the event is sent,
                // so its final changes are included.
                performEndSessionTasks();
                ChatterBoxAnalytics.tagEvent(getEvent(), attributeMap, customDimensions);
                LOGGER.logp(Level.INFO, TAG, getClass().getName(), "Ending Session");
                // After closing, setAttribute calls are dropped until start runs again.
                open = false;
            }
        }

        public void performStartSessionTasks() {
            // Override to do initialization when this session is started.
        }

        public void performEndSessionTasks() {
            // Override to do final manipulations to attributeMap before this session is ended and the event fired.
        }

        /**
         * Its entries are copied into attributeMap on each start with putAll.
         */
        public abstract Map<String, String> getDefaultAttributes();

        public abstract String getEvent();

        public boolean isOpen() {
            return open;
        }

        public void setAttribute(String name, String value) {
            // Null values are dropped, so the attribute keeps its earlier or default value.
            if (isOpen() && (value != null) ) {
                attributeMap.put(name, value);
            }
        }

        public void setAttribute(String name, boolean value) {
            // true becomes "Yes" and false becomes "No".
            setAttribute(name, value ? VALUE_YES : VALUE_NO);
        }

        public void setAttribute(String name, int value) {
            setAttribute(name, Integer.toString(value));
        }

    }


    /**
     * Used to track information about a particular file throughout the file screen lifecycle.
     */
    public static class FileSession extends AnalyticsSession {

        public static final String ATTR_FILE_SHARED = "File Shared";
        public static final String ATTR_SHARE_TYPE = "Share Type";
        public static final String ATTR_VIEWED_INFO = "Viewed Info";
        public static final String ATTR_DOWNLOADED = "Downloaded";
        public static final String ATTR_PREVIOUS_SCREEN = "Previous Screen";
        public static final String VALUE_OPEN_IN = "Open In";
        public static final String VALUE_COPY_LINK = "Copy Link to Clipboard";

        /**
         * Read when start runs, so Previous Screen records the screen current at start, not at
         * end.
         */
        @Override
        public Map<String,String> getDefaultAttributes() {
            Map<String, String> attributeMap = new HashMap<String, String>();
            attributeMap.put(ATTR_FILE_SHARED, VALUE_NO);
            attributeMap.put(ATTR_SHARE_TYPE, VALUE_NA);
            attributeMap.put(ATTR_VIEWED_INFO, VALUE_NO);
            attributeMap.put(ATTR_DOWNLOADED, VALUE_NO);
            attributeMap.put(ATTR_PREVIOUS_SCREEN, currentScreen);
            return attributeMap;
        }

        @Override
        public String getEvent() {
            return EVENT_FILE_SUMMARY;
        }

    }

    /**
     * Used to track information about the file list throughout its lifecycle.
     */
    public static class FileListSession extends AnalyticsSession {
        public static final String FILE_LIST_RECENT = "FileListRecent";
        public static final String FILE_LIST_SHARED_WITH_ME = "FileListSharedWithMe";
        public static final String FILE_LIST_OWNED_BY_ME = "FileListOwnedByMe";
        public static final String FILE_LIST_OFFLINE = "FileListOffline";
        public static final String FILE_LIST_SYNCED = "FileListChatterBox";
        
        public static final String ATTR_VIEWED_RECENT = "Viewed 'Recent'";
        public static final String ATTR_VIEWED_SHARED_WITH_ME = "Viewed 'Shared With Me'";
        public static final String ATTR_VIEWED_OWNED_BY_ME = "Viewed 'Owned By Me'";
        public static final String ATTR_VIEWED_OFFLINE = "Viewed 'Offline'";
        public static final String ATTR_VIEWED_SYNCED = "Viewed 'Synced'";
        
        public static final String ATTR_ADDED_A_FILE = "Added a File";
        public static final String ATTR_TIME_SPENT = "Time Spent";
        
        /**
         * Set by the start hook. Example: a start at 1000 ms and an end at 47000 ms gives 46000
         * ms, labelled "31s - 59s".
         */
        private long startTime = 0;
        
        @Override
        public Map<String, String> getDefaultAttributes() {
            Map<String, String> attributeMap = new HashMap<String, String>();
            // Every list flag starts at No, so lists never visited are still reported.
            attributeMap.put(ATTR_VIEWED_RECENT, VALUE_NO);
            attributeMap.put(ATTR_VIEWED_OWNED_BY_ME, VALUE_NO);
            attributeMap.put(ATTR_VIEWED_SHARED_WITH_ME, VALUE_NO);
            attributeMap.put(ATTR_VIEWED_OFFLINE, VALUE_NO);
            attributeMap.put(ATTR_VIEWED_SYNCED, VALUE_NO);
            attributeMap.put(ATTR_ADDED_A_FILE, VALUE_NO);
            return attributeMap;
        }

        @Override
        public void performStartSessionTasks() {
            startTime = System.currentTimeMillis();
        }

        @Override
        public void performEndSessionTasks() {
            // Written directly into the map at end time; the elapsed milliseconds are turned into
            // a bucket label by getTimeBucketLabel.
            attributeMap.put(ATTR_TIME_SPENT, ChatterBoxAnalytics.getTimeBucketLabel(System.currentTimeMillis() - startTime));
        }
        
        @Override
        public String getEvent() {
            return EVENT_FILE_LIST_SUMMARY;
        }
        
        /**
         * Compares listType against the list constants; a name that matches none changes nothing,
         * and listType must not be null because equals is called on it. Marks set while the
         * session is closed are dropped by setAttribute.
         */
        public void tagNavigationChanged(String listType) {
            if (listType.equals(FILE_LIST_RECENT)) {
                setAttribute(ATTR_VIEWED_RECENT, VALUE_YES);
            } else if (listType.equals(FILE_LIST_OWNED_BY_ME)) {
                setAttribute(ATTR_VIEWED_OWNED_BY_ME, VALUE_YES);
            } else if (listType.equals(FILE_LIST_SHARED_WITH_ME)) {
                setAttribute(ATTR_VIEWED_SHARED_WITH_ME, VALUE_YES);
            } else if (listType.equals(FILE_LIST_OFFLINE)) {
                setAttribute(ATTR_VIEWED_OFFLINE, VALUE_YES);
            } else if (listType.equals(FILE_LIST_SYNCED)) {
                setAttribute(ATTR_VIEWED_SYNCED, VALUE_YES);
            }
        }
        
    }

}
