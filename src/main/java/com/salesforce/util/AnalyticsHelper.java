/*
 * Collects the app's analytics tagging in one static helper: it turns UI and lifecycle moments
 * into named events with string attribute maps and sends each one to the main analytics backend,
 * when one is set, and to the in-app AnalyticsObservable. Activity callbacks drive pause and
 * resume. Resume reads launch flags from the intent, picks a launch method, and either tags an App
 * Launch or holds it until initialize runs. Nine custom dimensions are computed by the helpers
 * here and cached in static fields. The nested session classes are shared static singletons that
 * gather counters and flags between start and end, then report a summary event.
 */
package com.salesforce.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.JobIntentService;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.localytics.android.LocalyticsAmpSession;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.SfdcIdUtil;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.android.compliance.presetemail.PresetEmailUtil;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.androidsdk.selbedex.store.DBHelper;
import com.salesforce.androidsdk.selbedex.store.DBOpenHelper;
import com.salesforce.androidsdk.selbedex.store.SelbeDex;
import com.salesforce.chatter.ChatterApp;
import app.component.AppComponentHolder;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.push.PushMessage;
import com.salesforce.chatterbox.lib.ChatterBoxAnalytics;
import com.salesforce.connect.MapUtils;
import com.salesforce.mobile.analytics.AbstractAnalytics;
import com.salesforce.mobile.analytics.AnalyticsObservable;
import com.salesforce.mobile.analytics.SalesforceEvent;
import com.salesforce.mocha.data.Draft;
import com.salesforce.mocha.data.NavMenuItem;
import com.salesforce.mocha.data.OrgSettings;
import com.salesforce.security.Encryptor;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All things related to Analytics happen here.
 */
public class AnalyticsHelper {
    /**
     * Log tag for the warnings that tagSoupSizes writes.
     */
    protected static final String TAG = AnalyticsHelper.class.getSimpleName();
    /**
     * Logger used only by tagSoupSizes when a soup scan finds nothing or JSON building fails.
     */
    private static Logger logger = LogFactory.getLogger(AnalyticsHelper.class);

    /**
     * Each CUSTOM_DIMENSION_* value is the index of that dimension in the list built by
     * getCustomDimensions, so these indices and that list's order must change together.
     */
    public static final int CUSTOM_DIMENSION_DAY_OF_WEEK = 0; // weekday
    public static final int CUSTOM_DIMENSION_DEVICE_TYPE = 1; // tablet
    public static final int CUSTOM_DIMENSION_NETWORK_TYPE = 2; // connectivity
    public static final int CUSTOM_DIMENSION_APP_LAUNCH_METHOD = 3; // launchmethod
    public static final int CUSTOM_DIMENSION_USER_TYPE = 4; // externaluser
    public static final int CUSTOM_DIMENSION_LOGIN_STATUS = 5; // loginstatus
    public static final int CUSTOM_DIMENSION_ORG_ID = 6; // OrgID
    public static final int CUSTOM_DIMENSION_USER_ID = 7; // UserID
    public static final int CUSTOM_DIMENSION_VERSION_CODE = 8; // build

    /**
     * Matches the nine entries that getCustomDimensions returns, indices 0 through 8.
     */
    public static final int CUSTOM_DIMENSION_COUNT = 9;

    /**
     * Read once when the class loads; resume compares it with the milliseconds elapsed since
     * pauseTime.
     */
    private static final long SESSION_TIMEOUT = LocalyticsAmpSession.getSessionExpiration();

    /**
     * Cache with the sentinel "Unknown"; getDeviceType fills it on first use and nothing in this
     * class resets it, so the device type is worked out once per process.
     */
    private static String deviceType = "Unknown";
    /**
     * Cache with the sentinel "Unknown"; getDayOfWeek fills it, and resume puts the sentinel back
     * after a pause longer than SESSION_TIMEOUT so the next read picks up the new day.
     */
    private static String dayOfWeek = "Unknown";
    /**
     * Starts as "Direct" and is replaced by resume through setAppLaunchMethod; it is reported as
     * custom dimension 3 on later tags.
     */
    private static String launchMethod = "Direct";

    /**
     * Wall-clock time of the last pause that ended the main backend. At 0 the first resume always
     * counts as past the timeout.
     */
    private static long pauseTime = 0;
    /**
     * Screen tagged before currentScreen; tagScreenChanged shifts it and tagPreviousScreen reads
     * it back.
     */
    private static String previousScreen = AnalyticsHelper.VALUE_DIRECT_LAUNCH;
    /**
     * Set by timeStampRecordCreationStart; tagRecordCreated measures the time spent from this
     * value, so the stamp must come before the tag for the duration to mean anything.
     */
    private static long startPanelTime = 0;
    /**
     * Simple class name of the last activity whose pause was not skipped; tagTrimMemoryWarning
     * reports it as the event source.
     */
    private static String lastPausedActivity = AnalyticsHelper.VALUE_NONE;

    /**
     * Read by tagPullToRefresh, by tagRecordCreated's list-screen check, and by RecordSession when
     * it builds default attributes.
     */
    static String currentScreen = AnalyticsHelper.VALUE_DIRECT_LAUNCH; // Note that we can't tag
                                                                       // this safely until
                                                                       // initialize is called
    private static AbstractAnalytics analytics;
    /**
     * Second backend; in the code shown it receives only end, resume and the logged-out tag, never
     * the regular tagEvent traffic.
     */
    private static AbstractAnalytics sfanalytics;
    /**
     * Record type saved by setCreatedRecordType; tagRecordCreated uses it instead of its argument
     * only when the current screen is a list screen.
     */
    private static String createdRecordType;

    /**
     * Shared session singletons. Their state lives as long as the process, and the static tag
     * methods read whether FEED_SESSION, RECORD_SESSION, TODAY_SESSION and SESSION are open.
     */
    public static final RecordSession RECORD_SESSION = new RecordSession();
    public static final DashBoardSession DASHBOARD_SESSION = new DashBoardSession();
    public static final FeedSession FEED_SESSION = new FeedSession();
    public static final SignupsSession SIGNUPS_SESSION = new SignupsSession();
    public static final Session SESSION = new Session();
    public static final SettingsSession SETTINGS_SESSION = new SettingsSession();
    public static final TodaySession TODAY_SESSION = new TodaySession();
    public static final CallHistorySession CALL_HISTORY_SESSION = new CallHistorySession();
    public static final TaskListSession TASK_LIST_SESSION = new TaskListSession();

    // Analytics Names for Events
    public static final String EVENT_APP_LAUNCH = "App Launch";
    public static final String EVENT_LOGGED_IN = "Logged In";
    public static final String EVENT_LOGGED_OUT = "Logged Out";
    public static final String EVENT_SESSION_SUMMARY = "Session Summary";
    public static final String EVENT_FEED_SUMMARY = "Feed Summary";
    public static final String EVENT_SEARCH_USED = "Search Used";
    public static final String EVENT_RECORD_SUMMARY = "Record Summary";
    public static final String EVENT_MEMORY_WARNING = "Memory Warning";
    public static final String EVENT_ACTIONBAR_USED = "Action Performed";
    public static final String EVENT_PULL_TO_REFRESH_USED = "Pull to Refresh Used";
    public static final String EVENT_RECORD_CREATED = "Record Created";
    public static final String EVENT_RECORD_DELETED = "Record Deleted";
    public static final String EVENT_PUSH_RECEIVED = "Push Notification Received";
    public static final String EVENT_SETTINGS_SUMMARY = "Settings Summary";
    public static final String EVENT_SIGNUPS = "Signups Summary";
    public static final String EVENT_FEED_INTERACTION = "Feed Interaction";
    public static final String EVENT_NOTIFICATION_ACTION_TAPPED = "Notification Action Tapped";
    public static final String EVENT_DASHBOARD_SESSION = "Viewed Dashboard";
    public static final String EVENT_EXCEPTION = "Exception";
    public static final String EVENT_STAGE_LEFT_TAPPED = "Stage Left Tapped";
    public static final String EVENT_DRAFT_CREATED = "Draft Created";
    public static final String EVENT_DRAFT_DELETED = "Draft Deleted";
    public static final String EVENT_TODAY_SUMMARY = "Today Summary";

    // Dashboard Custom scrren names.
    public static final String VALUE_SCREEN_DASHBOARD_LIST = "Dashboard List";
    public static final String VALUE_SCREEN_DASHBOARD_DETAILS = "Dashboard";
    public static final String VALUE_SCREEN_DASHBOARD_COMPONENT = "Dashboard Component";

    // Screen Names
    public static final String VALUE_SCREEN_SIGNUP = "Create Account Screen";
    public static final String VALUE_SCREEN_LOGIN = "Login";
    public static final String VALUE_SCREEN_LOGIN_EULA = "Login - EULA";
    public static final String VALUE_SCREEN_LOGIN_FORGOT_PASSWORD = "Login - Forgot Password";
    public static final String VALUE_SCREEN_SIGNUP_VS_LOGIN = "Create Account v/s Login";
    public static final String VALUE_SCREEN_HELP = "Help";
    public static final String VALUE_SCREEN_SETTINGS = "Settings";
    public static final String VALUE_SCREEN_MAIN_FEED = "Main Feed";
    public static final String VALUE_SCREEN_SEARCH_FEED = "Search - Feed";
    public static final String VALUE_SCREEN_SEARCH_RECORDS = "Search - Records";
    public static final String VALUE_SCREEN_USER_FEED = "User - Feed";
    public static final String VALUE_SCREEN_USER_DETAILS = "User - Details";
    public static final String VALUE_SCREEN_USER_LIST = "User List";
    public static final String VALUE_SCREEN_USER_RELATED = "User - Related List";
    public static final String VALUE_SCREEN_EVENT_DETAILS = "Event - Details";
    public static final String VALUE_SCREEN_EVENT_LIST = "Event List";
    public static final String VALUE_SCREEN_FEED_DETAIL = "Feed Detail";
    public static final String VALUE_SCREEN_CASE_LIST = "Case List";
    public static final String VALUE_SCREEN_CONTACT_LIST = "Contact List";
    public static final String VALUE_SCREEN_TASK_LIST = "Task List";
    public static final String VALUE_SCREEN_TASK_EDIT = "Task - Edit";
    public static final String VALUE_SCREEN_TASK_CREATE = "Task - Create";
    public static final String VALUE_SCREEN_TASK_FEED = "Task - Feed";
    public static final String VALUE_SCREEN_TASK_DETAILS = "Task - Details";
    public static final String VALUE_SCREEN_TASK_RELATED = "Task - Related";
    public static final String VALUE_SCREEN_CASE_DETAILS = "Case - Details";
    public static final String VALUE_SCREEN_CONTACT_DETAILS = "Contact - Details";
    /**
     * Appended by tagDetailsScreenFromEntity: "Account" gives "Account - Details", and
     * "Invoice__c" is first categorized to "Custom Object" and gives "Custom Object - Details".
     */
    public static final String VALUE_SCREEN_RECORD_DETAILS_SUFFIX = " - Details";
    public static final String VALUE_SCREEN_CUSTOM_OBJECT_LIST = "Custom Object List";
    public static final String VALUE_SCREEN_CUSTOM_OBJECT_DETAILS = "Custom Object - Details";
    public static final String VALUE_SCREEN_OTHER_STANDARD_OBJECT_LIST = "Other Standard Object List";
    public static final String VALUE_SCREEN_OTHER_STANDARD_OBJECT_DETAILS = "Other Standard Object - Details";
    public static final String VALUE_SCREEN_TODAY = "Today";
    public static final String VALUE_SCREEN_CALENDAR_EVENT = "Today - Calendar Event";
    public static final String VALUE_SCREEN_ACCOUNT_LIST = "Account List";
    public static final String VALUE_SCREEN_ACCOUNT_DETAILS = "Account - Details";
    public static final String VALUE_SCREEN_LEAD_LIST = "Lead List";
    public static final String VALUE_SCREEN_LEAD_DETAILS = "Lead - Details";
    public static final String VALUE_SCREEN_OPPORTUNITY_LIST = "Opportunity List";
    public static final String VALUE_SCREEN_OPPORTUNITY_DETAILS = "Opportunity - Details";
    public static final String VALUE_SCREEN_CAMPAIGN_LIST = "Campaign List";
    public static final String VALUE_SCREEN_CAMPAIGN_DETAILS = "Campaign - Details";
    public static final String VALUE_SCREEN_CONTRACT_LIST = "Contract List";
    public static final String VALUE_SCREEN_CONTRACT_DETAILS = "Contract - Details";
    public static final String VALUE_SCREEN_GROUP_LIST = "Group List";
    public static final String VALUE_SCREEN_GROUP_DETAILS = "Group - Details";
    public static final String VALUE_SCREEN_LOG_OUT = "Log Out";
    public static final String VALUE_SCREEN_CUSTOM_APPS = "Custom Apps";
    public static final String VALUE_SCREEN_NEWS = "News";
    public static final String VALUE_SCREEN_RECORD_EDIT = "Record - Edit";
    public static final String VALUE_SCREEN_CALL_HISTORY_LIST = "Call History List";
    public static final String VALUE_SCREEN_OFFLINE_DRAFTS = "Offline Drafts";
    public static final String VALUE_SCREEN_NAV_STAGE_RIGHT = "Navigation - Stage Right";
    public static final String VALUE_SCREEN_NAV_STAGE_LEFT = "Navigation - Stage Left";

    // Attribute Names
    public static final String ATTR_SOURCE = "Source";
    public static final String ATTR_HAS_ACTIONS = "Has Actions";
    public static final String ATTR_TIME_SPENT = "Time Spent";
    public static final String ATTR_LOCATION_CREATED_FROM = "Location Created From";
    public static final String ATTR_RECORD_TYPE = "Record Type";
    public static final String ATTR_LAST_AURA_EVENT = "Last Aura Event";
    public static final String ATTR_ACTION_TYPE = "Action Type";
    public static final String ATTR_CONTEXT = "Context";
    public static final String ATTR_FEED_TYPE = "Feed Type";
    public static final String ATTR_RESULT_SELECTED = "Result Selected";
    public static final String ATTR_RESULT_SELECTED_TYPE = "Result Selected Type";
    public static final String ATTR_RESULT_SELECTED_RANKING = "Result Selected Ranking";
    public static final String ATTR_SCOPE_OF_SEARCH = "Scope of Search";
    public static final String ATTR_RELATED_LIST = "Related List";
    public static final String ATTR_PARENT_OBJECT_TYPE = "Parent Object Type";
    public static final String ATTR_DESTINATION = "Destination";
    public static final String ATTR_BACKGROUND_ACCOUNT = "Background Account";
    public static final String ATTR_AT_MENTIONS = "Number of Mentions";
    public static final String ATTR_INCLUDE_ATTACHMENT = "Includes Attachment";
    public static final String ATTR_INTERACTION_TYPE = "Interaction Type";
    public static final String ATTR_RESULT = "Result";
    public static final String ATTR_EXCEPTION = "Exception";
    /**
     * "Type", "Target" and "App Launched From" are both App Launch attribute names and intent
     * extra keys that resume reads.
     */
    public static final String ATTR_LAUNCH_TYPE = "Type";
    public static final String ATTR_LAUNCH_METHOD = "Method";
    public static final String ATTR_TARGET = "Target";
    public static final String ATTR_EXTERNAL_APP = "App Launched From";
    public static final String ATTR_BUILD = "Build";
    public static final String ATTR_SCREEN = "Screen";
    public static final String ATTR_NOTIFICATION_TYPE = "Notification Type";
    public static final String ATTR_PASSCODE_ENABLED = "Passcode Enabled";
    public static final String ATTR_DRAFT_TYPE = "Draft Type";

