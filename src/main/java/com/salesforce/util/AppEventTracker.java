/*
 * Collects app-usage analytics in static state and sends it as tagged events through EventTagger
 * to the default Analytics instance. setLaunchDetails caches launch attributes, and
 * sendLaunchEvent reports them once, only while a session exists. trackRecordCreated measures
 * elapsed time from recordStartTime and picks a creation location from whichever summary tracker
 * is active. One static instance receives injected dependencies lazily through injectDependencies,
 * which the session summary calls before it reads orgSettingsProvider. SessionSummary counts
 * activity during a usage session and, when the session ends, writes the counts, an
 * email-compliance flag and push preferences as properties.
 */
package com.salesforce.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.material3.p0_2;

import analytics.Analytics;
import analytics.AppSession;

import app.log.PreferenceHelper;

import app.component.AppComponentHolder;

import app.email.EmailAppResolver;

import app.text2.StringHelper;

import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.config.AdminSettingsManager;
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.auth.SessionManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.providers.interfaces.EnhancedChatterBoxAppProvider;
import com.salesforce.chatterbox.lib.FileAnalytics;
import com.salesforce.core.interfaces.OrgSettingsProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AppEventTracker extends analytics2.BaseTracker {
    /** Session timeout of 15 seconds */
    public static final long timeoutMillis = TimeUnit.SECONDS.toMillis(15);
    public static String launchOrigin = "Unknown";
    public static String launchDetail = "Unknown";
    public static String defaultLocation = "Direct";
    /**
     * Reported as the Event Source attribute of every Low Memory Warning event.
     */
    public static String eventSource = "None";

    /**
     * Checked by trackRecordCreated: any value containing "List" makes a created record count as
     * coming from the MRU list.
     */
    public static String launchSource = "Direct Launch";

    /** Pending launch attributes, cleared after reporting */
    public static HashMap pendingLaunchAttributes = null;

    /**
     * Must be set when record creation starts, because trackRecordCreated measures elapsed time as
     * the current time minus this value.
     */
    public static long recordStartTime;
    public static long appStartTime;

    /**
     * When launchSource contains "List", trackRecordCreated takes the record type from this id
     * instead of from the created record.
     */
    public static String lastMruId;

    /** When the app last went to the background; a longer gap than timeoutMillis starts a new session. */
    public static long lastPauseTime;

    /** The screen being shown, and the one shown when the app last went to the background. */
    public static String currentViewName;
    public static String previousViewName;

    /**
     * While this is null, sendLaunchEvent reports nothing and the pending launch attributes are
     * kept for a later call.
     */
    public static AppSession session;

    /**
     * Record summary session: reset restarts it, putAttribute writes to it, and its active flag
     * and record type feed trackRecordCreated.
     */
    public static final RecordSummaryTracker auraState = new RecordSummaryTracker();

    public static final ViewedDashboardTracker feedSummary = new ViewedDashboardTracker();

    /**
     * Checked first by trackRecordCreated: while it is active, any created record is attributed to
     * "Main Feed".
     */
    public static final FeedSummaryAnalytics mainFeedState = new FeedSummaryAnalytics();

    public static final SessionSummary sessionSummary = new SessionSummary();

    public static final SettingsSummaryData searchSummary = new SettingsSummaryData();

    /**
     * While active, creating a record whose id is "Task" sets its "Created Tasks" property to
     * true.
     */
    public static final TodaySummary todaySummary = new TodaySummary();

    public static final TaskListSummary taskListSummary = new TaskListSummary();

    /**
     * Shared instance that injectDependencies fills; the static methods read the injected
     * providers through it.
     */
    public static final AppEventTracker instance = new AppEventTracker();

    /**
     * Set when injectDependencies runs the component's inject, or through the AppMembersInjector
     * setters; injectDependencies treats a null orgSettingsProvider as not yet injected.
     */
    @Inject ChatterApp chatterApp;
    @Inject EnhancedChatterBoxAppProvider chatterBoxAppProvider;
    @Inject SessionManager authManager;
    @Inject OrgSettingsProvider orgSettingsProvider;

    /**
     * Reports any pending launch event
     */
    /**
     * Called as each activity pauses. The usage session stays open across a pause: it ends when
     * the app terminates, or is started again on a resume after more than timeoutMillis, which the
     * controller measures from lastPauseTime; so there is nothing more to do here.
     */
    public static void pause() {
    }

    /**
     * Sends the cached attributes as an App Launch event and then clears them, so a second call
     * sends nothing until setLaunchDetails runs again. It is synchronized on the class together
     * with injectDependencies.
     */
    public static synchronized void sendLaunchEvent() {
        injectDependencies();
        // With no session yet, the attributes stay pending rather than being dropped.
        if (session != null) {
            if (pendingLaunchAttributes != null) {
                EventTagger.tagLocalyticsToAiltnEvent(Analytics.getDefault(), "App Launch", pendingLaunchAttributes);
                pendingLaunchAttributes = null;
            }

        }
    }

    /**
     * Does nothing while the component is not yet available, so a later call tries again; once
     * orgSettingsProvider is set, injection is skipped.
     */
    public static synchronized void injectDependencies() {
        if (instance.orgSettingsProvider == null && AppComponentHolder.component() != null) {
            AppComponentHolder.component().inject(instance);
        }
    }

    /**
     * Caches pending app launch
     *
     * @param activity Context of calling class
     * @param method How the launch was triggered.
     * @param type Type of the launch, "N/A" if null.
     * @param target Target of the launch, "N/A" if null.
     */
    public static void setLaunchDetails(Activity activity, String method, String type, String target) {
        // A missing type or target is reported as "N/A" rather than being left out of the
        // attributes.
        if (type == null) {
            type = "N/A";
        }
        if (target == null) {
            target = "N/A";
        }

        // loadBuildProperties returns an empty copy when build.properties can't be read, and in
        // that case Build is null.
        String build = BuildInfo.loadBuildProperties(activity).getProperty("BUILD_NUMBER");
        HashMap launchAttributes = p0_2.q("Method", method, "Type", type);
        launchAttributes.put("Target", target);
        launchAttributes.put("Build", build);
        // Replaces any earlier launch that was never sent, so only the latest launch is reported.
        pendingLaunchAttributes = launchAttributes;
    }

    /**
     * Reports a Record Created event with the time spent since the record start time
     */
    public static void trackRecordCreated(String recordId) {
        // The record type is derived from recordId first and may be replaced by the MRU entry's
        // type below.
        String recordType = AnalyticsTracker.toObjectCategory(recordId);
        String postTypeName;
        // Elapsed time since recordStartTime. For example, 95,400 ms gives a raw value of "95"
        // because toSeconds truncates, and formatDuration supplies the bucketed form.
        long recordCreateTime = System.currentTimeMillis() - recordStartTime;
        String timeSpentBucketed = FileAnalytics.formatDuration(recordCreateTime);
        String timeSpentRaw = Long.toString(TimeUnit.MILLISECONDS.toSeconds(recordCreateTime));

        // The location checks run in priority order: main feed, then a List launch source, then
        // the record summary session, and otherwise Unknown. The first match wins even when
        // several trackers are active.
        if (mainFeedState.active) {
            AnalyticsTracker.logActionPerformed(recordId, "Unknown due to Aura");
            postTypeName = "Main Feed";
        } else if (launchSource != null && launchSource.contains("List")) {
            // use the record type of the last MRU entry
            postTypeName = "MRU";
            recordType = AnalyticsTracker.toObjectCategory(lastMruId);
        } else if (auraState.active) {
            postTypeName = auraState.getRecordType();
            AnalyticsTracker.logActionPerformed(recordId, "Unknown due to Aura");
        } else {
            postTypeName = "Unknown";
        }

        // recordId is the created object's type name (FeedItemCallable passes it), so it is compared with "Task" as is.
        if ("Task".equals(recordId) && todaySummary.active) {
            todaySummary.putBooleanProperty("Created Tasks", true);
        }

        HashMap publisherAttributes = p0_2.q("Record Type", recordType,
            "Location Created From", postTypeName);

        publisherAttributes.put("Time Spent (Bucketed)", timeSpentBucketed);
        publisherAttributes.put("Time Spent (Raw)", timeSpentRaw);
        // The event carries the record type, the location and both forms of the time spent.
        EventTagger.tagLocalyticsToAiltnEvent(Analytics.getDefault(), "Record Created", publisherAttributes);
    }

    /**
     * Ends the record summary session and starts a new one, for a page routed to in place.
     */
    public void reset() {
        // Stopping first closes out the running record summary session before a fresh one begins
        // on the same tracker.
        auraState.stop();
        auraState.start();
    }

    /**
     * Puts a property on the record summary session; ignored while that session is not running.
     */
    public void putAttribute(String key, String value) {
        auraState.putProperty(key, value);
    }

    /**
     * Reports a Low Memory Warning event
     */
    public static void trackLowMemoryWarning(String auraEventName, String maxLayoutCache) {
        HashMap hashMap = new HashMap();
        hashMap.put("Event Source", eventSource);
        // Blank values (per StringHelper.isBlank) become "None", so both attributes are always
        // present in the event.
        if (StringHelper.isBlank(auraEventName)) {
            auraEventName = "None";
        }
        if (StringHelper.isBlank(maxLayoutCache)) {
            maxLayoutCache = "None";
        }
        hashMap.put("Last Aura Event", auraEventName);
        hashMap.put("Max Layout Cache", maxLayoutCache);
        EventTagger.tagLocalyticsToAiltnEvent(Analytics.getDefault(), "Low Memory Warning", hashMap);
    }

    /**
     * Usage-session summary. onSessionStart zeroes the per-session counters, while the account,
     * community and location fields are set elsewhere. onSessionEnd writes everything out as
     * string properties.
     */
    public static class SessionSummary extends FileAnalytics.AnalyticsSession {

        public int recordsViewed;
        public int fileSearches;
        public int recordSearches;
        public int feedPosts;
        public int flexipagesOpened;
        /**
         * onSessionStart does not reset these fields or locationEnabled, so their values carry
         * over from one session to the next.
         */
        public int userAccounts;
        public int userSwitches;
        public int communities;
        public int communitySwitches;
        public boolean locationEnabled;
        public long feedTimeMillis;
        /**
         * Must be set before the session ends, because onSessionEnd reads the email setting and
         * the push preferences through this activity.
         */
        public Activity activity;
        /**
         * Maps the push-type keys stored in preferences to the property names that are reported;
         * keys missing from this map are skipped.
         */
        public final HashMap pushTypeLabels = new HashMap();

        public SessionSummary() {
            pushTypeLabels.put("task_delegated_to", "Someone Assigns You A Task");
            pushTypeLabels.put("chatter_mention", "Someone Atmentions You");
            pushTypeLabels.put("approval_request", "Someone Requests An Approval");
            pushTypeLabels.put("chatter_comment_on_post", "Someone Comments On Your Post");
            pushTypeLabels.put("group_post", "Someone Posts To A Group You Belong To");
            pushTypeLabels.put("personal_analytic", "Your Conditions Are Met In A Report You Subscribe To");
            pushTypeLabels.put("profile_post", "Someone Posts To Your Profile");
        }

        @Override
        public final void onSessionStart() {
            recordsViewed = 0;
            fileSearches = 0;
            recordSearches = 0;
            feedPosts = 0;
            flexipagesOpened = 0;
            feedTimeMillis = 0L;
        }

        @Override
        public final void onSessionEnd() {
            // Makes sure the shared instance has been injected before the session's properties are
            // gathered.
            injectDependencies();
            putProperty("Number of Records Viewed", Integer.toString(recordsViewed));
            // The total is the sum of record and file searches: 3 record and 2 file searches
            // report 5. Feed searches and MDP interactions are always reported as 0.
            putProperty("Number of Total Searches", Integer.toString(recordSearches + fileSearches));
            putProperty("Number of Record Searches", Integer.toString(recordSearches));
            putProperty("Number of Feed Searches", Integer.toString(0));
            putProperty("Number of File Searches", Integer.toString(fileSearches));
            putProperty("Number of Feed Posts", Integer.toString(feedPosts));
            putProperty("Number of MDP Interactions", Integer.toString(0));
            putProperty("Number of Flexipages Opened", Integer.toString(flexipagesOpened));
            // Feed time is reported in bucketed form through formatDuration, not as raw
            // milliseconds.
            putProperty("Total Time Spent In Feed", FileAnalytics.formatDuration(feedTimeMillis));
            putProperty("Number of User Accounts", Integer.toString(userAccounts));
            putProperty("Number Of User Switches", Integer.toString(userSwitches));
            putProperty("Number of Communities", Integer.toString(communities));
            putProperty("Number Of Community Switches", Integer.toString(communitySwitches));
            putProperty("Offline Preferences Visited", "No");
            putProperty("Feed Type", "Native");

            EmailAppResolver resolver = EmailAppResolver.getInstance();
            app.userauth.UserManagerAdapter accountManager = SelbeDexAbstractSDKManager.getInstance().getUserAccountManager();
            UserAccount currentUserAccount = accountManager.getCachedCurrentUser();
            AdminSettingsManager adminSettingsManager = SelbeDexAbstractSDKManager.getInstance().getAdminSettingsManager();
            // Reports whether the email client is forced for the cached current user under the
            // admin settings, as Compliance Email App Set.
            boolean forcedEmailApp = resolver.isCustomEmailClientForced(activity,
                currentUserAccount, adminSettingsManager);
            putBooleanProperty("Compliance Email App Set", forcedEmailApp);

            // Report the user's push notification preferences
            SharedPreferences pushNotificationPrefs = activity.getSharedPreferences(
                PreferenceHelper.getUserPrefsName(
                    "push_notifications",
                    AppComponentHolder.component().userProvider().getCurrentUserAccount()
                ), Context.MODE_PRIVATE
            );
            // Collects each stored push type with its enabled flag as "true" or "false"; a key
            // with no stored boolean reads as false.
            HashMap<String, String> map = new HashMap<String, String>();
            // When no set is stored, nothing is collected and no push properties are written.
            Set<String> keys = pushNotificationPrefs.getStringSet("push_types", null);
            if (keys != null) {
                for (String key : keys) {
                    map.put(key, String.valueOf(pushNotificationPrefs.getBoolean(key, false)));
                }
            }
            Map readOnlyMap = Collections.unmodifiableMap(map);

            // Only push types with a label are reported, under that label. For example,
            // chatter_mention stored as true becomes "Someone Atmentions You" = "true".
            for (Object key : readOnlyMap.keySet()) {
                String label = (String) pushTypeLabels.get(key);
                if (null != label) {
                    putProperty(label, (String) readOnlyMap.get(key));
                }
            }
        }

        @Override
        public final String sessionName() {
            return "Session Summary";
        }

        @Override
        public final HashMap defaultProperties() {
            // Injection must run first, because orgSettingsProvider below is read from the shared
            // instance.
            injectDependencies();
            HashMap attributes = new HashMap();
            attributes.put("Location Services Enabled", locationEnabled ? "Yes" : "No");
            attributes.put("Push Notifications Enabled", "Deprecated");
            attributes.put("Number of Flexipages", Integer.toString(0));
            attributes.put("Opened Flexipage", "No");

            String offlineEnabled;
            OrgSettingsProvider provider = instance.orgSettingsProvider;
            // Offline Enabled stays "Unknown" until the org settings have loaded, and is "Yes" or
            // "No" after that.
            if (provider.orgSettingsLoaded()) {
                offlineEnabled = provider.isOfflineEnabled() ? "Yes" : "No";
            } else {
                offlineEnabled = "Unknown";
            }

            attributes.put("Offline Enabled", offlineEnabled);
            attributes.put("Offline Sync Canceled", "No");
            attributes.put("Offline Sync Performed", "No");
            return attributes;
        }
    }
}
