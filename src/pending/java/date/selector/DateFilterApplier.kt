/*
 * Applies one date filter operator and range to the date selector view model, and always records
 * the operator before anything else. Null checks span the data's whole min-to-max range. Other
 * operators keep the given range and derive the record count from it.
 */
package date.selector

import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateOnly
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateRange
import com.salesforce.easdk.impl.ui.data.DateFilterOperator
import com.salesforce.easdk.impl.ui.date.vm.DateSelectorVMImpl

/**
 * Applies a standard date filter to the date selector view model and updates its record count.
 */
internal class DateFilterApplier(
    private val viewModel: DateSelectorVMImpl,
    private val operator: DateFilterOperator,
    private val range: JSRuntimeDateRange,
    private val rangeLabel: String
) {
    fun applyFilter() {
        viewModel.filterOperator.l(operator)

        when (operator) {
            DateFilterOperator.IS_NULL, DateFilterOperator.IS_NOT_NULL -> {
                val nullRange = JSRuntimeDateRange(
                    JSRuntimeDateOnly(viewModel.minEpochMillis),
                    JSRuntimeDateOnly(viewModel.maxEpochMillis)
                )
                viewModel.dateRange.l(nullRange)
                viewModel.recordCount.l(-1)
            }
            else -> {
                val fromDate = range.fromDate
                val toDate = range.toDate

                // True when the selected range covers the whole span of the data
                val startFallsWithinRange = when (operator) {
                    // Example: with data from 100 to 200 ms, a between range of 50 to 250 covers
                    // everything and reuses the total count, while 120 to 250 forces a recount.
                    DateFilterOperator.IS_BETWEEN ->
                        fromDate.epochMillis <= viewModel.minEpochMillis && toDate.epochMillis >= viewModel.maxEpochMillis
                    DateFilterOperator.IS_AFTER ->
                        fromDate.epochMillis <= viewModel.minEpochMillis
                    DateFilterOperator.IS_BEFORE ->
                        toDate.epochMillis >= viewModel.maxEpochMillis
                    else -> false
                }

                viewModel.dateRange.l(range)

                if (startFallsWithinRange) {
                    viewModel.recordCount.l(viewModel.totalCount)
                } else {
                    // The label is passed on only when the range leaves some of the data out.
                    viewModel.dateRangeLabel.l(rangeLabel)

                    val allDates = viewModel.dateGroups.d()
                    if (allDates != null) {
                        // This runs only when dateGroups gives a non-null value; otherwise
                        // recordCount is left as it was before.
                        val value = DateSelectorVMImpl.countInRange(viewModel, allDates, range)
                        viewModel.recordCount.l(value)
                    }
                }
            }
        }
    }
}
