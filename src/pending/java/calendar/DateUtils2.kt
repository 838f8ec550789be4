package calendar

import android.widget.TextView
import org.threeten.bp.jdk8.Jdk8Methods
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import java.util.Locale
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.WeekFields
import org.threeten.bp.format.DateTimeFormatter

val FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")

/**
 * The first day of the week comes from the default locale, so the array is rotated to begin there.
 * If the week starts on SUNDAY, the result runs SUNDAY, MONDAY, …, SATURDAY.
 */
fun weekdaysFromLocale(): Array<DayOfWeek> {
    val locale = Locale.getDefault()
    val startId = WeekFields.of(locale).firstDayOfWeek
    val ordering = DayOfWeek.values()
    // MONDAY has ordinal 0, so its rotation would return the array unchanged and is skipped.
    if (startId != DayOfWeek.MONDAY) {
        return ordering.sliceArray(startId.ordinal until ordering.size) + ordering
            .sliceArray(0 until startId.ordinal)
    } else {
        return ordering
    }
}

fun TextView.setTextColorRes(id: Int) {
    this.setTextColor(context.getColor(id))
}

/** Formats this date, combined with [LocalTime.MIDNIGHT] in [ZoneOffset.UTC], with [FORMATTER]. */
fun LocalDate.formatDateTime(): String {
    Jdk8Methods.requireNonNull(ZoneOffset.UTC, "zone")
    val instant = ZonedDateTime.ofLocal(LocalDateTime.of(this, LocalTime.MIDNIGHT), ZoneOffset.UTC, null)
    Jdk8Methods.requireNonNull(FORMATTER, "formatter")
    return FORMATTER.format(instant)
}

/** Parses this text with [FORMATTER], converting it to [timeZone] when [convertToZone] is set. */
fun String.parseDateTime(timeZone: ZoneId, convertToZone: Boolean): ZonedDateTime {
    Jdk8Methods.requireNonNull(FORMATTER, "formatter")
    val instant = FORMATTER.parse(this, ZonedDateTime.FROM) as ZonedDateTime
    return when (convertToZone) {
        true -> instant.withZoneSameInstant(timeZone)
        false -> instant
    }
}
