package app.calendar6

import java.time.LocalTime

/**
 * Holder for a [LocalTime].
 */
internal data class LocalTimeHolder(val localTime: LocalTime) {
        /**
         * Overridden so log output shows this label instead of the class name.
         */
        override fun toString(): String {
                return "SalesforceTime(localTime=$localTime)"
        }
}
