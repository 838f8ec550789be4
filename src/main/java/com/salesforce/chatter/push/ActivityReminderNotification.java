/*
 * Turns activity-reminder push messages into Android notifications and timed jobs. A silent push
 * is parsed for org and user ids. For the foreground account, its stored reminders are read from
 * ActivityReminderProvider, and each future one becomes a GcmNetworkManager one-off task whose
 * window opens at its reminder date. With a passcode, or for another account, a generic sync
 * notification is posted and a refresh flag is set instead. sendPushNotification takes an
 * ActivityReminderTask, reads every stored reminder due at its date and posts one notification
 * each; only the foreground account gets Complete and Snooze actions. Per-account shared
 * preferences hold the refresh flag, the last refresh time and the ids of the generic
 * notifications, while a static Random and date formatter are shared by all calls.
 */
package com.salesforce.chatter.push;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.SfdcIdUtil;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.selbedex.app.SalesforceSDKManagerWithSelbeDex;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatterbox.lib.ui.util.SharedPrefsUtil;
import com.salesforce.contentproviders.ActivityReminderProvider;
import com.salesforce.mocha.data.ActivityReminder;
import com.salesforce.mocha.data.PlatformAction;
import com.salesforce.util.AccountUtils;
import com.salesforce.util.AnalyticsHelper;
import com.salesforce.util.ListUtil;
import com.salesforce.util.TestContext;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so there is no instance state. The pending intents built here send taps,
 * actions and dismissals to ActivityReminderIntentService.
 */
public class ActivityReminderNotification {

    /**
     * When a Boolean is stored under this TestContext key, sendPushNotification uses it instead of
     * asking the passcode manager.
     */
    @VisibleForTesting
    public static final String TEST_PASSCODE_KEY = "TestPasscodeKey";

    /**
     * TestContext key under which scheduleOneOffTasks collects the tasks it builds, as a List of
     * OneoffTask, instead of scheduling them.
     */
    @VisibleForTesting
    public static final String TEST_TASK_SCHEDULED_KEY = "TestTaskScheduledKey";
    /**
     * When a true Boolean sits under this key, scheduleOneOffTasks records its tasks under
     * TEST_TASK_SCHEDULED_KEY instead of handing them to GcmNetworkManager.
     */
    @VisibleForTesting
    public static final String TEST_TASK_SCHEDULER_OVERRIDE_KEY = "TestTaskSchedulerKey";
    /**
     * addActionsToBuilder pushes true under this key each time it adds a Snooze action.
     */
    @VisibleForTesting
    public static final String TEST_HAS_SNOOZE_KEY = "TestHasSnoozeKey";
    /**
     * addActionsToBuilder pushes true under this key each time it adds a Complete action.
     */
    @VisibleForTesting
    public static final String TEST_HAS_COMPLETE_KEY = "TestHasCompleteKey";
    @VisibleForTesting
    public static final String ACTIVITY_REMINDER_SYNC_TOAST = "ActivityReminderSyncToast";

    /**
     * JSON field of the update payload; isActivityReminder compares it against ACTIVITY_REMINDER.
     */
    private static final String KEY_TYPE = "type";
    private static final String ACTIVITY_REMINDER = "activityReminder";

    /**
     * Besides logging, TAG namespaces the TestContext values and is also the preference file name
     * through PREF_NAME.
     */
    @VisibleForTesting
    static final String TAG = ActivityReminderNotification.class.getSimpleName();

    /**
     * Substrings searched for in a platform action id. The contains test is case-sensitive, and
     * Complete is checked before Snooze.
     */
    @VisibleForTesting
    static final String COMPLETE = "Complete";
    @VisibleForTesting
    static final String SNOOZE = "Snooze";

    /**
     * Bundle extra that holds the push payload as a JSON string.
     */
    @VisibleForTesting
    static final String KEY_UPDATE = "update";

    /**
     * JSON field naming the target org. If it is missing, handleSilentNotification throws
     * JSONException and returns false.
     */
    @VisibleForTesting
    static final String KEY_ORG_ID = "oid";

    /**
     * JSON field naming the target user. It is read with getString, so a missing field fails the
     * same way as a missing org id.
     */
    @VisibleForTesting
    static final String KEY_USER_ID = "uid";

    /**
     * Per-account preference holding the time, in epoch millis, when the refresh flag was last
     * cleared.
     */
    private static final String PREF_KEY_LAST_REFRESH_TIME = "Last_Refresh_Time";

