package com.salesforce.easdk.impl.ui.dashboard.globalfilter

import android.view.View
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import android.widget.ViewFlipper
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.ui.data.MeasureFilterOperator
import com.salesforce.easdk.impl.ui.data.RangeSelectorValues
import com.salesforce.easdk.impl.ui.rangeselector.RangeSelectorView
import com.salesforce.easdk.impl.ui.rangeselector.ValueSelectorView

/**
 * The measure page of the global filter panel (page 1 of the sheet): its header with the
 * filter's label, back and done, the operator spinner, and the range and single value selectors.
 * It keeps the values selected so far and is the listener of whichever selector the operator
 * shows.
 */
class FilterViewBinding internal constructor(
    val bottomSheetView: GlobalFilterSheetController2,
    internal val presenter: MeasureRangeFilterLoader,
    disableEverything: Boolean
) : RangeSelectorView.Listener, ValueSelectorView.Listener, `BottomSheetView$BottomSheetStateListener` {

    private val page = bottomSheetView.binding.dimensionList

    /** The header's label line, which shows the filter item's label. */
    val operatorSpinnerHolder: Lazy<TextView> = lazy { page.firstSection.subtitle }

    /** Child 0 shows loading, child 1 the operator and selectors once the range is loaded. */
    val viewFlipper: Lazy<ViewFlipper> = lazy { page.flipper }

    val operatorSpinner: Lazy<Spinner> = lazy { page.secondSection.spinner }

    /** Child 0 is the range selector, 1 the single value selector and 2 the empty view. */
    val valueSelectorContainer: Lazy<ViewFlipper> = lazy { page.secondSection.flipper }

    val rangeSelector: RangeSelectorView = page.secondSection.rangeSelector
    val valueSelector: ValueSelectorView = page.secondSection.valueSelector

    var selectedValues: RangeSelectorValues? = null

    /**
     * Set while the loaded operator is selected, so that selection keeps the loaded values.
     */
    var isRangeInitialized = false

    init {
        bottomSheetView.behavior.setState(3)
        val header = page.firstSection
        header.icon.visibility = if (disableEverything) View.VISIBLE else View.GONE
        bottomSheetView.showPage(
            1,
            if (disableEverything) R.anim.filter_page_in_right else android.R.anim.fade_in,
            if (disableEverything) R.anim.filter_page_out_left else android.R.anim.fade_out
        )
        bottomSheetView.addListener(this)
        viewFlipper.value.displayedChild = 0

        operatorSpinner.value.apply {
            val adapter =
                ArrayAdapter(context, R.layout.operator_item, android.R.id.text1, MeasureFilterOperator.labels)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            setAdapter(adapter)
            onItemSelectedListener = MeasureOperatorSelectionListener(this@FilterViewBinding)
        }
        header.icon.setOnClickListener(MeasureFilterApplyListener(this, 0))
        header.title.setOnClickListener(MeasureFilterApplyListener(this, 1))
    }

    /**
     * The typed range is kept inside the available range, and the selector shows what is kept.
     */
    override fun onValuesUpdated(minValue: Float, maxValue: Float) {
        selectedValues = selectedValues?.let {
            it.copy(selectedRange = it.coerceInAvailableRange(minValue) to it.coerceInAvailableRange(maxValue))
        }?.also { rangeSelector.bindValues(it) }
    }

    /**
     * A single value is kept as a zero-width range inside the available range.
     */
    override fun onValueUpdated(value: Float) {
        selectedValues = selectedValues?.let {
            val selectedValue = it.coerceInAvailableRange(value)
            it.copy(selectedRange = selectedValue to selectedValue)
        }?.also { valueSelector.bindValues(it) }
    }

    override fun onBottomSheetCollapsed() {
        presenter.cancel()
        rangeSelector.listener = null
        valueSelector.listener = null
        bottomSheetView.listeners.remove(this)
    }
}
