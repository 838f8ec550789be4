/*
 * RecyclerView adapter that shows each ReportOverview in the public items list as a row with a
 * title and a subtitle.
 */
package report.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.report3.ReportOverview

class ReportDataAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	val items = ArrayList<ReportOverview?>()

	override fun getItemCount(): Int {
		return items.size
	}

	override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
		val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.report_data_summary_row, viewGroup, false)
		// The title and subtitle views are looked up once here and kept on the holder, so binding
		// does no view lookups.
		val viewHolder = DataViewHolder(view)
		viewHolder.title = view.findViewById(R.id.label)
		viewHolder.subtitle = view.findViewById(R.id.subtitle)
		return viewHolder
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
		val view = holder as DataViewHolder
		val item = items[i]
		// A null entry in items throws here, so only non-null overviews may be stored.
		val titleText = item!!.titleText
		view.title.text = titleText
		val subtitleText = item.subtitleText
		view.subtitle.text = subtitleText
	}
}
