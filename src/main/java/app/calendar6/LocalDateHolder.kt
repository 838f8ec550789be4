package app.calendar6

import java.time.LocalDate

/**
 * Holder for a [LocalDate].
 */
data class LocalDateHolder(
        val localDate: LocalDate
) {
        /**
         * Overridden so log output shows this label instead of the class name.
         */
        /** The date, under the name the day headers read it by. */
        val date: LocalDate
                get() = localDate

        override fun toString(): String {
                return "SalesforceDate(localDate=$localDate)"
        }
}
