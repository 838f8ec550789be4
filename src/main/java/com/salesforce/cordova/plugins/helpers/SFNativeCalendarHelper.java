package com.salesforce.cordova.plugins.helpers;

import app.logging.LoggerFactory;

import calendar.CalendarEventHelper;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.annotation.VisibleForTesting;

import com.salesforce.cordova.plugins.SFNativeCalendarEventPlugin;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SFNativeCalendarHelper {
    /**
     * Logs under the calendar event plugin's name, not this class's.
     */
    public static final Logger logger =  LoggerFactory.getLogger(SFNativeCalendarEventPlugin.class);
    public static final String tag = SFNativeCalendarEventPlugin.class.getSimpleName();
    /**
     * Index into the projection used by queryCalendars; it assumes the ID is the first column.
     */
    private static final int CALENDAR_ID_INDEX = 0;
    public final SharedPreferences sharedPreferences;

    public SFNativeCalendarHelper(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     *
     * @param context
     * @return Set<String> of all calendar IDs on the device
     */
    public Set<String> getAllCalendarIDs(Context context) {
        Cursor cursor = getCalendarCursorWrapper(context);

        Set<String> calendarIDs = new HashSet();
        // Null means no data, never an empty set: missing cursor, no rows, and read errors all
        // return null.
        if (cursor == null) {
            logger.logp(Level.INFO, tag, "getAllCalendarIDs",
                    "NO CURSOR!");
            return null;
        }
        try {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    calendarIDs.add(cursor.getString(CALENDAR_ID_INDEX));
                } while (cursor.moveToNext());
            } else {
                return null;
            }
        } catch (Exception e) {
            logger.logp(Level.INFO, tag, "getAllCalendarIDs",
                    e.toString());
            return null;
        } finally {
            // Closes the cursor on every path, including the early returns inside the try.
            cursor.close();
        }
        return calendarIDs;
    }

    public Cursor getCalendarCursorWrapper(Context context) {
        Cursor cursor = CalendarEventHelper.queryCalendars(context);
        return cursor;
    }

    /**
     * Reconciles the stored preferred and non-preferred calendars
     * with the calendars currently on the device and saves the result.
     * @return updated preferred calendar list
     */
    @VisibleForTesting
    public Set<String> getUpdatedCalendars(Context context){
        try {
            // First run: every calendar found becomes preferred and none non-preferred.
            if (getPrefCals() == null) {
                Set<String> allCalendars = getAllCalendarIDs(context);
                if (allCalendars == null) {
                    return null;
                }
                savePrefCals(allCalendars, new HashSet<String>());
                return allCalendars;
            }
            // allCalendars may be null here; the NullPointerException that follows is caught below
            // and null is returned.
            Set<String> allCalendars = getAllCalendarIDs(context);
            Set<String> preferredCals = new HashSet<>(getPrefCals());
            // A missing non-preferred set makes the copy throw, which also ends in the catch and a
            // null result.
            Set<String> nonValidCals = new HashSet<>(getNonPrefCals());
            Set<String> preferedAndNonPreferedCalendars = new HashSet<>();
            preferedAndNonPreferedCalendars.addAll(preferredCals);
            preferedAndNonPreferedCalendars.addAll(nonValidCals);
            // same calendars
            if (allCalendars.equals(preferedAndNonPreferedCalendars)) {
                return preferredCals;
            }
            // New calendars added
            if (!preferedAndNonPreferedCalendars.containsAll(allCalendars)) {
                // Calendars not seen before default to preferred.
                for (String cal : allCalendars) {
                    if (!preferedAndNonPreferedCalendars.contains(cal)) {
                        // Changes a copy of the set from getStringSet; savePrefCals stores copies,
                        // so that set is never put back itself.
                        preferredCals.add(cal);
                    }
                }
            }
            // Calendars deleted
            if (!allCalendars.containsAll(preferedAndNonPreferedCalendars)) {
                Set<String> deletedCalendars = new HashSet<>();
                deletedCalendars.addAll(preferedAndNonPreferedCalendars);
                // calendars that should have been deleted
                deletedCalendars.removeAll(allCalendars);
                // loop through deleted calendars and remove from our preferred and non preferred calendars
                for (String cal : deletedCalendars) {
                    if (preferredCals.contains(cal)) {
                        preferredCals.remove(cal);
                    }
                    if (nonValidCals.contains(cal)) {
                        nonValidCals.remove(cal);
                    }
                }
            }
            if (savePrefCals(preferredCals, nonValidCals)) {
                logger.logp(Level.INFO, tag,
                        "updateCalendars", "Preferred calendars saved to preferences");
            } else {
                logger.logp(Level.INFO, tag,
                        "updateCalendars", "Updated calendars not saved!");
            }
            // Returned even when saving failed, so callers cannot tell from the result whether it
            // was saved.
            return preferredCals;
        } catch (Exception e) {
            logger.logp(Level.INFO, tag,
                    "updateCalendars", e.toString());
        }
        return null;
    }

    public Set<String> getPrefCals() {
        // Null means nothing saved yet, which getUpdatedCalendars reads as a first run.
        return sharedPreferences.getStringSet("mydayPluginPreferedCalendars", null);
    }

    public Set<String> getNonPrefCals() {
        return sharedPreferences.getStringSet("mydayPluginNonPreferedCalendars", null);
    }

    /**
     * Saves the preferred and non-preferred calendar IDs to shared preferences.
     */
    public boolean savePrefCals(Set<String> preferedCalendars, Set<String> nonPreferedCalendars) {
        try {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // store copies; sets returned by getStringSet must not be modified and stored back
            Set<String> _prefs = new HashSet<String>();
            Set<String> _nPrefs = new HashSet<String>();
            _prefs.addAll(preferedCalendars);
            _nPrefs.addAll(nonPreferedCalendars);
            editor.putStringSet("mydayPluginPreferedCalendars", _prefs);
            editor.putStringSet("mydayPluginNonPreferedCalendars", _nPrefs);
            // apply writes in the background; true means the edit was queued, not that it reached
            // storage.
            editor.apply();
            return true;
        }
        catch (Exception e) {
            // Exceptions such as null arguments are logged and give false.
            logger.logp(Level.WARNING,
                    tag, "savePrefCals", "uncaught ex", e);
        }
        return false;
    }
}
