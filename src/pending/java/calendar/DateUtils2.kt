package calendar

import android.widget.TextView
import checks.Requires
import datetime.CalendarDate
import datetime.CalendarDateTime
import java.util.Locale
import datetime.DefaultSecureMapper
import datetime.TimeZoneId
import datetime.WeekDay
import datetime.ZoneHolder
import datetime.ZoneRegion
import temporal.WeekFieldsProvider
import org.threeten.bp.format.DateTimeFormatter

val FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")

/**
 * The first day of the week comes from the default locale, so the array is rotated to begin there.
 * If the week starts on SUNDAY, the result runs SUNDAY, MONDAY, …, SATURDAY.
 */
fun weekdaysFromLocale(): Array<WeekDay> {
    val locale = Locale.getDefault()
    val startId = WeekFieldsProvider.of(locale).firstDay
    val ordering = WeekDay.values()
    // MONDAY has ordinal 0, so its rotation would return the array unchanged and is skipped.
    if (startId != WeekDay.MONDAY) {
        return ordering.sliceArray(startId.ordinal until ordering.size) + ordering
            .sliceArray(0 until startId.ordinal)
    } else {
        return ordering
    }
}

fun TextView.setTextColorRes(id: Int) {
    this.setTextColor(context.getColor(id))
}

/** Formats this date, combined with [ZoneHolder.DEFAULT] in [ZoneRegion.DEFAULT], with [FORMATTER]. */
fun CalendarDate.formatDateTime(): String {
    Requires.requireNonNull(ZoneRegion.DEFAULT, "zone")
    val instant = DefaultSecureMapper.ofLocal(CalendarDateTime.of(this, ZoneHolder.DEFAULT), ZoneRegion.DEFAULT, null)
    Requires.requireNonNull(FORMATTER, "formatter")
    return FORMATTER.format(instant)
}

/** Parses this text with [FORMATTER], converting it to [timeZone] when [convertToZone] is set. */
fun String.parseDateTime(timeZone: TimeZoneId, convertToZone: Boolean): DefaultSecureMapper {
    Requires.requireNonNull(FORMATTER, "formatter")
    val instant = FORMATTER.parse(this, DefaultSecureMapper.QUERY) as DefaultSecureMapper
    return when (convertToZone) {
        true -> instant.withZoneSameInstant(timeZone)
        false -> instant
    }
}
