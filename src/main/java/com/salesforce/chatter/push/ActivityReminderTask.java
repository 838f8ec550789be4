package com.salesforce.chatter.push;

import android.os.Bundle;

import javax.annotation.Nonnull;

/**
 * A wrapper class that represents one scheduled activity reminder task.
 */
public class ActivityReminderTask {
    public static final String TAG = ActivityReminderTask.class.getSimpleName();

    static final String ORG_ID = "orgId";
    static final String USER_ID = "userId";
    static final String REMINDER_DATE_MILLIS = "reminderDateMillis";

    private final String orgId;
    private final String userId;
    /**
     * Absolute reminder time in epoch milliseconds; it is also part of the tag.
     */
    private final long reminderDateInMillis;

    public ActivityReminderTask(@Nonnull String orgId, @Nonnull String userId, long reminderDateInMillis) {
        this.orgId = orgId;
        this.userId = userId;
        this.reminderDateInMillis = reminderDateInMillis;
    }

    /**
     * Converts this ActivityReminderTask to a bundle.
     *
     * @return bundle from the given ActivityReminderTask.
     */
    public Bundle toBundle() {
        // Keys must match the constants read back in toActivityReminderTask for a round trip.
        Bundle bundle = new Bundle();
        bundle.putString(ORG_ID, orgId);
        bundle.putString(USER_ID, userId);
        bundle.putLong(REMINDER_DATE_MILLIS, reminderDateInMillis);
        return bundle;
    }

    /**
     * Static method to convert bundle back to an ActivityReminderTask object.
     *
     * @param from the bundle that will be converted to an ActivityReminderTask
     * @return the converted ActivityReminderTask.
     */
    public static ActivityReminderTask toActivityReminderTask(@Nonnull Bundle from) {
        // getString yields null for a missing key and getLong yields 0, so a bundle not built by
        // toBundle gives null ids despite the @Nonnull parameters.
        return new ActivityReminderTask(from.getString(ORG_ID), from.getString(USER_ID), from.getLong(REMINDER_DATE_MILLIS));
    }

    public String getOrgId() {
        return orgId;
    }

    public String getUserId() {
        return userId;
    }

    public long getReminderDateInMillis() {
        return reminderDateInMillis;
    }

    /**
     * Get a string representation of the ActivityReminderTask.
     *
     * @return the string from the ActivityReminderTask.
     */
    public String getTag() {
        // Joins org, user and time with underscores, e.g. org "A", user "B", time 1000 gives
        // "A_B_1000"; two tasks for the same user at the same millisecond share a tag.
        return orgId + "_" + userId + "_" + reminderDateInMillis;
    }
}
