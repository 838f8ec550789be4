/*
 * Holds the label, checkbox and indicator views of one option row, plus the adapter that created
 * it, from which binding reads check states.
 */
package app.options

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class OptionViewHolder(val adapter: OptionsAdapter, view: View) : RecyclerView.ViewHolder(view) {

    val label: TextView = itemView.findViewById(R.id.label)
    val checkBox: CheckBox = itemView.findViewById(R.id.option_checkbox)
    val indicator: View = itemView.findViewById(R.id.indicator)
}
