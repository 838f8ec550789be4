package com.salesforce.chatter.push;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.ChatterThreadPool;
import com.salesforce.chatter.R;
import com.salesforce.contentproviders.NavigationMenuProvider;
import com.salesforce.mocha.data.NavMenuItem;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

/**
 * LapsedUserNotification contains all data and business logic pertaining to showing /
 * scheduling local lapsed user notifications
 */
public class LapsedUserNotification {

    /**
     * NOTIFICATION_TYPE_UPGRADE: Constant indicating that the notification is of special type
     * "upgrade" notification
     */
    public static final int NOTIFICATION_TYPE_UPGRADE = 0;

    /**
     * NOTIFICATION_TYPE_RECURRING: Constant indicating that the notification is of "recurring"
     * nature
     */
    public static final int NOTIFICATION_TYPE_RECURRING = 1;

    /**
     * Extra keys shared by the scheduled alarm intent, the notification bundles and the receiver;
     * renaming one on a single side silently drops that value.
     */
    public static final String EXTRA_NOTIF_TYPE = "type";
    public static final String EXTRA_NOTIF_MESSAGE = "message";
    public static final String EXTRA_NOTIF_INDEX = "index";
    public static final String EXTRA_NOTIF_SMART_SCOPE_OBJ = "ss_obj";
    public static final String EXTRA_NOTIF_SMART_SCOPE_LABEL = "ss_label";

    /**
     * NOTIFICATION_INDEX_FIRST_REMINDER: Index for showing the FIRST notification
     */
    public static final int NOTIFICATION_INDEX_FIRST_REMINDER = 0;

    /**
     * NOTIFICATION_INDEX_SECOND_REMINDER: Index for showing the SECOND notification
     */
    public static final int NOTIFICATION_INDEX_SECOND_REMINDER = 1;

    /**
     * Highest reminder index that may be scheduled; the receiver and
     * scheduleNextLapsedUserNotification both compare against it, so adding a reminder means
     * raising this and adding a case to getNextAlarmTime.
     */
    public static final int MAX_NOTIFICATION_INDEX = NOTIFICATION_INDEX_SECOND_REMINDER;

    /**
     * ALARM_MANAGER_REQUEST_CODE: Request code for pending intent used by alarm manager
     */
    public static final int ALARM_MANAGER_REQUEST_CODE = 666;

    /**
     * ACTION_CLICKED: Action string for "clicked" intent
     */
    public static final String ACTION_CLICKED = "com.salesforce.chatter.push.LapsedUserNotification.CLICKED";

    /**
     * ACTION_DISMISSED: Action string for "dismissed" intent
     */
    public static final String ACTION_DISMISSED = "com.salesforce.chatter.push.LapsedUserNotification.DISMISSED";

    private static final String LOG_TAG = LapsedUserNotification.class.getSimpleName();

    /**
     * Hours are compared inclusively against Calendar.HOUR_OF_DAY, so any time from 8:00 through
     * 18:59 counts as business hours.
     */
    protected static final int BUSINESS_HOURS_START = 8; // 8am
    protected static final int BUSINESS_HOURS_END = 18; // 6pm

    /**
     * Relies on Calendar day constants running SUNDAY=1 through SATURDAY=7, so MONDAY..FRIDAY is a
     * contiguous numeric range.
     */
    protected static final int BUSINESS_HOURS_START_DAY = Calendar.MONDAY;
    protected static final int BUSINESS_HOURS_END_DAY = Calendar.FRIDAY;

    private static Logger sLogger = LogFactory.getLogger(LapsedUserNotification.class);
    private static String METHOD_SCHEDULE_LAPSED_USER_NOTIF = "scheduleLapsedUserNotification";
    private static String METHOD_CANCEL_LAPSED_USER_NOTIF = "cancelAllLapsedUserNotifications";

    /**
     * All lapsed user state (trigger time, index, top object) lives in this one private
     * preferences file.
     */
    private static String PREF_FILE_NAME = "lapsed_user";

    private static String PREF_RTC_TIME_SHOW_LAPSED_USER_NOTIF = "rtc_show_lapsed_user_notif";
    private static String PREF_NOTIF_INDEX = "index";
    private static String PREF_TOP_SMART_SCOPE_OBJECT = "top_smart_obj";
    private static String PREF_TOP_SMART_SCOPE_OBJECT_LABEL = "top_smart_label";


    /////////////////////////////////////////////////////////////////////////////////////////////

    /*
     * Static methods for scheduling / showing lapsed user local notification
     */