    public static final String ATTR_COMPLIANCE_EMAIL_APP_SET = "Compliance Email App Set";

    // COMMON Attribute Values
    public static final String VALUE_CANCELLED = "Cancelled";
    public static final String VALUE_SUCCESSFUL = "Successful";
    public static final String VALUE_UNSUCCESSFUL = "Unsuccessful";
    public static final String VALUE_DISMISSED = "Dismissed";
    public static final String VALUE_UNKNOWN = "Unknown";
    public static final String VALUE_UNKNOWN_AURA = "Unknown due to Aura";
    public static final String VALUE_DEPRECATED = "Deprecated";
    public static final String VALUE_OTHER = "Other";

    // Intent extras marking how the app was launched
    public static final String LAUNCH_FROM_PUSH_NOTIFICATION = "fromPushNotification";
    public static final String LAUNCH_FROM_LOCAL_NOTIFICATION = "fromLocalNotification";
    public static final String LAUNCHED_FROM_EMAIL = "launchedFromEmail";
    public static final String LAUNCHED_FROM_SHARE = "launchedFromShare";
    public static final String LAUNCHED_FROM_URI = "launchedFromUri";

    // Attribute values for App Launch
    public static final String VALUE_PUSH_NOTIFICATION = "Push Notification";
    public static final String VALUE_LOCAL_NOTIFICATION = "Local Notification";
    public static final String VALUE_ANOTHER_APP = "Another App";
    public static final String VALUE_APP_LAUNCHED = "AppLaunched";
    public static final String VALUE_APP_BACKGROUNDED_PRE_PRIMING = "AppBackgroundedPrePriming";
    public static final String VALUE_APP_BACKGROUNDED_POST_PRIMING = "AppBackgroundedPostPriming";
    public static final String VALUE_EMAIL = "Email";
    public static final String VALUE_DIRECT_LAUNCH = "Direct Launch";
    public static final String VALUE_DIRECT = "Direct";
    public static final String VALUE_NONE = "None";
    public static final String VALUE_DEFAULT_SCREEN = "Default Screen";
    /**
     * A launch source of exactly "android" is reported as "Android OS" in resume.
     */
    private static final String VALUE_ANDROID = "android";
    private static final String VALUE_ANDROID_OS = "Android OS";

    // Network types
    private static final String VALUE_NETWORK_MOBILE = "Mobile";
    private static final String VALUE_NETWORK_WIFI = "WiFi";
    private static final String VALUE_NETWORK_BLUETOOTH = "Bluetooth";
    private static final String VALUE_NETWORK_ETHERNET = "Ethernet";
    private static final String VALUE_NETWORK_ONLINE_UNKNOWN = "Unknown Connection";
    private static final String VALUE_NETWORK_OFFLINE = "Offline";

    // Location providers
    private static final String VALUE_GPS = "gps";
    private static final String VALUE_NETWORK = "network";

    // Device and user types
    public static final String VALUE_TABLET = "Tablet";
    public static final String VALUE_PHONE = "Phone";
    public static final String VALUE_EXTERNAL = "External";
    public static final String VALUE_NOT_EXTERNAL = "Not External";
    public static final String VALUE_NOT_LOGGED_IN = "Not Logged In";

    // Values for action type for Localytics
    public static final String VALUE_ACTIONBAR_FILE = "File Action";
    public static final String VALUE_ACTIONBAR_LINK = "FeedItem.LinkPost";
    public static final String VALUE_ACTIONBAR_POLL = "FeedItem.PollPost";
    public static final String VALUE_ACTIONBAR_LOG_A_CALL = "Task._LogACall";
    public static final String VALUE_POST = "Post";
    public static final String VALUE_PHOTO = "Photo";
    public static final String VALUE_LOG_A_CALL = "Log a Call";
    public static final String VALUE_OTHER_ACTION = "Other Action";

    // Mobile Data Protection constants.
    public static final String VALUE_ACTIONBAR_POST = "Post Action";
    public static final String VALUE_ACTIONBAR_PHOTO = "MDP_CAMERA";
    public static final String ACTIONBAR_FILES = "mdpFile";
    public static final String ACTIONBAR_POST_ATTACHMENT = "mdpPostAttachment";

    // Attribute values for Actions
    public static final String VALUE_UPLOAD_COMPLETE_NOTIFICATION = "Upload Complete Notification";
    public static final String VALUE_UPLOAD_FAILED_NOTIFICATION = "Upload Failed Notification";
    public static final String VALUE_POST_FAILED_NOTIFICATION = "Post Failed Notification";
    public static final String VALUE_COMMENT_NOTIFICATION = "Comment Notification";
    public static final String VALUE_APPROVAL_NOTIFICATION = "Approval Notification";
    public static final String VALUE_ASSIGN_TASK_NOTIFICATION = "Task Assign Notification";
    public static final String VALUE_MENTION_NOTIFICATION = "Mention Notification";
    public static final String VALUE_POST_NOTIFICATION = "Post Notification";

    // Common attribute values
    public static final String VALUE_NO = "No";
    public static final String VALUE_YES = "Yes";
    public static final String VALUE_TOAST = "Toast";
    public static final String VALUE_FEED_ITEM = "Feed Item";
    public static final String VALUE_FEED = "Feed";
    public static final String VALUE_MRU = "MRU";
    public static final String VALUE_OBJECT_HOME = "Object Home";
    public static final String VALUE_GLOBAL = "Global";
    public static final String VALUE_SCOPED = "Scoped";
    public static final String VALUE_NO_RESULT_SELECTED = "No Result Selected";
    public static final String VALUE_SOURCE_FEED = "Chatter Feed";
    public static final String VALUE_SOURCE_LINK = "Chatter Link";
    public static final String VALUE_IMAGE_SRC_CAMERA = "Camera";
    public static final String VALUE_IMAGE_SRC_GALLERY = "Gallery";

    // Attribute values for feed types
    public static final String VALUE_MAIN_FEED = "Main Feed";
    public static final String VALUE_AURA = "Aura";
    public static final String VALUE_NATIVE = "Native";
    public static final String VALUE_GROUP = "Group";
    public static final String VALUE_USER = "User";

    // Related list names for subscriptions
    public static final String VALUE_FOLLOWING = "EntitySubscription";

    // These are Object / Related List Names. String Constants.
    public static final String OPPORTUNITY = "Opportunity";
    public static final String OPPORTUNITIES = "Opportunities";
    public static final String EVENT = "Event";
    public static final String CASE = "Case";
    public static final String CASES = "Cases";
    public static final String LEAD = "Lead";
    public static final String LEADS = "Leads";
    public static final String CONTACT = "Contact";
    public static final String CONTACTS = "Contacts";
    public static final String TASK = "Task";
    public static final String NOTE = "Note";
    public static final String VALUE_CASE = "Case";
    public static final String VALUE_LEAD = "Lead";
    public static final String VALUE_CONTACT = "Contact";
    public static final String VALUE_TASK = "Task";
    public static final String VALUE_FOLLOWERS = "FeedSubscriptionsForEntity";
    public static final String VALUE_GROUPS = "GroupMembers";
    public static final String VALUE_RECORD = "Record";
    public static final String VALUE_FLEXIPAGE = "FlexiPage";
    public static final String VALUE_CUSTOM_OBJECT = "Custom Object";
    public static final String VALUE_OTHER_STANDARD_OBJECT = "Other Standard Object";
    public static final String ACCOUNT = "Account";
    public static final String ACCOUNTS = "Accounts";
    public static final String CAMPAIGN = "Campaign";
    public static final String CONTRACT = "Contract";
    public static final String CONTRACTS = "Contracts";

    public static final String VALUE_ATTACHMENT = "Attachment";
    public static final String VALUE_NOTE_AND_ATTACHMENT = "CombinedAttachments";
    public static final String VALUE_OPEN_ACTIVITY = "OpenActivities";
    public static final String VALUE_ACTIVITY_HISTORY = "ActivityHistories";
    public static final String VALUE_ATTACHED_CONTENT_DOCUMENTS = "AttachedContentDocuments";
    public static final String VALUE_OWNED_CONTENT_DOCUMENTS = "OwnedContentDocuments";
    /**
     * Treated by categorizeEntityType as a custom object, the same as names ending in "__c" or
     * "__r".
     */
    public static final String CUSTOM_ENTITY = "CustomEntityDataTemplate";
    /**
     * tagRecordCreated checks whether currentScreen contains this, so a screen such as "Account
     * List" counts as creation from the MRU list.
     */
    public static final String STRING_LIST = "List";
    public static final String VALUE_USER_PROFILE_TYPE = "UserProfile";
    public static final String VALUE_GROUP_TYPE = "CollaborationGroup";
    public static final String VALUE_BADGES = "Badges";

    // Attribute Value for File Objects
    public static final String VALUE_CONTENT_VERSION = "ContentVersion";
    public static final String VALUE_FILE = "File";
    public static final String VALUE_LINK = "Link";

    // Attribute Values for Onboarding
    private static final String EVENT_ONBOARDING = "Onboarding";
    private static final String ATTR_ONBOARDING_SKIPPED = "Skipped";
    private static final String ATTR_ONBOARDING_SKIPPED_ON_SCREEN = "Skipped on Screen";
    private static final String VALUE_ONBOARDING_SKIPPED_ON_SCREEN_DID_NOT_SKIP = "Did Not Skip";

    // Standard Object Hero Objects
    private static final Set<String> HERO_OBJECTS = new HashSet<>(Arrays.asList(ACCOUNT, CAMPAIGN, CASE, CONTACT,
            CONTRACT, EVENT, VALUE_GROUP, LEAD, NOTE, OPPORTUNITY, TASK, VALUE_FEED_ITEM, VALUE_FLEXIPAGE,
            VALUE_USER));

    // Attribute values for related lists
    public static final String VALUE_OPPORTUNITY = "Opportunity";
    public static final String VALUE_NA = "N/A";

    // Standard Object Custom Apps Hero Related List
    private static final Set<String> HERO_RELATED_LISTS = new HashSet<>(Arrays.asList(ACCOUNTS, CASES, LEADS, CONTACTS,
            CONTRACTS, OPPORTUNITIES));

    // Local Notification Analytics Values
    public static final String VALUE_FEED_DETAIL = "Feed Detail";
    /**
     * Suffixes that mark a custom object or custom relationship name, e.g. "Invoice__c" or
     * "Invoices__r".
     */
    public static final String VALUE_SMART_OBJECT_SUFFIX = "__c";
    public static final String VALUE_CUSTOM_RELATED_LIST_SUFFIX = "__r";
    public static final String VALUE_STAGE_LEFT = "Stage Left";
    public static final String VALUE_SHARE = "Share";

    public static final String VALUE_BOOKMARK = "Bookmark";
    public static final String VALUE_UNBOOKMARK = "Unbookmark";
    public static final String VALUE_LIKE = "Like";
    public static final String VALUE_UNLIKE = "Unlike";
    public static final String VALUE_COMMENT = "Comment";
    public static final String VALUE_DELETE = "Delete";
    public static final String VALUE_POLL = "Poll";
    public static final String VALUE_STRING_GENERIC_MESSAGE = "Generic Message";
    public static final String VALUE_LOGGED_OUT = "Logged Out";
    public static final String VALUE_LOGGED_IN = "Logged In";
    public static final String VALUE_VOTE = "Vote";
    public static final String VALUE_ENABLED = "Enabled";

    public static final String VALUE_STRING_ACTIVITY_HISTORY = "Activity History";
    public static final String VALUE_STRING_OPEN_ACTIVITIES = "Open Activities";
    public static final String VALUE_STRING_NOTES_ATTACHMENTS = "Notes & Attachments";
    public static final String VALUE_STRING_ATTACHMENTS = "Attachments";
    public static final String VALUE_STRING_FILES = "Files";
    public static final String VALUE_STRING_FOLLOWERS = "Followers";
    public static final String VALUE_STRING_FOLLOWING = "Following";
    public static final String VALUE_STRING_GROUPS = "Groups";

    // Name Of the different tracks we care about.
    public static final String VALUE_STRING_APPROVE = "Approve";
    public static final String VALUE_STRING_COMPLETE = "Complete";
    public static final String VALUE_STRING_REJECT = "Reject";
    public static final String VALUE_STRING_IGNORE = "Ignore";
    public static final String VALUE_STRING_UPGRADE = "Upgrade";
    public static final String VALUE_STRING_LIKE = "Like";
    public static final String VALUE_STRING_MUTE = "Mute";

    // Notification Reminder Value Names
    public static final String VALUE_STRING_TWO_WEEKS = "Two Weeks";
    public static final String VALUE_STRING_FOUR_WEEKS = "Four Weeks";

    // Notification Reminder Action Names
    public static final String VALUE_STRING_CLICKED = "Clicked";
    public static final String VALUE_STRING_DISMISSED = "Dismissed";
    public static final String VALUE_STRING_SENT = "Sent";

    // Application flow-related events.
    public static final String EVENT_LAPSED_USER_NOTIFICATION = "Winback Notification"; // Localytics
    public static final String ATTR_LAPSED_USER_NOTIF_TIMER = "Notification Interval"; // Localytics
    public static final String ATTR_LAPSED_USER_NOTIF_ACTION = "Notification Clicks"; // Localytics

    // Attribute Values for Meeting Code Analytics
    public static final String VALUE_MEETING_CODE = "Meeting Code";

    // String names for task tracking.
    public static final String VALUE_STRING_SINGLE_TASK = "Single Task";
    public static final String VALUE_STRING_TAP_ON_NOTIFICATION = "Tap on Notification";

    // Notification Reminder Values
    public static final String ATTR_HAS_SNOOZE = "Has Snooze";
    public static final String VALUE_STRING_SNOOZE = "Snooze";
    public static final String ATTR_HAS_COMPLETE = "Has Complete";

    // Selbedex soup tracking
    public static final String VALUE_SELBEDEX_SOUP_SIZES = "SelbedexSoupSizes";
    public static final String KEY_SOUP_NAME = "soupName";
    public static final String KEY_SOUP_SIZE = "size";
    public static final String KEY_SOUP_ENTRIES = "entries";
    public static final String KEY_LOCATION = "location";
    public static final String KEY_DATA = "data";
    public static final String KEY_SOUPS = "soups";
    public static final String KEY_EVENT_PARAMS = "eventParams";
    public static final String KEY_COMPONENT_ATTRIBUTES = "componentAttributes";
    public static final String KEY_TIMESTAMP = "timestamp";
    public static final String KEY_EVENT_DEF = "eventDef";

