/*
 * Handles the measure filter panel buttons, choosing the action by kind. Kind 0 returns to the
 * first page, cancels the presenter, clears both selector listeners and removes the sheet from the
 * bottom sheet's listeners. Any other kind refreshes the active selector, builds values for the
 * selected operator and publishes them as a measure global filter.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter

import android.view.View
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.ui.data.MeasureFilterOperator

/**
 * On Click listener for buttons on the global filter panel.
 */
class MeasureFilterApplyListener(private val sheet: FilterViewBinding, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                sheet.bottomSheetView.showPage(
                    0,
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
                // Clearing both selector listeners stops either selector from reporting back to
                // the sheet after the page is closed.
                sheet.presenter.cancel()
                sheet.rangeSelector.listener = null
                sheet.valueSelector.listener = null

                sheet.bottomSheetView.listeners.remove(sheet)
            }
            else -> {
                // Only the selector whose listener is this sheet refreshes its display; if neither
                // has it, neither is updated.
                when (sheet) {
                    sheet.rangeSelector.listener -> sheet.rangeSelector.updateDisplay()
                    sheet.valueSelector.listener -> sheet.valueSelector.updateDisplay()
                }

                val selectedOperator =
                    MeasureFilterOperator.byOrdinal(sheet.operatorSpinner.value.selectedItemPosition)

                // Between sends [min, max], IsNull and IsNotNull send an empty list, and all other
                // operators send [min]; for example, Between with effective values 10 and 50
                // publishes [[10.0, 50.0]].
                val formattedValues: List<Float>? = when (selectedOperator) {
                    MeasureFilterOperator.Between ->
                        sheet.selectedValues?.let { listOf(it.effectiveMinValue, it.effectiveMaxValue) }
                    MeasureFilterOperator.IsNull, MeasureFilterOperator.IsNotNull ->
                        emptyList()
                    else ->
                        sheet.selectedValues?.let { listOf(it.effectiveMinValue) }
                }

                // Null here only when there are no selected values and the operator needs them, so
                // nothing is published and the sheet stays open.
                if (formattedValues != null) {
                    sheet.presenter.publisher?.updateGlobalFilterForMeasure(
                        sheet.presenter.filterItem.jsFilterItem,
                        selectedOperator.operator.code,
                        listOf(formattedValues)
                    )
                    sheet.bottomSheetView.collapse()
                }

            }
        }

    }
}
