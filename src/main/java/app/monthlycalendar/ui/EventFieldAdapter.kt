/*
 * Lists one event's fields as label and value rows inside an event row. The event adapter fills
 * fields and sets selectedEvent before notifying. Every click listener here reads selectedEvent,
 * so a click before it is set throws. Location values get the brand colour and a dispatcher click;
 * other values get grey text and the plain click handler.
 */
package app.monthlycalendar.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions2.RequestRegistry
import app.calendar5.CalendarEventField
import app.calendar5.CalendarEventModel
import app.dispatch2.ClickDispatcher
import app.monthlycalendar.databinding.FieldRowBinding

class EventFieldAdapter(
    val onClick: CalendarResultHandler,
    val onLocationClick: CalendarResultHandler
) : RecyclerView.Adapter<EventFieldViewHolder>() {

    val fields = ArrayList<CalendarEventField>()

    lateinit var selectedEvent: CalendarEventModel

    override fun getItemCount(): Int = fields.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventFieldViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FieldRowBinding.inflate(inflater, parent, false)
        return EventFieldViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: EventFieldViewHolder, position: Int) {
        val field = fields[position]
        // The registry is keyed by the raw label; a missing key yields null, which leaves the
        // label empty.
        holder.labelView.text = RequestRegistry.entries[field.label] as CharSequence?
        holder.labelView.setOnClickListener(AdapterClickListener(holder.adapter, 0))

        holder.valueView.text = field.value
        // This is an exact, case-sensitive match on the raw label, not on the displayed text.
        val isLocationField = field.label == "Location"

        holder.run {
            if (isLocationField) {
                valueView.setTextColor(eventItemFieldsViewBinding.root.context.getColor(R.color.flow_brand_primary_normal))
                valueView.setOnClickListener(ClickDispatcher(19, adapter, field))
            } else {
                valueView.setTextColor(eventItemFieldsViewBinding.root.context.getColor(R.color.grey_med))
                valueView.setOnClickListener(AdapterClickListener(holder.adapter, 1))
            }
        }
    }
}