    /**
     * Per-account boolean preference. While it is true, shouldRefresh returns true regardless of
     * elapsed time.
     */
    private static final String PREF_KEY_FOR_REFRESH = "Refresh_Reminders";

    /**
     * Per-account preference that keeps the id reused for every generic sync notification of that
     * account.
     */
    private static final String PREF_KEY_FOR_GENERIC_SYNC_NOTIFICATION_ID = "Sync_Notification_Id";

    /**
     * Per-account preference that keeps the id reused for every generic reminder notification of
     * that account.
     */
    private static final String PREF_KEY_FOR_GENERIC_REMINDER_NOTIFICATION_ID = "Reminder_Notification_Id";

    /**
     * The pattern gives an unpadded month and day, a four-digit year, and 12-hour time with an
     * AM/PM marker. The locale is taken once, when the class loads. SimpleDateFormat keeps mutable
     * state, so it is only used inside the synchronized getFormattedReminderDate.
     */
    private static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("M/d/yyyy h:mm a", Locale.getDefault());
    /**
     * Shared source of pending-intent request codes, of notification ids when none is stored, and
     * of first-time generic notification ids.
     */
    private static final Random RANDOM = new Random();
    /**
     * Preference file name, passed together with a UserAccount to SharedPrefsUtil for every
     * per-account read and write here.
     */
    private static final String PREF_NAME = TAG;
    /**
     * Columns used by every scheduling query: reminderDate sets the task time, and entityId and
     * platformActionGroups come along. The message and notificationId columns are not requested.
     */
    static final String[] QUERY_PROJECTION_FOR_SCHEDULEING = new String[]{
            "entityId",
            "platformActionGroups",
            "reminderDate"};
    private static Logger LOGGER = LogFactory.getLogger(ActivityReminderNotification.class);

    /**
     * Returns true only when the update extra is JSON whose type field equals activityReminder. A
     * missing extra gives false; malformed JSON or a missing type field is logged and also gives
     * false.
     */
    public static boolean isActivityReminder(final Bundle message) {
        boolean result = false;

        final String jsonMessage = message.getString(KEY_UPDATE);
        if (jsonMessage != null) {
            try {
                final JSONObject jsonObject = new JSONObject(jsonMessage);
                // getString throws rather than returning null when type is absent, so that case
                // ends in the catch below.
                result = ACTIVITY_REMINDER.equals(jsonObject.getString(KEY_TYPE));
            } catch (JSONException e) {
                LOGGER.logp(Level.WARNING, TAG,
                        "isActivityReminder", "Error occured while parsing silent notification message.", e);
            }
        }

        return result;
    }

