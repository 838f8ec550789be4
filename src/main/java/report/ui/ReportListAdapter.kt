/*
 * Shows ReportItemWrapper entries in a RecyclerView as recent_item rows labelled with each item's
 * data name. items is a public mutable list with no notify calls here, so whoever changes it must
 * notify the adapter. A click on a row goes to a DispatchingClickListener that carries the adapter
 * and that row's item.
 */
package report.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.report3.ReportItemWrapper
import com.salesforce.lmr.console.DispatchingClickListener
import com.salesforce.nimbus.plugin.locationservice.SwitchingCallback

class ReportListAdapter(
    val onItemClickListener: SwitchingCallback
) : RecyclerView.Adapter<RecentReportViewHolder>() {
    val items: ArrayList<ReportItemWrapper> = ArrayList()

    override fun onBindViewHolder(recentReportViewHolder: RecentReportViewHolder, position: Int) {
        val ritemwrapper = items[position]
        recentReportViewHolder.titleView.setText(ritemwrapper.data.name)
        // The listener is replaced on every bind, so a recycled row reports the item now at its
        // position, not the one it showed before.
        recentReportViewHolder.itemView.setOnClickListener(
            DispatchingClickListener(5, this, ritemwrapper)
        )
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecentReportViewHolder {
        val derp = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.recent_item, viewGroup, false)
        return RecentReportViewHolder(derp)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
