package app.encoders

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Formats an ISO-8601 instant (the insights summary's timestamp, e.g. "2023-03-05T10:00:00Z") with
 * [pattern], in the user's time zone [timezone] (e.g. "America/Los_Angeles") and locale [locale]
 * (e.g. "en_US"), as the summary shows dates older than a week.
 */
fun dateFormat(timestamp: String, timezone: String, locale: String, pattern: String): String =
    DateTimeFormatter.ofPattern(pattern, Locale.forLanguageTag(locale.replace('_', '-')))
        .withZone(ZoneId.of(timezone))
        .format(Instant.parse(timestamp))