    /**
     * Handles a silent activity reminder push. For the foreground account the reminders are read from
     * the local provider and scheduled as one-off tasks; otherwise a generic sync notification is shown
     * and a refresh is flagged for the account.
     *
     * @return false if the message could not be parsed or targets a non-existing account. Otherwise true.
     */
    public static boolean handleSilentNotification(@Nonnull final Context context, @Nonnull final Bundle message) {
        // Stays true for an empty or absent update extra, so such a message is accepted without
        // doing any work.
        boolean result = true;

        try {
            final String updateMessage = message.getString(KEY_UPDATE);

            if (!TextUtils.isEmpty(updateMessage)) {
                final JSONObject json = new JSONObject(updateMessage);

                // A missing oid or uid throws JSONException, which skips everything below and
                // makes the result false.
                final String orgIdFromMessage = json.getString(KEY_ORG_ID);
                final String userIdFromMessage = json.getString(KEY_USER_ID);

                UserAccount accountFromMessage = AccountUtils.getUserAccountIfExists(userIdFromMessage, orgIdFromMessage);

                // Returns before any notification is posted or refresh flag is touched.
                if (accountFromMessage == null) {
                    LOGGER.logp(Level.WARNING, TAG,
                            "handleSilentNotification", "Silent notification is sent to non-existing account.");
                    return false;
                }

                // With a passcode the reminder details can't be shown, so a generic sync notification
                // is displayed and a refresh is flagged for the account.
                if (SalesforceSDKManagerWithSelbeDex.getInstance().getPasscodeManager()
                        .hasStoredPasscode(context)) {
                    // The passcode test runs before the foreground test, so while a passcode is
                    // stored even the foreground account gets only the generic notification.
                    LOGGER.logp(Level.INFO, TAG,
                            "handleSilentNotification", "Passcode enabled. Showing generic sync notification.");
                    // The id is read from the account's preferences, so every generic sync
                    // notification for one account is posted with the same id.
                    Notifications.doNotify(context,
                            getGenericSyncNotification(context, orgIdFromMessage, userIdFromMessage),
                            getIdForGenericSyncNotification(context, orgIdFromMessage, userIdFromMessage));

                    // This flag makes shouldRefresh return true for the account until setRefresh
                    // is called with false.
                    setRefresh(context, orgIdFromMessage, userIdFromMessage, true);
                    return true;
                }

                // Null when no account is current; that case is handled exactly like a
                // backgrounded account.
                final UserAccount currentUserAccount = ChatterApp.getCurrentUserAccount();

                // The message is for an account that isn't in the foreground: same generic handling.
                if (currentUserAccount == null
                        || !SfdcIdUtil.equals(currentUserAccount.getOrgId(), orgIdFromMessage)
                        || !SfdcIdUtil.equals(currentUserAccount.getUserId(), userIdFromMessage)) {
                    LOGGER.logp(Level.INFO, TAG,
                            "handleSilentNotification", "It's for backgrounded org. Showing generic sync notification.");
                    Notifications.doNotify(context,
                            getGenericSyncNotification(context, orgIdFromMessage, userIdFromMessage),
                            getIdForGenericSyncNotification(context, orgIdFromMessage, userIdFromMessage));

                    setRefresh(context, orgIdFromMessage, userIdFromMessage, true);
                    return true;
                }

                // the current user is the recipient of the push message.
                final ContentResolver resolver = context.getContentResolver();
                // The refresh URI is queried with no selection or sort order, so the provider
                // alone decides which rows come back.
                final Uri uri = ActivityReminderProvider.Uris.getRefreshUri(
                        currentUserAccount.getOrgId(),
                        currentUserAccount.getUserId());

                final Cursor cursor = resolver.query(
                        uri,
                        QUERY_PROJECTION_FOR_SCHEDULEING, null, null, null);
                // Only the three projected columns are requested, which is all scheduleOneOffTasks
                // needs.
                final List<ActivityReminder> remindersForCurrentAccount = ActivityReminderProvider.toList(cursor);

                // An empty list schedules nothing, and the result still stays true.
                if (!ListUtil.isEmpty(remindersForCurrentAccount)) {
                    // add one-off tasks for each reminders
                    scheduleOneOffTasks(context, currentUserAccount.getOrgId(),
                            currentUserAccount.getUserId(), remindersForCurrentAccount);
                }
            }
        } catch (JSONException e) {
            // Reached for malformed JSON or a missing oid or uid. The error is logged twice around
            // the refresh call, and the method returns false.
            LOGGER.logp(Level.WARNING, TAG,
                    "handleSilentNotification", "error occured while fetching reminders", e);
            refresh(context);
            LOGGER.logp(Level.WARNING, TAG,
                    "handleSilentNotification", "error occured while parsing silent notification", e);
            result = false;
        }

        return result;
    }

    public static boolean refresh(@Nonnull final Context context) {
        return true;
    }

