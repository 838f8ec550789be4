package com.salesforce.easdk.impl.ui.data.explorer

import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.DateRuntimeHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeAbstractDateRange
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator
import com.salesforce.easdk.impl.ui.data.DateFilterOperator

/**
 * An [ExplorerFilterItem] for filtering values based on a [DateFilterOperator].
 *
 */
sealed class DateExplorerFilterItem(
    columnName: Any,
    delegate: ExplorerFilterItem.Delegate,
    operator: FilterOperator?,
    val isNewDateVersion: Boolean,
) : BaseExplorerFilterItem(columnName, delegate, operator ?: FilterOperator.BETWEEN) {

    /** The current [JSRuntimeAbstractDateRange] that defines the selected date range */
    var selectedDateRange: JSRuntimeAbstractDateRange? = null

    /**
     * Lazy, so it keeps the operator seen on first read; later changes to operator do not update
     * it.
     */
    val dateFilterOperator: DateFilterOperator by lazy {
        DateFilterOperator.convert(operator)
    }

    /**
     * Defaults to a window starting now; updateLimits is the only way to change it from outside.
     */
    var fromLimit: Long = System.currentTimeMillis()
        private set

    // 364 days after fromLimit
    var toLimit: Long = fromLimit + 31449600000L
        private set

    /**
     * Returns the selected date range as a date range array string.
     */
    val strSelectedDateRange: String
        get() {
            // Uses the helper's default date version, not isNewDateVersion.
            return DateRuntimeHelper.buildDateRangeArray(selectedDateRange?.jsValue)
        }

    fun updateLimits(from: Long, to: Long) {
        fromLimit = from
        toLimit = to
    }
}
