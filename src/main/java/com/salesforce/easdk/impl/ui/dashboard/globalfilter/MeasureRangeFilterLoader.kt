/*
 * Loads a global filter item's measure range and current filter values from the runtime helper and
 * shows them in the filter sheet. The init block builds a FilterViewBinding that holds a reference
 * to this loader and takes the publisher from the presenter. execute turns the raw range into
 * RangeSelectorValues for the item's operator, then on the main thread sets the label, page,
 * operator and values and binds the matching selector.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter

import com.salesforce.easdk.impl.bridge.runtime.runtime2.GlobalFilterRuntimeHelper
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher
import com.salesforce.easdk.impl.ui.dashboard.DashboardPresenter
import com.salesforce.easdk.impl.ui.data.GlobalFilterItem
import com.salesforce.easdk.impl.ui.data.MeasureFilterOperator
import com.salesforce.easdk.impl.ui.data.RangeSelectorValues
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the measure range of a global filter item and shows it in the filter sheet.
 */
internal class MeasureRangeFilterLoader(
    val filterItem: GlobalFilterItem,
    userActionsListener: DashboardPresenter,
    bottomSheetView: GlobalFilterSheetController2,
    sheetFlag: Boolean
) : FilterJobRunner() {

    val sheet: FilterViewBinding
    val publisher: JSRuntimeWidgetPublisher?

    init {
        // The binding receives this loader, so the sheet's listeners reach the filter item and
        // publisher through it.
        sheet = FilterViewBinding(bottomSheetView, this, sheetFlag)
        // The publisher is taken once, when the loader is created, and may be null.
        publisher = userActionsListener.getGlobalFilterWidgetSubscriber()
    }

    override suspend fun execute() {
        val measureRange = GlobalFilterRuntimeHelper.getInstance().getMeasureRangeForFilter(filterItem.jsFilterItem)
        val measureFilterRange =
            GlobalFilterRuntimeHelper.getInstance().getMeasureFilterRangeValues(filterItem.jsFilterItem)

        // With no range, or with either end not a Number, execute returns without changing the
        // sheet.
        if (measureRange != null) {
            val min: Float = (measureRange.first as? Number)?.toFloat() ?: (return)
            val max: Float = (measureRange.second as? Number)?.toFloat() ?: (return)

            // A current filter value that is missing or not a Number becomes null and is passed on
            // to createForMeasureFilter.
            val selectedMin: Float? = (measureFilterRange?.first as? Number)?.toFloat()
            val selectedMax: Float? = (measureFilterRange?.second as? Number)?.toFloat()

            // The operator comes from the item's stored code, and its ordinal sets the spinner
            // below.
            val operator: MeasureFilterOperator = MeasureFilterOperator.byCode(filterItem.operator)
            val values: RangeSelectorValues = RangeSelectorValues.createForMeasureFilter(
                operator,
                min,
                max,
                selectedMin,
                selectedMax
            )

            // All view changes run on the main thread; the range values are read before the
            // switch.
            withContext(
                Dispatchers.Main
            ) {
                sheet.operatorSpinnerHolder.value.text = filterItem.label
                sheet.viewFlipper.value.displayedChild = 1

                // Set before setSelection so that MeasureOperatorSelectionListener, on its next
                // selection, clears the flag and keeps the loaded values instead of resetting
                // them.
                sheet.isRangeInitialized = true
                sheet.operatorSpinner.value.setSelection(operator.ordinal)
                sheet.selectedValues = values

                // Only the selector that fits the operator is bound; IsNull and IsNotNull bind
                // neither.
                when (operator) {
                    MeasureFilterOperator.Between -> sheet.rangeSelector.bindValues(values)
                    MeasureFilterOperator.IsNull, MeasureFilterOperator.IsNotNull -> Unit
                    MeasureFilterOperator.Equals, MeasureFilterOperator.NotEquals, MeasureFilterOperator.GreaterThan, MeasureFilterOperator.GreaterThanOrEqual, MeasureFilterOperator.LesserThan, MeasureFilterOperator.LesserThanOrEqual -> sheet.valueSelector.bindValues(
                        values
                    )
                }
            }
        }
    }


}
