package app.home3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters

// ---------- Calendar helpers ----------


/**
 * Holds the selected date and view mode as Compose state; the index range spans whole weeks from
 * MIN_MONTH to the end of MAX_MONTH.
 */
class CalendarState(
    val firstDayOfWeek: DayOfWeek = DayOfWeek.SUNDAY,
    initialSelectedDate: LocalDate
) {
    companion object {
        val MIN_MONTH = YearMonth.of(2000, 1)
        val MAX_MONTH = YearMonth.of(2100, 1)
        // The number of month pages, one per month from MIN_MONTH through MAX_MONTH.
        val MAX_MONTHS = ChronoUnit.MONTHS.between(MIN_MONTH, MAX_MONTH).toInt() + 1
    }

    val viewModeState = mutableStateOf(CalendarViewMode.DAY_1)
    val viewMode: CalendarViewMode get() = viewModeState.value

    val expandedState = mutableStateOf(false)
    val selectedDateState = mutableStateOf(initialSelectedDate)
    val selectedDate: LocalDate get() = selectedDateState.value

    // Follows the selected date
    val monthState = derivedStateOf(CalendarMetricLambda(this, 2))
    val currentMonth: YearMonth get() = monthState.value as YearMonth

    /**
     * Rolls back to the first day of the week, so index 0 always falls on firstDayOfWeek.
     */
    val startDate: LocalDate = MIN_MONTH.atDay(1).with(TemporalAdjusters.previousOrSame(firstDayOfWeek))
    /**
     * Ends on the day before the next week start, so the last week is complete rather than cut at
     * month end.
     */
    val endDate: LocalDate = MAX_MONTH.atEndOfMonth()
        .plusDays(1)
        .with(TemporalAdjusters.nextOrSame(firstDayOfWeek))
        .minusDays(1)

    /**
     * Inverse of unitsFromStart: in DAY_7 an index counts weeks, otherwise days, both from
     * startDate.
     */
    fun dateAt(index: Int): LocalDate = when (viewMode) {
        CalendarViewMode.DAY_7 -> startDate.plusWeeks(index.toLong())
        else -> startDate.plusDays(index.toLong())
    }

    /** The first date a pager page shows, as [dateAt]. */
    fun dateForPage(page: Int): LocalDate = dateAt(page)

    /**
     * The dates a pager page shows: in DAY_7 a page is its whole week, in the other modes (pages
     * of 1/days of the width) a page is one day.
     */
    fun datesForPage(page: Int, mode: CalendarViewMode): List<LocalDate> = when (mode) {
        CalendarViewMode.DAY_7 -> (0L until 7L).map { startDate.plusWeeks(page.toLong()).plusDays(it) }
        else -> listOf(startDate.plusDays(page.toLong()))
    }

    /** The day pager's page of the selected date: its week in DAY_7, else its day. */
    val dayPageIndex: Int
        get() = unitsFromStart()

    /** The day pager's page count in the current view mode: the weeks, else the days, from startDate to endDate. */
    @Composable
    fun rememberPageCount(): Int = remember(viewMode) {
        when (viewMode) {
            CalendarViewMode.DAY_7 -> ChronoUnit.WEEKS.between(startDate, endDate).toInt() + 1
            else -> ChronoUnit.DAYS.between(startDate, endDate).toInt() + 1
        }
    }

    fun selectDate(date: LocalDate) {
        selectedDateState.value = date
    }

    /** A swipe of the month pager to [page] selects that month's first day, unless the selection is in it already. */
    fun onMonthPageChanged(page: Int, onDateSelected: (LocalDate, Boolean) -> Unit) {
        val month = MIN_MONTH.plusMonths(page.toLong())
        if (month != currentMonth) {
            onDateSelected(month.atDay(1), false)
        }
    }

    /** A swipe of the day pager to [page] selects the page's first date, unless the selection is on that page. */
    fun onDayPageChanged(page: Int, onDateSelected: (LocalDate, Boolean) -> Unit) {
        if (page != unitsFromStart()) {
            onDateSelected(dateForPage(page), false)
        }
    }

    /**
     * Dates before startDate give a negative count; WEEKS truncates, so any day of a week maps to
     * that week's index.
     */
    fun unitsFromStart(): Int = when (viewMode) {
        CalendarViewMode.DAY_7 -> ChronoUnit.WEEKS.between(startDate, selectedDate).toInt()
        else -> ChronoUnit.DAYS.between(startDate, selectedDate).toInt()
    }
}
