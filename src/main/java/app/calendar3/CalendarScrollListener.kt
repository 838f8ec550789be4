/*
 * Watches a calendar's RecyclerView and, only when scrolling settles into the idle state, makes
 * one follow-up call through the wrapped CalendarView; scroll deltas are ignored.
 */
package app.calendar3

import androidx.recyclerview.widget.RecyclerView

import com.kizitonwose.calendarview.CalendarView

class CalendarScrollListener(val calendarView: CalendarView) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // 0 is the idle scroll state
        if (newState == 0) {
            CalendarView.p(calendarView).b()
        }
    }

}