    /**
     * Posts the notifications for one fired reminder task. The task counts as backgrounded when no
     * account is current, or when the task's org or user id differs from the current account's.
     */
    public static void sendPushNotification(@Nonnull final Context context, @Nonnull final ActivityReminderTask activityReminderTask) {
        final UserAccount userAccount = ChatterApp.getCurrentUserAccount();
        final boolean isBackgrounded;

        if (userAccount != null
                && SfdcIdUtil.equals(userAccount.getOrgId(), activityReminderTask.getOrgId())
                && SfdcIdUtil.equals(userAccount.getUserId(), activityReminderTask.getUserId())) {
            isBackgrounded = false;
        } else {
            isBackgrounded = true;
        }

        // tests may override whether a passcode is stored
        Boolean testOverridenPasscode = (Boolean) TestContext.getInstance(ChatterApp.isTestRun).getTestValue(TAG, TEST_PASSCODE_KEY);
        // A test override wins whenever it is non-null; only a null override leads to asking the
        // passcode manager.
        boolean hasPasscodeStored = (testOverridenPasscode == null) ? SalesforceSDKManagerWithSelbeDex.getInstance().getPasscodeManager()
                .hasStoredPasscode(context) : testOverridenPasscode;

        // Analytics is created when absent and then initialised, before any
        // tagActivityReminderReceived call below.
        if (AnalyticsHelper.getAnalytics() == null) {
            ChatterApp.initalizeAnalytics(context);
        }
        AnalyticsHelper.initialize();

        if (hasPasscodeStored) {
            // display generic notification to user.
            LOGGER.logp(Level.INFO, TAG,
                    "sendPushNotification", "Passcode enabled. Sending generic push.");
            // No reminder rows are read on this path. One generic notification with the account's
            // stored id is posted, and analytics gets only its last flag set.
            Notifications.doNotify(context,
                    getGenericReminderNotification(context, activityReminderTask.getOrgId(), activityReminderTask.getUserId()),
                    getIdForGenericReminderNotification(context, activityReminderTask.getOrgId(), activityReminderTask.getUserId()));
            AnalyticsHelper.tagActivityReminderReceived(false, false, false, true);
        } else {
            final ContentResolver resolver = context.getContentResolver();
            // The selection matches reminderDate exactly against the task's millis, so one task
            // posts every reminder stored for that same time.
            final Uri uri = ActivityReminderProvider.Uris.getUri(activityReminderTask.getOrgId(), activityReminderTask.getUserId());

            final Cursor cursor = resolver.query(
                    uri,
                    new String[]{
                            "message",
                            "entityId",
                            "platformActionGroups",
                            "notificationId",
                            "reminderDate"
                    },
                    "reminderDate=?",
                    new String[]{Long.toString(activityReminderTask.getReminderDateInMillis())},
                    null);

            // all reminders scheduled at the task's reminder date
            final List<ActivityReminder> reminders = ActivityReminderProvider.toList(cursor);

            // When no row matches, nothing is posted and no id is stored; only a severe log entry
            // records it.
            if (ListUtil.isEmpty(reminders)) {
                LOGGER.logp(Level.SEVERE, TAG,
                        "sendPushNotification", "No reminders in database scheduled at "
                                + activityReminderTask.getReminderDateInMillis());
            } else {
                for (ActivityReminder reminder : reminders) {
                    final NotificationCompat.Builder notificationBuilder;
                    final int taskId;

                    // if there is no id in database
                    if (reminder.notificationId != 0) {
                        taskId = reminder.notificationId;
                    } else {
                        taskId = RANDOM.nextInt();
                    }

                    // Both branches build the same notification. Only the foreground branch adds
                    // action buttons, so a backgrounded account gets none.
                    if (isBackgrounded) {
                        // if notification is for backgrounded org, display push without any actions.
                        LOGGER.logp(Level.INFO, TAG,
                                "sendPushNotification", "Notification is for backgrounded org. Sending push without actions");

                        notificationBuilder =
                                getNotificationBuilder(
                                        context,
                                        reminder.message,
                                        getFormattedReminderDate(reminder.reminderDate),
                                        getTaskDetailPendingIntent(context, activityReminderTask.getOrgId(), activityReminderTask.getUserId(), reminder.entityId),
                                        getDeletePendingIntent(context, activityReminderTask.getOrgId(), activityReminderTask.getUserId(), reminder.entityId));

                        AnalyticsHelper.tagActivityReminderReceived(false, false, isBackgrounded, false);
                    } else {
                        LOGGER.logp(Level.INFO, TAG,
                                "sendPushNotification", "Sending push with actions");
                        notificationBuilder =
                                getNotificationBuilder(
                                        context,
                                        reminder.message,
                                        getFormattedReminderDate(reminder.reminderDate),
                                        getTaskDetailPendingIntent(context, activityReminderTask.getOrgId(), activityReminderTask.getUserId(), reminder.entityId),
                                        getDeletePendingIntent(context, activityReminderTask.getOrgId(), activityReminderTask.getUserId(), reminder.entityId));

                        // Each action's pending intent carries taskId, the same id the
                        // notification is posted under below.
                        final ActivityReminderActionStatus actionStatus = addActionsToBuilder(context, activityReminderTask.getOrgId(), activityReminderTask.getUserId(), reminder, notificationBuilder, taskId);

                        // Snooze is reported for SNOOZE_ACTION or SNOOZE_COMPLETE_ACTION, and
                        // complete for COMPLETE_ACTION or SNOOZE_COMPLETE_ACTION. NO_ACTION
                        // reports neither.
                        AnalyticsHelper.tagActivityReminderReceived(actionStatus == ActivityReminderActionStatus.SNOOZE_ACTION || actionStatus == ActivityReminderActionStatus.SNOOZE_COMPLETE_ACTION, actionStatus == ActivityReminderActionStatus.COMPLETE_ACTION || actionStatus == ActivityReminderActionStatus.SNOOZE_COMPLETE_ACTION, isBackgrounded, false);
                    }

                    Notifications.doNotify(context, notificationBuilder.build(), taskId);
                    // The id is written to every row with this entityId, so a later notification
                    // for the same reminder finds it non-zero and reuses it.
                    final ContentValues values = new ContentValues(1);
                    values.put("notificationId", taskId);
                    context.getContentResolver()
                            .update(ActivityReminderProvider.Uris.getUri(activityReminderTask.getOrgId(), activityReminderTask.getUserId()),
                                    values,
                                    "entityId=?",
                                    new String[]{reminder.entityId});
                }
            }
        }
    }

