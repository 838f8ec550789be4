/*
 * Logs one instrumentation event, "Scrolling Event List", each time the list enters the settling
 * state, as after a fling; with no instrumentation, nothing is logged.
 */
package app.monthlycalendar.ui

import androidx.recyclerview.widget.RecyclerView
import calendar.ClickEventFactory.Companion.buildEvent

class EventListScrollListener(
    val fragment: CalendarFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            val ailtn = fragment.ailtn
            ailtn.api.instrumentation?.logEvent(ailtn.buildEvent("Scrolling Event List"))
        }
    }
}
