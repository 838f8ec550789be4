package app.calendar6

import app.compose.lazy.PagerState
import app.home3.CalendarState
import java.time.LocalDate

/**
 * Reports the first day of the month on the pager's current page when it differs from the calendar's current month.
 */
class ShowMonthAction(
    private val pager: PagerState,
    private val calendarMonth: CalendarState,
    private val onMonthSelected: (LocalDate, nonPresident: Boolean) -> Unit
) {
    operator fun invoke() {
        val currentPage = pager.currentPage
        // Page index counts months from MIN_MONTH, so page 3 maps to MIN_MONTH plus three months.
        val currentMonth = CalendarState.Companion.run { MIN_MONTH.plusMonths(currentPage.toLong()) }
        // Skip the callback when the pager already shows the current month, so no redundant
        // selection is reported.
        if (currentMonth != calendarMonth.currentMonth) {
            val firstOfMonth: LocalDate = currentMonth.atDay(1)
            onMonthSelected(firstOfMonth, false)
        }
    }
}
