/*
 * Turns taps on Activity Reminder notifications into app navigation, analytics tags, local
 * reminder changes and server updates; it does not build the notifications itself. Its static
 * builders create the three kinds of intent: content, delete and action. onHandleIntent reads them
 * on the IntentService worker thread. Content taps open either the Task object home or one entity,
 * dismissals record an Ignore tag and drop the stored reminder row, and action taps dismiss the
 * notification, apply Complete or Snooze locally and then patch the action URL to the server.
 * Server failures surface as toasts posted to the main thread.
 */
package com.salesforce.chatter.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.auth.ChatterClientManager;
import com.salesforce.chatter.ActivityEventsObservable;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.chatter.R;
import com.salesforce.contentproviders.ActivityReminderProvider;
import com.salesforce.salesforceremoteapi.SalesforceRemoteClient;
import com.salesforce.util.AnalyticsHelper;
import com.salesforce.util.TestContext;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Handle actions from Activity Reminder push notifications.
 */
public class ActivityReminderIntentService extends IntentService {

    /**
     * Names the IntentService worker thread and is the tag passed to the logger and TestContext.
     */
    static final String TAG = ActivityReminderIntentService.class.getSimpleName();
    private static Logger LOGGER = LogFactory.getLogger(ActivityReminderIntentService.class);

    //Notification actions
    private static final String CONTENT = "com.salesforce.chatter.push.ACTIVITY_REMINDER_CONTENT";
    /**
     * The three action strings are the only thing onHandleIntent switches on, so each builder must
     * set one of them.
     */
    private static final String DELETE = "com.salesforce.chatter.push.ACTIVITY_REMINDER_DELETE";
    private static final String ACTION = "com.salesforce.chatter.push.ACTIVITY_REMINDER_ACTION";

    // Keys for intent extra maps
    private static final String ACTION_URL = "url";
    /**
     * Extra keys shared by the builders and the handler; NOTIFICATION_ID is only written by
     * buildActionIntent.
     */
    private static final String ENTITY_ID = "entityId";
    private static final String ORG_ID = "orgId";
    private static final String USER_ID = "userId";
    private static final String NOTIFICATION_ID = "notifId";

    //Values looked for in the action URL that is patched against.
    static final String SNOOZE = "Snooze";
    /**
     * Both words are matched as substrings of the action URL, and Complete is tested first, so a
     * URL containing both is handled as a completion.
     */
    static final String MARK_COMPLETE = "Complete";


    /**
     * Passing TAG to the superclass names the worker thread that onHandleIntent runs on.
     */
    public ActivityReminderIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Analytics is set up here if nothing has done so yet, because the branches below tag
        // analytics events.
        if (AnalyticsHelper.getAnalytics() == null) {
            ChatterApp.initalizeAnalytics(this);
            AnalyticsHelper.initialize();
        }

        // Any of these may be null: content intents may carry a null entityId, and the
        // single-argument buildDeleteIntent puts no extras at all.
        String entityId = intent.getStringExtra(ENTITY_ID);
        String url = intent.getStringExtra(ACTION_URL);
        String orgId = intent.getStringExtra(ORG_ID);
        String userId = intent.getStringExtra(USER_ID);

