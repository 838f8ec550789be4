/*
 * Holds one recent-report row and caches its name_view TextView for binding.
 */
package report.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class RecentReportViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val titleView: TextView = view.findViewById(R.id.name_view)
}
