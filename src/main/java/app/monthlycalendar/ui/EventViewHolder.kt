/*
 * Holds one event row: its title and time views, a click dispatcher for the whole row, and its own
 * nested field list. The nested list gets a linear layout with nested scrolling turned off, so it
 * moves with the outer list. It also gets a field adapter that shares the event adapter's click
 * handlers.
 */
package app.monthlycalendar.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.configurable.ActivityVelveVexBinding
import app.dispatch2.ClickDispatcher

class EventViewHolder(
    val adapter: EventAdapter,
    val eventItemViewBinding: ActivityVelveVexBinding
) : RecyclerView.ViewHolder(eventItemViewBinding.root) {

    val titleView = eventItemViewBinding.eventTitleTextView
    val timeView = eventItemViewBinding.eventTimeTextView
    val fieldsAdapter: EventFieldAdapter
    init {
        itemView.setOnClickListener(ClickDispatcher(18, adapter, this))
        val fieldsView = eventItemViewBinding.fieldsRecyclerView
        fieldsView.layoutManager = LinearLayoutManager(itemView.context)
        fieldsView.isNestedScrollingEnabled = false
        fieldsAdapter = EventFieldAdapter(adapter.onClick, adapter.onLocationClick)
        fieldsView.adapter = fieldsAdapter
    }
}
