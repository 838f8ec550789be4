/*
 * Places one moment against a time window, prints times as hours and minutes in either their own
 * zone or the clock's zone, and parses offset timestamps with one fixed pattern.
 */
package app.events.sort

import com.salesforce.nitro.data.model.NativeEvent
import event.summary.EventSummaryManager
import java.time.Clock
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.collections.ArrayDeque

class EventTimeFormatter constructor(zonedDateTime: ZonedDateTime, clock: Clock) {
    val moment = zonedDateTime

    val clock = clock

    /**
     * Z reads a four-digit offset such as +0000, and any input that does not match the whole
     * pattern makes parseTime throw DateTimeParseException.
     */
    private val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")

    init {
        // When there is no component, construction still succeeds without injection.
        val component = EventSummaryManager.INSTANCE.eventComponent
        if (component != null) {
            component.inject(this)
        }
    }

    companion object {
        // Adds the event only while the deque holds fewer than 8 entries.
        fun <T : NativeEvent> ArrayDeque<T>.addEventBounded(event: T?) {
            val size = this.size
            if (size >= 8) {
                return
            }
            // Null events are dropped silently, and the capacity check runs first either way.
            if (event == null) {
                return
            }
            this.add(event)
        }
    }

    /**
     * Both bounds are inclusive: with start 10:00 and end 11:00, the result is now at 10:00 and at
     * 11:00, previous at 11:30 and future at 9:30.
     */
    fun describeRelativeTo(start: ZonedDateTime, end: ZonedDateTime): String {
        val startComparison = moment.compareTo(start)
        if (startComparison >= 0) {
            val endComparison = moment.compareTo(end)
            if (endComparison <= 0) {
                return "now"
            }
        }
        val afterEnd = moment.compareTo(end)
        if (afterEnd > 0) {
            return "previous"
        }
        return "future"
    }

    // When useOriginalZone is false, the time is shown in the clock's zone.
    fun formatTime(zoneTime: ZonedDateTime, useOriginalZone: Boolean): String {
        val zone = clock.getZone()

        val timeFormatter = DateTimeFormatter.ofPattern("h:mm a")

        if (useOriginalZone) {
            val formatted = zoneTime.format(timeFormatter)
            return formatted
        }
        // This keeps the instant and changes only the displayed zone, so 14:05 at UTC with a clock
        // zone two hours ahead prints 4:05 PM.
        val converted = zoneTime.withZoneSameInstant(zone)

        return converted.format(timeFormatter)
    }

    fun parseTime(s: String?): ZonedDateTime {
        if (s != null) {
            val time = ZonedDateTime.parse(s, formatter)
            return time
        }
        // A null string maps to the epoch at offset zero instead of throwing.
        val epoch = ZonedDateTime.parse("1970-01-01T00:00:00.000+0000", formatter)
        return epoch
    }
}
