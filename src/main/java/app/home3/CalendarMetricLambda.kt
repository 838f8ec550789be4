package app.home3

import java.time.YearMonth
import java.time.temporal.ChronoUnit

// kind 0: weeks in the whole range, 1: days in the whole range, otherwise the month of the selected date
class CalendarMetricLambda(
        private val state: CalendarState,
        private val kind: Int
    ) : () -> Any {

        /**
         * Returns Any, so callers cast the result to Int or YearMonth according to kind.
         */
        override fun invoke(): Any =
            when (kind) {
                // Whole weeks between the bounds, truncated toward zero.
                0 -> ChronoUnit.WEEKS.between(state.startDate, state.endDate).toInt()
                1 -> ChronoUnit.DAYS.between(state.startDate, state.endDate).toInt()
                else -> YearMonth.from(state.selectedDate)
            }
    }
