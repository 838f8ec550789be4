package com.salesforce.util.calendar;

import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.cordova.plugins.helpers.SFNativeCalendarHelper;

import java.util.Set;

/**
 * The user's choice of device calendars for the "my day" view, kept in shared preferences, for the
 * calendar extension: the calendar helper of the bridge plug-in under the names the extension uses.
 */
public class NativeCalendarPrefHelper extends SFNativeCalendarHelper {

    /** The preferences holding the preferred and non-preferred calendar ids. */
    public final SharedPreferences prefs;

    public NativeCalendarPrefHelper(SharedPreferences prefs) {
        super(prefs);
        this.prefs = prefs;
    }

    /**
     * @return the preferred calendar ids, brought in line with the calendars now on the device
     * (new calendars count as preferred); null when no calendar can be read
     */
    public Set<String> getSelectedCalendarIds(Context context) {
        return getUpdatedCalendars(context);
    }

    /** @return the ids of all calendars on the device, or null when there are none */
    public Set<String> getStoredCalendarIds(Context context) {
        return getAllCalendarIDs(context);
    }

    /** Saves the preferred and non-preferred calendar ids. @return whether they were saved */
    public boolean savePreferredCalendars(Set<String> preferredCalendars, Set<String> nonPreferredCalendars) {
        return savePrefCals(preferredCalendars, nonPreferredCalendars);
    }
}
