/*
 * Row holder that keeps its adapter and finds the label and indicator views once, so every bind
 * can reuse them.
 */
package report.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ReportRowViewHolder(
	val adapter: ReportRowAdapter,
	val containerView: View
) : RecyclerView.ViewHolder(containerView) {
	val label: TextView = containerView.findViewById(R.id.label)
	val indicator: View = containerView.findViewById(R.id.indicator)
}
