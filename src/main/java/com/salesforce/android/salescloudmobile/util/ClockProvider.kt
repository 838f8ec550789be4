package com.salesforce.android.salescloudmobile.util

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The source of today's date and the current time, so callers can be given a fixed clock.
 */
interface ClockProvider {

    fun getCurrentDate(timeZone: ZoneId): LocalDate

    fun getCurrentTime(timeZone: ZoneId): ZonedDateTime
}
