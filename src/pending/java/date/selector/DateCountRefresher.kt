package date.selector

import com.salesforce.easdk.impl.ui.date.vm.DateSelectorVMImpl

/**
 * Refreshes the record count displayed in the date selector.
 */
internal class DateCountRefresher(
    private val viewModel: DateSelectorVMImpl
) {

    /**
     * Resets the displayed record count to the total count.
     */
    fun refresh() {
        // Drops any range-based count back to the unfiltered total.
        viewModel.recordCount.l(viewModel.totalCount)
    }
}
