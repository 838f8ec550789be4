/*
 * Applies a relative date range to the view model only when that range has a non-empty grain name,
 * then recounts records from the grouped dates.
 */
package date.selector

import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeRelativeDateRange
import com.salesforce.easdk.impl.ui.date.vm.DateSelectorVMImpl

/**
 * Applies a relative date range (e.g. "This Month") to the date selector view model.
 */
internal class RelativeRangeApplier(
    private val range: JSRuntimeRelativeDateRange,
    private val viewModel: DateSelectorVMImpl
) {
    fun applyRange() {
        if (range.getGrainName().isNotEmpty()) {
            viewModel.relativeDateRange.l(range)
            val allDates = viewModel.dateGroups.d()
            // Without grouped dates the relative range is still stored, but the record count is
            // not recomputed.
            if (allDates != null) {
                val value = DateSelectorVMImpl.countInRange(viewModel, allDates, range)
                viewModel.recordCount.l(value)
            }
        }
    }
}
