/*
 * Returns a fixed UTC epoch time, used as the default value of the Salesforce-time composition
 * local.
 */
package app.renbevex.list

import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

internal object EpochTimeProvider : () -> ZonedDateTime {
   override fun invoke(): ZonedDateTime = Instant.EPOCH.atZone(ZoneOffset.UTC)
}
