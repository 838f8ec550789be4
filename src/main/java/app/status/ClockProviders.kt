/*
 * Singleton ClockProvider that forwards every date and time query to one shared
 * SystemClockProvider. Callers get the current date or time in the zone they pass.
 */
package app.status

import com.salesforce.android.salescloudmobile.util.ClockProvider
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

object ClockProviders: ClockProvider {

    val systemClock = SystemClockProvider()

    override fun getCurrentDate(timeZone: ZoneId): LocalDate {
        return systemClock.getCurrentDate(timeZone)
    }

    override fun getCurrentTime(timeZone: ZoneId): ZonedDateTime {
        return systemClock.getCurrentTime(timeZone)
    }
}
