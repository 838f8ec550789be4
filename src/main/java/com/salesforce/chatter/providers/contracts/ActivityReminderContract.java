/*
 * Names the provider authority and column keys for activity reminders, covering the entity, its
 * message, its notification id, action groups, reminder date and snooze count.
 */
package com.salesforce.chatter.providers.contracts;

public abstract class ActivityReminderContract {
    public static final String AUTHORITY = "com.salesforce.chatter.provider.ActivityReminder";
    public static final String ENTITYID = "entityId";
    public static final String MESSAGE = "message";
    public static final String NOTIFICATIONID = "notificationId";
    public static final String PLATFORMACTIONGROUPS = "platformActionGroups";
    public static final String REMINDERDATE = "reminderDate";
    public static final String SNOOZECOUNT = "snoozeCount";
}
