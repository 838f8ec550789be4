/*
 * View holder keeping a row's FieldRowBinding, whose root becomes itemView, and its adapter.
 */
package app.search.ui

import androidx.recyclerview.widget.RecyclerView
import app.monthlycalendar.databinding.FieldRowBinding

class RecordListHolder(
    val adapter: FieldValueAdapter,
    val binding: FieldRowBinding,
) : RecyclerView.ViewHolder(binding.root)
