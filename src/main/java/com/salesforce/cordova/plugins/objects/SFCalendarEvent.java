/*
 * Reads one instance row in the constructor into final fields and formats its begin and end as
 * "yyyy-MM-dd HH:mm" strings. With detail, it also takes the description from the same row and
 * runs a second query for the event's attendees. toJSON then emits these values, and
 * getEventIdentifier packs the event id, sync id and start date into the one string the page sends
 * back.
 */
package com.salesforce.cordova.plugins.objects;

import app.logging.LoggerFactory;

import android.content.Context;
import android.database.Cursor;
import android.provider.CalendarContract;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.salesforce.cordova.plugins.constants.SFEventProjections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 SFCalendarEvent converts one row of the calendar provider's instances (read with
 SFEventProjections.instanceProjection()) into the values the calendar plugin hands to the page.
 With detail, the event's description and attendees are read as well.
 */
public class SFCalendarEvent {

    //LOGGING
    public static final Logger logger = LoggerFactory.getLogger(SFCalendarEvent.class);
    /**
     * Passed to logp as the source class name when readAttendees fails.
     */
    public static final String TAG = SFCalendarEvent.class.getSimpleName();

    public final String eventId;
    public final String syncId;
    public final String calendarId;
    public final String title;
    public final String location;
    public final String organizer;
    public final String timeZone;
    public final boolean allDay;
    public final String startDate;
    public final String endDate;
    public final boolean detail;
    /**
     * Set only when detail is true; otherwise both stay null and toJSON leaves them out.
     */
    public String description;
    public JSONArray attendees;

    public SFCalendarEvent(Context context, Cursor cursor, boolean detail) {
        this.detail = detail;
        // Each getColumnIndexOrThrow throws IllegalArgumentException when the cursor's projection
        // lacks that column, so the cursor must include every column read here, the sync id among
        // them.
        this.eventId = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Instances.EVENT_ID));
        this.syncId = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Events._SYNC_ID));
        this.calendarId = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Instances.CALENDAR_ID));
        this.title = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Instances.TITLE));
        this.location = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Instances.EVENT_LOCATION));
        this.organizer = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Instances.ORGANIZER));
        this.timeZone = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Instances.EVENT_TIMEZONE));
        // Only a stored 1 counts as all-day; 0 or any other value reads as timed.
        this.allDay = cursor.getInt(cursor.getColumnIndexOrThrow(CalendarContract.Instances.ALL_DAY)) == 1;
        // All-day instances are stored in UTC, timed ones are shown in the device's zone.
        this.startDate = formatDate(cursor.getLong(cursor.getColumnIndexOrThrow(CalendarContract.Instances.BEGIN)), allDay);
        this.endDate = formatDate(cursor.getLong(cursor.getColumnIndexOrThrow(CalendarContract.Instances.END)), allDay);
        // The description comes from the same row, while the attendees need their own query keyed
        // by eventId.
        if (detail) {
            this.description = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Instances.DESCRIPTION));
            this.attendees = readAttendees(context, eventId);
        }
    }

    /**
     * Formats as "yyyy-MM-dd HH:mm", the form SFDateHelper.dateFromString reads.
     */
    private static String formatDate(long millis, boolean utc) {
        // A new formatter is made on each call because SimpleDateFormat keeps mutable state and
        // must not be shared across threads.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        // Without utc the formatter keeps the default time zone, so the same millis give different
        // strings on devices in different zones; with utc they give the same string everywhere.
        if (utc) {
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        }
        return formatter.format(new Date(millis));
    }

    /**
     * A failed query is logged and gives an empty array.
     */
    private static JSONArray readAttendees(Context context, String eventId) {
        JSONArray result = new JSONArray();
        Cursor cursor = null;
        try {
            // Selects the attendee rows whose event id equals this instance's event id, passed as
            // a bound query argument.
            cursor = context.getContentResolver().query(CalendarContract.Attendees.CONTENT_URI,
                    SFEventProjections.attendeeProjection(), CalendarContract.Attendees.EVENT_ID + "=?",
                    new String[] { eventId }, null);
            // A null cursor skips the loop and yields an empty array.
            while (cursor != null && cursor.moveToNext()) {
                JSONObject attendee = new JSONObject();
                attendee.put("email", cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Attendees.ATTENDEE_EMAIL)));
                attendee.put("name", cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Attendees.ATTENDEE_NAME)));
                attendee.put("type", cursor.getInt(cursor.getColumnIndexOrThrow(CalendarContract.Attendees.ATTENDEE_TYPE)));
                attendee.put("status", cursor.getInt(cursor.getColumnIndexOrThrow(CalendarContract.Attendees.ATTENDEE_STATUS)));
                attendee.put("relationship", cursor.getInt(cursor.getColumnIndexOrThrow(CalendarContract.Attendees.ATTENDEE_RELATIONSHIP)));
                result.put(attendee);
            }
        } catch (Exception ex) {
            // Any exception ends the loop, whether from the query or from a missing column. Rows
            // already put stay in the returned array.
            logger.logp(Level.INFO, TAG, "readAttendees", ex.toString());
        } finally {
            // Closes the cursor on both the normal and the failing path.
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean isAllDay() {
        return allDay;
    }

    /**
     * The identifier lets eventForID find this instance again, by event id or by sync id.
     */
    public String getEventIdentifier() {
        // For eventId "42" with no sync id this gives "42|null|" followed by the start date;
        // getCalendarEventIdentifier turns that "null" back into null.
        return new SFCalendarEventIdentifier(eventId, syncId, startDate).toString();
    }

    public JSONObject toJSON() throws JSONException {
        // JSONObject.put with a null value removes the key, so a null title, location, organizer
        // or time zone is absent from the output instead of being written as null.
        JSONObject json = new JSONObject();
        json.put("eventIdentifier", getEventIdentifier());
        json.put("calendarIdentifier", calendarId);
        json.put("title", title);
        json.put("location", location);
        json.put("organizer", organizer);
        json.put("timeZone", timeZone);
        json.put("allDay", allDay);
        json.put("startDate", startDate);
        json.put("endDate", endDate);
        if (detail) {
            json.put("description", description);
            json.put("attendees", attendees);
        }
        return json;
    }
}