    /**
     * Schedules a one-off task for every reminder whose reminder date is still in the future.
     */
    public static void scheduleOneOffTasks(@Nonnull final Context context, @Nonnull final String orgId, @Nonnull final String userId, @Nonnull List<ActivityReminder> reminders) {
        LOGGER.logp(Level.INFO, TAG,
                "scheduleOneOffTasks", "Scheduling " + reminders.size() + " reminders");

        for (final ActivityReminder reminder : reminders) {
            // The task is built from org, user and reminder millis, the same values
            // sendPushNotification later uses to look up the reminders due.
            final ActivityReminderTask oneOffTask = new ActivityReminderTask(orgId, userId, reminder.reminderDate.getTimeInMillis());
            // Integer division truncates toward zero. A reminder 90,500 ms ahead gives 90 and one
            // 999 ms ahead gives 0, while a past reminder goes negative. Only values above 0 are
            // scheduled, so reminders already due are dropped rather than run late.
            final long windowStartInSeconds = (reminder.reminderDate.getTimeInMillis() - System.currentTimeMillis()) / 1000;

            if (windowStartInSeconds > 0) {
                // The window is 30 seconds wide; with a start of 90, the task may run between 90
                // and 120 seconds from now.
                final OneoffTask task =
                        new OneoffTask.Builder()
                                .setService(SalesforceGcmTaskService.class)
                                .setTag(oneOffTask.getTag())
                                // this means overwrite if one-off task with the same tag exists.
                                .setUpdateCurrent(true)
                                // keep the task across reboots.
                                .setPersisted(true)
                                // 2 is NETWORK_STATE_ANY.
                                .setRequiredNetwork(2)
                                // the device doesn't need to be plugged in.
                                .setRequiresCharging(false)
                                .setExtras(oneOffTask.toBundle())
                                .setExecutionWindow(windowStartInSeconds, windowStartInSeconds + 30)
                                .build();

                // testing decided based on non-null values
                Boolean testOverriden = (Boolean) TestContext.getInstance(ChatterApp.isTestRun).getTestValue(TAG, TEST_TASK_SCHEDULER_OVERRIDE_KEY);

                // Under test, each built task is appended to the list already stored in
                // TestContext, or to a new one, and nothing reaches GcmNetworkManager.
                if (testOverriden != null && testOverriden) {
                    List<OneoffTask> tasks = (List<OneoffTask>) TestContext.getInstance(ChatterApp.isTestRun).getTestValue(TAG, TEST_TASK_SCHEDULED_KEY);

                    if (tasks == null) {
                        tasks = new ArrayList<>();
                    }

                    tasks.add(task);
                    TestContext.getInstance(ChatterApp.isTestRun).pushTestValue(TAG, TEST_TASK_SCHEDULED_KEY, tasks);
                } else {
                    GcmNetworkManager.getInstance(context).schedule(task);
                }
            }
        }
    }

    /**
     * Schedules the reminder rows whose entityId matches. Nothing happens when no row matches or
     * the first element is null.
     */
    public static void scheduleOneOffTask(@Nonnull final Context context, @Nonnull final String orgId, @Nonnull final String userId, @Nonnull final String entityId) {
        final Cursor cursor = context.getContentResolver().query(
                ActivityReminderProvider.Uris.getUri(orgId, userId),
                QUERY_PROJECTION_FOR_SCHEDULEING,
                "entityId=?",
                new String[]{entityId},
                null);
        final List<ActivityReminder> reminders = ActivityReminderProvider.toList(cursor);

        if (!ListUtil.isEmpty(reminders) && reminders.get(0) != null) {
            scheduleOneOffTasks(context, orgId, userId, reminders);
        }
    }

