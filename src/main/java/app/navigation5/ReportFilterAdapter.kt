/*
 * Shows report filters in a list. submitList starts a coroutine that diffs the new data against
 * filterData in the background, then swaps the data in and dispatches row updates. Binding then
 * styles each row by its linked and locked flags.
 */
package app.navigation5

import app.dispatch2.ReferenceInvoker
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.lmr.console.DispatchingClickListener
import databinding.TextTripleBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.filter.date.ReportFilterData

internal class ReportFilterAdapter constructor(
    val viewLifecycleScope: LifecycleCoroutineScope,
    val onClickAction: ReferenceInvoker
) : RecyclerView.Adapter<FilterItemViewHolder>() {
    /**
     * Starts empty and is replaced by FilterUpdateCoroutine after its diff finishes, so item count
     * and binding read the snapshot that the diff used.
     */
    var filterData: ReportFilterData = ReportFilterData(listOf())
    /**
     * Job of the latest update; it is cancelled when a newer list arrives, so an older diff cannot
     * finish and overwrite newer data.
     */
    var deferred: Job? = null

	override fun getItemCount(): Int = filterData.size

	/**
	 * Shows the summary's filters; a null value is ignored, and a new list cancels the update
	 * still running for the previous one (as the compiled observer, L_2 kind 16, does).
	 */
	fun submitList(data: Any?) {
		val newData = data as ReportFilterData? ?: return
		deferred?.cancel()
		deferred = viewLifecycleScope.launch { FilterUpdateCoroutine(this@ReportFilterAdapter, newData).update() }
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated against the parent without attaching, so layout params from the row root are applied.
        val binding = TextTripleBinding.inflate(inflater, parent, false)
        return FilterItemViewHolder(binding, onClickAction)
    }

	override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
        val item = filterData.filters[position]
        // The divider marks the first linked row of a run. For example, linked flags false, true,
        // true, false, true show it at positions 1 and 4.
        val showDivider = filterData.filters[position].isLinked && (
            position == 0 || !filterData.filters[position - 1].isLinked
        )

        val binding = holder.binding
        binding.externalFilterTitle.visibility = if (showDivider) View.VISIBLE else View.GONE
        binding.secondText.text = item.label
        val value = item.values.trim()
        binding.thirdText.text = value

        // show/hide lock
        if (item.isLocked) {
            binding.lockIcon.visibility = View.VISIBLE
            binding.thirdText.setTextColor(holder.lockedColor)
            holder.itemView.isClickable = false
        } else {
            binding.lockIcon.visibility = View.GONE
            binding.thirdText.setTextColor(holder.normalColor)
            holder.itemView.setOnClickListener(DispatchingClickListener(8, holder, item))
        }
    }
}
