/*
 * Shows the records list framed by two loading rows, one before it and one after. getItemCount and
 * getItemViewType define that layout. onCreateViewHolder inflates a plain loading view or a record
 * row for each type, and onBindViewHolder fills record rows and attaches a click dispatcher.
 * Callers change records directly and must notify the adapter afterwards.
 */
package app.recentrecords

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.nitro.data.model.NativeRecentRecord
import app.dispatch2.ClickDispatcher

class RecentRecordsAdapter(val onClickCallback: RecentRecordsClickHandler) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val loadingVal : Int = 1000
    }

    val records: ArrayList<NativeRecentRecord> = ArrayList()

    /**
     * An empty list shows nothing, not even loading rows, while three records give five rows, with
     * loading rows at 0 and 4.
     */
    override fun getItemCount() = when {
        records.isEmpty() -> 0
        else -> records.size + 2
    }

    /**
     * Only positions 0 and records.size + 1 are loading rows, and the rest use the default type.
     */
    override fun getItemViewType(index: Int) = when (index) {
        records.size + 1, 0 -> loadingVal
        else -> super.getItemViewType(index)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == loadingVal) {
            return
        }
        else if (holder is RecentRecordViewHolder) {
            val viewHolder : RecentRecordViewHolder = holder
            // Record rows start at position 1, so position 1 binds records[0].
            val record = records[position - 1]
            viewHolder.titleView.text = record.parsedTitle
            viewHolder.subtitleView.text = RecentRecordActions.getRecordLabel(record, holder.rootView.context)
            val top = record.color
            val iconImage = viewHolder.iconView
            // Background and icon are cleared when absent, so a recycled view does not keep values
            // from an earlier record.
            if (top != null) {
                iconImage.setBackgroundColor(top)
            } else {
                iconImage.setBackgroundColor(Color.TRANSPARENT)
            }
            if (record.iconUrl != null) {
                iconImage.setImageURI(record.iconUrl)
            } else {
                iconImage.setImageDrawable(null)
            }

            // A new dispatcher is set on each bind, so a recycled row clicks through to its
            // current record.
            val clickDispatcher = ClickDispatcher(12, viewHolder.adapter, record)
            viewHolder.rootView.setOnClickListener(clickDispatcher)
            return
        }
        else {
            return
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        loadingVal -> {
            val loadingView = LayoutInflater.from(parent.context).inflate(R.layout.item_recent_record_loading, parent, false)
            object : RecyclerView.ViewHolder(loadingView) {}
        }
        else -> {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_recent_record, parent, false)
            RecentRecordViewHolder(this, itemView)
        }
    }
}