    // Call History
    public static final String ATTR_TIME_TO_TAP = "Time From Call to Tap";
    public static final String ATTR_CALL_RANK = "Call Rank";
    public static final String EVENT_CALL_HISTORY_CALL_SELECTED = "Call in Call History Selected";
    public static final String EVENT_CALL_HISTORY_SUMMARY = "Call History Summary";

    // Reminder Notification
    public static final String EVENT_TASK_REMINDER_RECEIVED = "Task Reminder Received";
    public static final String EVENT_TASK_REMINDER_TAPPED = "Task Reminder Tapped";

    // Task List Summary
    public static final String EVENT_TASK_LIST_SUMMARY = "Task List Summary";

    // Trim Memory Warning - Log Application Class Activity State
    public static final String ATTR_EVENT_SOURCE = "Event Source";

    // Record creation time spent
    public static final String ATTR_TIME_SPENT_RAW = "Time Spent (Raw)";
    public static final String ATTR_TIME_SPENT_BUCKETED = "Time Spent (Bucketed)";

    /**
     * Attributes of an App Launch that arrived before the backend was initialized. Each such call
     * overwrites it, so only the latest launch is kept and initialize replays it.
     */
    private static Map<String, String> appLaunchMap;

    // Offline Drafts
    public static final String EVENT_VIEWED_OFFLINE_DRAFTS = "Viewed Offline Drafts";

    public static final String EVENT_VIEWED_RELATED_LIST = "Viewed Related List";

    /**
     * Null until setSalesforceAnalytics is called, so callers must check before use.
     */
    public static AbstractAnalytics getSalesforceAnalytics() {
        return sfanalytics;
    }

    /**
     * Query for the app launch method. Will be direct, email, another app,
     * push notification or local notification
     * 
     * @return
     */
    public static String getLaunchMethod() {
        // The same value is custom dimension 3, so it changes the dimensions on every later tag.
        return launchMethod;
    }

    /**
     * Returns analytics singleton.
     *
     * @return
     */
    public static AbstractAnalytics getAnalytics() {
        return analytics;
    }

    /**
     * Sets analytics singleton, should only send in the analytics instance once
     * for the app's runtime life.
     *
     * @param absAnalytics
     */
    public static void setAnalytics(AbstractAnalytics absAnalytics) {
        // Tag methods check for null, so before this is called events still reach the
        // AnalyticsObservable listeners but no backend.
        AnalyticsHelper.analytics = absAnalytics;
    }

    /**
     * Sets sfanalytics singleton, should only send in the sfanalytics instance
     * once for the app's runtime life.
     *
     * @param absAnalytics
     */
    public static void setSalesforceAnalytics(AbstractAnalytics absAnalytics) {
        AnalyticsHelper.sfanalytics = absAnalytics;
    }

    /**
     * Initializes analytics singleton with the correct custom dimensions.
     * Should be invoked on boot for most reliable tracking.
     */
    public static void initialize() {
        // Runs only when a backend is set and reports itself not initialized, so later calls do
        // nothing. Dimensions come from the app component's provider, not from getCustomDimensions
        // here.
        if (analytics != null && !analytics.isInitialized()) {
            analytics.initialize(AppComponentHolder.component().enhancedChatterBoxAppProvider().getCustomDimensions());

            // Replays the App Launch that tagAppLaunch deferred, so launches before initialization
            // are still counted.
            if (appLaunchMap != null) {
                AnalyticsHelper.tagEvent(EVENT_APP_LAUNCH, appLaunchMap);
            }

            // Re-tags the screen recorded before the backend existed; since it shifts history,
            // previousScreen ends up equal to currentScreen.
            tagScreenChanged(currentScreen);
        }
    }

    /**
     * Sets analytics to paused mode. Should be invoked whenever the
     * application's backgrounded.
     *
     * @param activity
     */
    public static void pause(@Nullable Activity activity) {
        // A null activity does nothing at all: no backend end, no background work and no change to
        // lastPausedActivity.
        if (activity != null) {
            Intent intent = activity.getIntent();
            // "skip_background_check" is a one-shot flag: it is reset to false here, so only the
            // next pause is skipped and later pauses run normally.
            if (intent != null && intent.getBooleanExtra("skip_background_check", false)) {
                activity.getIntent().putExtra("skip_background_check", false);
            } else {
                if (analytics != null) {
                    // The session end gets the current dimensions, and pauseTime is stamped only
                    // when a backend exists, so resume's timeout check measures from the last real
                    // end.
                    analytics.end(AppComponentHolder.component().enhancedChatterBoxAppProvider().getCustomDimensions());
                    pauseTime = System.currentTimeMillis();
                }
                // Starts the background work even when analytics is null, on every pause that is
                // not skipped: the service waits for a resume before it backgrounds the app (as
                // ChatterAppController starts it, job id 1001).
                BackgroundTasksIntentService.isResuming = true;
                JobIntentService.enqueueWork(activity, BackgroundTasksIntentService.class, 1001,
                        new Intent(activity, BackgroundTasksIntentService.class));
                // Stored for tagTrimMemoryWarning, which reports it as the event source.
                lastPausedActivity = activity.getClass().getSimpleName();
            }
        }
    }

    /**
     * Ends the Salesforce analytics session.
     * */
    public static void endSFAnalytics() {
        // Does nothing when the second backend was never set.
        if (sfanalytics != null) {
            sfanalytics.end();
        }
    }

    /**
     * Resumes analytics. Should be invoked whenever the application restarts
     * from a background position.
     *
     * @param activity
     */
    public static void resume(Activity activity) {
        // Unblocks BackgroundTasksIntentService before any analytics resume work runs: its wait
        // on the lock ends and it finds the background tasks called off.
        BackgroundTasksIntentService.isResuming = false;
        // notifyAll is legal only while holding the monitor of lock, so the flag change and the
        // wake-up happen together inside this block.
        synchronized (BackgroundTasksIntentService.lock) {
            // Written under the same lock the service waits on, so the service sees the change
            // when it wakes.
            BackgroundTasksIntentService.backgroundTasksEnabled = false;
            BackgroundTasksIntentService.lock.notifyAll();
        }
        // The second backend resumes even when the main one is null.
        if (sfanalytics != null) {
            sfanalytics.resume();
        }
        // All launch detection and SESSION.start are inside this check, so with no main backend a
        // resume tags nothing and opens no app session.
        if (analytics != null) {
            analytics.resume(AppComponentHolder.component().enhancedChatterBoxAppProvider().getCustomDimensions());

            // If session timeout has expired relative to the last stop time,
            // restart the timer and reset the cached day of week
            if (System.currentTimeMillis() - pauseTime > SESSION_TIMEOUT) {
                pauseTime = System.currentTimeMillis();
                dayOfWeek = "Unknown"; // Re-evaluated on the next getDayOfWeek call
            }

            // Unlike pause, this assumes both the activity and its intent are non-null.
            Intent launchIntent = activity.getIntent();
            // Push launches take the type from the "Type" extra and always target "Feed Detail",
            // with "Direct Launch" as the launched-from value.
            if (launchIntent.getBooleanExtra(LAUNCH_FROM_PUSH_NOTIFICATION, false)) {
                setAppLaunchMethod(VALUE_PUSH_NOTIFICATION);
                // Clearing the flag on the kept intent stops the same notification launch from
                // being tagged again when this activity resumes later.
                launchIntent.putExtra(LAUNCH_FROM_PUSH_NOTIFICATION, false);

                AnalyticsHelper.tagAppLaunch(activity, AnalyticsHelper.VALUE_PUSH_NOTIFICATION,
                        launchIntent.getStringExtra(ATTR_LAUNCH_TYPE), AnalyticsHelper.VALUE_FEED_DETAIL,
                        AnalyticsHelper.VALUE_DIRECT_LAUNCH);
            } else if (launchIntent.getBooleanExtra(LAUNCH_FROM_LOCAL_NOTIFICATION, false)) {
                setAppLaunchMethod(VALUE_LOCAL_NOTIFICATION);
                launchIntent.putExtra(LAUNCH_FROM_LOCAL_NOTIFICATION, false);

                AnalyticsHelper.tagAppLaunch(activity, AnalyticsHelper.VALUE_LOCAL_NOTIFICATION,
                        launchIntent.getStringExtra(ATTR_LAUNCH_TYPE), AnalyticsHelper.VALUE_FEED_DETAIL,
                        AnalyticsHelper.VALUE_DIRECT_LAUNCH);
            } else if (launchIntent.getBooleanExtra(LAUNCHED_FROM_EMAIL, false)) {
                setAppLaunchMethod(VALUE_EMAIL);
                launchIntent.putExtra(LAUNCHED_FROM_EMAIL, false);

                // Email launches have no type; the target comes from the "Target" extra, and
                // either value may be null and becomes "N/A" in tagAppLaunch.
                AnalyticsHelper.tagAppLaunch(activity, VALUE_EMAIL, VALUE_NA,
                        launchIntent.getStringExtra(ATTR_TARGET), VALUE_DIRECT_LAUNCH);
            } else if (launchIntent.getBooleanExtra(LAUNCHED_FROM_SHARE, false)
                    || launchIntent.getBooleanExtra(LAUNCHED_FROM_URI, false)) {
                // Share and URI launches are both counted as another app, and both flags are
                // cleared whichever one was set.
                setAppLaunchMethod(VALUE_ANOTHER_APP);

                launchIntent.putExtra(LAUNCHED_FROM_SHARE, false);
                launchIntent.putExtra(LAUNCHED_FROM_URI, false);

                // Name of the app that sent the intent; it may be null, which tagAppLaunch turns
                // into "N/A".
                String launchSource = launchIntent.getStringExtra(ATTR_EXTERNAL_APP);

                if (VALUE_ANDROID.equals(launchSource)) {
                    launchSource = VALUE_ANDROID_OS;
                }

                AnalyticsHelper.tagAppLaunch(activity, VALUE_ANOTHER_APP, VALUE_NA,
                        launchIntent.getStringExtra(ATTR_TARGET), launchSource);
            }
            else if(activity.getIntent().getData() == null && !AnalyticsHelper.SESSION.isOpen()) {
            	setAppLaunchMethod(VALUE_DIRECT);

                AnalyticsHelper.tagAppLaunch(activity, VALUE_DIRECT, VALUE_NA, VALUE_DEFAULT_SCREEN,
                        VALUE_DIRECT_LAUNCH);
             }

            // Records location services state and the context that putNotificationSettings needs
            // later, then opens the app session.
            SESSION.start(activity);
        }
    }

    /**
     * Only the XLARGE size class counts as a tablet; a LARGE screen gives false and is reported as
     * "Phone".
     */
    public static boolean isTablet(Context ctx) {

        return (ctx.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
    }

    /**
     * Order must match the CUSTOM_DIMENSION_* indices. A null account or missing id gives "Not
     * Logged In", and the build entry is the numeric version code as a string.
     */
    public static List<String> getCustomDimensions(Context ctx, boolean isLoggedIn, boolean isExternal,
            UserAccount userAccount) {
        return Arrays.asList(getDayOfWeek(), getDeviceType(ctx), getNetworkType(ctx), getLaunchMethod(), isExternalUser(
                isLoggedIn, isExternal), getLoginStatus(isLoggedIn), getOrgId(userAccount), getUserId(userAccount),
                String.valueOf(AppInfoAndBuildNumberUtil.getVersionCode(ctx)));
    }

    /**
     * Uses the older NetworkInfo API and groups the legacy connection types into a few labels for
     * dimension 2.
     */
    public static String getNetworkType(Context ctx) {
        String networkType;

        ConnectivityManager conMgr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nInfo = conMgr.getActiveNetworkInfo();

        // No active network, or one that is not connected, counts as "Offline".
        if (nInfo != null && nInfo.isConnected()) {
            switch (nInfo.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                case ConnectivityManager.TYPE_MOBILE_DUN:
                case ConnectivityManager.TYPE_MOBILE_HIPRI:
                case ConnectivityManager.TYPE_MOBILE_MMS:
                case ConnectivityManager.TYPE_MOBILE_SUPL:
                // WiMAX is grouped with the cellular types under "Mobile".
                case ConnectivityManager.TYPE_WIMAX:
                    networkType = VALUE_NETWORK_MOBILE;
                    break;
                case ConnectivityManager.TYPE_WIFI:
                    networkType = VALUE_NETWORK_WIFI;
                    break;
                case ConnectivityManager.TYPE_ETHERNET:
                    networkType = VALUE_NETWORK_ETHERNET;
                    break;
                case ConnectivityManager.TYPE_BLUETOOTH:
                    networkType = VALUE_NETWORK_BLUETOOTH;
                    break;
                // The dummy type and any type not listed, for example VPN, become "Unknown
                // Connection".
                case ConnectivityManager.TYPE_DUMMY:
                default:
                    networkType = VALUE_NETWORK_ONLINE_UNKNOWN;
                    break;
            }
        }
        else {
            networkType = VALUE_NETWORK_OFFLINE;
        }

        return networkType;
    }

    /**
     * Returns the English full day name such as "Monday". Because it is cached until resume clears
     * it after a timeout, a session that crosses midnight keeps the earlier day.
     */
    public static String getDayOfWeek() {
        if (VALUE_UNKNOWN.equals(dayOfWeek)) {
            Calendar calendar = Calendar.getInstance();
            dayOfWeek = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH);
        }

        return dayOfWeek;
    }

    /**
     * Computed once from isTablet and then cached; a configuration change later does not change
     * it.
     */
    public static String getDeviceType(Context ctx) {
        if (VALUE_UNKNOWN.equals(deviceType)) {
            deviceType = AnalyticsHelper.isTablet(ctx) ? VALUE_TABLET : VALUE_PHONE;
        }

        return deviceType;
    }

    /**
     * Not logged in gives "Not Logged In" whatever externalUser is; otherwise the external flag
     * picks "External" or "Not External".
     */
    public static String isExternalUser(boolean loginStatus, boolean externalUser) {

        return loginStatus ? (externalUser ? VALUE_EXTERNAL : VALUE_NOT_EXTERNAL) : VALUE_NOT_LOGGED_IN;
    }

    /**
     * Falls back to "Not Logged In" both for a null account and for an account with no org id.
     */
    public static String getOrgId(@Nullable UserAccount userAccount) {
        return (userAccount != null && userAccount.getOrgId() != null) ? userAccount.getOrgId() : VALUE_NOT_LOGGED_IN;
    }

    public static String getUserId(@Nullable UserAccount userAccount) {
        return (userAccount != null && userAccount.getUserId() != null) ? userAccount.getUserId() : VALUE_NOT_LOGGED_IN;
    }

    /**
     * Reuses the "Logged In" and "Logged Out" labels as custom dimension 5.
     */
    public static String getLoginStatus(boolean loginStatus) {

        return loginStatus ? VALUE_LOGGED_IN : VALUE_LOGGED_OUT;
    }

