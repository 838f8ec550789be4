/*
 * Reads one calendar row's id, display name, account name and color into final fields, and renders
 * them as JSON together with the mutable preferred flag.
 */
package com.salesforce.cordova.plugins.objects;

import android.database.Cursor;
import android.provider.CalendarContract;

import org.json.JSONException;
import org.json.JSONObject;

/**
 SFPreferredCalendar is one row of the calendar provider's calendars (read with
 SFEventProjections.calendarProjection()) and whether the user picked it as preferred.
 */
public class SFPreferredCalendar {

    public final String calendarIdentifier;
    public final String calendarTitle;
    public final String accountName;
    public final int calendarColor;
    /**
     * False until setPreferred is called, since the cursor has no column for it.
     */
    public boolean preferred;

    /**
     * The cursor must include all four columns read here; a missing one throws
     * IllegalArgumentException.
     */
    public SFPreferredCalendar(Cursor cursor) {
        this.calendarIdentifier = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Calendars._ID));
        this.calendarTitle = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME));
        this.accountName = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Calendars.ACCOUNT_NAME));
        this.calendarColor = cursor.getInt(cursor.getColumnIndexOrThrow(CalendarContract.Calendars.CALENDAR_COLOR));
    }

    public String getCalendarIdentifier() {
        return calendarIdentifier;
    }

    public void setPreferred(boolean preferred) {
        this.preferred = preferred;
    }

    public JSONObject toJSON() throws JSONException {
        // A null id, title or account name drops that key, since put removes keys with null
        // values.
        JSONObject json = new JSONObject();
        json.put("calendarIdentifier", calendarIdentifier);
        json.put("calendarTitle", calendarTitle);
        json.put("accountName", accountName);
        json.put("calendarColor", calendarColor);
        json.put("preferred", preferred);
        return json;
    }
}
