/*
 * Handles button clicks on a report's date filter screen. Mode 0 only pops the navigation back
 * stack. Every other mode reads the choice from the DateSelectorFragment in
 * date_selector_container and applies it to the view model's current filter item. Delegating items
 * get a preset-range array applied with the EQUALS operator, while Lightning items go through
 * applyDateFilter with a FilterStateBase built from the selection. Afterwards the bottom sheet is
 * dismissed and the view model's dialog and range state are reset.
 */
package app.navigation5

import android.view.View
import androidx.navigation.fragment.findNavController
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.DateRuntimeHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeAbstractDateRange
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateRange
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator
import com.salesforce.easdk.impl.ui.date.DateSelectorFragment
import com.salesforce.easdk.impl.ui.report.view.OAReportFilterDateFragment
import com.salesforce.easdk.impl.ui.report.view.ReportBottomSheet
import app.filter.date.DelegatingReportFilterItem
import app.filter.date.FilterStateBase
import app.filter.date.LightningReportFilterItem
import app.json.JsonUtils

class DateFilterClickListener(private val fragment: OAReportFilterDateFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                fragment.findNavController().popBackStack()
            }
            else -> {
                // When no selector is attached, the click does nothing and the sheet stays open.
                val selector = fragment.childFragmentManager.findFragmentById(R.id.date_selector_container) as DateSelectorFragment?
                selector?.let {
                    val selectedRange = it.selectedDateRange
                    val selectedOperator = it.selectedOperator
                    val selectedPresetValue = it.selectedPresetValue
                    val filterItem = fragment.viewModel.currentFilterItem()
                    when (filterItem) {
                        is DelegatingReportFilterItem -> {
                            val filterArr = when(selectedRange) {
                                // With no range chosen, the applied value is a list holding one
                                // pair of nulls.
                                null -> JsonUtils.parseList("[[null,null]]")!!
                                is JSRuntimeDateRange -> DateRuntimeHelper.buildReportPresetRangeArray(
                                    selectedRange,
                                    selectedOperator,
                                    selectedPresetValue
                                )
                            else -> return@let
                            }
                            // The filter is addressed by the item's filterName, whatever the range
                            // array holds.
                            fragment.viewModel.applyFilterValues(
                                filterItem.filterName,
                                FilterOperator.EQUALS.code,
                                filterArr
                            )
                        }
                       is LightningReportFilterItem -> fragment.viewModel.applyDateFilter(
                           filterItem,
                           fragment.args.filterKey,
                           FilterStateBase(
                            filterItem,
                            selectedRange as? JSRuntimeDateRange,
                            selectedPresetValue
                        ))
                        else -> {}
                    }
                    // These reset steps run for every item type, including items matching neither
                    // branch, but not when a delegating item's range is of another type, since
                    // that case leaves the let block early.
                    ReportBottomSheet.findBottomSheet(fragment).dismiss()
                    fragment.viewModel.onFilterDialogDismissed()
                    // This clears the stored range; the cast gives the null argument the parameter
                    // type the call expects.
                    fragment.viewModel.setSelectedDateRange(null as JSRuntimeAbstractDateRange?)
                    Unit
                }
            }
        }
    }
}