    /**
     * Re-arms the alarm for a previously scheduled notification using the persisted RTC
     * trigger time
     * @param context current context
     */
    public static void rescheduleAlarms(Context context) {
        // -1 is the stored value when nothing is scheduled or after
        // cancelAllLapsedUserNotifications.
        long alarmRTCTriggerTime = getLapsedUserNotifTriggerTime(context);
        int notificationIndex = getLapsedUserNotifIndex(context);

        // A trigger time already in the past yields a negative delay, which still schedules; the
        // alarm then fires as soon as it is set.
        if (alarmRTCTriggerTime != -1) {
            scheduleLapsedUserNotification(context,
                    alarmRTCTriggerTime - System.currentTimeMillis(), notificationIndex);
        }
    }

    /**
     * Must be called to show "upgrade" notification
     * @param context current context
     */
    public static void showLapsedUserUpgradeNotification(Context context) {
        Notifications.showLapsedUserNotification(context,
                getUpgradeNotificationBundle(context));
    }

    /**
     * Shows a notification of the "recurring" type for the given reminder index
     *
     * @param context current context
     */
    public static void showRecurringLapsedUserNotification(Context context, int index,
                                                           @Nullable String mostUsedSmartScopeObj,
                                                           @Nullable String mostUsedSmartScopeObjLabel) {
        Notifications.showLapsedUserNotification(context,
                getRecurringNotificationBundle(context, index, mostUsedSmartScopeObj,
                        mostUsedSmartScopeObjLabel));
    }

    /**
     * Advances the persisted index and arms the alarm for it. With index -1 (nothing stored) the
     * first call moves to 0; once the index is already past MAX_NOTIFICATION_INDEX nothing
     * happens.
     */
    public static void scheduleNextLapsedUserNotification(Context context) {
        int notificationIndex = getLapsedUserNotifIndex(context);
        if (notificationIndex <= MAX_NOTIFICATION_INDEX) {
            // The index is stored before the alarm is set so that rescheduleAlarms re-arms the
            // same reminder later.
            notificationIndex++;
            setLapsedUserNotifIndex(context, notificationIndex);

            long nextAlarmTimeMS = getNextAlarmTime(context, notificationIndex);
            if (nextAlarmTimeMS != -1) {
                // Resolve the absolute trigger time, then convert back to a delay from now
                long now = System.currentTimeMillis();
                // Example: now Friday 17:00 plus 14 days is Friday 17:00, inside hours, so the
                // delay stays 14 days; a landing at Saturday 10:00 moves to Monday 8:00 and the
                // delay grows by two days minus two hours.
                nextAlarmTimeMS = resolveTimeWithinBusinessHours(now + nextAlarmTimeMS) - now;
            }

            // When getNextAlarmTime returns -1 this call does nothing, but the incremented index
            // has already been saved.
            scheduleLapsedUserNotification(context, nextAlarmTimeMS, notificationIndex);
        }
    }

    /**
     * Schedules lapsed user notification by setting alarm manager and storing the RTC trigger
     * time in shared preferences
     *
     * @param context calling context
     * @param timeInFutureMSecs millisecond delta from current time to the time in the future
     *                           when the alarm manager must be invoked.
     * @param notificationIndex offset from the base notification that is shown when the alarm goes off
     */
    public static void scheduleLapsedUserNotification(Context context, long timeInFutureMSecs,
                                                      int notificationIndex) {
        // -1 means no alarm for this index; any other value, including negative, is used as an
        // offset from now.
        if (timeInFutureMSecs != -1) {
            // Get most used smart scope object to be passed in the accompanying
            // notification's extras
            Pair<String,String> smartScopePair = getTopSmartScopeObject(context);
            // Empty strings when no top object has been stored yet, so the message falls back to
            // the alternate text.
            String mostUsedSmartScopeObj = smartScopePair.first;
            String mostUserSmartScopeLabel = smartScopePair.second;

            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            PendingIntent pi = LapsedUserNotification.getLapsedUserNotificationPendingIntent(context,
                    getRecurringNotificationString(context, notificationIndex),
                        notificationIndex, mostUsedSmartScopeObj, mostUserSmartScopeLabel);

            sLogger.logp(Level.INFO, LOG_TAG, METHOD_SCHEDULE_LAPSED_USER_NOTIF,
                    "Scheduling lapsed user notification(" + notificationIndex + ") "
                            + timeInFutureMSecs + "ms in the future");

            long alarmTriggerTime = System.currentTimeMillis() + timeInFutureMSecs;
            // RTC does not wake the device; the broadcast is delivered the next time the device is
            // awake after the trigger time.
            am.set(AlarmManager.RTC, alarmTriggerTime, pi);

            // Persisted so rescheduleAlarms can restore the alarm after AlarmManager loses it.
            LapsedUserNotification.setLapsedUserNotifTriggerTime(context, alarmTriggerTime);
        }
    }

