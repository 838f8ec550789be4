/*
 * Lists summary name and value pairs, one row each. The first row gets a clickable warning icon
 * when the summary is not showing all data.
 */
package app.navigation5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTwoTextBinding
import app.recentrecords.RecentRecordsClickHandler2
import app.filter.date.ReportSummaryInfo

internal class SummaryInfoAdapter(
    val summaryInfo: ReportSummaryInfo
) : RecyclerView.Adapter<SummaryViewHolder>() {

    override fun getItemCount(): Int = summaryInfo.data.size

    /**
     * The second parameter is the view type, and it is unused because every row has the same
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): SummaryViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ImageTwoTextBinding.inflate(inflater, parent, false)
        return SummaryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) {
        // Example: with isShowingAllData false, row 0 shows the icon and rows 1 onward hide it.
        val isWarning = !summaryInfo.isShowingAllData && position == 0

        summaryInfo.data.getOrNull(position)?.let {
            val (name, value) = it
            val binding = holder.binding
            binding.titleText.text = name as CharSequence?
            binding.subtitleText.text = value as CharSequence?

            binding.iconView.run {
                visibility = if (isWarning) View.VISIBLE else View.GONE
                // Null clears any listener left over from a recycled warning row.
                val clickListener = if (!isWarning) null else RecentRecordsClickHandler2(holder, 23)
                binding.iconView.setOnClickListener(clickListener)
            }
        }
    }
}
