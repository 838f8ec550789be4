package util

import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

/**
 * Formats a server date-time ("yyyy-MM-dd'T'HH:mm:ss.SSSZ") in [zoneId] with [pattern], in the
 * locale a user's LocaleSidKey names (e.g. "en_US"). A date that does not parse is shown as it came.
 */
fun formatDate(date: String, zoneId: String, locale: String, pattern: String): String =
    try {
        ZonedDateTime.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ"))
            .withZoneSameInstant(ZoneId.of(zoneId))
            .format(DateTimeFormatter.ofPattern(pattern, Locale.forLanguageTag(locale.replace('_', '-'))))
    } catch (e: DateTimeParseException) {
        date
    }