    /**
     * Cancels an existing lapsed user notification that has been previously scheduled
     * @param context calling context
     */
    public static void cancelAllLapsedUserNotifications(Context context) {
        sLogger.logp(Level.INFO, LOG_TAG, METHOD_CANCEL_LAPSED_USER_NOTIF, "Cancel all lapsed user notifications");
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The bare intent matches the scheduled one because PendingIntent equality ignores extras
        // and both use ALARM_MANAGER_REQUEST_CODE with the same component and no action.
        am.cancel(LapsedUserNotification.getLapsedUserNotificationPendingIntent(context));
        Notifications.clearLapsedUserNotification(context);

        // Resetting both values to -1 stops rescheduleAlarms from re-arming and lets the next
        // scheduling start again from the first reminder.
        setLapsedUserNotifTriggerTime(context, -1);
        setLapsedUserNotifIndex(context, -1);
    }


    /*
     * Helper methods for constructing lapsed user PendingIntent
     */

    /**
     * Construct a LapsedUserNotification pending intent without notification data
     *
     * NOTE: The pending intent is only useful when canceling a previously scheduled notification
     *
     * @param context calling context
     * @return pending intent to be used to schedule/cancel a LapsedUserNotification
     */
    protected static PendingIntent getLapsedUserNotificationPendingIntent(Context context) {
        // Null message means no extras are attached.
        return getLapsedUserNotificationPendingIntent(context, null, -1,
                null, null);
    }

    /**
     * Construct a LapsedUserNotification pending intent that can be used to schedule a
     * LapsedUserNotification
     *
     * @param context calling context
     * @param message message that is to be shown in an accompanying local notification
     * @param index offset from base notification that is shown when the pending intent is fired
     * @return pending intent to be used to schedule/cancel a LapsedUserNotification
     */
    protected static PendingIntent getLapsedUserNotificationPendingIntent(Context context,
                                                           @Nullable String message, int index,
                                                           @Nullable String smartScopeObj,
                                                           @Nullable String smartScopeObjLabel) {
        Intent intentToBroadcast = new Intent(context, LapsedUserNotificationReceiver.class);
        // Extras are only attached with a non-empty message; the receiver then reads index -1 and
        // null objects.
        if (!TextUtils.isEmpty(message)) {
            intentToBroadcast.putExtra(EXTRA_NOTIF_MESSAGE, message);
            intentToBroadcast.putExtra(EXTRA_NOTIF_INDEX, index);
            intentToBroadcast.putExtra(EXTRA_NOTIF_SMART_SCOPE_OBJ, smartScopeObj);
            intentToBroadcast.putExtra(EXTRA_NOTIF_SMART_SCOPE_LABEL, smartScopeObjLabel);
        }
        // FLAG_UPDATE_CURRENT replaces extras on the existing intent so a reschedule carries the
        // new message and index; FLAG_ONE_SHOT lets it fire only once.
        return PendingIntent.getBroadcast(
                context, ALARM_MANAGER_REQUEST_CODE, intentToBroadcast,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Constructs the pending intent that is to be used for "dismiss"ing a notification
     * @param context calling context
     * @param notifBundle bundle that contains the notification data
     * @return pending intent for the "dismissed" broadcast
     */
    public static PendingIntent getOnDismissLapsedUserNotificationIntent(Context context,
            Bundle notifBundle) {
        Intent onDismissIntent = new Intent(context, LapsedUserNotificationReceiver.class);
        onDismissIntent.setAction(LapsedUserNotification.ACTION_DISMISSED);
        // Request code 0 is shared with the click intent, but the different actions keep the two
        // PendingIntents distinct.
        onDismissIntent.putExtras(notifBundle);
        // FLAG_CANCEL_CURRENT discards any earlier dismiss intent so only the latest bundle is
        // delivered.
        return PendingIntent.getBroadcast(
                context, 0, onDismissIntent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * Constructs the pending intent that is to be used for "clicked"ing a notification
     * @param context calling context
     * @param notifBundle bundle that contains the notification data
     * @return pending intent for the "clicked" broadcast
     */
    public static PendingIntent getOnClickLapsedUserNotificationIntent(Context context,
            Bundle notifBundle) {
        Intent onClickIntent = new Intent(context, LapsedUserNotificationReceiver.class);
        onClickIntent.setAction(LapsedUserNotification.ACTION_CLICKED);
        onClickIntent.putExtras(notifBundle);
        return PendingIntent.getBroadcast(
                context, 0, onClickIntent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_CANCEL_CURRENT);
    }


    /*
     * Helper methods for persisting lapsed user notification index, trigger time, and scheduling
     * triggered notifications
     */

    public static void setLapsedUserNotifTriggerTime(Context context, long timeMillis) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(PREF_RTC_TIME_SHOW_LAPSED_USER_NOTIF, timeMillis);
        editor.apply();
    }

    public static long getLapsedUserNotifTriggerTime(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        return preferences.getLong(PREF_RTC_TIME_SHOW_LAPSED_USER_NOTIF, -1);
    }

    public static void setLapsedUserNotifIndex(Context context, int notificationIndex) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(PREF_NOTIF_INDEX, notificationIndex);
        editor.apply();
    }

    public static int getLapsedUserNotifIndex(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        return preferences.getInt(PREF_NOTIF_INDEX, -1);
    }

    public static void setTopSmartScopeObject(Context context, String smartScopeObject,
                                              String smartScopeObjectLabel) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PREF_TOP_SMART_SCOPE_OBJECT, smartScopeObject);
        editor.putString(PREF_TOP_SMART_SCOPE_OBJECT_LABEL, smartScopeObjectLabel);
        editor.apply();
    }

