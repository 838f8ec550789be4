/*
 * Builds the date selector's preset list, selected index, operator and default ranges from the
 * view model's args, then publishes them to the view model's state holders. When hasInitialRange
 * is set, the list comes from duration groups parsed from the view model's title JSON. Otherwise
 * it comes from the runtime preset categories, filtered by calendar type. All work up to the final
 * launch runs in the caller's coroutine context. The five states are then set together in one
 * coroutine on the main dispatcher, which load does not wait for.
 */
package date.selector

import androidx.lifecycle.viewModelScope
import app.json.JsonUtils
import app.filter.date.StandardDateFilterDuration
import app.filter.date.StandardDateFilterDurationGroup
import dateselector.EmptyPresetListItem
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.DateRuntimeHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateOnly
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateRange
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateTimeGrain
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeRelativeDate
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeRelativeDateRange
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.Today
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.isAllSelected
import com.salesforce.easdk.impl.ui.data.DateFilterOperator
import com.salesforce.easdk.impl.ui.date.CalendarType
import com.salesforce.easdk.impl.ui.date.PresetListItem
import com.salesforce.easdk.impl.ui.date.vm.DateSelectorVMImpl
import com.salesforce.easdk.impl.ui.date.vm.Range
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fetches and loads the presets for the [DateSelectorVMImpl] instance.
 */
class DateSelectorPresetLoader(private val viewModel: DateSelectorVMImpl) {

