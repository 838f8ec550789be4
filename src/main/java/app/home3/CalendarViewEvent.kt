/*
 * Pairs a CalendarEvent2 with its start and end times for layout, plus mutable column fields that
 * default to one column spanning one of one. Equality, hashing and toString cover all six values,
 * as a data class would.
 */
package app.home3

import java.time.LocalTime

// ---------- Local UI model
class CalendarViewEvent(
    val event: CalendarEvent2,
    val startTime: LocalTime,
    val endTime: LocalTime
) {
    /**
     * Because equals and hashCode include these mutable fields, changing them breaks lookups while
     * the object sits in a hash set or serves as a map key.
     */
    var colIndex: Int = 0
    var colSpan: Int = 1
    var numCols: Int = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarViewEvent) return false
        if (event != other.event) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (colIndex != other.colIndex) return false
        if (colSpan != other.colSpan) return false
        return numCols == other.numCols
    }

    override fun hashCode(): Int {
        var result = event.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + colIndex.hashCode()
        result = 31 * result + colSpan.hashCode()
        return 31 * result + numCols.hashCode()
    }

    override fun toString(): String =
        "CalendarViewEvent(event=" + event + ", startTime=" + startTime + ", endTime=" + endTime +
            ", colIndex=" + colIndex + ", colSpan=" + colSpan + ", numCols=" + numCols + ")"
}