    public static Pair<String,String> getTopSmartScopeObject(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        // Empty string, not null, is returned when unset; callers test with TextUtils.isEmpty.
        String smartScopeObject = preferences.getString(PREF_TOP_SMART_SCOPE_OBJECT, "");
        String smartScopeObjectLabel = preferences.getString(PREF_TOP_SMART_SCOPE_OBJECT_LABEL, "");
        return new Pair<String,String>(smartScopeObject, smartScopeObjectLabel);
    }

    /**
     * Retrieve the top smart store scope object from navigation menu provider and store it in shared
     * preferences for quicker access during scheduling a recurring lapsed user notification
     * @param context context
     */
    public static void setTopSmartScopeObjectFromNavMenuProvider(final Context context) {
        if (context != null) {
            // Runs the content provider query off the calling thread; a null context is ignored.
            ChatterThreadPool.USER_THREAD_POOL.execute(new Runnable() {
                @Override
                public void run() {
                    doTopSmartScopeObjectFromNavMenuProvider(context);
                }
            });
        }
    }

    /**
     * synchronized so concurrent refreshes cannot interleave their writes of object and label.
     */
    protected synchronized static void doTopSmartScopeObjectFromNavMenuProvider(Context context) {
        String topSmartScopeObjectApiName = "";
        String topSmartScopeObjectLabel = "";
        try {
            // Query menu provider, pick the first entity / tab sObject item, and persist it
            Cursor cursor = context.getContentResolver().query(
                    NavigationMenuProvider.entitiesUri,
                    null, // projectionIn
                    null, // selection
                    null, // selectionArgs
                    null); // sortOrder

            List<NavMenuItem> navMenuItems = NavigationMenuProvider.getNavMenuItemsListFromCursor(cursor);
            if (navMenuItems != null) {
                for (NavMenuItem item : navMenuItems) {
                    // Only the first entity or tab sObject in menu order is kept.
                    if ("Entity".equals(item.itemType)
                            || "TabSObject".equals(item.itemType)) {
                        topSmartScopeObjectLabel = item.label;
                        topSmartScopeObjectApiName = item.apiName;
                        break;
                    }
                }
            }
        } catch (SQLException ex) {
            sLogger.logp(Level.WARNING, LOG_TAG, "storeTopSmartScopeObjectName",
                    "Could not get smart scope object name", ex);
        } finally {
            // Runs in finally so a failed query stores empty values and clears any stale top
            // object.
            setTopSmartScopeObject(context, topSmartScopeObjectApiName, topSmartScopeObjectLabel);
        }
    }

    /*
     * Helper methods for business logic (resolving time and next alarm time, etc), constructing
     * notification bundles, etc
     */

    protected static boolean isHoursWithinBusinessHours(int currentHourTime) {
        return currentHourTime >= BUSINESS_HOURS_START && currentHourTime <= BUSINESS_HOURS_END;
    }

