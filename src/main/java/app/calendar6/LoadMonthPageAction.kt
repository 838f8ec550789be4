package app.calendar6

import app.compose.lazy.PagerState
import app.home3.CalendarState
import com.salesforce.android.salescloudmobile.components.viewmodel.CalendarViewModel
import java.time.temporal.ChronoUnit

/**
 * Moves the pager to the page of the calendar's current month.
 */
class LoadMonthPageAction(
    private val calendarMonth: CalendarState,
    private val viewModel: CalendarViewModel,
    private val pager: PagerState
) {
    suspend operator fun invoke() {
        val currentMonth = calendarMonth.currentMonth
        val currentPage = CalendarState.Companion.run {
            // Inverse of the page mapping: a month three after MIN_MONTH gives page 3.
            ChronoUnit.MONTHS.between(MIN_MONTH, currentMonth).toInt()
        }
        // The expanded flag is read from the view model's state, not from calendarMonth.
        if (viewModel.calendarState.expandedState.value) {
            // Expanded: animate to the page.
            pager.animateScrollToPage(currentPage)
        } else {
            // Collapsed: jump to the page directly.
            pager.scrollToPage(currentPage)
        }
    }
}
