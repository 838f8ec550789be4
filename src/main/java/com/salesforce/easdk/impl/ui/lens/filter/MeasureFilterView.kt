package com.salesforce.easdk.impl.ui.lens.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Spinner
import android.widget.TextView
import android.widget.ViewFlipper
import app.filter.ui.AnimatedViewFlipper
import app.filter.ui.ClickHandler
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.ui.data.MeasureFilterOperator
import com.salesforce.easdk.impl.ui.data.RangeSelectorValues
import com.salesforce.easdk.impl.ui.data.explorer.ExplorerFilterItem
import com.salesforce.easdk.impl.ui.data.explorer.MeasureExplorerFilterItem
import com.salesforce.easdk.impl.ui.rangeselector.RangeSelectorView
import com.salesforce.easdk.impl.ui.rangeselector.ValueSelectorView

/**
 * Measure filter panel inflated into the shared flipper. It pairs an operator spinner with either
 * a range selector or a single value selector, and is the listener of both.
 */
class MeasureFilterView(
        override val container: ViewFlipper,
        override val actionListener: FilterSelectorContract.ActionListener
) : FilterSelectorContract.View<ExplorerFilterItem>,
        RangeSelectorView.Listener, ValueSelectorView.Listener {

    /**
     * Read before inflation, so this is the index the inflated measure view takes in the
     * container. showPreview flips to this index.
     */
    private val childCount = container.childCount
    internal var currentItem: MeasureExplorerFilterItem? = null
    internal var ignoreNextSelection = false
    internal var currentValues: RangeSelectorValues? = null

    // measure-specific views
    val rangeContainer: ViewGroup by lazy { container.findViewById<ViewGroup>(R.id.range_container) }
    private val cancelButton: View by lazy { container.findViewById<View>(R.id.cancel_button) }
    private val applyButton: View by lazy { container.findViewById<View>(R.id.apply_button) }
    private val labelView: TextView by lazy { container.findViewById<TextView>(R.id.label) }
    private val detailFlipper: ViewFlipper by lazy { container.findViewById<ViewFlipper>(R.id.detail_flipper) }
    internal val operatorSpinner: Spinner by lazy { container.findViewById<Spinner>(R.id.operator_spinner) }
    internal val filterFlipper: ViewFlipper by lazy { container.findViewById<ViewFlipper>(R.id.filter_flipper) }
    val rangeSelector: RangeSelectorView by lazy { container.findViewById<RangeSelectorView>(R.id.range_selector_view) }
    val valueSelector: ValueSelectorView by lazy { container.findViewById<ValueSelectorView>(R.id.value_selector_view) }

    init {
        val context = container.context
        // Must run before any lazy lookup below, since the views only exist in the container after
        // inflation.
        LayoutInflater.from(context).inflate(R.layout.filter_selector_measure, container, true)

        // Set up operator spinner and adapter
        val spinnerSelectionLabels = MeasureFilterOperator.labels
        operatorSpinner.adapter = OperatorSpinnerAdapter(context, android.R.layout.simple_spinner_item, spinnerSelectionLabels)
        // Set after the adapter so the spinner's first selection reaches the listener.
        operatorSpinner.onItemSelectedListener = FilterOperatorSelectedListener(this)

        // attach listeners to cancel and apply buttons
        cancelButton.setOnClickListener(ClickHandler(this, 0))
        applyButton.setOnClickListener(ClickHandler(this, 1))
    }

    fun hideKeyboard() {
        // We are hiding the keyboard, so any subsequent onValuesUpdated and onValueUpdated callbacks are
        // unrelated. Since we do not know if there is a pending callback (which will end up in the
        // onValuesUpdated and onValueUpdated callbacks), we set listener to null to avoid them. If
        // there is no pending callback and the keyboard is being edited, by removing the listener, we
        // avoid stale onValuesUpdated and onValueUpdated callbacks later .
        rangeSelector.listener = null
        valueSelector.listener = null
        val focusedView = container.focusedChild
        if (focusedView != null) {
            val inputManager: InputMethodManager? = container.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputManager?.hideSoftInputFromWindow(focusedView.windowToken, 0)
        }
    }

    override val animator: AnimatedViewFlipper get() {
        return actionListener.animator
    }

    /**
     * Updates arriving before showReady has set values are dropped. A single value is stored as an
     * equal pair, so 150 in a range of 0..100 becomes 100 to 100.
     */
    override fun onValueUpdated(value: Float) {
        // Clamp the new value into the available range and bind it to the value selector
        val selectedOp = currentValues ?: return
        val newValue = selectedOp.coerceInAvailableRange(value)
        val values = selectedOp.copy(newValue to newValue)
        valueSelector.bindValues(values)
        currentValues = values
    }

    /**
     * Each end is clamped on its own. Left is not checked against right here.
     */
    override fun onValuesUpdated(leftValue: Float, rightValue: Float) {
        //Bind range values to slider for updated filter settings
        val op = currentValues ?: return
        val newLeft = op.coerceInAvailableRange(leftValue)
        val newRight = op.coerceInAvailableRange(rightValue)
        val values = op.copy(newLeft to newRight)
        rangeSelector.bindValues(values)
        currentValues = values
    }

    override fun showPreview(item: ExplorerFilterItem, hasValues: Boolean) {
        // Any other item type makes this cast throw.
        item as MeasureExplorerFilterItem
        currentItem = item

        labelView.text = item.displayName
        detailFlipper.displayedChild = 0

        // and finally remember this item and flip the filter selector over to the measure view
        val flipper = animator.flipper
        // The animations apply only to this one flip. They are cleared afterwards so later changes
        // to the displayed child are not animated.
        flipper.setInAnimation(flipper.context, R.anim.desc_slide_in_right)
        flipper.setOutAnimation(flipper.context, R.anim.desc_slide_out_left)
        flipper.displayedChild = childCount
        flipper.inAnimation = null
        flipper.outAnimation = null
    }

    override fun showReady(item: ExplorerFilterItem, hasValues: Boolean) {
        item as MeasureExplorerFilterItem
        currentItem = item

        val operator = MeasureFilterOperator.convert(item.operator)
        // Set before setSelection so the listener skips resetting the values for this programmatic
        // change. This works even though the spinner reports the selection later.
        ignoreNextSelection = true
        operatorSpinner.setSelection(operator.ordinal)

        // Without values, null bounds are passed in place of the item's min and max.
        val values = RangeSelectorValues.createForMeasureFilter(
                operator,
                item.absoluteMin.toFloat(),
                item.absoluteMax.toFloat(),
                if (hasValues) item.min.toFloat() else null,
                if (hasValues) item.max.toFloat() else null
        )

        when (operator) {
            MeasureFilterOperator.IsNull,
            MeasureFilterOperator.IsNotNull -> {
                //noop
            }

            MeasureFilterOperator.Between -> rangeSelector.bindValues(values)

            MeasureFilterOperator.Equals,
            MeasureFilterOperator.NotEquals,
            MeasureFilterOperator.GreaterThan,
            MeasureFilterOperator.GreaterThanOrEqual,
            MeasureFilterOperator.LesserThan,
            MeasureFilterOperator.LesserThanOrEqual -> valueSelector.bindValues(values)
        }

        // The values are stored only after binding, so slider callbacks clamp against the new
        // range.
        currentValues = values

        // Child 1 of the detail flipper is the ready state. showPreview shows child 0.
        detailFlipper.displayedChild = 1

        labelView.requestFocus()
    }
}
