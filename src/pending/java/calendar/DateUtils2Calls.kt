package calendar

import datetime.CalendarDate
import datetime.DefaultSecureMapper
import datetime.TimeZoneId
import datetime.WeekDay

/**
 * The calendar date helpers of DateUtils2.kt under the class name their callers use; the
 * receiver of an extension is passed as the first argument.
 */
object DateUtils2 {

    @JvmStatic
    fun weekdaysFromLocale(): Array<WeekDay> = calendar.weekdaysFromLocale()

    /** The days of the week in the order of the current locale; same as [weekdaysFromLocale]. */
    @JvmStatic
    fun daysOfWeek(): Array<WeekDay> = calendar.weekdaysFromLocale()

    @JvmStatic
    fun formatDateTime(date: CalendarDate): String = date.formatDateTime()

    @JvmStatic
    fun parseDateTime(text: String, timeZone: TimeZoneId, convertToZone: Boolean): DefaultSecureMapper =
        text.parseDateTime(timeZone, convertToZone)
}
