package app.navigation5

import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.filter.date.ReportFilterData

/**
 * potentially long operation that calculates the diff on a background thread and then
 * stores the new data and dispatches the updates to the adapter
 */
internal class FilterUpdateCoroutine(val adapter: ReportFilterAdapter, val filterData: ReportFilterData) {
	suspend fun update() {
		// The diff runs off the main thread against the adapter's current data, which must not
		// change before it finishes.
		val diffResult = withContext(Dispatchers.Default) {
			DiffUtil.calculateDiff(
				FilterItemDiffCallback(
					adapter.filterData,
					filterData
				),
				true
			)
		}

		// Data is swapped only after the diff completes and just before dispatch, so item counts
		// match the notified changes.
		adapter.filterData = filterData
		diffResult.dispatchUpdatesTo(adapter)
	}
}