    /**
     * The setting is a comma-separated provider list; a substring match on "gps" or "network"
     * counts as enabled. For example "gps,network" gives true, while an empty or null value gives
     * false.
     */
    @SuppressWarnings("deprecation")
    public static boolean getLocationServicesEnabled(Context ctx) {
        String locationProviders = Settings.Secure.getString(ctx.getContentResolver(),
                Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        return locationProviders != null
                && (locationProviders.contains(AnalyticsHelper.VALUE_GPS) || locationProviders
                        .contains(AnalyticsHelper.VALUE_NETWORK));
    }

    /**
     * Affects dimension 3 on all later tags, not just the next App Launch.
     */
    public static void setAppLaunchMethod(String method) {
        AnalyticsHelper.launchMethod = method;
    }

    // Tags analytics and observers for inapp analytics

    public static void tagEvent(String eventTag, Map<String, String> attributeMap) {
        List<String> customDimmensions = AppComponentHolder.component().enhancedChatterBoxAppProvider().getCustomDimensions();

        if (analytics != null) {
            analytics.tagEvent(eventTag, attributeMap, customDimmensions);
        }

        // Observers are notified whether or not a backend is set, so in-app listeners see every
        // event tagged through here.
        AnalyticsObservable.get().onTagEvent(eventTag, attributeMap, customDimmensions);
    }

    /**
     * Keeps one step of history. Tagging "Main Feed" and then "Settings" leaves previousScreen as
     * "Main Feed"; tagPreviousScreen then swaps the two again.
     */
    public static void tagScreenChanged(String screen) {
        previousScreen = currentScreen;
        currentScreen = screen;

        if (analytics != null) {
            analytics.tagScreen(screen);
        }

        AnalyticsObservable.get().onTagScreen(screen);
    }

    // Tags Screens

    public static void tagDetailsScreenFromEntity(String entityType) {
        String categorizedType = AnalyticsHelper.categorizeEntityType(entityType);
        AnalyticsHelper.tagScreenChanged(categorizedType + VALUE_SCREEN_RECORD_DETAILS_SUFFIX);
    }

    // Categorizors

    public static String categorizeEntityType(@Nullable String entityType) {
        String result;
        if (entityType == null) {
            result = AnalyticsHelper.VALUE_UNKNOWN;
        } else if (VALUE_USER_PROFILE_TYPE.equals(entityType)) {
            result = AnalyticsHelper.VALUE_USER;
        } else if (VALUE_GROUP_TYPE.equals(entityType)) {
            result = AnalyticsHelper.VALUE_GROUP;
        } else if (entityType.endsWith(AnalyticsHelper.VALUE_SMART_OBJECT_SUFFIX)
                || entityType.endsWith(AnalyticsHelper.VALUE_CUSTOM_RELATED_LIST_SUFFIX)
                || CUSTOM_ENTITY.equals(entityType)) {
            result = AnalyticsHelper.VALUE_CUSTOM_OBJECT;
        } else if (HERO_OBJECTS.contains(entityType) || HERO_RELATED_LISTS.contains(entityType)) {
            result = entityType;
        } else {
            result = AnalyticsHelper.VALUE_OTHER_STANDARD_OBJECT;
        }
        return result;
    }

    /**
     * Known related list API names map to display labels. Anything else is categorized as an
     * entity, so "Contacts" stays "Contacts" and "Orders__r" gives "Custom Object".
     */
    public static String categorizeRelatedList(@Nullable String relatedListName) {
        String result;
        if (relatedListName == null) {
            result = AnalyticsHelper.VALUE_UNKNOWN;
        } else if (VALUE_ACTIVITY_HISTORY.equals(relatedListName)) {
            result = AnalyticsHelper.VALUE_STRING_ACTIVITY_HISTORY;
        } else if (VALUE_OPEN_ACTIVITY.equals(relatedListName)) {
            result = AnalyticsHelper.VALUE_STRING_OPEN_ACTIVITIES;
        } else if (VALUE_NOTE_AND_ATTACHMENT.equals(relatedListName)) {
            result = AnalyticsHelper.VALUE_STRING_NOTES_ATTACHMENTS;
        } else if (VALUE_ATTACHMENT.equals(relatedListName)) {
            result = AnalyticsHelper.VALUE_STRING_ATTACHMENTS;
        } else if (VALUE_ATTACHED_CONTENT_DOCUMENTS.equals(relatedListName)
                || VALUE_OWNED_CONTENT_DOCUMENTS.equals(relatedListName)) {
            result = AnalyticsHelper.VALUE_STRING_FILES;
        } else if (VALUE_FOLLOWERS.equals(relatedListName)) {
            result = AnalyticsHelper.VALUE_STRING_FOLLOWERS;
        } else if (AnalyticsHelper.VALUE_FOLLOWING.equals(relatedListName)) {
            result = AnalyticsHelper.VALUE_STRING_FOLLOWING;
        } else if (AnalyticsHelper.VALUE_GROUPS.equals(relatedListName)) {
            result = AnalyticsHelper.VALUE_STRING_GROUPS;
        } else if (AnalyticsHelper.VALUE_BADGES.equals(relatedListName)) {
            result = AnalyticsHelper.VALUE_BADGES;
        } else {
            result = categorizeEntityType(relatedListName);
        }
        return result;
    }

    /**
     * Null arguments become "Unknown" for the method and "N/A" for the others. The build number is
     * added from the context.
     */
    public static void tagAppLaunch(Context ctx, @Nullable String method, @Nullable String type,
            @Nullable String target, @Nullable String launchedFromValue) {
        method = method == null ? VALUE_UNKNOWN : method;
        type = type == null ? VALUE_NA : type;
        target = target == null ? VALUE_NA : target;
        launchedFromValue = launchedFromValue == null ? VALUE_NA : launchedFromValue;
        String buildNumber = AppInfoAndBuildNumberUtil.getBuildNumber(ctx);

        Map<String, String> attributeMap = new HashMap<String, String>();
        attributeMap.put(ATTR_LAUNCH_METHOD, method);
        attributeMap.put(ATTR_LAUNCH_TYPE, type);
        attributeMap.put(ATTR_TARGET, target);
        attributeMap.put(ATTR_EXTERNAL_APP, launchedFromValue);
        attributeMap.put(ATTR_BUILD, buildNumber);

        // Before the backend is initialized, the map is saved instead of tagged, so initialize can
        // replay the launch that started the app.
        if (analytics != null && analytics.isInitialized()) {
            tagEvent(EVENT_APP_LAUNCH, attributeMap);
        }
        else { // Make sure App Launches aren't swallowed by application starts
            appLaunchMap = attributeMap;
        }
    }

    /**
     * Mention count and attachment are reported only for comments; other interaction types get
     * "N/A" for both.
     */
    public static void tagFeedInteraction(String type, int mentions, boolean attachment, @Nullable String parentId) {
        Map<String, String> attributeMap = new HashMap<String, String>();

        attributeMap.put(ATTR_INTERACTION_TYPE, type);

        if (type.equals(VALUE_COMMENT)) {
            attributeMap.put(ATTR_AT_MENTIONS, Integer.toString(mentions));
            attributeMap.put(ATTR_INCLUDE_ATTACHMENT, attachment ? VALUE_YES : VALUE_NO);
        } else {
            attributeMap.put(ATTR_AT_MENTIONS, VALUE_NA);
            attributeMap.put(ATTR_INCLUDE_ATTACHMENT, VALUE_NA);
        }

        // The feed type comes from the parent id: no parent is the main feed, then group, user,
        // and record or post ids are checked in that order, and an id that matches none stays
        // "Unknown".
        String feedType = VALUE_UNKNOWN;
        if (parentId == null) {
            feedType = VALUE_MAIN_FEED;
        } else if (SfdcIdUtil.isGroupId(parentId)) {
            feedType = VALUE_GROUP;
        } else if (SfdcIdUtil.isUserId(parentId)) {
            feedType = VALUE_USER;
        } else if (SfdcIdUtil.isRecordId(parentId) || SfdcIdUtil.isPostId(parentId)) {
            feedType = VALUE_RECORD;
        }

        attributeMap.put(ATTR_FEED_TYPE, feedType);

        AnalyticsHelper.tagEvent(AnalyticsHelper.EVENT_FEED_INTERACTION, attributeMap);
    }

    /**
     * Overload with no parent, which reports the interaction as on the main feed.
     */
    public static void tagFeedInteraction(String type, int mentions, boolean attachment) {
        tagFeedInteraction(type, mentions, attachment, null);
    }

    /**
     * Record Creation Related
     */
    public static void timeStampRecordCreationStart() {
        // Must be called when the creation panel opens, before tagRecordCreated, which measures
        // from this stamp.
        startPanelTime = System.currentTimeMillis();
    }

    public static void setCreatedRecordType(String recordType) {
        createdRecordType = recordType;
    }

    /**
     * Time spent is measured from startPanelTime. For example 12,500 ms gives a raw value of "12",
     * since toSeconds truncates, plus a bucket label.
     */
    public static void tagRecordCreated(@Nullable String type) {
        String categorizedType = categorizeEntityType(type);
        long timeSpent = System.currentTimeMillis() - startPanelTime;
        String timeSpentBucket = ChatterBoxAnalytics.getTimeBucketLabel(timeSpent);
        String timeSpentRaw = Long.toString(TimeUnit.MILLISECONDS.toSeconds(timeSpent));
        String createdFrom = null;
        // Location checks run in order: open feed session, then a list screen, then an open record
        // session. If none matches, createdFrom stays null and is stored as a null attribute
        // value.
        if (FEED_SESSION.isOpen()) {
            createdFrom = VALUE_MAIN_FEED;
            tagActionBarUsed(type, VALUE_UNKNOWN_AURA); // (DO NOT MOVE)
        } else if (currentScreen != null && currentScreen.contains(STRING_LIST)) {
            // On a list screen the type comes from the value set by setCreatedRecordType, not from
            // the argument.
            categorizedType = AnalyticsHelper.categorizeEntityType(createdRecordType);
            createdFrom = VALUE_MRU;
        } else if (RECORD_SESSION.isOpen()) {
            createdFrom = RECORD_SESSION.getType();
            tagActionBarUsed(type, VALUE_UNKNOWN_AURA); // (DO NOT MOVE)
        }

        // A task created while the Today session is open also marks that session's "Created Tasks"
        // flag.
        if (VALUE_TASK.equals(type) && TODAY_SESSION.isOpen()) {
            TODAY_SESSION.setAttribute(TodaySession.ATTR_CREATED_TASKS, true);
        }

        Map<String, String> attributeMap = new HashMap<String, String>();
        attributeMap.put(ATTR_RECORD_TYPE, categorizedType);
        attributeMap.put(ATTR_LOCATION_CREATED_FROM, createdFrom);
        attributeMap.put(ATTR_TIME_SPENT_BUCKETED, timeSpentBucket);
        attributeMap.put(ATTR_TIME_SPENT_RAW, timeSpentRaw);

        AnalyticsHelper.tagEvent(EVENT_RECORD_CREATED, attributeMap);
    }

    /**
     * Record Deleted Related
     */
    public static void tagRecordDeleted() {
        // The event carries no attributes, only the name and dimensions.
        Map<String, String> attributeMap = new HashMap<String, String>();

        AnalyticsHelper.tagEvent(AnalyticsHelper.EVENT_RECORD_DELETED, attributeMap);
    }

    /**
     * Action Bar Related
     */
    public static void tagActionBarUsed(@Nullable String type, String result) {
        String actionType;

        if (type == null) {
            actionType = VALUE_UNKNOWN;
        } else if (type.equals(AnalyticsHelper.VALUE_ACTIONBAR_POST)) {
            actionType = AnalyticsHelper.VALUE_POST;
        } else if (type.equals(AnalyticsHelper.VALUE_ACTIONBAR_FILE)) {
            actionType = AnalyticsHelper.VALUE_FILE;
        } else if (type.equals(AnalyticsHelper.VALUE_ACTIONBAR_PHOTO)) {
            actionType = VALUE_PHOTO;
        } else if (type.equals(AnalyticsHelper.VALUE_ACTIONBAR_POLL)) {
            actionType = AnalyticsHelper.VALUE_POLL;
        } else if (type.equals(AnalyticsHelper.VALUE_ACTIONBAR_LOG_A_CALL)) {
            actionType = AnalyticsHelper.VALUE_LOG_A_CALL;
        } else if (type.equals(AnalyticsHelper.VALUE_ACTIONBAR_LINK)) {
            actionType = VALUE_LINK;
        } else if (type.equals(AnalyticsHelper.VALUE_OTHER_ACTION)) {
            actionType = AnalyticsHelper.VALUE_OTHER_ACTION;
        } else {
            actionType = AnalyticsHelper.categorizeEntityType(type);
        }

        // The context is the feed when a feed session is open, else the open record session's
        // type.
        String createdFrom = null;
        if (FEED_SESSION.isOpen()) {
            createdFrom = VALUE_MAIN_FEED;
        } else if (RECORD_SESSION.isOpen()) {
            createdFrom = RECORD_SESSION.getType();
        }

        // With neither session open, or with an open record session whose type is null, nothing is
        // tagged.
        if (createdFrom != null) {
            Map<String, String> attributeMap = new HashMap<String, String>();
            attributeMap.put(ATTR_ACTION_TYPE, actionType);
            attributeMap.put(ATTR_CONTEXT, createdFrom);
            attributeMap.put(ATTR_RESULT, result);

            AnalyticsHelper.tagEvent(AnalyticsHelper.EVENT_ACTIONBAR_USED, attributeMap);
        }
    }

    /**
     * Search Related
     */
    public static void tagSearchUsed(String resultType, int ranking, String scope) {
        String selectedType;

        if (VALUE_CONTENT_VERSION.equals(resultType)) {
            selectedType = VALUE_FILE;
            scope = VALUE_FILE;
        } else {
            selectedType = AnalyticsHelper.categorizeEntityType(resultType);
        }

        Map<String, String> attributeMap = new HashMap<String, String>();
        attributeMap.put(ATTR_RESULT_SELECTED, VALUE_YES);
        attributeMap.put(ATTR_RESULT_SELECTED_TYPE, selectedType);
        attributeMap.put(ATTR_RESULT_SELECTED_RANKING, Integer.toString(ranking));
        attributeMap.put(ATTR_SCOPE_OF_SEARCH, scope);

        AnalyticsHelper.tagEvent(AnalyticsHelper.EVENT_SEARCH_USED, attributeMap);
    }

    /**
     * Uses the same event as a selection but with "No" and "No Result Selected" in place of a type
     * and ranking.
     */
    public static void tagSearchDismissed(String scope) {
        Map<String, String> attributeMap = new HashMap<String, String>();
        attributeMap.put(ATTR_RESULT_SELECTED, VALUE_NO);
        attributeMap.put(ATTR_RESULT_SELECTED_TYPE, VALUE_NO_RESULT_SELECTED);
        attributeMap.put(ATTR_RESULT_SELECTED_RANKING, VALUE_NO_RESULT_SELECTED);
        attributeMap.put(ATTR_SCOPE_OF_SEARCH, scope);

        AnalyticsHelper.tagEvent(AnalyticsHelper.EVENT_SEARCH_USED, attributeMap);
    }

    public static void tagLoggedIn() {
        // Sends an empty attribute map, so only the name and dimensions are recorded.
        tagEvent(EVENT_LOGGED_IN, Collections.<String, String> emptyMap());

    }

    /**
     * The second backend gets its own "LOGGED_OUT" tag name, separate from the main event name.
     */
    public static void tagLoggedOut() {
        tagEvent(EVENT_LOGGED_OUT, Collections.<String, String> emptyMap());

        if (sfanalytics != null) {
            sfanalytics.tagEvent("LOGGED_OUT");
        }
    }

    /**
     * Only the exception's class name is sent, not its message or stack.
     */
    public static void tagException(Throwable exception) {
        tagEvent(EVENT_EXCEPTION, Collections.singletonMap(ATTR_EXCEPTION, exception.getClass().getName()));
    }

    /**
     * Reports the screen where the refresh happened from currentScreen.
     */
    public static void tagPullToRefresh() {
        tagEvent(EVENT_PULL_TO_REFRESH_USED, Collections.singletonMap(ATTR_SCREEN, currentScreen));
    }

    /**
     * Uses RecordSession.ATTR_IN_APP_PHONE as the event name and the meeting code key for the
     * value.
     */
    public static void tagPhoneCall(String value) {
        Map<String, String> map = Collections.singletonMap(VALUE_MEETING_CODE, value);

        tagEvent(RecordSession.ATTR_IN_APP_PHONE, map);
    }

    /**
     * Also called by tagStageLeft for every matched item, including Logout.
     */
    public static void tagStageLeftTapped(String destination) {
        Map<String, String> map = Collections.singletonMap(ATTR_DESTINATION, destination);

        tagEvent(EVENT_STAGE_LEFT_TAPPED, map);
    }

    /**
     * Tags correct Analytics screen, and fires event for Salesforce event-bus
     * this is done through a combination of "standard" values that may not
     * always exist as NavMenuItem properties but combinations of them do
     * indicate serve to indicate specific screen tags / SalesforceEvent that
     * should be fired.
     * 
     * @param menuItem
     * @return
     */
    public static String tagStageLeft(NavMenuItem menuItem) {
        String screenName;
        String itemType = menuItem.itemType;
        String standardType = menuItem.standardType;
        String apiName = menuItem.apiName;

        if ("MockSearch".equals(itemType)) {
            screenName = VALUE_SCREEN_SEARCH_RECORDS;
        } else if ("Feed".equals(standardType)) {
            screenName = VALUE_SCREEN_MAIN_FEED;
            // Each markStart or emit sends a navigation event keyed by the destination, alongside
            // the screen tag below.
            SalesforceEvent.markStart("StageLeft2Feed", System.currentTimeMillis());
        } else if ("Logout".equals(itemType)) {
            screenName = VALUE_SCREEN_LOG_OUT;
        }

        else if (VALUE_GROUP_TYPE.equals(apiName)) {
            screenName = VALUE_SCREEN_GROUP_LIST;
            SalesforceEvent.markStart("StageLeft2" + VALUE_GROUP_TYPE, System.currentTimeMillis());
        } else if (VALUE_USER.equals(apiName)) {
            screenName = VALUE_SCREEN_USER_LIST;
            SalesforceEvent.markStart("StageLeft2" + VALUE_USER, System.currentTimeMillis());
        } else if ("Settings".equals(itemType)) {
            screenName = VALUE_SCREEN_SETTINGS;
            SalesforceEvent.markStart("StageLeft2Settings", System.currentTimeMillis());
        } else if ("Help".equals(itemType)) {
            screenName = AnalyticsHelper.VALUE_SCREEN_HELP;
            SalesforceEvent.emit("StageLeft2Help");
        }

        else if ("MyDay".equals(standardType)) {
            screenName = VALUE_SCREEN_TODAY;
            SalesforceEvent.emit("StageLeft2Target", null);
        } else if ("News".equals(standardType)) {
            screenName = VALUE_SCREEN_NEWS;
            SalesforceEvent.markStart("StageLeft2Target", standardType, System.currentTimeMillis());
        } else if ("Dashboard".equals(apiName)) {
            screenName = VALUE_SCREEN_DASHBOARD_LIST;
            SalesforceEvent.markStart("StageLeft2Dashboard", System.currentTimeMillis());
        }

        else if (TASK.equals(apiName)) {
            screenName = VALUE_SCREEN_TASK_LIST;
            SalesforceEvent.emit("StageLeft2Tasks");
        } else if (EVENT.equals(apiName)) {
            screenName = VALUE_SCREEN_EVENT_LIST;
            SalesforceEvent.emit("StageLeft2Events");
        } else if ("CallHistory".equals(itemType)) {
            // Call history is counted on the app session; no navigation event is sent for it.
            AnalyticsHelper.SESSION.incrementCallHistoryOpened();
            screenName = AnalyticsHelper.VALUE_SCREEN_CALL_HISTORY_LIST;
        } else if ("OfflineDrafts".equals(itemType)) {
            screenName = VALUE_SCREEN_OFFLINE_DRAFTS;
        }

        else if ("TabApexPage".equals(itemType) || "TabFlexiPage".equals(itemType)) {
            screenName = VALUE_SCREEN_CUSTOM_APPS;
            SalesforceEvent.emit("StageLeft2FlexiPage", apiName);
        }

        else if (ACCOUNT.equals(apiName)) {
            screenName = VALUE_SCREEN_ACCOUNT_LIST;
            SalesforceEvent.markStart("StageLeft2Account", apiName, System.currentTimeMillis());
        } else if (CONTACT.equals(apiName)) {
            screenName = AnalyticsHelper.VALUE_SCREEN_CONTACT_LIST;
            SalesforceEvent.markStart("StageLeft2Target", apiName, System.currentTimeMillis());
        } else if (OPPORTUNITY.equals(apiName)) {
            screenName = AnalyticsHelper.VALUE_SCREEN_OPPORTUNITY_LIST;
            SalesforceEvent.markStart("StageLeft2Target", apiName, System.currentTimeMillis());
        } else if (LEAD.equals(apiName)) {
            screenName = AnalyticsHelper.VALUE_SCREEN_LEAD_LIST;
            SalesforceEvent.markStart("StageLeft2Target", apiName, System.currentTimeMillis());
        } else if (CAMPAIGN.equals(apiName)) {
            screenName = AnalyticsHelper.VALUE_SCREEN_CAMPAIGN_LIST;
            SalesforceEvent.markStart("StageLeft2Target", apiName, System.currentTimeMillis());
        } else if (CASE.equals(apiName)) {
            screenName = VALUE_SCREEN_CASE_LIST;
            SalesforceEvent.markStart("StageLeft2Target", apiName, System.currentTimeMillis());
        } else if (CONTRACT.equals(apiName)) {
            screenName = AnalyticsHelper.VALUE_SCREEN_CONTRACT_LIST;
            SalesforceEvent.markStart("StageLeft2Target", apiName, System.currentTimeMillis());
        } else if ("ContentDocument".equals(apiName)
                || VALUE_CONTENT_VERSION.equals(apiName)) {
            // ContentDocument and ContentVersion menu items both lead to the "Files" screen name.
            screenName = AnalyticsHelper.VALUE_STRING_FILES;
            SalesforceEvent.markStart("StageLeft2Files", System.currentTimeMillis());
        }

        else if (apiName != null && apiName.endsWith(AnalyticsHelper.VALUE_SMART_OBJECT_SUFFIX)) {
            screenName = VALUE_SCREEN_CUSTOM_OBJECT_LIST;
            if (!Intents.isAuraObjectHome(apiName)) {
                SalesforceEvent.markStart("StageLeft2" + apiName, apiName, System.currentTimeMillis());
            }
        } else if (apiName != null) {
            screenName = AnalyticsHelper.VALUE_SCREEN_OTHER_STANDARD_OBJECT_LIST;
            if (!Intents.isAuraObjectHome(apiName)) {
                SalesforceEvent.markStart("StageLeft2" + apiName, apiName, System.currentTimeMillis());
            }
        } else {
            return null;
        }

        tagStageLeftTapped(screenName);
        // Logout is recorded as a tapped destination but does not change the tagged screen.
        if (!screenName.equals(VALUE_SCREEN_LOG_OUT)) {
            tagScreenChanged(screenName);
        }
        return screenName;
    }

    /**
     * Onboarding Complete Analytics tagger
     *
     * @param timeSpent The time spent.
     * @param timeUnit The time units.
     */
    public static void tagOnboardingComplete(long timeSpent, TimeUnit timeUnit) {
        // Converts to milliseconds before bucketing, e.g. 90 SECONDS becomes 90,000 ms.
        long timeSpentInMs = TimeUnit.MILLISECONDS.convert(timeSpent, timeUnit);
        String timeSpentLabel = ChatterBoxAnalytics.getTimeBucketLabel(timeSpentInMs);
        Map<String, String> attributeMap = new HashMap<String, String>();
        attributeMap.put(ATTR_ONBOARDING_SKIPPED, VALUE_NO);
        attributeMap.put(ATTR_ONBOARDING_SKIPPED_ON_SCREEN, VALUE_ONBOARDING_SKIPPED_ON_SCREEN_DID_NOT_SKIP);
        attributeMap.put(ATTR_TIME_SPENT, timeSpentLabel);
        tagEvent(EVENT_ONBOARDING, attributeMap);
        SalesforceEvent.emit("OnBoardingCompleted");
    }

    /**
     * Onboarding Cancelled Analytics tagger
     *
     * @param timeSpent The time spent.
     * @param timeUnit The time units.
     * @param pageNum The screen the user skipped on.
     */
    public static void tagOnboardingCancelled(long timeSpent, TimeUnit timeUnit, int pageNum) {
        String pageNumLabel;
        // Pages 1 to 5 get ordinal labels; 0, negative numbers or anything above 5 give "Unknown".
        switch (pageNum) {
            case 1:
                pageNumLabel = "First Screen";
                break;
            case 2:
                pageNumLabel = "Second Screen";
                break;
            case 3:
                pageNumLabel = "Third Screen";
                break;
            case 4:
                pageNumLabel = "Fourth Screen";
                break;
            case 5:
                pageNumLabel = "Fifth Screen";
                break;
            default:
                pageNumLabel = "Unknown";
                break;
        }
        long timeSpentInMs = TimeUnit.MILLISECONDS.convert(timeSpent, timeUnit);
        String timeSpentLabel = ChatterBoxAnalytics.getTimeBucketLabel(timeSpentInMs);
        Map<String, String> attributeMap = new HashMap<String, String>();
        attributeMap.put(ATTR_ONBOARDING_SKIPPED, VALUE_YES);
        attributeMap.put(ATTR_ONBOARDING_SKIPPED_ON_SCREEN, pageNumLabel);
        attributeMap.put(ATTR_TIME_SPENT, timeSpentLabel);
        tagEvent(EVENT_ONBOARDING, attributeMap);
        // The navigation event carries the same page label as the attribute.
        SalesforceEvent.emit("OnBoardingSkipped", pageNumLabel);
    }

    /**
     * Re-tags the saved previous screen, which also moves the current screen into previousScreen.
     */
    public static void tagPreviousScreen() {
        tagScreenChanged(previousScreen);
    }

    /**
     * Tags Call History tapping events
     *
     * @param row The item in the sorted list of call history calls.
     * @param time The time between the timestamp of the call to the view of the call.
     */
    public static void tagCallHistoryCallSelected(int row, long time) {
        // The row is bucketed by rank and the delay by extended time ranges; for example row 12
        // and a 2-hour delay give "11 - 20" and "1h - 3h".
        Map<String, String> map = new HashMap<>();
        map.put(ATTR_CALL_RANK, getCallRankBucketLabel(row));
        map.put(ATTR_TIME_TO_TAP, getExtendedTimeBucketLabel(time));
        tagEvent(EVENT_CALL_HISTORY_CALL_SELECTED, map);
    }

    /**
     * The parent type comes from the record session; when it is closed getType is null and the
     * parent is reported as "Unknown".
     */
    public static void tagViewedRelatedList(String list) {
        Map<String, String> map = new HashMap<>();
        map.put(ATTR_RELATED_LIST, categorizeRelatedList(list));
        map.put(ATTR_PARENT_OBJECT_TYPE, categorizeEntityType(RECORD_SESSION.getType()));
        tagEvent(EVENT_VIEWED_RELATED_LIST, map);
    }

    /**
     * For when the OS thinks we need to start clearing some stuff from
     * Memory.
     *
     * @param lastLoadedUrlHash - Take the hash of the last url and save to
     *                          analytics for case resolution.
     */
    public static void tagTrimMemoryWarning(@Nullable String lastLoadedUrlHash) {
        // Dropped completely when the backend is missing or not initialized, so observers are not
        // told either.
        if (analytics != null && analytics.isInitialized()) {
            Map<String, String> map = new HashMap<>();
            map.put(ATTR_EVENT_SOURCE, lastPausedActivity);
            // A null or blank hash is reported as "None".
            map.put(ATTR_LAST_AURA_EVENT, TextUtil.isEmptyTrimmed(lastLoadedUrlHash) ? VALUE_NONE : lastLoadedUrlHash);
            tagEvent(EVENT_MEMORY_WARNING, map);
        }
    }

    private static String getCallRankBucketLabel(int rank) {
        // Bounds are exclusive on the lower side: 5 gives "1-5", 6 gives "6 - 10", 40 gives "21 -
        // 40", and 0 or a negative rank also gives "1-5".
        return rank > 40 ? "over 40" : rank > 20 ? "21 - 40" : rank > 10 ? "11 - 20" : rank > 5 ? "6 - 10" : "1-5";
    }

    private static String getExtendedTimeBucketLabel(long timeMS) {
        // Thresholds are in milliseconds, from 7 days down to 10 minutes, and each bound is
        // exclusive: exactly 3,600,000 ms gives "30m - 60m", and 7,200,000 ms gives "1h - 3h". Ten
        // minutes or less uses the shared short bucket labels.
        return timeMS > 604800000 ? "over 1w" : timeMS > 259200000 ? "3d - 7d" : timeMS > 86400000 ? "1d - 3d"
                : timeMS > 43200000 ? "12h - 24h" : timeMS > 21600000 ? "6h - 12h" : timeMS > 10800000 ? "3h - 6h"
                        : timeMS > 3600000 ? "1h - 3h" : timeMS > 1800000 ? "30m - 60m" : timeMS > 600000 ? "10m - 30m" :
                                ChatterBoxAnalytics.getTimeBucketLabel(timeMS);
    }

    public static void tagPushNotificationReceived(@Nullable PushMessage message, boolean isNotifForCurrentAccount,
            boolean passcodeEnabled) {
        // A null message tags nothing. "Background Account" is "Yes" when the notification is not
        // for the current account.
        if (message != null) {
            Map<String, String> map = new HashMap<>();
            map.put(ATTR_NOTIFICATION_TYPE, categorizeNotificationType(message.notif_type));
            map.put(ATTR_HAS_ACTIONS, message.hasActions ? VALUE_YES : VALUE_NO);
            map.put(ATTR_BACKGROUND_ACCOUNT, isNotifForCurrentAccount ? VALUE_NO : VALUE_YES);
            map.put(ATTR_PASSCODE_ENABLED, passcodeEnabled ? VALUE_YES : VALUE_NO);
            tagEvent(EVENT_PUSH_RECEIVED, map);
        }
    }

    /**
     * The raw notification type is mapped to a label; the action type is sent as given.
     */
    public static void tagPushNotificationAction(String actionType, String notifType) {
        Map<String, String> map = new HashMap<>();
        map.put(ATTR_NOTIFICATION_TYPE, categorizeNotificationType(notifType));
        map.put(ATTR_ACTION_TYPE, actionType);
        tagEvent(EVENT_NOTIFICATION_ACTION_TAPPED, map);
    }

    /**
     * Adds the existence of each notification button in this event. Assumes
     * Notification type is Task Reminder.
     *
     * @param hasSnoozeAction contains snooze button on notification
     * @param hasCompleteAction contains complete button on notification
     * @param isBackgroundAccount if not for current user
     * @param isPasscodeEnabled if passcode enabled
     */
    public static void tagActivityReminderReceived(boolean hasSnoozeAction, boolean hasCompleteAction,
            boolean isBackgroundAccount, boolean isPasscodeEnabled) {
        // Four attributes are stored; the capacity of 5 only sizes the map.
        Map<String, String> map = new HashMap<>(5);
        map.put(ATTR_HAS_SNOOZE, hasSnoozeAction ? VALUE_YES : VALUE_NO);
        map.put(ATTR_HAS_COMPLETE, hasCompleteAction ? VALUE_YES : VALUE_NO);
        map.put(ATTR_BACKGROUND_ACCOUNT, isBackgroundAccount ? VALUE_YES : VALUE_NO);
        map.put(ATTR_PASSCODE_ENABLED, isPasscodeEnabled ? VALUE_YES : VALUE_NO);
        tagEvent(EVENT_TASK_REMINDER_RECEIVED, map);
    }

    /**
     * Logs the action on the ActivityReminder notification. Assumed
     * Notification type is Task Reminder.
     *
     * @param actionType type of action that was done
     * @param notifType type of notification
     */
    public static void tagActivityReminderTapped(String actionType, String notifType) {
        // Unlike tagPushNotificationAction, the notification type is sent raw, not categorized.
        Map<String, String> map = new HashMap<>(2);
        map.put(ATTR_ACTION_TYPE, actionType);
        map.put(ATTR_NOTIFICATION_TYPE, notifType);
        tagEvent(EVENT_TASK_REMINDER_TAPPED, map);
    }

    /**
     * Logs each view of the Offline Drafts Screen
     *
     * @param source The place from where the user entered the Offline Drafts screen.
     */
    public static void tagViewedOfflineDrafts(String source) {
        tagEvent(EVENT_VIEWED_OFFLINE_DRAFTS, Collections.singletonMap(ATTR_SOURCE, source));
    }

    /**
     * Logs each creation of an offline draft to Localytics
     *
     * @param draft The draft object that is being saved.
     */
    public static void tagDraftCreated(@Nullable Draft draft) {
        // Needs a draft with non-blank id and entity type; otherwise nothing is tagged. The draft
        // type is derived from the id by MapUtils.
        if (draft != null
                && !TextUtil.isEmptyTrimmed(draft.draftId)
                && !TextUtil.isEmptyTrimmed(draft.entityType)) {
            Map<String, String> map = new HashMap<>();
            map.put(ATTR_DRAFT_TYPE, MapUtils.getDraftType(draft.draftId));
            map.put(ATTR_RECORD_TYPE, categorizeEntityType(draft.entityType));
            tagEvent(EVENT_DRAFT_CREATED, map);
        }
    }

    /**
     * Logs each deletion of an offline draft to Localytics
     *
     * @param draft The draft object that is being deleted.
     */
    public static void tagDraftDeleted(@Nullable Draft draft) {
        // Same checks and attributes as tagDraftCreated, under the deleted event.
        if (draft != null
                && !TextUtil.isEmptyTrimmed(draft.draftId)
                && !TextUtil.isEmptyTrimmed(draft.entityType)) {
            Map<String, String> map = new HashMap<>();
            map.put(ATTR_DRAFT_TYPE, MapUtils.getDraftType(draft.draftId));
            map.put(ATTR_RECORD_TYPE, categorizeEntityType(draft.entityType));
            tagEvent(EVENT_DRAFT_DELETED, map);
        }
    }

    /**
     * Maps server notification type keys to labels; null or an unlisted key gives "Other".
     */
    private static String categorizeNotificationType(String notif_type) {
        return "approval_request".equals(notif_type) ? VALUE_APPROVAL_NOTIFICATION
                : "task_assign".equals(notif_type) ? VALUE_ASSIGN_TASK_NOTIFICATION
                        : "chatter_comment_on_post".equals(notif_type) ? VALUE_COMMENT_NOTIFICATION
                                : "chatter_mention".equals(notif_type) ? VALUE_MENTION_NOTIFICATION
                                        : "profile_post".equals(notif_type) ? VALUE_POST_NOTIFICATION
                                                : VALUE_OTHER;
    }

    /**
     * Upgrade reminders report "Upgrade" in place of an interval.
     */
    public static void tagUserReminderUpgradeNotificationShown() {
        baseTagUserReminder(VALUE_STRING_SENT, VALUE_STRING_UPGRADE);
    }

    public static void tagUserReminderUpgradeNotificationDismissed() {
        baseTagUserReminder(VALUE_STRING_DISMISSED, VALUE_STRING_UPGRADE);
    }

    public static void tagUserReminderUpgradeNotificationTapped() {
        baseTagUserReminder(VALUE_STRING_CLICKED, VALUE_STRING_UPGRADE);
    }

    /**
     * The index becomes an interval label through getLapsedNotifTimerValue.
     */
    public static void tagUserReminderNotificationShown(int notificationIndex) {
        baseTagUserReminder(VALUE_STRING_SENT, getLapsedNotifTimerValue(notificationIndex));
    }

    public static void tagUserReminderNotificationDismissed(int notificationIndex) {
        baseTagUserReminder(VALUE_STRING_DISMISSED, getLapsedNotifTimerValue(notificationIndex));
    }

    public static void tagUserReminderNotificationTapped(int notificationIndex) {
        baseTagUserReminder(VALUE_STRING_CLICKED, getLapsedNotifTimerValue(notificationIndex));
    }

    /**
     * Each reminder tag carries two attributes: the interval (or "Upgrade") and what the user did.
     */
    private static void baseTagUserReminder(String actionValue, String timerValue) {
        Map<String, String> map = new HashMap<>();
        map.put(ATTR_LAPSED_USER_NOTIF_TIMER, timerValue);
        map.put(ATTR_LAPSED_USER_NOTIF_ACTION, actionValue);
        tagEvent(EVENT_LAPSED_USER_NOTIFICATION, map);
    }

    /**
     * Index 0 means two weeks and 1 means four weeks; any other index is "None".
     */
    private static String getLapsedNotifTimerValue(int notificationIndex) {
        String timerValue;
        switch (notificationIndex) {
            case 0:
                timerValue = VALUE_STRING_TWO_WEEKS;
                break;
            case 1:
                timerValue = VALUE_STRING_FOUR_WEEKS;
                break;
            default:
                timerValue = VALUE_NONE;
                break;
        }

        return timerValue;
    }

    /**
     * Builds one JSON entry per soup whose blob directory exists, emits the whole payload as a
     * string event, and returns it. Returns null when there are no soups, none has a directory on
     * disk, or JSON building throws.
     */
    public static JSONObject tagSoupSizes(Context context, SelbeDex selbeDex, DBHelper dbHelper,
            DBOpenHelper dbOpenHelper, String location) {
        try {
            JSONObject params = new JSONObject();
            JSONObject actionParams = new JSONObject();
            JSONObject eventParams = new JSONObject();
            JSONObject componentParams = new JSONObject();
            JSONArray soupEntries = new JSONArray();
            List<String> soups = selbeDex.getAllSoupNames();
            if (soups.isEmpty()) {
                logger.logp(Level.WARNING, TAG, "tagSoupSizes", "No soups were found in Selbedex.");
            } else {
                // go through each soup and log its name, size and number of
                // entries
                for (String soup : soups) {
                    JSONObject soupEntry = new JSONObject();
                    soupEntry.put(KEY_SOUP_NAME, soup);
                    // Each call to getSoupPath opens the database again with a freshly derived
                    // key, so the cost grows with the number of soups.
                    File directory = getSoupPath(context, dbHelper, dbOpenHelper, soup);
                    // Soups without an external blob directory are left out of the array.
                    if (directory.exists()) {
                        int soupSize = dbOpenHelper.getSizeOfDir(directory);
                        // Counts only the direct children of the directory.
                        int soupCount = directory.listFiles().length;
                        soupEntry.put(KEY_SOUP_SIZE, soupSize);
                        soupEntry.put(KEY_SOUP_ENTRIES, soupCount);
                        soupEntries.put(soupEntry);
                    }
                }
                // The event is emitted only when at least one soup had a directory; the timestamp
                // is taken when the payload is built.
                boolean validSoups = soupEntries.length() > 0;
                if (validSoups) {
                    componentParams.put(KEY_LOCATION, location);
                    componentParams.put(KEY_SOUPS, soupEntries);
                    componentParams.put(KEY_TIMESTAMP, System.currentTimeMillis());
                    eventParams.put(KEY_COMPONENT_ATTRIBUTES, componentParams);
                    actionParams.put(KEY_EVENT_PARAMS, eventParams);
                    actionParams.put(KEY_EVENT_DEF, VALUE_SELBEDEX_SOUP_SIZES);
                    params.put(KEY_DATA, actionParams);
                    SalesforceEvent.emit("soupSizes", params.toString());
                    return params;
                } else {
                    logger.logp(Level.WARNING, TAG, "tagSoupSizes", "No soups were found using external storage.");
                }
            }
        } catch (JSONException e) {
            logger.logp(Level.WARNING, TAG, "tagSoupSizes", "Could not determine soup sizes");
        }

        return null;
    }

    /**
     * Opens the writable database with a key derived from the user's database passcode, looks up
     * the soup's table name, and returns the external blobs directory for that table. The File may
     * not exist.
     */
    public static File getSoupPath(Context context, DBHelper dbHelper, DBOpenHelper dbOpenHelper, String soupName) {
        // create db
        String key = Encryptor.makeDatabaseKey(context, ChatterApp.APP.clientProvider.getChatterDbPasscode()
                .getUserPasscodeForDb(context));
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase(key);

        // get tableName
        String soupTableName = dbHelper.getSoupTableName(db, soupName);
        // get path
        String path = dbOpenHelper.getExternalSoupBlobsPath(soupTableName);

        return new File(path);
    }

    /**
     * Class for Dashboard Session Tracking
     */
    public static class DashBoardSession extends ChatterBoxAnalytics.AnalyticsSession {

        public static final String ATTR_VIEWED_DASHBOARD_COMPONENT = "Viewed Dashboard Component";
        public static final String ATTR_USED_REFRESH = "Used Refresh";
        static long startTime = 0;

        @Override
        public Map<String, String> getDefaultAttributes() {
            Map<String, String> defaultAttributes = new HashMap<String, String>();
            defaultAttributes.put(ATTR_VIEWED_DASHBOARD_COMPONENT, VALUE_NO);
            defaultAttributes.put(ATTR_USED_REFRESH, VALUE_NO);
            // Time spent starts as the bucket label for 0 and is replaced at session end.
            defaultAttributes.put(ATTR_TIME_SPENT, ChatterBoxAnalytics.getTimeBucketLabel(0));
            return defaultAttributes;
        }

        @Override
        public String getEvent() {
            return EVENT_DASHBOARD_SESSION;
        }

        @Override
        public void performStartSessionTasks() {
            super.performStartSessionTasks();
            startTime = System.currentTimeMillis();
        }

        @Override
        public void performEndSessionTasks() {
            super.performEndSessionTasks();
            // Elapsed time is measured from the static start time set when the session started.
            setAttribute(ATTR_TIME_SPENT, ChatterBoxAnalytics.getTimeBucketLabel(System.currentTimeMillis() - startTime));
        }

    }

    /**
     * Class for Task List Session Tracking
     */
    public static class TaskListSession extends ChatterBoxAnalytics.AnalyticsSession {
        public static final String ATTR_VIEW_COMPLETED_TASKS = "Viewed 'Completed'";
        public static final String ATTR_VIEW_DELEGATED_TASKS = "Viewed 'Delegated'";
        public static final String ATTR_VIEW_MY_TASKS = "Viewed 'My Tasks'";
        public static final String ATTR_VIEW_TODAY_TASKS = "Viewed 'Today'";

        @Override
        public Map<String, String> getDefaultAttributes() {
            Map<String, String> defaultAttributes = new HashMap<String, String>();
            defaultAttributes.put(ATTR_VIEW_COMPLETED_TASKS, VALUE_NO);
            defaultAttributes.put(ATTR_VIEW_MY_TASKS, VALUE_NO);
            defaultAttributes.put(ATTR_VIEW_DELEGATED_TASKS, VALUE_NO);
            defaultAttributes.put(ATTR_VIEW_TODAY_TASKS, VALUE_NO);
            return defaultAttributes;
        }

        @Override
        public String getEvent() {
            return EVENT_TASK_LIST_SUMMARY;
        }
    }

    /**
     * Class for Call History Session Tracking
     */
    public static class CallHistorySession extends ChatterBoxAnalytics.AnalyticsSession {
        public static final String ATTR_NUMBER_CALL_LOG_WEBVIEW_LAUNCHES = "Number of Webview Call Logger Launches";
        public static final String ATTR_NUMBER_CONTACTS_CREATED = "Number of Contacts Created";
        public static final String ATTR_NUMBER_CONTACTS_UPDATED = "Number of Contacts Updated";
        public static final String ATTR_NUMBER_CONTACTS_VIEWED = "Number of Contacts Viewed";
        public static final String ATTR_NUMBER_MULTI_MATCHES = "Number of Multiple Matches";
        public static final String ATTR_NUMBER_REFRESHES = "Number of Refreshes";
        public static final String ATTR_NUMBER_SUCCESSFUL_MATCHES = "Number of Successful Matches";
        public static final String ATTR_NUMBER_UNSUCCESSFUL_MATCHES = "Number of Unsuccessful Matches";

        private static long startTime = 0;
        private int numberSuccessfulMatches = 0;
        private int numberMultiMatches = 0;
        private int numberUnsuccessfulMatches = 0;
        private int numberContactsCreated = 0;
        private int numberContactsViewed = 0;
        private int numberContactsUpdated = 0;
        private int numberRefreshes = 0;
        private int numberCallLogWebviewLaunches = 0;

        @Override
        public void performStartSessionTasks() {
            numberSuccessfulMatches = 0;
            numberMultiMatches = 0;
            numberUnsuccessfulMatches = 0;
            numberContactsCreated = 0;
            numberContactsViewed = 0;
            numberContactsUpdated = 0;
            numberRefreshes = 0;
            numberCallLogWebviewLaunches = 0;
            startTime = System.currentTimeMillis();
        }

        @Override
        public void performEndSessionTasks() {
            // Measured from the static start time stamped in performStartSessionTasks.
            long timeSpentInCallHistory = (System.currentTimeMillis() - startTime);

            setAttribute(ATTR_NUMBER_SUCCESSFUL_MATCHES, numberSuccessfulMatches);
            setAttribute(ATTR_NUMBER_MULTI_MATCHES, numberMultiMatches);
            setAttribute(ATTR_NUMBER_UNSUCCESSFUL_MATCHES, numberUnsuccessfulMatches);
            setAttribute(ATTR_TIME_SPENT, ChatterBoxAnalytics.getTimeBucketLabel(timeSpentInCallHistory));
            setAttribute(ATTR_NUMBER_CONTACTS_CREATED, numberContactsCreated);
            setAttribute(ATTR_NUMBER_CONTACTS_VIEWED, numberContactsViewed);
            setAttribute(ATTR_NUMBER_CONTACTS_UPDATED, numberContactsUpdated);
            setAttribute(ATTR_NUMBER_REFRESHES, numberRefreshes);
            setAttribute(ATTR_NUMBER_CALL_LOG_WEBVIEW_LAUNCHES, numberCallLogWebviewLaunches);
        }

        @Override
        public Map<String, String> getDefaultAttributes() {
            // Starts with no attributes; every value is set at session end.
            return new HashMap<String, String>();
        }

        @Override
        public String getEvent() {
            return EVENT_CALL_HISTORY_SUMMARY;
        }

        public void incrementSuccessfulMatches() {
            if (isOpen()) {
                numberSuccessfulMatches++;
            }
        }

        public void incrementMultiMatches() {
            if (isOpen()) {
                numberMultiMatches++;
            }
        }

        public void incrementUnsuccessfulMatches() {
            if (isOpen()) {
                numberUnsuccessfulMatches++;
            }
        }

        public void incrementContactCreated() {
            if (isOpen()) {
                numberContactsCreated++;
            }
        }

        public void incrementContactViewed() {
            if (isOpen()) {
                numberContactsViewed++;
            }
        }

        public void incrementContactUpdated() {
            if (isOpen()) {
                numberContactsUpdated++;
            }
        }

        public void incrementRefreshes() {
            if (isOpen()) {
                numberRefreshes++;
            }
        }

        public void incrementCallLogWebviewLaunches() {
            if (isOpen()) {
                numberCallLogWebviewLaunches++;
            }
        }
    }

    /**
     * Class for Feed Session Tracking
     */
    public static class FeedSession extends ChatterBoxAnalytics.AnalyticsSession {
        public static final String ATTR_NUMBER_OF_CONTENT_ADDS = "Number of Content Adds";
        public static final String ATTR_VIEWED_WHAT_I_FOLLOW = "Viewed 'What I Follow'";
        public static final String ATTR_VIEWED_TO_ME = "Viewed 'To Me'";
        public static final String ATTR_VIEWED_BOOKMARKED = "Viewed 'Bookmarked'";
        public static final String ATTR_VIEWED_ALL_COMPANY = "Viewed 'All Company'";
        public static final String ATTR_SORT_ORDER_CHANGED = "Sort Order Changed";
        public static final String ATTR_DID_SCROLL = "Did Scroll";

        private static long startTime = 0;
        private int numberContentAdds = 0;

        @Override
        public void performStartSessionTasks() {
            numberContentAdds = 0;
            startTime = System.currentTimeMillis();
            SalesforceEvent.emit("NavigateToMainFeed");
        }

        @Override
        public void performEndSessionTasks() {
            long timeSpentInFeed = (System.currentTimeMillis() - startTime);

            setAttribute(ATTR_NUMBER_OF_CONTENT_ADDS, Integer.toString(numberContentAdds));
            setAttribute(ATTR_TIME_SPENT, ChatterBoxAnalytics.getTimeBucketLabel(timeSpentInFeed));

            // Tracks total session time spent in feed.
            AnalyticsHelper.SESSION.addToTotalFeedTime(timeSpentInFeed);
        }

        @Override
        public Map<String, String> getDefaultAttributes() {
            Map<String, String> defaultAttributes = new HashMap<String, String>();
            defaultAttributes.put(ATTR_VIEWED_WHAT_I_FOLLOW, VALUE_NO);
            defaultAttributes.put(ATTR_VIEWED_TO_ME, VALUE_NO);
            defaultAttributes.put(ATTR_VIEWED_BOOKMARKED, VALUE_NO);
            defaultAttributes.put(ATTR_VIEWED_ALL_COMPANY, VALUE_NO);
            defaultAttributes.put(ATTR_SORT_ORDER_CHANGED, VALUE_NO);
            defaultAttributes.put(ATTR_DID_SCROLL, VALUE_NO);

            // Time Spent will be added at end session.

            return defaultAttributes;
        }

        @Override
        public String getEvent() {
            return EVENT_FEED_SUMMARY;
        }

        public void incrementContentAdded() {
            if (isOpen()) {
                numberContentAdds++;
            }
        }
    }

    /**
     * Class for Signups Session Tracking
     */
    public static class SignupsSession extends ChatterBoxAnalytics.AnalyticsSession {

        public static final String ATTR_SIGNUPS_SUCCESSFULLY_COMPLETED = "Completed Successfully";
        public static final String ATTR_SIGNUPS_COMPLETION_TIME = "Completion Time";
        private static long startTime = 0;

        @Override
        public void performStartSessionTasks() {
            startTime = System.currentTimeMillis();
        }

        @Override
        public void performEndSessionTasks() {
            long timeSpent = (System.currentTimeMillis() - startTime);
            setAttribute(ATTR_SIGNUPS_COMPLETION_TIME, ChatterBoxAnalytics.getTimeBucketLabel(timeSpent));
        }

        @Override
        public Map<String, String> getDefaultAttributes() {
            Map<String, String> defaultAttributes = new HashMap<String, String>();
            defaultAttributes.put(ATTR_SIGNUPS_SUCCESSFULLY_COMPLETED, VALUE_NO);

            // Completion Time will be added at end session.

            return defaultAttributes;
        }

        @Override
        public String getEvent() {
            return EVENT_SIGNUPS;
        }
    }

    /**
     * Class for Record Session Tracking
     */
    public static class RecordSession extends ChatterBoxAnalytics.AnalyticsSession {
        public static final String VALUE_UNKNOWN_AURA = "Unknown due to Aura";
        public static final String ATTR_WAS_EDITED = "Was Edited";
        public static final String ATTR_VIEWED_FEED = "Viewed 'Feed'";
        public static final String ATTR_VIEWED_DETAILS = "Viewed 'Details'";
        public static final String ATTR_VIEWED_RELATED = "Viewed 'Related'";
        public static final String ATTR_VIEWED_RELATED_LIST = "Viewed Related List";
        public static final String ATTR_MADE_PHONE_CALL = "Made Phone Call";
        public static final String ATTR_LOGGED_PHONE_CALL = "Logged Phone Call";
        public static final String ATTR_IN_APP_PHONE = "In App Phone Dialer";
        public static final String ATTR_WAS_FOLLOWED = "Was Followed";
        public static final String ATTR_VIEWED_GOOGLE_RESULTS = "Viewed Google Results";
        public static final String ATTR_VIEWED_MAP = "Viewed Map";
        public static final String ATTR_VIEWED_WEBSITE = "Viewed Website";
        public static final String ATTR_PREVIOUS_SCREEN = "Previous Screen";
        public static final String ATTR_RECORD_TYPE = "Record Type";

        /**
         * Categorized record type saved by setAttribute and cleared at session end.
         */
        private String entityType;

        @Override
        public void performEndSessionTasks() {
            entityType = null;
        }

        @Override
        public void setAttribute(String attribute, String value) {
            // Attributes set while the session is closed are dropped, including the record type.
            if (isOpen()) {
                if (attribute.equals(ATTR_RECORD_TYPE)) {
                    // The stored value is the category, e.g. "Invoice__c" is stored and reported
                    // as "Custom Object".
                    value = AnalyticsHelper.categorizeEntityType(value);
                    entityType = value;
                }

                super.setAttribute(attribute, value);
            }
        }

        @Override
        public Map<String, String> getDefaultAttributes() {
            Map<String, String> defaultAttributes = new HashMap<String, String>();
            // The previous screen is read from currentScreen when the default attributes are
            // built.
            defaultAttributes.put(ATTR_PREVIOUS_SCREEN, AnalyticsHelper.currentScreen);
            defaultAttributes.put(ATTR_WAS_EDITED, VALUE_UNKNOWN_AURA);
            defaultAttributes.put(ATTR_VIEWED_FEED, VALUE_UNKNOWN_AURA);
            defaultAttributes.put(ATTR_VIEWED_DETAILS, VALUE_UNKNOWN_AURA);
            defaultAttributes.put(ATTR_VIEWED_RELATED, VALUE_UNKNOWN_AURA);
            defaultAttributes.put(ATTR_VIEWED_RELATED_LIST, VALUE_UNKNOWN_AURA);
            defaultAttributes.put(ATTR_MADE_PHONE_CALL, VALUE_NO);
            defaultAttributes.put(ATTR_LOGGED_PHONE_CALL, VALUE_NO);
            defaultAttributes.put(ATTR_WAS_FOLLOWED, VALUE_UNKNOWN_AURA);
            defaultAttributes.put(ATTR_VIEWED_GOOGLE_RESULTS, VALUE_NO);
            defaultAttributes.put(ATTR_VIEWED_MAP, VALUE_NO);
            defaultAttributes.put(ATTR_VIEWED_WEBSITE, VALUE_NO);
            defaultAttributes.put(ATTR_RECORD_TYPE, VALUE_UNKNOWN);

            return defaultAttributes;
        }

        @Override
        public void end(Context context) {
            if (isOpen()) {
                // FlexiPage sessions are closed without being tagged as a
                // record event.
                if (AnalyticsHelper.VALUE_FLEXIPAGE.equals(entityType)) {
                    // Clearing the open flag directly closes the session without running the base
                    // end, so no summary event is sent.
                    open = false;
                }
                // In all other cases, process the session as intended.
                else {
                    super.end(context);
                }
            }
        }

        @Override
        public String getEvent() {
            return EVENT_RECORD_SUMMARY;
        }

        /**
         * Null when the session is closed, which tagActionBarUsed and tagViewedRelatedList rely
         * on.
         */
        public String getType() {
            return isOpen() ? entityType : null;
        }
    }

    /**
     * Class for Todays Summary Session
     */
    public static class TodaySession extends ChatterBoxAnalytics.AnalyticsSession {
        public static final String ATTR_VIEWED_TASKS = "Viewed Tasks";
        public static final String ATTR_COMPLETED_TASKS = "Completed Tasks";
        public static final String ATTR_CREATED_TASKS = "Created Tasks";
        public static final String ATTR_NUMBER_OF_EVENTS_VIEWED = "Number of Events Viewed";

        private int numberEventsViewed;

        @Override
        public void performStartSessionTasks() {
            // The count is reset at start and written as an attribute at end.
            numberEventsViewed = 0;
        }

        @Override
        public void performEndSessionTasks() {
            setAttribute(ATTR_NUMBER_OF_EVENTS_VIEWED, numberEventsViewed);
        }

        @Override
        public Map<String, String> getDefaultAttributes() {
            Map<String, String> defaultAttributes = new HashMap<String, String>();
            defaultAttributes.put(ATTR_VIEWED_TASKS, VALUE_NO);
            defaultAttributes.put(ATTR_COMPLETED_TASKS, VALUE_NO);
            defaultAttributes.put(ATTR_CREATED_TASKS, VALUE_NO);
            return defaultAttributes;
        }

        @Override
        public String getEvent() {
            return EVENT_TODAY_SUMMARY;
        }

        public void incrementNumberEventsViewed() {
            if (isOpen()) {
                numberEventsViewed++;
            }
        }
    }

    /**
     * Class for Settings Session Tracking.
     */
    public static class SettingsSession extends ChatterBoxAnalytics.AnalyticsSession {

        public static final String ATTR_SENT_EVENT_LOGS = "Sent Event Logs";
        public static final String ATTR_CLEAR_CACHED_DATA = "Clear Cached Data";
        public static final String ATTR_MENTION = "Mentions You";
        public static final String ATTR_COMMENT = "Comments on Your Posts";
        public static final String ATTR_PROFILE_POST = "Posts to Your Profile";
        public static final String ATTR_TASK_ASSIGNMENT = "Assigns You a Task";
        public static final String ATTR_APPROVAL_REQUEST = "Requests Your Approval";
        public static final String ATTR_VIBRATE = "Vibrate Setting";
        public static final String ATTR_RINGTONE = "Ringtone Setting";
        public static final String ATTR_LIGHT = "Notification Light Setting";
        public static final String ATTR_PRIVACY = "Viewed Privacy Policy";
        public static final String ATTR_EULA = "Viewed EULA";
        public static final String VALUE_OPTION_NOT_AVAILABLE = "Option Not Available";
        public static final String VALUE_DID_NOT_CHANGE = "Did Not Change";
        public static final String VALUE_DISABLED = "Disabled";

        @Override
        public Map<String, String> getDefaultAttributes() {
            Map<String, String> defaultAttributes = new HashMap<String, String>();
            defaultAttributes.put(ATTR_SENT_EVENT_LOGS, VALUE_NO);
            defaultAttributes.put(ATTR_CLEAR_CACHED_DATA, VALUE_OPTION_NOT_AVAILABLE);

            defaultAttributes.put(ATTR_MENTION, VALUE_DID_NOT_CHANGE);
            defaultAttributes.put(ATTR_COMMENT, VALUE_DID_NOT_CHANGE);
            defaultAttributes.put(ATTR_PROFILE_POST, VALUE_DID_NOT_CHANGE);
            defaultAttributes.put(ATTR_TASK_ASSIGNMENT, VALUE_DID_NOT_CHANGE);
            defaultAttributes.put(ATTR_APPROVAL_REQUEST, VALUE_DID_NOT_CHANGE);
            defaultAttributes.put(ATTR_VIBRATE, VALUE_DID_NOT_CHANGE);
            defaultAttributes.put(ATTR_RINGTONE, VALUE_DID_NOT_CHANGE);
            defaultAttributes.put(ATTR_LIGHT, VALUE_DID_NOT_CHANGE);

            defaultAttributes.put(ATTR_EULA, VALUE_NO);
            defaultAttributes.put(ATTR_PRIVACY, VALUE_NO);
            return defaultAttributes;
        }

        @Override
        public String getEvent() {
            return EVENT_SETTINGS_SUMMARY;
        }

        /**
         * Stores a notification setting change as an Enabled / Disabled
         * attribute value.
         */
        public void setAttributeForNotificationSettings(String type, boolean isEnabled) {
            String value;
            if (isEnabled) {
                value = AnalyticsHelper.VALUE_ENABLED;
            } else {
                value = VALUE_DISABLED;
            }
            if ("notifications_vibrate".equals(type)) {
                super.setAttribute(ATTR_VIBRATE, value);
            } else if ("notifications_light".equals(type)) {
                super.setAttribute(ATTR_LIGHT, value);
            } else if ("notifications_ringtone".equals(type)) {
                super.setAttribute(ATTR_RINGTONE, value);
            } else {
                // Any other type is stored under its own raw key.
                super.setAttribute(type, value);
            }
        }
    }

    /**
     * Class for App Session Tracking.
     */
    public static class Session extends ChatterBoxAnalytics.AnalyticsSession {

        public static final String ATTR_CALL_HISTORY_STATE = "Call History State";
        public static final String ATTR_OFFLINE_ENABLED = "Offline Enabled";
        public static final String ATTR_PUSH_NOTIFICATIONS_ENABLED = "Push Notifications Enabled";
        public static final String ATTR_NUMBER_RECORDS_VIEWED = "Number of Records Viewed";
        public static final String ATTR_NUMBER_FEED_SEARCHES = "Number of Feed Searches";
        public static final String ATTR_NUMBER_RECORD_SEARCHES = "Number of Record Searches";
        public static final String ATTR_NUMBER_FILE_SEARCHES = "Number of File Searches";
        public static final String ATTR_NUMBER_TOTAL_SEARCHES = "Number of Total Searches";
        public static final String ATTR_NUMBER_FEED_POSTS = "Number of Feed Posts";
        public static final String ATTR_NUMBER_ACTIONBAR_ACTIONS = "Number of MDP Interactions";
        public static final String ATTR_NUMBER_FLEXIPAGES = "Number of Flexipages";
        public static final String ATTR_NUMBER_CALLHISTORY_OPENED = "Number of Call History Views";
        public static final String ATTR_TOTAL_TIME_SPENT_IN_FEED = "Total Time Spent In Feed";

        // Settings related fields.
        public static final String ATTR_PUSH_NOTIFICATION_USER_SETTING_SOMEONE_AT_MENTIONS_YOU = "Someone Atmentions You";
        public static final String ATTR_PUSH_NOTIFICATION_USER_SETTING_SOMEONE_COMMENTS_ON_YOUR_POST = "Someone Comments On Your Post";
        public static final String ATTR_PUSH_NOTIFICATION_USER_SETTING_SOMONE_POSTS_TO_YOUR_PROFILE = "Someone Posts To Your Profile";
        public static final String ATTR_PUSH_NOTIFICATION_USER_SETTING_SOMEONE_ASSIGNS_YOU_A_TASK = "Someone Assigns You A Task";
        public static final String ATTR_PUSH_NOTIFICATION_USER_SETTING_SOMEONE_POSTS_TO_A_GROUP_YOU_BELONG_TO = "Someone Posts To A Group You Belong To";
        public static final String ATTR_PUSH_NOTIFICATION_USER_SETTING_SOMEONE_REQUESTS_AN_APPROVAL = "Someone Requests An Approval";
        public static final String ATTR_PUSH_NOTIFICATION_USER_SETTING_YOUR_CONDITIONS_ARE_MET_IN_A_REPORT_YOU_SUBSCRIBE_TO = "Your Conditions Are Met In A Report You Subscribe To";

        public static final String ATTR_NUMBER_COMMUNITY_ACCOUNTS = "Number of Communities";
        public static final String ATTR_NUMBER_USER_ACCOUNTS = "Number of User Accounts";
        public static final String ATTR_NUMBER_USER_SWITCH = "Number Of User Switches";
        public static final String ATTR_NUMBER_COMMUNITY_SWITCH = "Number Of Community Switches";

        public static final String ATTR_LOCATION_SERVICES_ENABLED = "Location Services Enabled";

        // Offline Drafts
        public static final String ATTR_OFFLINE_SYNC_CANCELED = "Offline Sync Canceled";
        public static final String ATTR_OFFLINE_SYNC_PERFORMED = "Offline Sync Performed";

        public static final String ATTR_OPENED_FLEXIPAGE = "Opened Flexipage";
        public static final String ATTR_NUMBER_FLEXIPAGES_OPENED = "Number of Flexipages Opened";

        public static final String VALUE_DISABLED_BY_ADMIN = "Disabled by Admin";
        public static final String VALUE_DISABLED_FOR_CHATTER_FREE = "Disabled for Chatter Free User";
        public static final String VALUE_DISABLED_FOR_TABLETS = "Disabled for Tablets";
        public static final String VALUE_DISABLED_FOR_EXTERNAL = "Disabled for External User";

        private boolean locationServicesEnabled;
        private Context ctx;

        /**
         * Maps server notification setting keys to the attribute names used in the summary; keys
         * missing from this map are not reported.
         */
        private Map<String, String> serverKeysToBusinessLogicStrings = new HashMap<>();

        private int numberRecordsViewed = 0;
        private int numberFeedSearchesDone = 0;
        private int numberFileSearchesDone = 0;
        private int numberRecordSearchesDone = 0;
        private int numberFeedPosts = 0;
        private int numberActionBarActions = 0;
        private int numberFlexipagesOpened = 0;
        private int numberCallHistoryOpened = 0;
        /**
         * The flexipage count, account counts and switch counts are not zeroed in
         * performStartSessionTasks, so they carry over from one session to the next.
         */
        private int persistentFlexipageCount = 0;
        private int numberUserAccounts = 0;
        private int numberUserSwitches = 0;
        private int numberCommunities = 0;
        private int numberCommunitySwitches = 0;
        private long totalFeedTime = 0;

        public Session() {
            // Maps push notification setting keys to attribute names
            serverKeysToBusinessLogicStrings.put("task_delegated_to", ATTR_PUSH_NOTIFICATION_USER_SETTING_SOMEONE_ASSIGNS_YOU_A_TASK);
            serverKeysToBusinessLogicStrings.put("chatter_mention", ATTR_PUSH_NOTIFICATION_USER_SETTING_SOMEONE_AT_MENTIONS_YOU);
            serverKeysToBusinessLogicStrings.put("approval_request", ATTR_PUSH_NOTIFICATION_USER_SETTING_SOMEONE_REQUESTS_AN_APPROVAL);
            serverKeysToBusinessLogicStrings.put("chatter_comment_on_post", ATTR_PUSH_NOTIFICATION_USER_SETTING_SOMEONE_COMMENTS_ON_YOUR_POST);
            serverKeysToBusinessLogicStrings.put("group_post", ATTR_PUSH_NOTIFICATION_USER_SETTING_SOMEONE_POSTS_TO_A_GROUP_YOU_BELONG_TO);
            serverKeysToBusinessLogicStrings.put("personal_analytic", ATTR_PUSH_NOTIFICATION_USER_SETTING_YOUR_CONDITIONS_ARE_MET_IN_A_REPORT_YOU_SUBSCRIBE_TO);
            serverKeysToBusinessLogicStrings.put("profile_post", ATTR_PUSH_NOTIFICATION_USER_SETTING_SOMONE_POSTS_TO_YOUR_PROFILE);
        }

        /**
         * Must be called before the session ends, since putNotificationSettings reads the context
         * saved here.
         */
        public void start(Context context) {
            this.locationServicesEnabled = AnalyticsHelper.getLocationServicesEnabled(context);
            this.ctx = context;

            super.start();
        }

        @Override
        public void performStartSessionTasks() {
            numberRecordsViewed = 0;
            numberFeedSearchesDone = 0;
            numberFileSearchesDone = 0;
            numberRecordSearchesDone = 0;
            numberFeedPosts = 0;
            numberActionBarActions = 0;
            numberFlexipagesOpened = 0;
            numberCallHistoryOpened = 0;

            totalFeedTime = 0;
        }

        @Override
        public void performEndSessionTasks() {
            // Every counter is turned into a decimal string before being stored.
            setAttribute(ATTR_NUMBER_RECORDS_VIEWED, Integer.toString(numberRecordsViewed));
            setAttribute(ATTR_NUMBER_TOTAL_SEARCHES, Integer.toString(getNumberOfTotalSearchesDone()));
            setAttribute(ATTR_NUMBER_RECORD_SEARCHES, Integer.toString(numberRecordSearchesDone));
            setAttribute(ATTR_NUMBER_FEED_SEARCHES, Integer.toString(numberFeedSearchesDone));
            setAttribute(ATTR_NUMBER_FILE_SEARCHES, Integer.toString(numberFileSearchesDone));
            setAttribute(ATTR_NUMBER_FEED_POSTS, Integer.toString(numberFeedPosts));
            setAttribute(ATTR_NUMBER_ACTIONBAR_ACTIONS, Integer.toString(numberActionBarActions));
            setAttribute(ATTR_NUMBER_FLEXIPAGES_OPENED, Integer.toString(numberFlexipagesOpened));
            setAttribute(ATTR_NUMBER_CALLHISTORY_OPENED, Integer.toString(numberCallHistoryOpened));
            setAttribute(ATTR_TOTAL_TIME_SPENT_IN_FEED, ChatterBoxAnalytics.getTimeBucketLabel(totalFeedTime));
            setAttribute(ATTR_NUMBER_USER_ACCOUNTS, Integer.toString(numberUserAccounts));
            setAttribute(ATTR_NUMBER_USER_SWITCH, Integer.toString(numberUserSwitches));
            setAttribute(ATTR_NUMBER_COMMUNITY_ACCOUNTS, Integer.toString(numberCommunities));
            setAttribute(ATTR_NUMBER_COMMUNITY_SWITCH, Integer.toString(numberCommunitySwitches));

            // Reports "Aura" or "Native" from the feed toggle check for the current user.
            setAttribute(ATTR_FEED_TYPE, AuraFeedToggleUtil.getInstance().findIfShouldShowAuraFeedAndSaveSetting(
                    ChatterApp.APP, SalesforceSDKManager.getInstance().getUserAccountManager().getCurrentUser(),
                    SalesforceSDKManager.getInstance().getAdminSettingsManager()) ? VALUE_AURA : VALUE_NATIVE);

            setAttribute(ATTR_COMPLIANCE_EMAIL_APP_SET, PresetEmailUtil.getInstance().orgHasPresetEmailClientSet(
                    ChatterApp.APP, SalesforceSDKManager.getInstance().getUserAccountManager().getCurrentUser(),
                    SalesforceSDKManager.getInstance().getAdminSettingsManager()));

            // Runs last, so notification setting values are added after the counters.
            putNotificationSettings();

        }

        @Override
        public Map<String, String> getDefaultAttributes() {
            Map<String, String> defaultAttributes = new HashMap<String, String>();
            // Uses the location state saved by the last start call.
            defaultAttributes.put(ATTR_LOCATION_SERVICES_ENABLED, locationServicesEnabled ? VALUE_YES : VALUE_NO);
            defaultAttributes.put(ATTR_PUSH_NOTIFICATIONS_ENABLED, VALUE_DEPRECATED);
            defaultAttributes.put(ATTR_NUMBER_FLEXIPAGES, Integer.toString(persistentFlexipageCount));
            defaultAttributes.put(ATTR_OPENED_FLEXIPAGE, VALUE_NO);
            defaultAttributes.put(ATTR_CALL_HISTORY_STATE, VALUE_UNKNOWN);
            
            // Logged as unknown when the org settings are not available.
            String offlineSetting = VALUE_UNKNOWN;
            OrgSettings os = ChatterApp.APP.getOrgSettings();
            if (os != null && os.features != null) {
                if (os.features.storeDataOnDevicesEnabled) {
                    offlineSetting = VALUE_YES;
                } else {
                    offlineSetting = VALUE_NO;
                }
            }

            defaultAttributes.put(ATTR_OFFLINE_ENABLED, offlineSetting);
            defaultAttributes.put(ATTR_OFFLINE_SYNC_CANCELED, VALUE_NO);
            defaultAttributes.put(ATTR_OFFLINE_SYNC_PERFORMED, VALUE_NO);

            return defaultAttributes;
        }
        
        /**
         * Copies the current notification settings into the tagged attributes
         * for Localytics.
         */
        private void putNotificationSettings() {
            // Only setting types present in serverKeysToBusinessLogicStrings are copied, each
            // under its mapped attribute name.
            Map<String, String> notificationsMap = NotificationSettingsUtil.getNotificationSettingsMap(ctx);
            for (String type : notificationsMap.keySet()) {
                String businessString = serverKeysToBusinessLogicStrings.get(type);

                if (businessString != null) {
                    setAttribute(businessString, notificationsMap.get(type));
                }
            }
        }

        @Override
        public String getEvent() {
            return EVENT_SESSION_SUMMARY;
        }

        /**
         * Keeps the count so that later default attributes start from it, and sets the attribute
         * now.
         */
        public void setFlexipageCount(int count) {
            persistentFlexipageCount = count;
            setAttribute(ATTR_NUMBER_FLEXIPAGES, Integer.toString(count));
        }

        public void incrementRecordsViewed() {
            if (isOpen()) {
                numberRecordsViewed++;
            }
        }

        public void incrementFeedSearchesPerformed() {
            if (isOpen()) {
                numberFeedSearchesDone++;
            }

        }

        public void incrementFileSearchesPerformed() {
            if (isOpen()) {
                numberFileSearchesDone++;
            }
        }

        public void incrementRecordSearchesPerformed() {
            if (isOpen()) {
                numberRecordSearchesDone++;
            }
        }

        public void incrementFeedPosts() {
            if (isOpen()) {
                numberFeedPosts++;
            }
        }

        public void incrementActionBarActions() {
            if (isOpen()) {
                numberActionBarActions++;
            }
        }

        public void incrementFlexipagesOpened() {
            if (isOpen()) {
                numberFlexipagesOpened++;
            }
        }

        /**
         * Increments the number of Call History views tagged for a user.
         */
        public void incrementCallHistoryOpened() {
            if (isOpen()) {
                numberCallHistoryOpened++;
            }
        }
        
        /**
         * Sum of the three search counters, e.g. 2 record, 3 feed and 1 file search give 6.
         */
        private int getNumberOfTotalSearchesDone() {
            return numberRecordSearchesDone + numberFeedSearchesDone + numberFileSearchesDone;
        }

        /**
         * Unlike the increment methods, this adds time even when the session is closed.
         */
        public void addToTotalFeedTime(long additionalTime) {
            totalFeedTime += additionalTime;
        }

        /**
         * Ignored while closed; the value persists into later summaries because start does not
         * reset it.
         */
        public void setNumberOfUserAccounts(int count) {
            if (isOpen()) {
                numberUserAccounts = count;
            }
        }

        public void setNumberOfCommunities(int count) {
            if (isOpen()) {
                numberCommunities = count;
            }
        }

        public void incrementUserSwitchCount() {
            if (isOpen()) {
                numberUserSwitches++;
            }
        }

        public void incrementCommunitySwitchCount() {
            if (isOpen()) {
                numberCommunitySwitches++;
            }
        }
    }
}
