/*
 * Builds column-name arrays for calendar provider queries: one for the Calendars table, one for
 * the Attendees table and one for event Instances. Each call returns a new array, so callers can
 * change it freely.
 */
package com.salesforce.cordova.plugins.constants;

import android.provider.CalendarContract;

public class SFEventProjections {
    /**
     * _ID comes first, so a cursor built from this projection has the calendar ID in column 0.
     */
    public static String[] calendarProjection() {
        return new String[] {
                CalendarContract.Calendars._ID,
                CalendarContract.Calendars.ACCOUNT_NAME,
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
                CalendarContract.Calendars.NAME,
                CalendarContract.Calendars.CALENDAR_COLOR,
                CalendarContract.Calendars.ACCOUNT_TYPE,
                CalendarContract.Calendars.ALLOWED_AVAILABILITY,
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.OWNER_ACCOUNT
        };
    }

    /**
     * Attendee rows carry EVENT_ID, which can be matched to the EVENT_ID column of
     * instanceProjection.
     */
    public static String[] attendeeProjection() {
        return new String[] {
                CalendarContract.Attendees.EVENT_ID,
                CalendarContract.Attendees.ATTENDEE_EMAIL,
                CalendarContract.Attendees.ATTENDEE_NAME,
                CalendarContract.Attendees.ATTENDEE_TYPE,
                CalendarContract.Attendees.ATTENDEE_STATUS,
                CalendarContract.Attendees.ATTENDEE_RELATIONSHIP
        };
    }

    /**
     * Nineteen columns; the last is the Events table's _SYNC_ID constant. BEGIN and END give the
     * span of each occurrence in epoch milliseconds.
     */
    public static String[] instanceProjection() {
        return new String[] {
                CalendarContract.Instances.HAS_ATTENDEE_DATA,
                CalendarContract.Instances.EVENT_TIMEZONE,
                CalendarContract.Instances.TITLE,
                CalendarContract.Instances.EVENT_LOCATION,
                CalendarContract.Instances.BEGIN,
                CalendarContract.Instances.ORGANIZER,
                CalendarContract.Instances.HAS_ALARM,
                CalendarContract.Instances.EVENT_ID,
                CalendarContract.Instances.ORIGINAL_ID,
                CalendarContract.Instances.DESCRIPTION,
                CalendarContract.Instances.ALL_DAY,
                CalendarContract.Instances.ORIGINAL_ALL_DAY,
                CalendarContract.Instances.RDATE,
                CalendarContract.Instances.RRULE,
                CalendarContract.Instances.DTEND,
                CalendarContract.Instances.STATUS,
                CalendarContract.Instances.CALENDAR_ID,
                CalendarContract.Instances.END,
                CalendarContract.Events._SYNC_ID,
        };
    }
}