    /**
     * Rebuilds the one-off tasks for the stored reminders of every authenticated account. Because
     * tasks use setUpdateCurrent, a task with an existing tag is replaced rather than added again.
     */
    public static void rescheduleAllActivityRemindersForAllAccounts(@Nonnull final Context context) {
        final List<UserAccount> accounts = UserAccountManager.getInstance().getAuthenticatedUsers();

        if (!ListUtil.isEmpty(accounts)) {
            for (final UserAccount account : accounts) {
                final Cursor cursor = context.getContentResolver().query(
                        ActivityReminderProvider.Uris.getUri(account.getOrgId(), account.getUserId()),
                        QUERY_PROJECTION_FOR_SCHEDULEING,
                        null, null, null);
                final List<ActivityReminder> reminders = ActivityReminderProvider.toList(cursor);

                // accounts without reminders are skipped
                if (!ListUtil.isEmpty(reminders)) {
                    ActivityReminderNotification.scheduleOneOffTasks(context, account.getOrgId(), account.getUserId(), reminders);
                }
            }
        }
    }

    /**
     * Content intent for both generic notifications; it passes a null entity id, unlike
     * getTaskDetailPendingIntent. FLAG_CANCEL_CURRENT cancels an equal existing pending intent
     * before creating this one, and FLAG_ONE_SHOT lets it be sent once.
     */
    static PendingIntent getTaskListPendingIntent(@Nonnull final Context context, @Nonnull final String orgId, @Nonnull final String userId) {
        // a random request code keeps pending intents from replacing one another.
        return PendingIntent.getService(
                context,
                RANDOM.nextInt(),
                ActivityReminderIntentService.buildContentIntent(context, orgId, userId, null),
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Same as getTaskListPendingIntent, except that the reminder's entity id is passed to the
     * content intent.
     */
    static PendingIntent getTaskDetailPendingIntent(@Nonnull final Context context, @Nonnull final String orgId, @Nonnull final String userId, @Nonnull final String entityId) {
        // a random request code keeps pending intents from replacing one another.
        return PendingIntent.getService(
                context,
                RANDOM.nextInt(),
                ActivityReminderIntentService.buildContentIntent(context, orgId, userId, entityId),
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * One pending intent per notification action, carrying the action url and the notification id.
     * Unlike the content intents, it does not use FLAG_CANCEL_CURRENT.
     */
    static PendingIntent getActionPendingIntent(@Nonnull final Context context, @Nonnull final String orgId, @Nonnull final String userId, @Nonnull final String entityId, @Nonnull final String url, final int notificationId) {
        // a random request code keeps pending intents from replacing one another.
        return PendingIntent.getService(
                context,
                RANDOM.nextInt(),
                ActivityReminderIntentService.buildActionIntent(context, orgId, userId, entityId, url, notificationId),
                PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Delete intent of a single reminder notification, sent when the user dismisses it;
     * FLAG_ONE_SHOT allows it to be sent at most once.
     */
    static PendingIntent getDeletePendingIntent(@Nonnull final Context context, @Nonnull final String orgId, @Nonnull final String userId, @Nonnull final String entityId) {
        // a random request code keeps pending intents from replacing one another.
        return PendingIntent.getService(
                context,
                RANDOM.nextInt(),
                ActivityReminderIntentService.buildDeleteIntent(context, orgId, userId, entityId),
                PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Variant with no account or entity, used as the delete intent of both generic notifications.
     */
    static PendingIntent getDeletePendingIntent(@Nonnull final Context context) {
        // a random request code keeps pending intents from replacing one another.
        return PendingIntent.getService(
                context,
                RANDOM.nextInt(),
                ActivityReminderIntentService.buildDeleteIntent(context),
                PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Generic notification shown for a silent reminder update when the reminder details can't be
     * displayed (passcode enabled or backgrounded account). Tapping it opens the task list and the
     * notification is auto cancelled.
     */
    static Notification getGenericSyncNotification(@Nonnull Context context, @Nonnull final String orgId, @Nonnull final String userId) {
        final String title = context.getResources().getString(R.string.task_reminder_sync_notification_title);
        final String content = context.getResources().getString(R.string.task_reminder_sync_notification_body);

        // setAutoCancel removes the notification when it is tapped. The content intent opens with
        // no entity id, because no single reminder is involved.
        return new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.notification_icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon))
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .setBigContentTitle(title)
                        .bigText(content))
                .setContentIntent(getTaskListPendingIntent(context, orgId, userId))
                .setContentTitle(title)
                .setContentText(content)
                .setDeleteIntent(getDeletePendingIntent(context))
                .build();
    }

    /**
     * Same shape as getGenericSyncNotification but with the reminder title and body.
     * sendPushNotification posts it when a passcode is stored.
     */
    static Notification getGenericReminderNotification(@Nonnull Context context, @Nonnull final String orgId, @Nonnull final String userId) {
        final String title = context.getResources().getString(R.string.task_reminder_notification_title);
        final String content = context.getResources().getString(R.string.task_reminder_notification_body);

        return new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.notification_icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon))
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .setBigContentTitle(title)
                        .bigText(content))
                .setContentIntent(getTaskListPendingIntent(context, orgId, userId))
                .setContentTitle(title)
                .setContentText(content)
                .setDeleteIntent(getDeletePendingIntent(context))
                .build();
    }

    /**
     * Returns the unbuilt builder so that addActionsToBuilder can add buttons before build. The
     * formatted date appears as both sub text and summary, and setWhen(0) passes a timestamp of
     * zero.
     */
    static NotificationCompat.Builder getNotificationBuilder(@Nonnull final Context context, @Nonnull final String taskMessage, @Nullable final String taskReminderDate, @Nonnull PendingIntent intent, @Nonnull PendingIntent deleteIntent) {
        final String title = context.getResources().getString(R.string.task_reminder_notification_title);

        return new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.notification_icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon))
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .setBigContentTitle(title)
                        .bigText(taskMessage)
                        .setSummaryText(taskReminderDate))
                .setContentIntent(intent)
                .setContentTitle(title)
                .setContentText(taskMessage)
                .setSubText(taskReminderDate)
                .setWhen(0)
                .setDeleteIntent(deleteIntent);
    }

    /**
     * Adds one button for each platform action whose id contains Complete or Snooze, and reports
     * which kinds were added; any other action is skipped. If the action groups or the
     * platformActions array are null, it returns NO_ACTION with no buttons.
     */
    static ActivityReminderActionStatus addActionsToBuilder(@Nonnull final Context context, @Nonnull final String orgId, @Nonnull final String userId, @Nonnull final ActivityReminder activityReminder, @Nonnull final NotificationCompat.Builder notificationBuilder, final int notificationId) {
        final PlatformAction[] actions = activityReminder.platformActionGroups != null ? activityReminder.platformActionGroups.platformActions : null;
        ActivityReminderActionStatus status = ActivityReminderActionStatus.NO_ACTION;

        if (actions == null) {
            return status;
        }

        for (final PlatformAction action : actions) {
            final PendingIntent actionPendingIntent = ActivityReminderNotification.getActionPendingIntent(
                    context,
                    orgId,
                    userId,
                    activityReminder.entityId,
                    action.url,
                    notificationId);

            // An id that contains both words takes this branch, so it counts only as Complete.
            if (action.id.contains(ActivityReminderNotification.COMPLETE)) {
                notificationBuilder.addAction(new NotificationCompat.Action(R.drawable.ic_approve, action.label, actionPendingIntent));

                // The first match sets a single-kind status; any later match, of either kind,
                // moves it to SNOOZE_COMPLETE_ACTION. For example, Snooze then Complete gives
                // SNOOZE_ACTION and then SNOOZE_COMPLETE_ACTION.
                if (status == ActivityReminderActionStatus.NO_ACTION) {
                    status = ActivityReminderActionStatus.COMPLETE_ACTION;
                } else {
                    status = ActivityReminderActionStatus.SNOOZE_COMPLETE_ACTION;
                }

                TestContext.getInstance(ChatterApp.isTestRun).pushTestValue(TAG, TEST_HAS_COMPLETE_KEY, true);
            } else if (action.id.contains(ActivityReminderNotification.SNOOZE)) {
                notificationBuilder.addAction(new NotificationCompat.Action(R.drawable.ic_clock, action.label, actionPendingIntent));

                if (status == ActivityReminderActionStatus.NO_ACTION) {
                    status = ActivityReminderActionStatus.SNOOZE_ACTION;
                } else {
                    status = ActivityReminderActionStatus.SNOOZE_COMPLETE_ACTION;
                }

                TestContext.getInstance(ChatterApp.isTestRun).pushTestValue(TAG, TEST_HAS_SNOOZE_KEY, true);
            }
        }
        return status;
    }

    /**
     * Synchronized because the shared SimpleDateFormat is not thread-safe. The lock is the class
     * itself, which setRefresh and shouldRefresh also hold.
     */
    static synchronized String getFormattedReminderDate(@Nonnull final Calendar reminderDate) {
        return DATE_FORMATTER.format(reminderDate.getTime());
    }

    /**
     * Stable per-account id for the generic sync notification, stored under a key separate from
     * the reminder one.
     */
    static int getIdForGenericSyncNotification(@Nonnull final Context context, @Nonnull final String orgId, @Nonnull final String userId) {
        return getIdForGenericNotification(context, orgId, userId, PREF_KEY_FOR_GENERIC_SYNC_NOTIFICATION_ID);
    }

    static int getIdForGenericReminderNotification(@Nonnull final Context context, @Nonnull final String orgId, @Nonnull final String userId) {
        return getIdForGenericNotification(context, orgId, userId, PREF_KEY_FOR_GENERIC_REMINDER_NOTIFICATION_ID);
    }

    /**
     * On the first call for an account and key, a random id is drawn and stored; every later call
     * returns the stored value, so the getInt default is never what comes back.
     */
    private static int getIdForGenericNotification(@Nonnull Context context, @Nonnull final String orgId, @Nonnull final String userId, @Nonnull String sharedPrefKey) {
        final Bundle bundle = new Bundle();
        bundle.putString("orgId", orgId);
        bundle.putString("userId", userId);

        final SharedPreferences prefs = SharedPrefsUtil.getUserSharedPreferences(context, PREF_NAME, new UserAccount(bundle));
        int result = RANDOM.nextInt();

        if (prefs.contains(sharedPrefKey)) {
            result = prefs.getInt(sharedPrefKey, result);
        } else {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(sharedPrefKey, result);
            editor.apply();
        }

        return result;
    }

    /**
     * Stores the refresh flag after normalising both ids. Clearing the flag also stamps the
     * current time as the last refresh, which starts the 24-hour wait in shouldRefresh; setting it
     * leaves the old stamp in place.
     */
    public static synchronized void setRefresh(@Nonnull Context context, @Nonnull final String orgId, @Nonnull final String userId, final boolean shouldRefresh) {
        final Bundle bundle = new Bundle();
        bundle.putString("orgId", SfdcIdUtil.normaliseSforceID(orgId));
        bundle.putString("userId", SfdcIdUtil.normaliseSforceID(userId));

        final SharedPreferences prefs = SharedPrefsUtil.getUserSharedPreferences(context, PREF_NAME, new UserAccount(bundle));
        final SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PREF_KEY_FOR_REFRESH, shouldRefresh);

        if (!shouldRefresh) {
            editor.putLong(PREF_KEY_LAST_REFRESH_TIME, System.currentTimeMillis());
        }

        editor.apply();
    }

