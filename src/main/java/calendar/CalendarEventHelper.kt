package calendar

import android.content.Context
import android.database.Cursor
import com.salesforce.cordova.plugins.helpers.SFEventHelper
import com.salesforce.cordova.plugins.objects.SFCalendarEvent
import com.salesforce.cordova.plugins.objects.SFPreferredCalendar
import org.json.JSONArray
import org.json.JSONObject

/**
 * The calendar provider reads that the cordova and nimbus calendar plugins share, over
 * [SFEventHelper]. Both plugins pass an event's id first and the requested date second.
 */
object CalendarEventHelper {

    /** The calendars cursor, or null when the provider gives none; the caller closes it. */
    @JvmStatic
    fun queryCalendars(context: Context): Cursor? = SFEventHelper.getCalendarCursor(context)

    /** The device's calendars; an unreadable provider gives none. */
    @JvmStatic
    fun getCalendars(context: Context): List<SFPreferredCalendar> {
        val cursor = SFEventHelper.getCalendarCursor(context) ?: return emptyList()
        return cursor.use {
            val calendars = ArrayList<SFPreferredCalendar>()
            while (it.moveToNext()) {
                calendars.add(SFPreferredCalendar(it))
            }
            calendars
        }
    }

    /** The device's calendars, each with its id, for [buildPreferredCalendarsArray]. */
    @JvmStatic
    fun getCalendarIds(context: Context): List<SFPreferredCalendar> = getCalendars(context)

    /**
     * One object per calendar, marked preferred when [preferredIds] holds its id; a null set
     * marks every calendar preferred.
     */
    @JvmStatic
    fun preferredCalendarsToJSON(calendars: List<SFPreferredCalendar>, preferredIds: Set<String>?): JSONArray {
        val array = JSONArray()
        for (calendar in calendars) {
            calendar.setPreferred(preferredIds == null || preferredIds.contains(calendar.getCalendarIdentifier()))
            array.put(calendar.toJSON())
        }
        return array
    }

    @JvmStatic
    fun buildPreferredCalendarsArray(calendars: List<SFPreferredCalendar>, preferredIds: Set<String>?): JSONArray =
        preferredCalendarsToJSON(calendars, preferredIds)

    /** The detailed events of [calendarIds] on the date; a failed read gives none. */
    @JvmStatic
    fun eventsForDate(context: Context, dateAsString: String?, calendarIds: Set<String>): ArrayList<SFCalendarEvent> =
        SFEventHelper.eventsForDate(context, true, dateAsString, calendarIds) ?: ArrayList()

    @JvmStatic
    fun getEvents(context: Context, dateAsString: String?, calendarIds: Set<String>): ArrayList<SFCalendarEvent> =
        eventsForDate(context, dateAsString, calendarIds)

    /** The event with the identifier on the date, or null when none matches. */
    @JvmStatic
    fun eventById(context: Context, eventId: String?, eventDate: String?): JSONObject? =
        SFEventHelper.eventForID(context, eventId, eventDate)

    @JvmStatic
    fun getEventDetail(context: Context, eventId: String?, eventDate: String?): JSONObject? =
        eventById(context, eventId, eventDate)

    /** All-day events first, then by start; see [SFEventHelper.sortedArrayFromEventList]. */
    @JvmStatic
    fun sortedArrayFromEventList(events: ArrayList<SFCalendarEvent>): JSONArray =
        SFEventHelper.sortedArrayFromEventList(events)

    @JvmStatic
    fun eventsToJSON(events: ArrayList<SFCalendarEvent>): JSONArray = sortedArrayFromEventList(events)
}
