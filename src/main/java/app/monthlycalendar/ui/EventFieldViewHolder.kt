/*
 * Holds one field row's binding and its owning field adapter, whose selected event and handlers
 * the row's click listeners use.
 */
package app.monthlycalendar.ui

import androidx.recyclerview.widget.RecyclerView
import app.monthlycalendar.databinding.FieldRowBinding

class EventFieldViewHolder(
    val adapter: EventFieldAdapter,
    val eventItemFieldsViewBinding: FieldRowBinding
) : RecyclerView.ViewHolder(eventItemFieldsViewBinding.root) {
    val labelView = eventItemFieldsViewBinding.fieldLabel
    val valueView = eventItemFieldsViewBinding.fieldValue
}
