/*
 * Holds the date selector's state as LiveData, built from the navigation arguments, and starts a
 * preset load on the given dispatcher as soon as it is constructed. Every apply and reset call
 * waits on that load job through invokeOnCompletion, so its updates are posted only after loading
 * ends. They are posted from whatever thread ends the load, which is why postValue is used. The
 * companion works out which preset row matches the current selection.
 */
package com.salesforce.easdk.impl.ui.date.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeAbstractDateRange
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateRange
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateRangePreset
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeRelativeDateRange
import com.salesforce.easdk.impl.ui.data.DateFilterOperator
import com.salesforce.easdk.impl.ui.date.PresetListItem
import dateselector.DateSelectorFragmentArgs
import app.filter.date.StandardDateFilterDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import date.selector.DateSelectorPresetLoader

class DateSelectorVMImpl(val args: DateSelectorFragmentArgs, dispatcher: CoroutineDispatcher = Dispatchers.Default) : DateSelectorVM() {

    override val presetState = MutableLiveData<List<PresetListItem>>()
    override val selectedIndex = MutableLiveData(SELECTION_NONE)

    override val rangeState = MutableLiveData<Range>()
    override val operatorState = MutableLiveData<DateFilterOperator?>()
    override val relativeRangeState = MutableLiveData<JSRuntimeRelativeDateRange?>()
    override val customRangeState = MutableLiveData<String?>()

    /**
     * Both come from the arguments: a null preset array becomes an empty list, and an initial
     * range counts as present whenever reportFilterPresets is non-null.
     */
    internal val presets = args.customFilterPresets?.toList() ?: listOf()
    internal val title = args.reportFilterPresets ?: ""
    internal val hasInitialRange = args.reportFilterPresets != null
    private val rangeStart = args.absoluteFromLimit
    private val rangeEnd = args.absoluteToLimit

    override val isDefaultSelected: Boolean
        get() = selectedIndex.value == defaultIndex

    /**
     * This must follow presets and hasInitialRange, whose initializers run first. Example: no
     * initial range and presets [lastWeek] give SELECTION_SKIP (-99); adding allTime, or having
     * any initial range, gives SELECTION_FIRST (0).
     */
    internal val defaultIndex = if (!hasInitialRange && presets.isNotEmpty() && !presets.contains(PRESET_ALL_TIME)) {
        SELECTION_SKIP // skip over item if first option
    } else {
        SELECTION_FIRST
    }

    /**
     * Launched during construction, so it runs only after the properties declared above it are
     * set; the loader receives this view model itself.
     */
    private val loadJob = viewModelScope.launch(dispatcher) {
        DateSelectorPresetLoader(this@DateSelectorVMImpl).load()
    }

    override fun applyDateRange(
        newDateRange: JSRuntimeDateRange, newOperator: DateFilterOperator, label: String?
    ) {
        // If the load has already finished, the handler runs at once; otherwise it runs when the
        // job completes, including by cancellation.
        loadJob.invokeOnCompletion {
            rangeState.postValue(Range(newDateRange, label))
            operatorState.postValue(newOperator)
        }
    }

    override fun reset() {
        loadJob.invokeOnCompletion {
            // Reset means all time (a range open on both sides), with no label, under Between.
            rangeState.postValue(Range(JSRuntimeDateRange(null, null), null))
            operatorState.postValue(DateFilterOperator.Between)
        }
    }

    override fun applyRelativeDateRange(newDateRange: JSRuntimeRelativeDateRange){
        loadJob.invokeOnCompletion {
            relativeRangeState.postValue(newDateRange)
            // Relative ranges are always paired with Between, as the selector reads them.
            operatorState.postValue(DateFilterOperator.Between)
        }
    }

    internal companion object {

        const val SELECTION_NONE = -1
        const val SELECTION_FIRST = 0
        const val SELECTION_SKIP = -99
        const val PRESET_ALL_TIME = "allTime"

        /**
         * Returns the first matching index, or SELECTION_NONE (-1) if nothing matches. With an
         * initial range, it matches a duration row whose value equals customRangeState. Otherwise,
         * it matches a preset row whose range hash equals that of dateRange.
         */
        fun indexOfSelectedItem(impl: DateSelectorVMImpl, data: List<PresetListItem>, dateRange: JSRuntimeAbstractDateRange): Int {
            if (impl.hasInitialRange) {
                (data).forEachIndexed { index, item ->
                    if (item is StandardDateFilterDuration && impl.customRangeState.value == item.value) {
                        return index
                    }
                }
            } else {
                (data).forEachIndexed { index, item ->
                    if (item is JSRuntimeDateRangePreset && item.dateRange.hash == dateRange.hash) {
                        return index
                    }
                }
            }
            return SELECTION_NONE
        }
    }
}
