/*
 * Serves the native calendar plugin calls by reading events and calendar lists through
 * CalendarEventHelper and keeping the user's calendar choice in NativeCalendarPrefHelper. Each
 * public action answers through callback(result, error), where exactly one side is non-null and
 * errors are JSON error objects turned into strings. The IDs saved by
 * setPreferredCalendersWithPermission and cleared by resetPreferredCalendersWithPermission decide
 * which calendars getEventsWithPermission reads. Event lists pass through sortedArrayFromEventList
 * before they are returned.
 */
package com.salesforce.nimbusplugins.extensions.calendar

import calendar.CalendarEventHelper
import app.log.AppLogger
import android.content.Context
import android.content.Intent
import com.salesforce.cordova.plugins.helpers.CalendarUpdatedService
import com.salesforce.cordova.plugins.helpers.SFPluginHelper
import com.salesforce.cordova.plugins.objects.SFCalendarEvent
import com.salesforce.util.calendar.NativeCalendarPrefHelper
import org.json.JSONArray
import org.json.JSONObject

open class NativeCalendarExtensionPresenter constructor(
    private val calPrefHelper: NativeCalendarPrefHelper
) {

    /**
     * Passes the date string and the calendar ID set straight to
     * CalendarEventHelper.eventsForDate.
     */
    open fun getEventForDate(
        ctx: Context,
        needsLocalSource: Boolean,
        dateAsString: String,
        calendarIDs: Set<String>
    ): ArrayList<SFCalendarEvent> {
        return CalendarEventHelper.eventsForDate(ctx, dateAsString, calendarIDs)
    }

    /**
     * A null result here is turned into an "EventNotFound" error by
     * getEventDetailForIDWithPermission.
     */
    open fun getEventForID(context: Context, eventID: String, eventDate: String): JSONObject? {
        return CalendarEventHelper.eventById(context, eventID, eventDate)
    }

    open fun getEventDetailForIDWithPermission(
        context: Context,
        eventID: String,
        eventDate: String,
        callback: (String?, String?) -> Unit
    ) {
        AppLogger.logDebug("NativeCalendarExtension getEventDetailForID called in Nimbus Plugin")
        // Any exception from the lookup is caught and sent back as an error string built from the
        // exception's toString, so the caller never sees it thrown.
        try {
            val event = getEventForID(context, eventID, eventDate)
            if (event != null) {
                callback(event.toString(), null)
            } else {
                callback(null, SFPluginHelper.errorObjectWithMessage("EventNotFound").toString())
            }
        } catch (e: Exception) {
            AppLogger.logWarning("NativeCalendarExtension Exception thrown in getEventDetailForIDWithPermission")
            callback(null, SFPluginHelper.errorObjectWithMessage(e.toString()).toString())
        }
    }

    open fun getEventsWithPermission(
        context: Context,
        requestedDate: String,
        callback: (String?, String?) -> Unit
    ) {
        try {
            AppLogger.logDebug(
                "NativeCalendarExtension Get Calendar events called from Nimbus Plugin"
            )
            val preferedCalendarIDs = calPrefHelper.getSelectedCalendarIds(context)
            // When no selection has been saved, the caller gets an empty JSON array as a success,
            // not an error.
            if (preferedCalendarIDs != null) {
                val todayCalendarEventArray = sortedArrayFromEventList(
                    getEventForDate(
                        context,
                        true,
                        requestedDate,
                        preferedCalendarIDs
                    )
                )

                AppLogger.logDebug(
                    "NativeCalendarExtension Today's calendar Event array is not null"
                )
                callback(todayCalendarEventArray.toString(), null)
            } else {
                callback(JSONArray().toString(), null)
            }
        } catch (e: Exception) {
            AppLogger.logWarningWithCause(
                "NativeCalendarExtension Exception to getEvents ",
                e
            )
            callback(null, SFPluginHelper.errorObjectWithMessage(e.toString()).toString())
        } finally {
            // Because this sits in finally, CalendarUpdatedService is started after every outcome:
            // events returned, empty result or exception.
            val serviceIntent = Intent(context, CalendarUpdatedService::class.java)
            context.startService(serviceIntent)
        }
    }

    /**
     * Builds the list from the IDs returned by CalendarEventHelper.getCalendarIds together with
     * the preferred set, which may be null.
     */
    open fun getPreferredCalendarsFromCalendarIDs(
        context: Context,
        preferedCalendarIDs: Set<String>?,
        returnNonPreferred: Boolean
    ): JSONArray? {
        return CalendarEventHelper.buildPreferredCalendarsArray(
            CalendarEventHelper.getCalendarIds(context),
            preferedCalendarIDs
        )
    }

    /**
     * This method has no try/catch, so an exception from the preference or calendar reads reaches
     * the caller instead of the callback.
     */
    open fun getPreferredCalendersWithPermission(
        context: Context,
        callback: (String?, String?) -> Unit
    ) {
        val preferredCalendars =
            getPreferredCalendarsFromCalendarIDs(
                context,
                calPrefHelper.getSelectedCalendarIds(context),
                true
            )
        // A null list is reported only as the generic "error" message.
        if (preferredCalendars == null) {
            callback(null, SFPluginHelper.errorObjectWithMessage("error").toString())
        } else {
            callback(preferredCalendars.toString(), null)
            AppLogger.logDebug("NativeCalendarExtension getPreferredCalenders preferredCalendars are not null")
        }
    }

    open fun resetPreferredCalendersWithPermission(
        callback: (String?, String?) -> Unit
    ) {
        AppLogger.logDebug("NativeCalendarExtension Reset Prefered Calendars called to Nimbus Plugin")
        AppLogger.logDebug("Reset Prefered Calendars called from hybrid app")
        // Removing both keys clears the preferred and the non-preferred selection. apply() writes
        // asynchronously, so the success callback can run before the change reaches disk.
        val edit = calPrefHelper.prefs.edit()
        edit.remove("mydayPluginPreferedCalendars")
        edit.remove("mydayPluginNonPreferedCalendars")
        edit.apply()
        callback(SFPluginHelper.successObjectWithMessage("success").toString(), null)
    }

    open fun setPreferredCalendersWithPermission(
        context: Context,
        calendars: String,
        callback: (String?, String?) -> Unit
    ) {
        AppLogger.logDebug("NativeCalendarExtension setPreferredCalenders called in Nimbus Plugin")
        val strPreferredCalendarIDs = HashSet<String>()
        // A malformed calendars string makes the JSONArray constructor throw JSONException, which
        // is not caught here. Each element's toString becomes an ID, so a number 12 becomes "12".
        val jsonArray = JSONArray(calendars)

        for (i in 0 until jsonArray.length()) {
            val obj = jsonArray[i]
            strPreferredCalendarIDs.add(obj.toString())
        }

        val selectedCalendarIDs = HashSet<String>()
        val nonSelectedCalendarIDs = HashSet<String>()
        // Only stored IDs are sorted into the two sets, and incoming IDs not among them are
        // dropped. Example: stored {a, b, c} with input ["b", "x"] saves selected {b} and
        // non-selected {a, c}. If nothing is stored, both sets are saved empty.
        val allCalendars = calPrefHelper.getStoredCalendarIds(context)
        if (allCalendars != null) {
            for (id in allCalendars) {
                if (strPreferredCalendarIDs.contains(id)) {
                    selectedCalendarIDs.add(id)
                } else {
                    nonSelectedCalendarIDs.add(id)
                }
            }
        }

        calPrefHelper.savePreferredCalendars(selectedCalendarIDs, nonSelectedCalendarIDs)
        AppLogger.logDebug(
            "NativeCalendarExtension setPreferredCalenders Preferred calendars saved to preferences"
        )
        callback(SFPluginHelper.successObjectWithMessage("success").toString(), null)
    }

    /**
     * Ordering is done entirely by CalendarEventHelper.sortedArrayFromEventList.
     */
    open fun sortedArrayFromEventList(list: ArrayList<SFCalendarEvent>): JSONArray {
        return CalendarEventHelper.sortedArrayFromEventList(list)
    }
}
