package app.calendar6

import java.time.LocalTime

/**
 * Holder for a [LocalTime].
 */
internal data class LocalTimeHolder(val localTime: LocalTime) {
        /**
         * Overridden so log output shows this label instead of the class name.
         */
        /** The time, under the name the day columns read it by. */
        val time: LocalTime
                get() = localTime

        override fun toString(): String {
                return "SalesforceTime(localTime=$localTime)"
        }
}
