package com.salesforce.easdk.impl.ui.date.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateRange
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeRelativeDateRange
import com.salesforce.easdk.impl.ui.data.DateFilterOperator
import com.salesforce.easdk.impl.ui.date.PresetListItem

/**
 * UI state for the date selector, exposed as LiveData. The apply and reset calls change range and
 * operator state instead of returning values.
 */
abstract class DateSelectorVM : ViewModel() {

    abstract val selectedIndex: LiveData<Int>
    abstract val presetState: LiveData<List<PresetListItem>>
    abstract val relativeRangeState: LiveData<JSRuntimeRelativeDateRange?>
    abstract val customRangeState: LiveData<String?>
    abstract val operatorState: LiveData<DateFilterOperator?>
    abstract val rangeState: LiveData<Range>
    abstract fun reset()
    abstract val isDefaultSelected: Boolean
    abstract fun applyDateRange(
        newDateRange: JSRuntimeDateRange, newOperator: DateFilterOperator, label: String?
    )
    abstract fun applyRelativeDateRange(newDateRange: JSRuntimeRelativeDateRange)

    /** The preset list's names for [applyDateRange], [applyRelativeDateRange] and [reset]. */
    fun setAbsoluteDateRange(newDateRange: JSRuntimeDateRange, newOperator: DateFilterOperator, label: String?) =
        applyDateRange(newDateRange, newOperator, label)

    fun setRelativeDateRange(newDateRange: JSRuntimeRelativeDateRange) = applyRelativeDateRange(newDateRange)

    /** A cleared range is no date restriction: all time, as [reset] sets it. */
    fun clearDateRange() = reset()

    /**
     * The absolute range alone, read by the absolute date screen; a range of another kind reads null.
     */
    fun getDateFilter(): LiveData<JSRuntimeDateRange?> = rangeState.map { it.dateRange as? JSRuntimeDateRange }

    fun getOperator(): LiveData<DateFilterOperator?> = operatorState
}