    protected static boolean isDaysWithinBusinessHours(int currentDaysTime) {
        return currentDaysTime >= BUSINESS_HOURS_START_DAY && currentDaysTime <= BUSINESS_HOURS_END_DAY;
    }

    /**
     * Resolves the requested time in an attempt to avoid showing notifications during rest times
     * (i.e. during a weekend, or very late in the night or very early in the morning)
     * @param requestedTime requested RTC time in milliseconds
     * @return RTC time in milliseconds that falls within business hours
     */
    protected static long resolveTimeWithinBusinessHours(long requestedTime) {
        boolean changedDay = false;
        Date date = new Date(requestedTime);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Steps an hour at a time; at most 13 steps, from 19:00 forward to 8:00 the next day.
        // Minutes are kept, so 19:30 becomes 8:30.
        while (!isHoursWithinBusinessHours(hour)) {
            calendar.add(Calendar.HOUR_OF_DAY, 1);
            hour = calendar.get(Calendar.HOUR_OF_DAY);
        }

        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Checked after the hour fix, so a late Friday time that rolls into Saturday is caught
        // here.
        while (!isDaysWithinBusinessHours(dayOfWeek)) {
            // Let the appropriate day of the week roll through, starting SUN --> MON
            calendar.add(Calendar.DAY_OF_WEEK, 1);
            dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            changedDay = true;
        }

        // After skipping a weekend the time is pinned to 8 am, while minutes and seconds are left
        // as they were.
        if (changedDay) {
            // Advance only to the beginning of the next business day (set time to 8am)
            calendar.set(Calendar.HOUR_OF_DAY, BUSINESS_HOURS_START);
        }

        return calendar.getTimeInMillis();
    }

    public static String getRecurringNotificationString(Context context, int index) {
        if (context == null) {
            return "";
        }

        Pair<String,String> mostUsedObj = getTopSmartScopeObject(context);
        // Without a label the alternate message is used for every index.
        if (TextUtils.isEmpty(mostUsedObj.second)) {
            return context.getString(R.string.lapsed_user_notif_message_alt);
        }

        String notifMessage;
        switch (index) {
            case NOTIFICATION_INDEX_FIRST_REMINDER:
                notifMessage = String.format(
                        context.getString(R.string.lapsed_user_notif_message_1), mostUsedObj.second);
                break;
            // Every index other than the first, including -1, uses the second message.
            default:
                notifMessage = String.format(
                        context.getString(R.string.lapsed_user_notif_message_2), mostUsedObj.second);
                break;
        }

        return notifMessage;
    }

    /**
     * Gets the delay from current RTC after which the next notification has to be shown
     * @param context context
     * @param forNotificationIndex index for which the next alarm time is to be obtained
     * @return alarm time that can be passed to scheduleLapsedUserNotification
     */
    public static long getNextAlarmTime(Context context, int forNotificationIndex) {
        if (context == null) {
            return -1;
        }

        long nextAlarmTime = -1;
        switch (forNotificationIndex) {
            case NOTIFICATION_INDEX_FIRST_REMINDER:
                // Both reminders come 14 days after the previous one, before the business hours
                // adjustment.
                nextAlarmTime = TimeUnit.DAYS.toMillis(14);
                break;
            case NOTIFICATION_INDEX_SECOND_REMINDER:
                nextAlarmTime = TimeUnit.DAYS.toMillis(14);
                break;
        }

        // -1 if there is no alarm for this index
        return nextAlarmTime;
    }

    public static Bundle getUpgradeNotificationBundle(Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_NOTIF_TYPE, NOTIFICATION_TYPE_UPGRADE);
        bundle.putString(EXTRA_NOTIF_MESSAGE,
                context.getString(R.string.lapsed_user_notif_message_upgrade));
        return bundle;
    }

    public static Bundle getRecurringNotificationBundle(Context context, int index,
                                                        @Nullable String smartScopeObj,
                                                        @Nullable String smartScopeObjLabel) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_NOTIF_TYPE, NOTIFICATION_TYPE_RECURRING);
        bundle.putInt(EXTRA_NOTIF_INDEX, index);
        bundle.putString(EXTRA_NOTIF_SMART_SCOPE_OBJ, smartScopeObj);
        bundle.putString(EXTRA_NOTIF_SMART_SCOPE_LABEL, smartScopeObjLabel);
        // The message is computed from the stored top object, not from smartScopeObjLabel passed
        // in.
        bundle.putString(EXTRA_NOTIF_MESSAGE,
                getRecurringNotificationString(context, index));
        return bundle;
    }
}
