/*
 * Handles every broadcast aimed at lapsed user notifications: alarms firing, taps, dismissals and
 * the app package being replaced. Each intent first gets a current user account and analytics set
 * up, then is dispatched by its action. Alarm intents built by LapsedUserNotification carry no
 * action, so they fall through to the branch that shows a recurring reminder and may schedule the
 * next one. Taps and dismissals are tagged in analytics from the bundle extras, and a tap also
 * opens an activity.
 */
package com.salesforce.chatter.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.Intents;
import com.salesforce.util.AnalyticsHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Broadcast receiver for LapsedUserNotification Intent, which is invoked via alarm manager
 * and shows the notification message to the user.
 *
 * All the intent data including the notification message item is packaged as extras to the
 * intent created inside LapsedUserNotification.getLapsedUserNotificationPendingIntent(...)
 */
public class LapsedUserNotificationReceiver extends BroadcastReceiver {

    private static final String LOG_TAG = LapsedUserNotificationReceiver.class.getSimpleName();

    private static Logger sLogger = LogFactory.getLogger(LapsedUserNotificationReceiver.class);

    @Override
    public void onReceive(Context context, Intent intent) {
        handleIntent(context, intent);
    }

    private void handleIntent(Context context, Intent intent) {
        if (intent == null) {
            sLogger.logp(Level.WARNING, LOG_TAG, "handleIntent",
                    "Unexpectedly received null intent!");
        } else {
            sLogger.logp(Level.INFO, LOG_TAG, "handleIntent",
                    "Received intent: " + intent.toString());
            // When no current account is set, the account manager's current user is installed
            // before any handler runs, so the handlers below run with an account in place.
            if (ChatterApp.getCurrentUserAccount() == null) {
                // No current user account set yet, so take it from the account manager
                UserAccount account = UserAccountManager.getInstance().getCurrentUser();
                ChatterApp.setCurrentUserAccount(account);
            }

            if (AnalyticsHelper.getAnalytics() == null) {
                // Analytics has not been initialized yet
                ChatterApp.initalizeAnalytics(context);
            }

            AnalyticsHelper.initialize();

            // Only the clicked, dismissed and package-replaced actions are matched. Any other
            // action, including none at all as on alarm intents, is treated as a fired reminder.
            String action = intent.getAction();
            if (LapsedUserNotification.ACTION_CLICKED.equals(action)) {
                handleLapsedUserNotificationClicked(context, intent);
            } else if (LapsedUserNotification.ACTION_DISMISSED.equals(action)) {
                handleLapsedUserNotificationDismissed(intent);
            } else if (Intent.ACTION_MY_PACKAGE_REPLACED.equals(action)) {
                LapsedUserNotification.showLapsedUserUpgradeNotification(context);
            } else {
                showLapsedUserNotification(context, intent);
            }
        }
    }

    private void handleLapsedUserNotificationDismissed(Intent intent) {
        Bundle extras = intent.getExtras();
        // Bundle.getInt returns 0 for a missing key, and 0 is NOTIFICATION_TYPE_UPGRADE, so a
        // bundle without a type is tagged as an upgrade dismissal.
        int notifType = extras.getInt(LapsedUserNotification.EXTRA_NOTIF_TYPE);
        if (notifType == LapsedUserNotification.NOTIFICATION_TYPE_UPGRADE) {
            AnalyticsHelper.tagUserReminderUpgradeNotificationDismissed();
        } else {
            // The reminder index falls back to -1 when the extra is absent.
            AnalyticsHelper.tagUserReminderNotificationDismissed(
                    extras.getInt(LapsedUserNotification.EXTRA_NOTIF_INDEX, -1));
        }
    }

    private void handleLapsedUserNotificationClicked(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        int notifType = extras.getInt(LapsedUserNotification.EXTRA_NOTIF_TYPE);
        if (notifType == LapsedUserNotification.NOTIFICATION_TYPE_UPGRADE) {
            AnalyticsHelper.tagUserReminderUpgradeNotificationTapped();
        } else {
            AnalyticsHelper.tagUserReminderNotificationTapped(
                    extras.getInt(LapsedUserNotification.EXTRA_NOTIF_INDEX, -1));
        }

        Intent launchIntent;
        String selbeDexObject = extras.getString(LapsedUserNotification.EXTRA_NOTIF_SMART_SCOPE_OBJ);
        String selbeDexObjectLabel = extras.getString(LapsedUserNotification.EXTRA_NOTIF_SMART_SCOPE_LABEL);
        // Both the object and its label must be non-empty to open that object's home. Otherwise
        // the general launch intent is used, marked as coming from a local notification.
        if (TextUtils.isEmpty(selbeDexObject) || TextUtils.isEmpty(selbeDexObjectLabel)) {
            launchIntent = ChatterApp.getLaunchIntent();
            launchIntent.putExtra("fromLocalNotification", true);
        } else {
            launchIntent = Intents.getObjectHomeIntent(context,
                    selbeDexObject, selbeDexObjectLabel);
            // A broadcast receiver's context is not an activity, so starting an activity from it
            // needs FLAG_ACTIVITY_NEW_TASK. CLEAR_TASK replaces any task already running.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }

        context.startActivity(launchIntent);
    }

    private void showLapsedUserNotification(Context context, Intent intent) {
        // Show the local notification
        int pendingNotificationIndex = intent.getIntExtra(LapsedUserNotification.EXTRA_NOTIF_INDEX, -1);
        String mostUsedSmartScopeObj = intent.getStringExtra(LapsedUserNotification.EXTRA_NOTIF_SMART_SCOPE_OBJ);
        String mostUsedSmartScopeObjLabel = intent.getStringExtra(LapsedUserNotification.EXTRA_NOTIF_SMART_SCOPE_LABEL);
        // The reminder is built from the extras carried by the alarm intent, not from the values
        // currently saved in preferences.
        LapsedUserNotification.showRecurringLapsedUserNotification(context, pendingNotificationIndex,
                mostUsedSmartScopeObj, mostUsedSmartScopeObjLabel);

        // Schedule the notification that must be shown next
        int nextNotificationIndex = pendingNotificationIndex + 1;
        // For example, an alarm with index 0 gives next index 1, which is within
        // MAX_NOTIFICATION_INDEX (1), so scheduling goes on. An alarm with index 1 gives 2, and
        // nothing more is scheduled. The scheduler increments the index saved in preferences
        // rather than this intent's index.
        if (nextNotificationIndex <= LapsedUserNotification.MAX_NOTIFICATION_INDEX) {
            // Only schedule/show the next notification if it is a valid notification
            // (i.e. index <= 1)
            LapsedUserNotification.scheduleNextLapsedUserNotification(context);
        }
    }
}