    /**
     * Loads presets, works out the selected index and operator, and publishes the results on the main thread.
     */
    suspend fun load() {
            viewModel.run {
                val args = this.args
                // extract defaults
                val defaultDateRangeString = args.defaultDateRange
                val defaultOperator = args.operator
                // May yield a relative range, an absolute range or neither; each of the next two
                // values falls back independently when the result is not of its type.
                val editedRange = DateRuntimeHelper.convertToDateRange(defaultDateRangeString, defaultOperator)
                val relative = if (editedRange is JSRuntimeRelativeDateRange) {
                    editedRange
                } else {
                    // current year up to today, fiscal when the default calendar is fiscal
                    val fiscalYear = args.defaultCalendarType == CalendarType.FISCAL
                    val from = JSRuntimeRelativeDate(JSRuntimeDateTimeGrain.YEAR, 0, fiscalYear)
                    val to = Today.toRelativeDate()
                    JSRuntimeRelativeDateRange(from, to)
                }
                val range = if (editedRange is JSRuntimeDateRange) {
                    editedRange
                } else {
                    // Absolute fallback spans the args' absolute limits.
                    val absoluteFrom = JSRuntimeDateOnly(args.absoluteFromLimit)
                    val absoluteTo = JSRuntimeDateOnly(args.absoluteToLimit)
                    JSRuntimeDateRange(absoluteFrom, absoluteTo)
                }

                // fetch presets and update list
                var todaysIndex = this.defaultIndex
                val standardDateErrorsEnabled = this.hasInitialRange
                val filteredDateRangePresets = if(standardDateErrorsEnabled) {
                    val standardDateFilterDurationGroups = mutableListOf<PresetListItem>()
                    if (this.title.isNotEmpty()) {
                        standardDateFilterDurationGroups.add(EmptyPresetListItem.INSTANCE)
                    }
                    // convert the parsed JSON to StandardDateFilterDurationGroup
                    val durationGroups = JsonUtils.readJsonOrMissing(this.title).map { durationGroup ->
                        val groupLabel = durationGroup.path("label").asText()
                        val standardDateFilterDurations = durationGroup.path("standardDateFilterDurations").map { durationInfo ->
                            val startDate = durationInfo.path("startDate").asText()
                            val endDate = durationInfo.path("endDate").asText()
                            // For startDate S and endDate E this builds [["S", "E"]], the
                            // nested-list form the runtime converter parses.
                            val rangeString = "[[\"$startDate\", \"$endDate\"]]"
                            val durationLabel = durationInfo.path("label").asText()
                            val durationValue = durationInfo.path("value").asText()
                            // If the runtime converter does not produce an absolute range, the
                            // group helper builds one from the raw strings.
                            val jsRuntimeAbstractDateRange = DateRuntimeHelper.convertToDateRange(rangeString, DateFilterOperator.Between) as? JSRuntimeDateRange ?:
                            StandardDateFilterDurationGroup.convertDateStringToDateRange(startDate, endDate)
                            StandardDateFilterDuration(durationLabel, durationValue, jsRuntimeAbstractDateRange)
                        }
                        StandardDateFilterDurationGroup(standardDateFilterDurations, groupLabel)
                    }

                    // Flattens groups into header-then-items order, e.g. [empty, GroupA, d1, d2,
                    // GroupB, d3]; a group with an empty label is dropped along with all its
                    // durations.
                    durationGroups.forEach { durationGroup ->
                        if(durationGroup.label.isNotEmpty()) {
                            standardDateFilterDurationGroups.add(durationGroup)
                            durationGroup.standardDateFilterDurations.forEach { duration ->
                                standardDateFilterDurationGroups.add(duration)
                            }
                        }
                    }
                    standardDateFilterDurationGroups
                } else {
                    // The calendar-type filter applies only when users cannot switch calendar
                    // type; null means keep every category.
                    val currentCalendarType = if (args.enableCalendarTypeChange) null else args.defaultCalendarType
                    val presetItems = ArrayList<PresetListItem>(50)
                    // -99 marks that no empty item is shown at the top
                    if (todaysIndex != -99) {
                        presetItems.add(EmptyPresetListItem.INSTANCE)
                    }
                    DateRuntimeHelper.getFilteredPresets(presets).fold(presetItems, { array, presetCategory ->
                        val presets = presetCategory.presets()
                        // The inner presets are the category's own; the view model's presets being
                        // non-empty keeps every category. Otherwise a category is kept by whether
                        // its first preset is fiscal, so each category needs at least one preset
                        // or first() throws.
                        val include = this@run.presets.isNotEmpty() || when (currentCalendarType) {
                            null -> true
                            CalendarType.CALENDAR -> !presets.first().dateRange.isFiscal
                            CalendarType.FISCAL -> presets.first().dateRange.isFiscal
                        }
                        if (include) {
                            array.add(presetCategory)
                            array.addAll(presets)
                        }
                        array
                    })
                }

                if (!args.isAllSelected) {
                    todaysIndex = if (standardDateErrorsEnabled) {
                        // Takes the third element of the first entry, e.g. [["a", "b", "v"]] gives
                        // "v"; a missing entry or element gives null and index -1.
                        val relativePresetValue = (JsonUtils.toList(args.defaultDateRange).getOrNull(0) as List<*>?)?.getOrNull(2) as String?
                        if (relativePresetValue != null) {
                            val index = filteredDateRangePresets.indexOfFirst { it is StandardDateFilterDuration && it.value == relativePresetValue }
                            // customRangeState is posted only on a match; a miss leaves the index
                            // at -1.
                            if (index >= 0) {
                                customRangeState.postValue(relativePresetValue)
                            }
                            index
                        } else {
                            -1
                        }
                    } else {
                        // Without duration groups, the selected item is matched against the
                        // relative range computed above.
                        DateSelectorVMImpl.indexOfSelectedItem(this, filteredDateRangePresets, relative)
                    }
                }
                // For report filter presets, an open end picks the operator: an undefined from
                // date gives Lesser, an undefined to date gives Greater, and both defined gives
                // Between. Otherwise args.operator must be non-null.
                val operator = if (args.reportFilterPresets != null) {
                    val dateRange = DateRuntimeHelper.convertToDateRange(defaultDateRangeString, DateFilterOperator.Between) as? JSRuntimeDateRange
                    when {
                        dateRange?.fromDate?.jsValue?.isUndefined() == true -> DateFilterOperator.Lesser
                        dateRange?.toDate?.jsValue?.isUndefined() == true -> DateFilterOperator.Greater
                        else -> DateFilterOperator.Between
                    }
                } else {
                    args.operator!!
                }

                viewModelScope.launch(Dispatchers.Main) {
                    // rangeState always gets the absolute range, paired with null.
                    rangeState.value = Range(range, null)
                    relativeRangeState.value = relative
                    presetState.value = filteredDateRangePresets
                    selectedIndex.value = todaysIndex
                    operatorState.value = operator
                }
            }
    }
}
