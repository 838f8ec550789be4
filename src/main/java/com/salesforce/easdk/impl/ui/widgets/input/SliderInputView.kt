/*
 * Shows a slider with min and max labels and a text field for the current value, and reports
 * values to a Listener. Changes to the slider made by the user call updateDisplay, which reads the
 * text field and sends its number through onValueUpdated. The view starts disabled;
 * setInputStyleSlider enables it and applies colours, value-label formatting and visibility from
 * InputWidgetParameters. InputWidgetView then writes the range, step and value directly through
 * binding.
 */
package com.salesforce.easdk.impl.ui.widgets.input

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.data.input.InputDisplayFormat
import com.salesforce.easdk.impl.data.input.InputWidgetParameters
import com.salesforce.easdk.impl.util.ViewUtils
import app.databinding.SliderFormBinding
import app.runtime.WeakReferenceDelegate
import ui.slider.DecimalInputView

class SliderInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    DecimalInputView(context, attrs) {
    val binding = SliderFormBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The listener is held through WeakReferenceDelegate and starts as null; while it is null,
     * updateDisplay reports nothing.
     */
    private val listenerDelegate = WeakReferenceDelegate<Listener>(null)
    var listener by listenerDelegate

    init {
        isEnabled = false
        binding.slider.setTickVisible(false)
        // Only user-driven changes report; values set from code, such as those written by
        // InputWidgetView.updateUI, do not trigger updateDisplay here.
        binding.slider.addOnChangeListener { _, _, fromUser ->
            if (fromUser) updateDisplay()
        }
        setupEditTextListener(binding.input)
        binding.input.textAlignment = TEXT_ALIGNMENT_TEXT_START
        // Only the start side gets padding, from the spacing_04x dimension resource; the other
        // three sides are 0.
        binding.input.setPadding(resources.getDimensionPixelSize(R.dimen.spacing_04x), 0, 0, 0)
    }

    /**
     * Reports the text field, not the slider. Text that does not parse as a float, such as
     * formatted "%" or currency text, is sent as the slider's minimum.
     */
    override fun updateDisplay() {
        listener?.onValueUpdated(binding.input.text.toString().toFloatOrNull() ?: binding.slider.valueFrom)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.input.isEnabled = enabled
        // The text field and the slider are enabled and disabled together with this view.
        binding.slider.isEnabled = enabled
    }

    fun setInputStyleSlider(parameters: InputWidgetParameters) {
        isEnabled = true

        // With showCurrentValue off, the value field is removed from layout, though updateDisplay
        // still reads its text.
        if (parameters.showCurrentValue) {
            binding.input.setTextColor(parameters.currentValueColor)
        } else {
            binding.input.visibility = View.GONE
        }

        // The slider's value label uses formatFloat with 0 for None, and with 2 for both Percent
        // and Currency; no "%" or currency symbol is added.
        when (parameters.displayFormat) {
            InputDisplayFormat.None -> binding.slider.setLabelFormatter { ViewUtils.formatFloat(it, 0) }
            InputDisplayFormat.Percent, InputDisplayFormat.Currency -> binding.slider.setLabelFormatter {
                ViewUtils.formatFloat(it, 2)
            }
        }

        binding.slider.trackTintList = ColorStateList.valueOf(parameters.trackColor)
        binding.slider.thumbTintList = ColorStateList.valueOf(parameters.handleColor)

        // Both range labels are coloured together or hidden together.
        if (parameters.showValuesRange) {
            binding.minLabel.setTextColor(parameters.valuesRangeColor)
            binding.maxLabel.setTextColor(parameters.valuesRangeColor)
        } else {
            binding.minLabel.visibility = View.GONE
            binding.maxLabel.visibility = View.GONE
        }
    }

    interface Listener {
        fun onValueUpdated(value: Float)
    }
}
