/*
 * A data-class wrapper whose equality and hash follow the wrapped YearMonth.
 */
package app.calendar6

import java.time.YearMonth

/**
 * Holder for a [YearMonth].
 */
data class YearMonthHolder(
        val yearMonth: YearMonth
) {
        override fun toString(): String {
                return "SalesforceYearMonth(yearMonth=$yearMonth)"
        }
}
