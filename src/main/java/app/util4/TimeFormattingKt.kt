/*
 * Formats dates and times as strings, converting between UTC, the device zone and a given offset.
 */
package app.util4

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

internal val MCF_TIME_FORMATTER = DateTimeFormatter.ofPattern("h:mm a")
internal val MCF_DATETIME_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd\'T\'HH:mm:ss.SSSZ")

/**
 * Takes midnight in the device zone, not at offset, and prints that instant at offset; on a device
 * two hours ahead of UTC this gives 22:00 on the previous day with +0000.
 */
internal fun LocalDate.toDateTimeString(offset: ZoneOffset = ZoneOffset.UTC): String {
    return this.atStartOfDay(ZoneId.systemDefault()).toOffsetDateTime().atZoneSameInstant(ZoneId.from(offset)).format(
        MCF_DATETIME_FORMATTER)
}

internal fun LocalDateTime.toTimeString(): String {
    // Reads the value as UTC and prints it as a 12-hour clock time in the device zone.
    return this.atZone(ZoneOffset.UTC).toOffsetDateTime().atZoneSameInstant(ZoneId.systemDefault()).format(MCF_TIME_FORMATTER)
}
