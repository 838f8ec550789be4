/*
 * Models an activity reminder that Jackson reads from JSON, ignoring unknown keys, and that is
 * stored as a row of the ActivityReminder table. getContentValues turns the fields into column
 * values and converts the Calendar to epoch milliseconds. A static block calls
 * AppInitializer.ensureInitialized when the class is first initialized. ItemResponse and
 * ItemsResponse unwrap one reminder or a list from the msg key.
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bridge.AppInitializer;

/**
 * Activity Reminder Domain model
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ActivityReminder implements ContentValuesProvider {
    static {
        // Runs once, the first time this class is initialized.
        AppInitializer.ensureInitialized();
    }

    /**
     * reminderDate, notificationId and snoozeCount are INTEGER columns; entityId, message and
     * platformActionGroups are TEXT.
     */
    public static final String DB_FIELDS_LIST = "entityId TEXT,message TEXT,reminderDate INTEGER,platformActionGroups TEXT,notificationId INTEGER,snoozeCount INTEGER";
    public static final String DB_TABLE_NAME = "ActivityReminder";

    public static final String DB_CREATE_STR = "CREATE TABLE " + DB_TABLE_NAME + " (" + DB_FIELDS_LIST + ")";

    public String entityId;
    public String message;

    public Calendar reminderDate;

    public PlatformActionGroup platformActionGroups;

    public int notificationId;
    public int snoozeCount;

    @Override
    public Map<String, Object> getContentValues() {
        Map<String, Object> values = new HashMap<>();
        values.put("entityId", entityId);
        values.put("message", message);
        // A null date is left out of the map rather than stored as null. Otherwise, a Calendar set
        // to one second after the epoch start, for example, is stored as 1000.
        if (reminderDate != null) {
            values.put("reminderDate", reminderDate.getTimeInMillis());
        }
        // Stored as the PlatformActionGroup object itself; it is not converted to text here.
        values.put("platformActionGroups", platformActionGroups);
        // Both int fields are always present, autoboxed, and default to 0 when JSON did not set
        // them.
        values.put("notificationId", notificationId);
        values.put("snoozeCount", snoozeCount);
        return values;
    }

    @Override
    public String getDBTableName() {
        return DB_TABLE_NAME;
    }

    @Override
    public boolean shouldReplicate() {
        return true;
    }

    @Override
    public String toString() {
        return "ActivityReminder " + "[entityId=" + entityId + ", " + "message=" + message + ", " + "reminderDate=" + reminderDate + ", " + "platformActionGroups=" + platformActionGroups + ", " + "notificationId=" + notificationId + ", " + "snoozeCount=" + snoozeCount + ", " + "] " + "";
    }

    public static class ItemResponse {
        @JsonProperty("msg")
        public ActivityReminder item;
    }

    public static class ItemsResponse {
        @JsonProperty("msg")
        public List<ActivityReminder> items;
    }
}
