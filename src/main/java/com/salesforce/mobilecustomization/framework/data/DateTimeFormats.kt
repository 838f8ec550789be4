package com.salesforce.mobilecustomization.framework.data

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import androidx.compose.runtime.compositionLocalOf as dataContextOf

/** The MCF time string format for the time string in the timed list's [LocalDateTime]. */
val TIMED_LIST_MCF_TIME_FORMATTER: DateTimeFormatter =
    DateTimeFormatter.ofPattern("h:mm a")

/** The MCF date time string format for the date time string in the timed list's query. */
val TIMED_LIST_MCF_DATETIME_FORMATTER: DateTimeFormatter =
    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

/**
 * Local data context for timed sub fields count, defaulting to 0.
 */
val LocalTimedSubFieldsCountDataContext =
    dataContextOf { 0 }

/**
 * Transforms the [LocalDate] to the timed list date time string for MCF.
 *
 * The start of the day in the system time zone is converted to [offset].
 *
 * @param offset the offset of the resulting string. Default value: UTC.
 * @return the date time string in the form "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'".
 */
fun LocalDate.toDateTimeString(offset: ZoneOffset = ZoneOffset.UTC): String =
    atStartOfDay(ZoneId.systemDefault())
        .toOffsetDateTime()
        .atZoneSameInstant(ZoneId.from(offset))
        .format(TIMED_LIST_MCF_DATETIME_FORMATTER)

/**
 * Returns the display time string for the [LocalDateTime].
 *
 * The [LocalDateTime] is assumed to be in the time zone UTC.
 *
 * @return the time string in the system time zone in the format "h:mm a".
 */
fun LocalDateTime.toTimeString(): String =
    atZone(ZoneOffset.UTC).toOffsetDateTime()
        .atZoneSameInstant(ZoneId.systemDefault())
        .format(TIMED_LIST_MCF_TIME_FORMATTER)
