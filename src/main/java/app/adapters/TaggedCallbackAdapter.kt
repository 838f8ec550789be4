package app.adapters

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer

/**
 * Callback adapter shared by several screens; [tag] selects the role it plays for [target]
 * (3 is CalendarFragment's day binder, 21 BandwidthTestFragment's ping runnable).
 */
class TaggedCallbackAdapter(
    @JvmField val target: Any?,
    @JvmField val tag: Int
) : Runnable, DayBinder<ViewContainer> {

    override fun run() {
        when (tag) {
            else -> {
            }
        }
    }

    override fun create(view: View): ViewContainer {
        when (tag) {
            else -> throw IllegalStateException("kind $tag")
        }
    }

    override fun bind(container: ViewContainer, day: CalendarDay) {
        when (tag) {
            else -> {
            }
        }
    }
}
