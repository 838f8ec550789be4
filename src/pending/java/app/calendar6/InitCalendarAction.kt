package app.calendar6

import com.salesforce.android.salescloudmobile.components.viewmodel.CalendarViewModel
import app.home3.CalendarState
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * Applies [timeZone] and [initialSelectedDate] to the [CalendarViewModel], rebuilding its [CalendarState].
 */
class InitCalendarAction(
    private val viewModel: CalendarViewModel,
    private val timeZone: ZoneId,
    private val initialSelectedDate: LocalDate
) {
    suspend operator fun invoke() {
        // Compare before overwriting query, otherwise the time-zone check would always see a
        // match.
        val sameTimeZone = viewModel.query == timeZone.id
        viewModel.query = timeZone.id
        viewModel.timeZone = timeZone
        CalendarState.Saver.run {

            // The state is rebuilt on every call, using the device locale's first weekday and
            // allowing up to 12 selections.
            viewModel.calendarState = CalendarState(
                firstWeekday = WeekFields.of(Locale.getDefault()).firstDayOfWeek,
                initialSelectedDate,
                maxCalendarSelection = 12
            )

            // If the time zone changed, reset the calendar and clear the cached months.
            if (!sameTimeZone) {
                // Only a changed time zone drops saved calendar data and cached months; the same
                // zone keeps them.
                viewModel.resetCalendar(saveToRepo = false)
                viewModel.monthCache.clear()
            }
            // Loading is flagged on every call, whether or not the zone changed.
            viewModel.isLoading.value = true
        }
    }
}
