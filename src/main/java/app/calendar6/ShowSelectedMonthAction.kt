package app.calendar6

import app.home3.CalendarState
import java.time.LocalDate

/**
 * Reports the date of the pager's current page when it differs from the calendar's current page.
 */
class ShowSelectedMonthAction(
    private val pager: PagerSynchronizer,
    private val calendarMonth: CalendarState,
    private val onMonthSelected: (LocalDate, nonPresident: Boolean) -> Unit
) {
    operator fun invoke() {
        val currentPage = pager.primaryPagerState.currentPage
        // Pages and unitsFromStart share one index, so equal values mean nothing changed.
        if (currentPage != calendarMonth.unitsFromStart()) {
            val currentMonth = calendarMonth.dateAt(currentPage)

            // The second argument is always false from this action.
            onMonthSelected(currentMonth, false)
        }
    }
}