        switch (intent.getAction()) {
            case CONTENT:
                LOGGER.log(Level.INFO, TAG, "Content clicked.");
                if (entityId == null) { // entityId should be null if push message is generic (i.e. not for a single task)
                    AnalyticsHelper.tagActivityReminderTapped("Tap on Notification", "Generic Message");
                    // A generic message has no single task to show, so the user lands on the Task
                    // object home instead.
                    Intent openHomeActivity = Intents.getAuraObjectHomeIntent(this, "Task");
                    // The service is not an Activity, so the new activity has to be started in its
                    // own task.
                    openHomeActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    openHomeActivity.putExtra("fromPushNotification", true);
                    openHomeActivity.putExtra("orgId", orgId);
                    openHomeActivity.putExtra("userId", userId);
                    openHomeActivity.putExtra("communityId", "000000000000000");
                    // Only the generic path asks the home screen for the sync toast.
                    openHomeActivity.putExtra("ActivityReminderSyncToast", true);
                    startActivity(openHomeActivity);

                    // Records the same action and label pair as the analytics tag, so tests can
                    // check which branch ran.
                    TestContext.getInstance(ChatterApp.isTestRun).pushTestValue(TAG, "Tap on Notification", "Generic Message");
                } else { // we have a single entity
                    AnalyticsHelper.tagActivityReminderTapped("Tap on Notification", "Single Task");
                    Intent openHomeActivity = Intents.getEntityIntent(this, entityId);
                    openHomeActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    openHomeActivity.putExtra("fromPushNotification", true);
                    openHomeActivity.putExtra("orgId", orgId);
                    openHomeActivity.putExtra("userId", userId);
                    openHomeActivity.putExtra("communityId", "000000000000000");
                    startActivity(openHomeActivity);

                    TestContext.getInstance(ChatterApp.isTestRun).pushTestValue(TAG, "Tap on Notification", "Single Task");
                }
                break;
            case DELETE:
                LOGGER.log(Level.INFO, TAG, "Dismissed.");

                // Track ignore whenever the notification is dismissed
                if (entityId == null) { // entityId should be null if push message is generic (i.e. not for a single task)
                    AnalyticsHelper.tagActivityReminderTapped("Ignore", "Generic Message");
                    TestContext.getInstance(ChatterApp.isTestRun).pushTestValue(TAG, "Ignore", "Generic Message");
                } else { // we have a single entity;
                    AnalyticsHelper.tagActivityReminderTapped("Ignore", "Single Task");
                    TestContext.getInstance(ChatterApp.isTestRun).pushTestValue(TAG, "Ignore", "Single Task");
                }

                // The row is removed only when all three ids are present; a delete intent from the
                // bare builder only records the Ignore tag.
                if (orgId != null && userId != null && entityId != null) {
                    // The entityId is bound to the placeholder, so only that entity's reminder for
                    // this org and user is deleted.
                    getContentResolver().delete(ActivityReminderProvider.Uris.getUri(orgId, userId), "entityId=?", new String[]{entityId});
                }
                break;
            case ACTION:
                // A missing id reads as -1; the notification is dismissed before any local or
                // server work.
                int notificationId = intent.getIntExtra(NOTIFICATION_ID, -1);
                Notifications.dismissNotification(notificationId, this);

                // Complete deletes the local reminder row, while Snooze updates it through the
                // snooze URI and schedules a one-off task. A URL with neither word changes nothing
                // locally but is still patched below.
                if (url.contains(MARK_COMPLETE)) {
                    LOGGER.log(Level.INFO, TAG, "Complete");
                    AnalyticsHelper.tagActivityReminderTapped("Complete", "Single Task");
                    getContentResolver().delete(ActivityReminderProvider.Uris.getUri(orgId, userId), "entityId=?", new String[]{entityId});
                    TestContext.getInstance(ChatterApp.isTestRun).pushTestValue(TAG, "Complete", "Single Task");
                } else if (url.contains(SNOOZE)) {
                    LOGGER.log(Level.INFO, TAG, "Snooze");
                    AnalyticsHelper.tagActivityReminderTapped("Snooze", "Single Task");
                    getContentResolver().update(ActivityReminderProvider.Uris.getUpdateForSnoozeUri(orgId, userId, entityId), null, null, null);

                    // Schedule a one-off task for the snoozed reminder
                    ActivityReminderNotification.scheduleOneOffTask(this, orgId, userId, entityId);
                    TestContext.getInstance(ChatterApp.isTestRun).pushTestValue(TAG, "Snooze", "Single Task");
                }

                // Patch to server
                SalesforceRemoteClient remoteClient = ChatterClientManager.peekSalesforceRemoteClient(this);
                if (remoteClient != null) {
                    try {
                        int responseCode = remoteClient.patchNotificationActions(url);

                        // Any status other than exactly 200 counts as a failure, including other
                        // 2xx codes.
                        if (responseCode != 200) {
                            LOGGER.log(Level.INFO, TAG, "Error occurred while processing action.");
                            showError(url);
                        }
                    } catch (Exception e) {
                        // Any exception from the patch is caught and logged, and the user sees the
                        // same toast as for a bad status.
                        LOGGER.log(Level.INFO, TAG, e);
                        showError(url);
                    }
                } else {
                    LOGGER.log(Level.INFO, TAG, "Null SalesforceRemoteClient.");
                    showError(url);
                }
                break;
        }
        // Published after every branch of the switch, including a content tap or a dismissal.
        ActivityEventsObservable.get().notifyEvent(ActivityEventsObservable.EventType.ActivityReminderServiceSent);
    }

    /**
     * onHandleIntent runs off the main thread, so the toast is posted to the main looper. A URL
     * matching neither word shows nothing.
     */
    private void showError(@Nonnull final String url) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (url.contains(MARK_COMPLETE)) {
                    Toast.makeText(ActivityReminderIntentService.this, getString(R.string.task_reminder_complete_action_error_toast), Toast.LENGTH_LONG).show();
                } else if (url.contains(SNOOZE)) {
                    Toast.makeText(ActivityReminderIntentService.this, getString(R.string.task_reminder_snooze_action_error_toast), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * A null entityId sends a tap to the generic Task home branch, and a non-null one opens that
     * entity.
     */
    public static Intent buildContentIntent(@Nonnull Context ctx, @Nonnull String orgId, @Nonnull String userId, @Nullable String entityId) {
        Intent contentIntent = new Intent(ctx, ActivityReminderIntentService.class);
        contentIntent.setAction(CONTENT);
        contentIntent.putExtra(ENTITY_ID, entityId);
        contentIntent.putExtra(ORG_ID, orgId);
        contentIntent.putExtra(USER_ID, userId);
        return contentIntent;
    }

    /**
     * The notification id travels with the intent so the handler can dismiss the notification when
     * the action fires.
     */
    public static Intent buildActionIntent(@Nonnull Context ctx, @Nonnull String orgId, @Nonnull String userId, @Nonnull String entityId, @Nonnull String url, int notificationId) {
        Intent actionIntent = new Intent(ctx, ActivityReminderIntentService.class);
        actionIntent.setAction(ACTION);
        actionIntent.putExtra(ORG_ID, orgId);
        actionIntent.putExtra(USER_ID, userId);
        actionIntent.putExtra(ENTITY_ID, entityId);
        actionIntent.putExtra(ACTION_URL, url);
        actionIntent.putExtra(NOTIFICATION_ID, notificationId);
        return actionIntent;
    }

    /**
     * Starts from the bare overload to get the DELETE action, then adds the three ids that
     * onHandleIntent needs before it will delete the stored row.
     */
    public static Intent buildDeleteIntent(@Nonnull Context context, @Nonnull String orgId, @Nonnull String userId, @Nonnull String entityId) {
        Intent deleteIntent = buildDeleteIntent(context);
        deleteIntent.putExtra(ORG_ID, orgId);
        deleteIntent.putExtra(USER_ID, userId);
        deleteIntent.putExtra(ENTITY_ID, entityId);

        return deleteIntent;
    }

    /**
     * With no ids attached, a dismissal is tagged as a Generic Message Ignore and no row is
     * deleted.
     */
    public static Intent buildDeleteIntent(@Nonnull Context context) {
        Intent deleteIntent = new Intent(context, ActivityReminderIntentService.class);
        deleteIntent.setAction(DELETE);

        return deleteIntent;
    }
}
