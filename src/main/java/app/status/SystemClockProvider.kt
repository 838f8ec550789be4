/*
 * ClockProvider backed by the system clock, giving today's date and the current zoned time in the
 * requested zone.
 */
package app.status

import com.salesforce.android.salescloudmobile.util.ClockProvider
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

class SystemClockProvider : ClockProvider {
    override fun getCurrentDate(timeZone: ZoneId): LocalDate {
        return LocalDate.now(timeZone)
    }

    override fun getCurrentTime(timeZone: ZoneId): ZonedDateTime {
        return ZonedDateTime.now(timeZone)
    }

}
