/*
 * Reacts to a change of measure filter operator in the spinner. It points the sheet's value
 * container at the input that operator needs and makes that selector the only one reporting to the
 * sheet. Unless the sheet is marked as just loaded, it also resets the selected values from the
 * available range and binds them to the chosen selector.
 */
package com.salesforce.easdk.impl.ui.dashboard.globalfilter

import android.view.View
import android.widget.AdapterView
import com.salesforce.easdk.impl.ui.data.MeasureFilterOperator

/**
 * Listener for measure filter operator (e.g. Greater Than, Is Null)
 */
internal class MeasureOperatorSelectionListener(
    private val sheet: FilterViewBinding
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {

        // The spinner position is taken as the operator's ordinal, so the spinner items must
        // follow the order of MeasureFilterOperator.
        val operator = MeasureFilterOperator.byOrdinal(position)

        // Both listeners are cleared first so that, after the when below, at most the selector for
        // the new operator reports to the sheet.
        sheet.rangeSelector.listener = null
        sheet.valueSelector.listener = null
        val viewAnimator = sheet.valueSelectorContainer.value

        // Child 0 is the range selector, child 1 is the single value selector, and child 2 is
        // shown for the null checks, which take no input.
        viewAnimator.displayedChild = when (operator) {
            MeasureFilterOperator.Between -> run {
                sheet.rangeSelector.listener = sheet
                0
            }
            MeasureFilterOperator.IsNull -> 2
            MeasureFilterOperator.IsNotNull -> 2
            MeasureFilterOperator.Equals -> run {
                sheet.valueSelector.listener = sheet
                1
            }
            MeasureFilterOperator.NotEquals -> run {
                sheet.valueSelector.listener = sheet
                1
            }
            MeasureFilterOperator.GreaterThan -> run {
                sheet.valueSelector.listener = sheet
                1
            }
            MeasureFilterOperator.GreaterThanOrEqual -> run {
                sheet.valueSelector.listener = sheet
                1
            }
            MeasureFilterOperator.LesserThan -> run {
                sheet.valueSelector.listener = sheet
                1
            }
            MeasureFilterOperator.LesserThanOrEqual -> run {
                sheet.valueSelector.listener = sheet
                1
            }
        }

        // MeasureRangeFilterLoader sets this flag before selecting the loaded operator, so that
        // first selection keeps the loaded values instead of resetting them; clearing it means
        // every later selection resets.
        if (sheet.isRangeInitialized) {
            sheet.isRangeInitialized = false
            return
        }

        // When selectedValues is null it stays null and nothing is bound. Between and the null
        // checks are copied with the full available range as the copy's first argument.
        sheet.selectedValues = when (operator) {
            MeasureFilterOperator.Between ->
                sheet.selectedValues?.let { it.copy(it.availableRange) }
                    ?.also { sheet.rangeSelector.bindValues(it) }
            MeasureFilterOperator.IsNull ->
                sheet.selectedValues?.let { it.copy(it.availableRange) }
            MeasureFilterOperator.IsNotNull ->
                sheet.selectedValues?.let { it.copy(it.availableRange) }
            // The comparison operators pin both ends to one value; with an available range of (5,
            // 20), Equals, NotEquals, GreaterThan and GreaterThanOrEqual start at (5, 5).
            MeasureFilterOperator.Equals ->
                sheet.selectedValues?.let {
                    val selectedValue = it.availableRange.first
                    it.copy(selectedValue to selectedValue)
                }?.also { sheet.valueSelector.bindValues(it) }
            MeasureFilterOperator.NotEquals ->
                sheet.selectedValues?.let {
                    val selectedValue = it.availableRange.first
                    it.copy(selectedValue to selectedValue)
                }?.also { sheet.valueSelector.bindValues(it) }
            MeasureFilterOperator.GreaterThan ->
                sheet.selectedValues?.let {
                    val selectedValue = it.availableRange.first
                    it.copy(selectedValue to selectedValue)
                }?.also { sheet.valueSelector.bindValues(it) }
            MeasureFilterOperator.GreaterThanOrEqual ->
                sheet.selectedValues?.let {
                    val selectedValue = it.availableRange.first
                    it.copy(selectedValue to selectedValue)
                }?.also { sheet.valueSelector.bindValues(it) }
            // The LesserThan operators start at the top of the range instead, so an available
            // range of (5, 20) gives (20, 20).
            MeasureFilterOperator.LesserThan ->
                sheet.selectedValues?.let {
                    val selectedValue = it.availableRange.second
                    it.copy(selectedValue to selectedValue)
                }?.also { sheet.valueSelector.bindValues(it) }
            MeasureFilterOperator.LesserThanOrEqual ->
                sheet.selectedValues?.let {
                    val selectedValue = it.availableRange.second
                    it.copy(selectedValue to selectedValue)
                }?.also { sheet.valueSelector.bindValues(it) }
        }
    }

    /**
     * With no selection the current selectors and values are left as they are.
     */
    override fun onNothingSelected(parent: AdapterView<*>) = Unit
}
