/*
 * Moves the synchronizer's primary pager to the calendar state's current offset; it suspends, so
 * callers need a coroutine.
 */
package app.calendar6

import app.compose.lazy.Refresher
import app.home3.CalendarState

/**
 * Scrolls to the page at [CalendarState.unitsFromStart].
 */
class LoadMonthAction(
    private val calendarMonth: CalendarState,
    private val pager: PagerSynchronizer,
) {
    suspend operator fun invoke() {
        // The count of units from the start serves directly as the page index.
        val unitsFromStart = calendarMonth.unitsFromStart()
        pager.primaryPagerState.scrollToPage(unitsFromStart)
    }
}
