/*
 * Reads the device calendar provider in two ways: it queries the visible calendars, and it turns a
 * cursor of event instances into event records. queryCalendars asks the content resolver for six
 * calendar columns, keeps only rows where VISIBLE is 1, and wraps the cursor in an Observable
 * through CallbackAdapter. parseEvents is static and separate from that query: it reads whatever
 * Instances cursor it is given, row by row. For each row it shifts all-day times to local time,
 * drops all-day rows outside the time window, and builds a LocalEventData with formatted start and
 * end strings.
 */
package app.calendar.local

import android.app.Application
import android.database.Cursor
import android.provider.CalendarContract
import app.calendar.CallbackAdapter
import app.calendar4.CalendarUtils
import app.share.ShareUrlCallback
import io.reactivex.Observable
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

class CalendarLoader {

    /**
     * Only the content resolver of this application is read by queryCalendars.
     */
    val application: Application
    val cache: ShareUrlCallback
    val api: PlatformAPI


    constructor(
        application: Application,
        cache: ShareUrlCallback,
        api: PlatformAPI
    ) {
        this.application = application
        this.cache = cache
        this.api = api
    }

    fun queryCalendars(): Observable<Any> {
        // The trailing numbers give each column's index in the returned cursor, so changing the
        // order changes what those indexes point to.
        val projection = arrayOf(
            CalendarContract.Calendars._ID,  // 0
            CalendarContract.Calendars.ALLOWED_ATTENDEE_TYPES,  // 1
            CalendarContract.Calendars.ACCOUNT_NAME,  // 2
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,  // 3
            CalendarContract.Calendars.CALENDAR_TIME_ZONE,  // 4
            CalendarContract.Calendars.VISIBLE,  // 5
        )

        val selection: String?
        var selectionArgs: Array<String?>? = null

        // The ? placeholder is bound to "1" by selectionArgs, so only visible calendars come back.
        // The null sort order passed below leaves the row order to the provider.
        selection = "(" + CalendarContract.Calendars.VISIBLE + " = ?)"
        selectionArgs = arrayOf("1")

        val cr = application.contentResolver
        val cursor: Cursor?

        cursor = cr.query(
            CalendarContract.Calendars.CONTENT_URI, projection, selection,
            selectionArgs, null
        )

        // ContentResolver.query can return null, for example when the provider is unavailable. The
        // caller then gets an Observable that completes without emitting.
        if (cursor == null) {
            return Observable.empty<Any>()
        }

        // The cursor is passed to CallbackAdapter together with 9 and is not closed in this
        // method.
        return Observable.create<Any>(CallbackAdapter(cursor, 9))
    }

    companion object {
        val EMPTY_EVENTS: List<LocalEventData> = emptyList()

        /**
         * Reads from the cursor's current position to its end and does not close it. Columns are
         * looked up by Instances names, and a missing column gives index -1. Both bounds of
         * timeWindows are compared with BEGIN and END as longs, so they must use the same unit as
         * those columns.
         */
        fun parseEvents(
            cursor: Cursor,
            timeWindows: Pair<Number, Number>
        ): ArrayList<LocalEventData?> {
            val events = ArrayList<LocalEventData?>()

            while (cursor.moveToNext()) {
                val eventId =
                    cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.EVENT_ID))
                val title = cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.TITLE))
                var dtStart =
                    cursor.getLong(cursor.getColumnIndex(CalendarContract.Instances.BEGIN))
                var dtEnd = cursor.getLong(cursor.getColumnIndex(CalendarContract.Instances.END))
                // ALL_DAY is read as a string, and only the exact value "1" counts as all-day.
                val isAllDay =
                    cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.ALL_DAY)) == "1"
                val description =
                    cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.DESCRIPTION))
                val location =
                    cursor.getString(cursor.getColumnIndex(CalendarContract.Instances.EVENT_LOCATION))

                // The provider keeps all-day instances on UTC boundaries, so they are moved to
                // local time before the window check and before formatting.
                if (isAllDay) {
                    dtStart = CalendarUtils.toLocalTime(dtStart)
                    dtEnd = CalendarUtils.toLocalTime(dtEnd)
                }

                // Both bounds are strict except in the covering case. With a window of (100, 200),
                // an event from 50 to 150 passes on its end, and an event from 50 to 250 passes
                // because it covers the window. An event from 200 to 300 fails every clause.
                val isBetweenTimeWindows =
                    (dtStart > timeWindows.first.toLong()) && (dtStart < timeWindows.second.toLong()) || (dtEnd > timeWindows.first.toLong()) &&
                            (dtEnd < timeWindows.second.toLong()) || dtStart <= timeWindows.first.toLong() && dtEnd >= timeWindows.second.toLong()

                // All-day events are kept only when they overlap the time window.
                if (isAllDay && isBetweenTimeWindows || !isAllDay) {
                    // eventId and title are asserted non-null, so a row with a null EVENT_ID or
                    // TITLE throws and ends the whole parse.
                    events.add(
                        LocalEventData(
                            eventId!!,
                            title!!,
                            description,
                            CalendarUtils.formatTimestamp(dtStart),
                            CalendarUtils.formatTimestamp(dtEnd), location,
                            isAllDay
                        )
                    )
                }
            }
            // The list is empty when the cursor has no rows left to read.
            return events
        }
    }
}
