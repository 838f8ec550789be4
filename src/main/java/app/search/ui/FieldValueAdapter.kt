/*
 * Binds label and value rows for one search record into a RecyclerView, highlighting searchTerm
 * inside each value. The owner fills items, sets itemWidth and then notifies. onCreateViewHolder
 * wraps each inflated FieldRowBinding in a RecordListHolder, and onBindViewHolder reads the
 * binding back from that holder.
 */
package app.search.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.branding2.ToolbarClickListener
import app.input.SearchResultEvent
import app.search5.SearchHighlighter
import app.monthlycalendar.databinding.FieldRowBinding

class FieldValueAdapter(
    context: Context,
    val searchTerm: String,
    val openRecordListener: Function1<SearchResultEvent?, Unit>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<ChatSubmitState>()

    /**
     * Label width in pixels for every bound row; it stays 0 until the owner assigns it, so it must
     * be set before notifying.
     */
    var itemWidth = 0
    val screenWidth = context.resources.displayMetrics.widthPixels

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = FieldRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)


        return RecordListHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val rlHolder = holder as RecordListHolder

        val fieldBinding = rlHolder.binding

        fieldBinding.fieldLabel.layoutParams.width = itemWidth

        val item = items[position]


        val label = item.label

        fieldBinding.fieldLabel.text = label

        val value = item.value

        fieldBinding.fieldValue.text =
            SearchHighlighter.highlightSearchTerm(value, searchTerm)


        // Any row click calls openRecordListener with null rather than the bound item.
        rlHolder.itemView.setOnClickListener(ToolbarClickListener({ openRecordListener(null) }, 2))


    }

    override fun getItemCount(): Int {
        return items.size
    }
}
