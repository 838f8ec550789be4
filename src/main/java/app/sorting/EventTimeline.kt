/*
 * Classifies calendar events against a reference time and formats their times. Timestamps are
 * parsed with one fixed offset pattern, and a missing one becomes the epoch. relativeStatus labels
 * an event previous, now or future against zonedDateTime, and describeEvent pairs that label with
 * hour-and-minute strings. arrangeEvents sorts events into those three buckets and trims the mix
 * to at most eight.
 */
package app.sorting

import app.calendar.local.LocalEventData
import java.time.Clock
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class EventTimeline(val zonedDateTime: ZonedDateTime, val clock: Clock) {

    /**
     * Expects millisecond precision and a numeric offset such as +0000, as in the epoch fallback
     * below.
     */
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")

    /**
     * With lockedZone the time keeps its own offset. Otherwise it is first shifted to the clock's
     * zone, then printed as hour and minute with AM/PM.
     */
    fun formatTime(zoneTime: ZonedDateTime, lockedZone: Boolean): String {
        val zone = clock.zone
        val formatter = DateTimeFormatter.ofPattern("h:mm a")

        return if (lockedZone) {
            zoneTime.format(formatter)
        } else {
            val sameInstant = zoneTime.withZoneSameInstant(zone)
            sameInstant.format(formatter)
        }
    }

    // A missing time falls back to the epoch.
    fun parseTime(timeStr: String?): ZonedDateTime {
        return timeStr?.let {
            ZonedDateTime.parse(timeStr, formatter)
        } ?: ZonedDateTime.parse("1970-01-01T00:00:00.000+0000", formatter)
    }

    fun describeEvent(event: LocalEventData, now: Boolean?): Array<String> {
        val start = parseTime(event.startTime)
        val end = parseTime(event.endTime)
        // True forces the "now" label and keeps each time's own offset. False or null computes the
        // label and converts both times to the clock's zone.
        return when (now) {
            true -> {
                arrayOf("now", formatTime(start, true), formatTime(end, true))
            }

            else -> {
                arrayOf(relativeStatus(start, end), formatTime(start, false), formatTime(end, false))
            }
        }
    }

    fun relativeStatus(start: ZonedDateTime, end: ZonedDateTime): String {
        return when {
            // Bounds are inclusive, so an event ending exactly at the reference time still counts
            // as now.
            zonedDateTime >= start && zonedDateTime <= end -> "now"
            zonedDateTime > end -> "previous"
            else -> "future"
        }
    }

    fun arrangeEvents(list: List<LocalEventData>): ArrayDeque<LocalEventData> {
        val previous = ArrayDeque<LocalEventData>()
        val current = ArrayDeque<LocalEventData>()
        val future = ArrayDeque<LocalEventData>()

        for (e in list) {
            // All-day events count as current whatever their times.
            if (e.allDayEvent || "now" == relativeStatus(parseTime(e.startTime), parseTime(e.endTime))) {
                current.addIfRoom(e)
            } else if ("previous" == relativeStatus(parseTime(e.startTime), parseTime(e.endTime))) {
                // Past events are added without a cap, so all of them stay available for the
                // trimming below.
                previous.add(e)
            } else {
                future.addIfRoom(e)
            }
        }

        // Current and future are capped by addIfRoom; eight or fewer inputs all survive unsorted.
        if (list.size <= 8) {
            val all = ArrayDeque<LocalEventData>()

            all.addAll(previous)
            all.addAll(current)
            all.addAll(future)

            return all
        } else {
            val k = 8
            val filtered = ArrayDeque<LocalEventData>()

            // Past events are ranked and cut only when there are more than two.
            if (previous.size > 2) {
                // Past events fill whatever room current and future leave. With 1 current and 2
                // future events, 5 are taken from the end of the sorted past list.
                if (current.size + future.size < 6) {

                    previous.sortWith(PrimaryScoreComparator())
                    for (i in 1..(8 - current.size - future.size)) {
                        filtered.addIfRoom(previous.removeLast())
                    }

                    filtered.sortWith(PrimaryLabelComparator())
                    filtered.addAll(current)
                    filtered.addAll(future)
                } else {
                    // Two past events are kept, then up to six current ones, and future events
                    // fill only what is still under eight.
                    previous.sortWith(SecondaryScoreComparator())
                    for (i in 1..2) {
                        filtered.addIfRoom(previous.removeLast())
                    }

                    filtered.sortWith(SecondaryLabelComparator())
                    for (i in 1..6) {
                        filtered.addIfRoom(current.removeFirstOrNull())
                    }
                    if (filtered.size < k) {
                        for (i in 1..6) {
                            filtered.addIfRoom(future.removeFirstOrNull())
                        }
                    }
                }
            } else {
                // With two or fewer past events, all of them are kept, then current and future
                // events fill up to eight in that order.
                filtered.addAll(previous)
                for (e in current) {
                    filtered.addIfRoom(e)
                }
                if (filtered.size < k) {
                    for (e in future) {
                        filtered.addIfRoom(e)
                    }
                }
            }
            return filtered
        }
    }

    companion object {
        // Adds the event only while fewer than eight are held.
        fun ArrayDeque<LocalEventData>.addIfRoom(e: LocalEventData?) {
            // Null is ignored, so removeFirstOrNull results can be passed straight in.
            if (size < 8 && e != null) add(e)
        }
    }
}
