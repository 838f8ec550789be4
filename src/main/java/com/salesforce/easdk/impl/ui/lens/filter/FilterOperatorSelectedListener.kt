/*
 * Reacts to the operator spinner of a measure filter view by flipping the view's filter flipper to
 * the child for the chosen operator. It makes only that child's selector report back to the view,
 * then resets the view's current values to defaults the operator accepts. A flag on the view lets
 * one selection change the widget but skip the reset.
 */
package com.salesforce.easdk.impl.ui.lens.filter

import android.view.View
import android.widget.AdapterView
import com.salesforce.easdk.impl.ui.data.MeasureFilterOperator

class FilterOperatorSelectedListener(private val filterView: MeasureFilterView) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
        // noop
    }

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, id: Int, longId: Long) {
        // The spinner position is treated as the operator's ordinal.
        val operator = MeasureFilterOperator.byOrdinal(id)

        // first deactivate the visible widget, so they don't call back into us
        filterView.rangeSelector.listener = null
        filterView.valueSelector.listener = null

        // set the visible widget to the one corresponding to the new operator type
        filterView.filterFlipper.displayedChild = when (operator) {
            // Null tests take no input, so child 2 is shown and neither selector stays connected.
            MeasureFilterOperator.IsNull, MeasureFilterOperator.IsNotNull -> 2
            MeasureFilterOperator.Between -> {
                filterView.rangeSelector.listener = filterView
                0
            }

            MeasureFilterOperator.Equals,
            MeasureFilterOperator.NotEquals,
            MeasureFilterOperator.GreaterThan,
            MeasureFilterOperator.GreaterThanOrEqual,
            MeasureFilterOperator.LesserThan,
            MeasureFilterOperator.LesserThanOrEqual -> {
                filterView.valueSelector.listener = filterView
                1
            }
        }

        // The flag is cleared after one use; the flipper and listeners above are still switched so
        // the widget matches the operator even when values are kept.
        if (filterView.ignoreNextSelection) {
            filterView.ignoreNextSelection = false
            return
        }

        // generate default values which are compatible with the new operator
        filterView.currentValues = when (operator) {
            MeasureFilterOperator.IsNull, MeasureFilterOperator.IsNotNull -> {
                // The selection widens to the whole available range, with no widget bound; a null
                // currentValues stays null.
                filterView.currentValues?.let { current -> current.copy(current.availableRange) }
            }

            MeasureFilterOperator.Between -> {
                filterView.currentValues?.let { current -> current.copy(current.availableRange) }?.also { values ->
                    filterView.rangeSelector.bindValues(values)
                }
            }

            MeasureFilterOperator.Equals,
            MeasureFilterOperator.NotEquals,
            MeasureFilterOperator.GreaterThan,
            MeasureFilterOperator.GreaterThanOrEqual -> {
                // Both ends start at the range's first value, e.g. available range (5, 20) gives
                // (5, 5).
                filterView.currentValues?.let { current ->
                    current.copy(current.availableRange.first to current.availableRange.first)
                }?.also { values ->
                    filterView.valueSelector.bindValues(values)
                }
            }

            MeasureFilterOperator.LesserThan,
            MeasureFilterOperator.LesserThanOrEqual -> {
                // Both ends start at the range's second value, so (5, 20) gives (20, 20).
                filterView.currentValues?.let { current ->
                    current.copy(current.availableRange.second to current.availableRange.second)
                }?.also { values ->
                    filterView.valueSelector.bindValues(values)
                }
            }
        }
    }
}
