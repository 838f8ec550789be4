package injection

import android.text.format.DateUtils
import javax.inject.Inject

/**
 * Date checks for the summary cards, injected into TaskSummaryView; the task rows use it to show
 * "Today" or "Tomorrow" for a due date.
 */
class CardDateFormatter @Inject constructor() {

    /** Whether the given time, in milliseconds, falls on the current day. */
    fun isToday(time: Long): Boolean = DateUtils.isToday(time)
}