    /**
     * True when the flag is set, or when at least one day has passed since the last stamp. With no
     * stamp, the default is the current time, so the difference is about 0 and only the flag
     * counts. Example: a stamp 25 hours old gives true, and one 23 hours old gives false unless
     * the flag is set.
     */
    public static synchronized boolean shouldRefresh(@Nonnull Context context, @Nonnull final String orgId, @Nonnull final String userId) {
        final Bundle bundle = new Bundle();
        bundle.putString("orgId", SfdcIdUtil.normaliseSforceID(orgId));
        bundle.putString("userId", SfdcIdUtil.normaliseSforceID(userId));

        final SharedPreferences prefs = SharedPrefsUtil.getUserSharedPreferences(context, PREF_NAME, new UserAccount(bundle));
        return prefs.getBoolean(PREF_KEY_FOR_REFRESH, false) ||   // force refresh if flag is true.
                (System.currentTimeMillis() - prefs.getLong(PREF_KEY_LAST_REFRESH_TIME, System.currentTimeMillis()) >= DateUtils.DAY_IN_MILLIS);  // refresh only after a certain time. default refresh is 24 hours.
    }

    /**
     * Records which kinds of buttons addActionsToBuilder added; sendPushNotification turns it into
     * the snooze and complete analytics flags.
     */
    enum ActivityReminderActionStatus {
        NO_ACTION, SNOOZE_ACTION, COMPLETE_ACTION, SNOOZE_COMPLETE_ACTION
    }

}
