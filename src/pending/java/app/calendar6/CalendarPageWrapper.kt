/*
 * Holds the state a day pager needs and, when composed, passes it straight to DayPager as a
 * two-argument composable function.
 */
package app.calendar6

import androidx.compose.runtime.Composer
import app.home3.CalendarState
import app.home3.CalendarViewEvents
import app.encoders.ChangedFlags
import java.time.LocalDate

class CalendarPageWrapper(
    val dataSource: CalendarState,
    val viewState: CalendarPagerState,
    val cellHeight: Float,
    val eventProvider: (LocalDate) -> CalendarViewEvents?,
    val arg: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest bit of arg before ChangedFlags.update. For example, arg 4 becomes 5,
        // while arg 5 stays 5.
        val updatedArg = ChangedFlags.update(arg or 1)
        DayPager(dataSource, viewState, cellHeight, eventProvider, composer, updatedArg)
    }
}
