/*
 * Holds shared DateTimeFormatter instances, built once and reusable across threads since
 * DateTimeFormatter is immutable.
 */
package app.home3

import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.util.Locale

// ---------- Formatters (prebuilt) ----------
object DateFormatters {
    val monthDayFormatter = DateTimeFormatter.ofPattern("MMM d")
    val monthYearFormatter = DateTimeFormatter.ofPattern("MMMM yyyy")
    val timeFormatter = DateTimeFormatter.ofPattern("h:mm a")
    val dateTimeFormatter = DateTimeFormatter.ofPattern("MMM d',' h:mm a")
    /**
     * Parses an ISO local date-time case-insensitively, then an offset such as +0530, where the
     * text 0 means a zero offset. Only the offset is parsed leniently.
     */
    val isoOffsetFormatter = DateTimeFormatterBuilder()
        .parseCaseInsensitive()
        .append(DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        .parseLenient()
        .appendOffset("+HHmm", "0")
        .parseStrict()
        .toFormatter(Locale.ROOT)
}
