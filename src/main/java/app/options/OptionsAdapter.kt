/*
 * Shows an array of option strings as a RecyclerView list, with a header row at position 0 and a
 * footer after the last option, so option i sits at adapter position i+1. Check states live in
 * checkedStates, keyed by adapter position rather than array index. Binding rebuilds the checkbox
 * and indicator from those states. onItemChecked, invoked from the row click listeners, records a
 * changed state, swaps the indicator drawable and posts a SelectionCheckboxChangedEvent carrying
 * checkedStates.
 */
package app.options

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.events.EventBusProvider
import app.dispatch2.CardClickListener
import app.di3.ComponentBootstrap
import listeners.OptionClickListener
import app.selection.SelectionCheckboxChangedEvent

class OptionsAdapter(private val options: Array<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keys are adapter positions from 1 to options.size. A position never stored reads as false,
     * i.e. unchecked.
     */
    val checkedStates = SparseBooleanArray()

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> Companion.HEADER
            // With 3 options: position 0 is the header, 1 to 3 are options, and 4 is the footer.
            options.size + 1 -> Companion.FOOTER
            else -> Companion.NORMAL
        }
    }

    override fun getItemCount(): Int {
        // Two more than the array, for the header and the footer.
        return options.size + 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = holder.itemViewType
        if (viewType != Companion.HEADER && viewType != Companion.FOOTER && holder is OptionViewHolder) {
            // holder.adapter is this adapter, because onCreateViewHolder passes this into every
            // OptionViewHolder.
            val selected = holder.adapter.checkedStates.get(position)

            val checkBox = holder.checkBox
            checkBox.isChecked = selected

            val indicator = holder.indicator
            val res = if (checkBox.isChecked) R.drawable.option_indicator_in_selection_mode else R.drawable.option_indicator
            indicator.setBackgroundResource(res)

            // Subtracting one skips the header row, so position 1 shows options[0].
            val option = options[position - 1]
            val label = holder.label
            label.text = option
            holder.checkBox.contentDescription = StringBuilder().append(label.text.toString())

            label.setOnClickListener(CardClickListener(checkBox, this, holder, position))
            checkBox.setOnClickListener(OptionClickListener(this, holder, position, 1))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // All three layouts are inflated on every call, even though only the one matching viewType
        // is used.
        val normalView = inflater.inflate(R.layout.cell_list_view_option, parent, false )
        val headerView = inflater.inflate(R.layout.cell_list_view_option_header, parent, false)
        val footerView = inflater.inflate(R.layout.cell_list_view_option_footer, parent, false)

        return when (viewType) {
            Companion.HEADER -> object : RecyclerView.ViewHolder(headerView) {}
            Companion.FOOTER -> object : RecyclerView.ViewHolder(footerView) {}
            else -> OptionViewHolder(this, normalView)
        }
    }

    fun onItemChecked(holder: OptionViewHolder, position: Int) {
        val checkBox = holder.checkBox
        var res = R.drawable.option_indicator_in_selection_mode
        if (!checkBox.isChecked) {
            res = R.drawable.option_indicator
        }
        val indicator = holder.indicator
        indicator.setBackgroundResource(res)
        // Records the checkbox's current state after the click under its adapter position.
        checkedStates.put(position, checkBox.isChecked)

        EventBusProvider.get(ComponentBootstrap).post(SelectionCheckboxChangedEvent(checkedStates))
    }

    companion object {
        const val FOOTER = 103
        const val NORMAL = 102
        const val HEADER = 101
    }
}
