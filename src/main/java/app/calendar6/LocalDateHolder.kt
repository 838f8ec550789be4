package app.calendar6

import java.time.LocalDate

/**
 * Holder for a [LocalDate].
 */
internal data class LocalDateHolder(
        val localDate: LocalDate
) {
        /**
         * Overridden so log output shows this label instead of the class name.
         */
        override fun toString(): String {
                return "SalesforceDate(localDate=$localDate)"
        }
}
