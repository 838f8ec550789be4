package calendar

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * The calendar date helpers of DateUtils2.kt under the class name their callers use; the
 * receiver of an extension is passed as the first argument.
 */
object DateUtils2 {

    @JvmStatic
    fun weekdaysFromLocale(): Array<DayOfWeek> = calendar.weekdaysFromLocale()

    /** The days of the week in the order of the current locale; same as [weekdaysFromLocale]. */
    @JvmStatic
    fun daysOfWeek(): Array<DayOfWeek> = calendar.weekdaysFromLocale()

    @JvmStatic
    fun formatDateTime(date: LocalDate): String = date.formatDateTime()

    @JvmStatic
    fun parseDateTime(text: String, timeZone: ZoneId, convertToZone: Boolean): ZonedDateTime =
        text.parseDateTime(timeZone, convertToZone)
}
