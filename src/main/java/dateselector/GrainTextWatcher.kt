/*
 * Reacts to edits of the grain offset text by writing the typed amount into every Ago and Ahead
 * value. It then reports the value at the fixed index as the new selection and rebinds the
 * selector with the updated list. Other grain values pass through unchanged.
 */
package dateselector

import android.text.Editable
import android.text.TextWatcher
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.Ago
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.Ahead
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.RelativeDateGrainValue
import com.salesforce.easdk.impl.ui.date.GrainValueChangedListener
import com.salesforce.easdk.impl.ui.date.RelativeDateGrainSelectorView

internal class GrainTextWatcher(
    private val selector: RelativeDateGrainSelectorView,
    private val grainValues: List<RelativeDateGrainValue>,
    private val index: Int,
    private val listener: GrainValueChangedListener
) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // When offsetOf returns null, nothing is changed or reported.
        selector.offsetOf()?.let { amount ->
            val updatedValues = grainValues.map {
                when (it) {
                    is Ago -> it.copy(offset = amount)
                    is Ahead -> it.copy(offset = amount)
                    else -> it
                }
            }
            // map keeps the list's size and order, so index still points to the same grain it
            // pointed to in grainValues.
            val selectedItem = updatedValues[index]
            listener.onSelectionChanged(selectedItem)
            selector.bindValues(updatedValues, selectedItem, listener)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
