package app.monthlycalendar.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dispatch2.ClickDispatcher
import app.layouts.IncludedLayouts
import app.listeners.DayCellListener

class DayCellViewHolder(fragment: CalendarFragment, view: View,) : RecyclerView.ViewHolder(view) {
    val binding: IncludedLayouts = IncludedLayouts.bind(view)
    /**
     * Must be assigned before the first click reaches code that reads it, or access throws.
     */
    lateinit var listener: DayCellListener

    init {
        // Routes clicks on the whole cell through the shared dispatcher with code 17, passing the
        // fragment and this holder.
        view.setOnClickListener(ClickDispatcher(17, fragment, this))
    }
}
