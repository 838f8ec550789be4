/*
 * Wraps one day cell; bind needs dateView and containerView set first, creates the view container
 * once, then binds the day or hides the cell for null.
 */
package app.animation

import android.view.View
import android.widget.FrameLayout
import com.kizitonwose.calendarview.model.CalendarDay

class DayContainer(val config: DayConfig) {

    lateinit var dateView: View
    lateinit var viewContainer: ViewContainer
    lateinit var containerView: FrameLayout
    var data: CalendarDay? = null

    fun bind(day: CalendarDay?) {
        data = day
        if (!::viewContainer.isInitialized) viewContainer = config.dayBinder.create(dateView)
        val dataHashCode = day?.date.hashCode()
        // A null day hashes to 0, as Kotlin's nullable hashCode returns 0; id and visibility are
        // written only on change.
        if (containerView.id != dataHashCode) containerView.id = dataHashCode
        if (day != null) {
            if (containerView.visibility != View.VISIBLE) containerView.visibility = View.VISIBLE
            config.dayBinder.bind(viewContainer, day)
        } else {
            if (containerView.visibility != View.GONE) containerView.visibility = View.GONE
        }
    }
}
