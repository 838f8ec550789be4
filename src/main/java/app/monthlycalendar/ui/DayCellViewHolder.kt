package app.monthlycalendar.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dispatch2.ClickDispatcher
import app.layouts.IncludedLayouts
import app.listeners.DayCellListener
import com.kizitonwose.calendarview.model.CalendarDay

class DayCellViewHolder(fragment: CalendarFragment, view: View,) : RecyclerView.ViewHolder(view) {
    val binding: IncludedLayouts = IncludedLayouts.bind(view)
    /**
     * Must be assigned before the first click reaches code that reads it, or access throws.
     */
    lateinit var listener: DayCellListener

    /**
     * The day the cell shows, set when the calendar binds the cell; a click selects it (the
     * calendar's click dispatcher, kind 17, reads its date and owner).
     */
    lateinit var day: CalendarDay

    init {
        // Routes clicks on the whole cell through the shared dispatcher with code 17, passing the
        // fragment and this holder.
        view.setOnClickListener(ClickDispatcher(17, fragment, this))
    }
}
