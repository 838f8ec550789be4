/*
 * Lays out report grid cells from a flat items list, read row by row with columnCount cells per
 * row. Every cell is itemWidth pixels wide, and that width starts at the minimum header width from
 * resources. Cells in the first row use the bold font as headers. Each row's indicator alternates
 * between even and odd colors.
 */
package report.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.report3.ReportGridData

class ReportRowAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	val items: ArrayList<ReportGridData?> = ArrayList()
	val minItemWidth = context.resources.getDimensionPixelSize(R.dimen.report_charts_table_header_min_width)
	/**
	 * The width is reapplied on every bind, so a new value shows once the cells rebind.
	 */
	var itemWidth: Int
	/**
	 * This value divides the position, so it must stay above zero.
	 */
	var columnCount = 1
	var screenWidth: Int = context.resources.displayMetrics.widthPixels

	init {
		itemWidth = minItemWidth
	}

	override fun getItemCount(): Int {
		return items.size
	}

	override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
		val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.report_data_summary_row_label, viewGroup, false)
		return ReportRowViewHolder(this, view)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
		val rowViewHolder = holder as ReportRowViewHolder
		val itemView: View = rowViewHolder.containerView
		val itemView1 = itemView.layoutParams
		itemView1.width = rowViewHolder.adapter.itemWidth
		val item = rowViewHolder.adapter.items[i]
		rowViewHolder.label.text = item!!.data
		// For example, with columnCount 3, position 4 gives row 1: a regular font and the odd
		// color. Position 2 gives row 0: a bold header with the even color.
		val index = i / rowViewHolder.adapter.columnCount
		val isHeader = (index == 0)
		rowViewHolder.label.setTextAppearance(R.style.ReportDataLabelTextAppearance_R7)
		// The font is set after the text appearance, so the style applied just before does not
		// replace it.
		rowViewHolder.label.typeface = ResourcesCompat.getFont(
				rowViewHolder.label.context, if (isHeader) R.font.salesforcesans_bold else R.font.salesforcesans_regular)

		// Set the indicator background color
		val context = rowViewHolder.containerView.context
		val colorId = if (index % 2 == 0) R.color.table_indicator_even else R.color.table_indicator_odd
		val color = context.getColor(colorId)
		rowViewHolder.indicator.setBackgroundColor(color)
	}
}
