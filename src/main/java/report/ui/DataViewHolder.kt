package report.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Row of the report data summary; ReportDataAdapter sets both text views right after creating it.
 */
class DataViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    lateinit var title: TextView
    lateinit var subtitle: TextView
}
