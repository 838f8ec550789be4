/*
 * Serves several callbacks chosen by kind. Kinds 0 and 1 map a page index to its date through
 * dateAt. Any other kind sets the current month's month-year text as the content description.
 */
package app.calendar6

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.home3.CalendarState
import app.home3.DateFormatters
import app.compose.semantics.SemanticsHelper

/** Maps a page index to its date, or describes the current month for accessibility. */
internal class DateSemanticsLambda(private val source: CalendarState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        // A non-Number arg throws ClassCastException.
        1 -> { source.dateAt((arg as Number).toInt()) }
        0 -> { source.dateAt((arg as Number).toInt()) }
        else -> {
            SemanticsHelper.setContentDescription(
                arg as SemanticsPropertyReceiver,
                DateFormatters.monthYearFormatter.format(source.currentMonth)
            )
            Unit
        }
    }
}
