/*
 * Reads calendars and event instances from the Android calendar provider and turns them into JSON
 * for the plugin layer. Calendar rows are wrapped as SFPreferredCalendar and flagged preferred
 * against a set of calendar ids. Event instances are fetched through instance URIs bounded to one
 * day, either by id or per calendar, and wrapped as SFCalendarEvent. eventsForDate gathers events
 * that sortedArrayFromEventList then orders and converts to a JSON array, while removeJSONObject
 * and jsonArrayAsList are small JSON array utilities. Most provider failures are logged at INFO
 * and come back as a null or partial result.
 */
package com.salesforce.cordova.plugins.helpers;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.cordova.plugins.constants.SFEventProjections;
import com.salesforce.cordova.plugins.objects.SFCalendarEvent;
import com.salesforce.cordova.plugins.objects.SFCalendarEventIdentifier;
import com.salesforce.cordova.plugins.objects.SFPreferredCalendar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nonnull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SFEventHelper {

    /**
     * Time zone id used to pin the all-day instance window to UTC day bounds.
     */
    private static final String UTC = "UTC";

    private static Logger logger = LogFactory.getLogger(SFEventHelper.class);
    protected static final String TAG = SFEventHelper.class.getSimpleName();

    /**
     * Queries every calendar with the plugin's calendar projection and no selection or sort order.
     * Any exception from the resolver is logged and null is returned, so callers must check for
     * null and own closing the cursor.
     */
    public static Cursor getCalendarCursor(Context cxt) {
        Uri uri = CalendarContract.Calendars.CONTENT_URI;
        Cursor calendarCursor = null;
        try {
            calendarCursor = cxt.getContentResolver().query(uri, SFEventProjections.calendarProjection(), null, null, null);              
        } catch (Exception ex) {
            logger.logp(Level.INFO, TAG, "getCalendarCursor", ex.toString());  
        }
        return calendarCursor;
    }

    /**
     * Builds one JSON object per calendar row. A calendar is preferred when calIDSet is null,
     * which marks every calendar preferred, or when the set contains its identifier. Returns null
     * when there is no cursor and an empty array when there are no rows. If something throws
     * partway, the objects put so far are returned.
     */
    public static JSONArray preferredCalendarsFromCalendarIDs(Context cxt, Set<String> calIDSet, boolean useAllCalendars) {
        Cursor calendarCursor = SFEventHelper.getCalendarCursor(cxt);

        JSONArray calArray = new JSONArray();
        if (null == calendarCursor) {
            logger.logp(Level.INFO, TAG, "preferredCalendarsFromCalendarIDs", "NO CURSOR!");           
            // Null tells the caller the provider could not be queried, unlike an empty array,
            // which means there are no calendars.
            calArray = null;
        } else {
            try {
                if (calendarCursor.getCount() > 0) {

                    // The count check guarantees a first row, and the do-while reads the current
                    // row before advancing, so no row is skipped.
                    calendarCursor.moveToFirst();
                    do {
                        SFPreferredCalendar calendarObject = new SFPreferredCalendar(calendarCursor);
                        if (calIDSet == null) {
                            calendarObject.setPreferred(true);
                        } else {
                            if (calIDSet.contains(calendarObject.getCalendarIdentifier())) {
                                calendarObject.setPreferred(true);
                            } else {
                                calendarObject.setPreferred(false);
                            }
                        }                   
                        calArray.put(calendarObject.toJSON());

                    } while (calendarCursor.moveToNext());

                    for(int i = 0; i < calArray.length(); i++){
                    JSONObject obj = calArray.getJSONObject(i);
                    // The regex "\\\\" in Java source matches one literal backslash, so every
                    // backslash is removed; a title a\b becomes ab. getString throws on a missing
                    // title, which jumps to the catch and leaves the remaining titles unstripped.
                    String stripedTitle = obj.getString("calendarTitle").replaceAll("\\\\", "");                  
                    obj.putOpt("calendarTitle", stripedTitle);
                    }
                } 
            } catch (Exception ex) {
                logger.logp(Level.INFO, TAG, "preferredCalendarsFromCalendarIDs", ex.toString());
            } finally {
                // Closed in finally, so the cursor is released whether or not the loop throws.
                calendarCursor.close();
            }
        }
        return calArray;
    }

    /**
     * Tries four lookups in order and stops at the first hit: by event id on the given date
     * (all-day, then timed), then by sync id on the date carried in the identifier (all-day, then
     * timed); an event without a sync id is not looked up by sync id. Returns null if none match.
     */
    public static JSONObject eventForID(Context ctx, String eventID, String aDateAsString) {
        // The parsed identifier supplies the event id, an optional sync id and its own event date,
        // which the sync-id lookups use instead of aDateAsString.
        SFCalendarEventIdentifier eventIdentifier = SFCalendarEventIdentifier.getCalendarEventIdentifier(eventID);
        // All-day instances are searched with the UTC-bounded day window and timed instances with
        // the local-day window, so each kind is matched against the bounds it is built for.
        JSONObject event = queryEventForId(ctx, uriTodayAllDayInstances(aDateAsString), "event_id = ? AND allDay=1", new String[] { eventIdentifier.getEventId() });
        if (event == null){
        	event = queryEventForId(ctx, uriTodayInstances(aDateAsString), "event_id = ? AND allDay=0", new String[] { eventIdentifier.getEventId() });
        }
        if (event == null && eventIdentifier.getSyncId() != null){
            event = queryEventForId(ctx, uriTodayAllDayInstances(eventIdentifier.getEventDate()), "_sync_id = ? AND allDay=1", new String[] { eventIdentifier.getSyncId() });
        }
        if (event == null && eventIdentifier.getSyncId() != null){
            event = queryEventForId(ctx, uriTodayInstances(eventIdentifier.getEventDate()), "_sync_id = ? AND allDay=0", new String[] { eventIdentifier.getSyncId() });
        }
        return event;
    }

    /**
     * Runs one instance query and converts only the first matching row, with detail enabled.
     * Returns null when the cursor is null or empty or the conversion throws. The query call
     * itself sits outside the try, so a resolver exception propagates to eventForID.
     */
    private static JSONObject queryEventForId(Context ctx, Uri uri, String selection, String[] selectionArgs) {
        JSONObject object = null;
        Cursor eventCursor = ctx.getContentResolver().query(uri, SFEventProjections.instanceProjection(), selection, selectionArgs, null);
        if (eventCursor != null){
            try {
                if (eventCursor.getCount() > 0) {

                    eventCursor.moveToFirst();
                    SFCalendarEvent eventObject = new SFCalendarEvent(ctx, eventCursor, true);
                    object = eventObject.toJSON();
                }
            } catch (Exception ex) {
                logger.logp(Level.INFO, TAG, "eventForID", ex.toString());  
            } finally {
                if(eventCursor != null){
                    eventCursor.close();
                }
            }
        }
        return object;
    }

    /**
     * For each calendar id, runs two instance queries for the given day, all-day first and then
     * timed, each ordered by startDay and startMinute. The combined list is grouped by calendar
     * rather than sorted by time; sortedArrayFromEventList does the sorting. A failure inside one
     * cursor loop is logged and keeps the events read so far.
     */
    public static ArrayList<SFCalendarEvent> eventsForDate(Context ctx, boolean detail, String aDateAsString, Set<String> calendarIDs) throws JSONException {
        ArrayList<SFCalendarEvent> eventsToReturn = new ArrayList<SFCalendarEvent>();

        try {
            for (String calID : calendarIDs) {
                logger.logp(Level.INFO, TAG, "eventsForDate", "in calendar ID: " + calID);

                //All day events
                Cursor eventCursor = ctx.getContentResolver().query(SFEventHelper.uriTodayAllDayInstances(aDateAsString), SFEventProjections.instanceProjection(), "calendar_id=? AND allday=1", new String[] { calID }, "startDay ASC, startMinute ASC");
                if (eventCursor != null) {
                    try {
                        logger.logp(Level.INFO, TAG, "eventsForDate", "eventCursor count: " + eventCursor.getCount());
                        if (eventCursor.getCount() > 0) {

                            eventCursor.moveToFirst();
                            do {
                                SFCalendarEvent eventObject = new SFCalendarEvent(ctx, eventCursor, detail);
                                eventsToReturn.add(eventObject);
                            } while (eventCursor.moveToNext());
                        }
                    } catch (Exception ex) {
                        logger.logp(Level.INFO, TAG, "getEvents", ex.toString());
                    } finally {
                        // Each cursor is closed before the variable is reused for the timed query.
                        eventCursor.close();
                    }
                }

                //Normal events (timed)
                eventCursor = ctx.getContentResolver().query(SFEventHelper.uriTodayInstances(aDateAsString), SFEventProjections.instanceProjection(), "calendar_id=? AND allDay=0", new String[] { calID }, "startDay ASC, startMinute ASC");
                if (eventCursor != null) {
                    try {
                        logger.logp(Level.INFO, TAG, "eventsForDate", "eventCursor count: " + eventCursor.getCount());
                        if (eventCursor.getCount() > 0) {

                            eventCursor.moveToFirst();
                            do {
                                SFCalendarEvent eventObject = new SFCalendarEvent(ctx, eventCursor, detail);
                                eventsToReturn.add(eventObject);
                            } while (eventCursor.moveToNext());
                        }
                    } catch (Exception ex) {
                        logger.logp(Level.INFO, TAG, "getEvents", ex.toString());
                    } finally {
                        eventCursor.close();
                    }
                }
            }
        } catch (RuntimeException ex) {
            logger.logp(Level.INFO, TAG, "eventsForDate", "Unexpected exception", ex);
            // A RuntimeException here, such as a null calendarIDs set hitting the for-each, turns
            // the whole result into null rather than an empty list.
            eventsToReturn = null;
        }


        return eventsToReturn;
    }



    /**
     * Reads the year, month and day of aDateAsString in the device's default zone, then sets the
     * same fields on UTC calendars. A date parsed as 5 March therefore gives a window from 5 March
     * 00:00:00 UTC to 23:59:59 UTC.
     */
    @SuppressLint("NewApi")
    private static Uri uriTodayAllDayInstances(String aDateAsString) {
        Uri daysToFilter;
        Calendar calendar = new GregorianCalendar();
        Date date = SFDateHelper.dateFromString(aDateAsString);
        calendar.setTime(date);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        // We need to adjust the Date to make it UTC 00:00:00
        Calendar beginTime = Calendar.getInstance(TimeZone.getTimeZone(UTC));
        // The month is zero-based as read from Calendar.MONTH and is passed back unchanged, so no
        // adjustment is needed.
        beginTime.set(year, month, day, 0, 0, 0);
        long startMillis = beginTime.getTimeInMillis();
        Calendar endTime = Calendar.getInstance(TimeZone.getTimeZone(UTC));
        endTime.set(year, month, day, 23, 59, 59);
        long endMillis = endTime.getTimeInMillis();

        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        // Instances URIs take the begin and end times as two appended path segments, in that
        // order.
        ContentUris.appendId(builder, (long)startMillis);
        ContentUris.appendId(builder, (long)endMillis);
        daysToFilter = builder.build();
        return daysToFilter;
    }

    /**
     * Builds the same one-day window but in the default zone, from local midnight to 23:59:59 of
     * the parsed date, for timed events. The calendar named yesterday holds the end bound.
     */
    private static Uri uriTodayInstances(String aDateAsString) {
        Uri daysToFilter;
        long startMillis;
        long endMillis;

        Calendar today = new GregorianCalendar();
        Calendar yesterday = new GregorianCalendar();

        Date date = SFDateHelper.dateFromString(aDateAsString);
        today.setTime(date);

        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DATE);
        today.set(year, month, day, 0, 0, 0);
        yesterday.set(year, month, day, 23, 59, 59);

        startMillis = today.getTimeInMillis();
        endMillis = yesterday.getTimeInMillis();

        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        ContentUris.appendId(builder, startMillis);
        ContentUris.appendId(builder, endMillis);
        daysToFilter = builder.build();
        return daysToFilter ; 
    }

    /***
     * For the selected events, create one JSON object per event.
     * sort by time, with all-day events first
     */

    @Nonnull
    public static JSONArray sortedArrayFromEventList(ArrayList<SFCalendarEvent> eventList){ 

        // Sorts the caller's list in place. All-day events come before timed ones, and events of
        // the same kind are ordered by start date. Parse errors are logged and leave that pair's
        // start dates unset.
        Collections.sort(eventList, new Comparator<SFCalendarEvent>(){

            @Override
            public int compare(SFCalendarEvent a, SFCalendarEvent b){
                Date startDateA = null;
                boolean allDayA = false; 

                Date startDateB = null;
                boolean allDayB = false;
                try{
                    startDateA = SFDateHelper.dateFromString(a.getStartDate());
                    allDayA = a.isAllDay();
                    startDateB = SFDateHelper.dateFromString(b.getStartDate());
                    allDayB = b.isAllDay();
                } catch(Exception e){
                    Log.e("sortedArrFromEventList", e.toString());
                }


                // The fixed-width, zero-padded pattern makes string order match time order for the
                // same zone; for example, 09:30:00.000 sorts before 10:15:00.000.
                SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());

                //both were/weren't all day
                if(allDayA == allDayB){
                    int comp = timeFormatter.format(startDateA).compareTo(timeFormatter.format(startDateB));
                    if(comp == 0){
                        return 0;
                    } else{
                        return (comp > 0) ? 1 : -1;
                    }
                }
                //one was all day
                else {
                    // The flags differ here, so A comes first exactly when A is the all-day event.
                    return (allDayA ? -1 : 1);
                }
            }
        });

        JSONArray returnArray = new JSONArray();

        // An event whose toJSON throws is logged and skipped, so the array can be shorter than the
        // list.
        for(SFCalendarEvent event : eventList){
            try{
                JSONObject jEvent = event.toJSON();
                returnArray.put(jEvent);
            } catch(Exception e){
                Log.e("sortedArrFromEventList", e.toString());
            }
        }
        return returnArray;
    }

    /**
     * Because jsonArrayAsList drops entries that are not objects, idx counts only JSON objects.
     * For [obj, 5, obj2] with idx 1, the list is [obj, obj2] and obj2 is removed. An idx outside
     * the list throws IndexOutOfBoundsException from List.remove.
     */
    public static JSONArray removeJSONObject(int idx, JSONArray from) {
        List<JSONObject> objs = jsonArrayAsList(from);
        objs.remove(idx);

        JSONArray ja = new JSONArray();
        for (JSONObject obj : objs) {
            ja.put(obj);
        }
        return ja;
    }

    /**
     * optJSONObject yields null for entries that are not objects, and those are skipped, so the
     * result can be shorter than len.
     */
    public static List<JSONObject> jsonArrayAsList(JSONArray ja) {
        int len = ja.length();
        ArrayList<JSONObject> result = new ArrayList<JSONObject>(len);
        for (int i = 0; i < len; i++) {
            JSONObject obj = ja.optJSONObject(i);
            if (obj != null) {
                result.add(obj);
            }
        }
        return result;
    }
}
