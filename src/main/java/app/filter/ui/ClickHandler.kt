/*
 * Handles clicks in a measure filter view, and kind picks the behavior. Kind 0 hides the keyboard
 * and reports a back action. Any other kind first refreshes whichever selector the owner is
 * listening to. Then, if a range is selected and there is a current item, it writes the spinner's
 * operator and the range into that item and reports it as done.
 */
package app.filter.ui

import android.view.View
import com.salesforce.easdk.impl.ui.data.MeasureFilterOperator
import com.salesforce.easdk.impl.ui.lens.filter.MeasureFilterView

class ClickHandler(private val owner: MeasureFilterView, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                owner.hideKeyboard()
                owner.actionListener.onSelectorBack()
            }
            else -> {
                if (owner == owner.rangeSelector.listener) {
                    owner.rangeSelector.updateDisplay()
                }
                else if (owner == owner.valueSelector.listener) {
                    owner.valueSelector.updateDisplay()
                }

                // With no selected range nothing more happens, so the keyboard stays open and
                // onSelectorDone is not called.
                val selectedRange = owner.currentValues?.selectedRange
                if (selectedRange != null) {
                    owner.hideKeyboard()

                    owner.currentItem?.let { item ->
                        val operator = MeasureFilterOperator.byOrdinal(owner.operatorSpinner.selectedItemPosition)
                        item.operator = operator.operator
                        // Null checks ignore the range and store 0,0, so stale numbers from an
                        // earlier range are cleared.
                        when (operator) {
                            MeasureFilterOperator.IsNull,
                            MeasureFilterOperator.IsNotNull -> item.updateValues(0,0)
                            else -> item.updateValues(selectedRange.first, selectedRange.second)
                        }

                        owner.actionListener.onSelectorDone(item)
                    }
                }
            }
        }
    }
}
