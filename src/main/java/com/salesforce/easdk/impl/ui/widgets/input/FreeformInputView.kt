/*
 * Shows a freeform numeric text field with a range label and reports what the user types to a
 * Listener as a Float. updateDisplay parses the field's text and hands the result to the listener;
 * InputWidgetView also calls it whenever the field loses focus. The view starts disabled and
 * becomes usable after setInputStyleFreeform, which enables it and styles the field and label from
 * InputWidgetParameters.
 */
package com.salesforce.easdk.impl.ui.widgets.input

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.salesforce.easdk.impl.data.input.InputWidgetParameters
import com.salesforce.easdk.impl.data.input.TitleAlignment
import app.databinding.TextFieldGroupBinding
import app.runtime.WeakReferenceDelegate
import ui.slider.DecimalInputView

class FreeformInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    DecimalInputView(context, attrs) {
    val binding = TextFieldGroupBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The listener is held through WeakReferenceDelegate and starts as null; while it is null,
     * updateDisplay sends nothing.
     */
    private val listenerDelegate = WeakReferenceDelegate<Listener>(null)
    var listener by listenerDelegate

    init {
        isEnabled = false
        setupEditTextListener(binding.input)
        binding.input.textAlignment = TEXT_ALIGNMENT_TEXT_START
    }

    override fun updateDisplay() {
        // Text that does not parse as a Float, including "%" or currency text written by
        // InputWidgetView, is reported as Float.MIN_VALUE.
        listener?.onFreeformInputUpdated(
            binding.input.text.toString().toFloatOrNull() ?: Float.MIN_VALUE
        )
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The inner text field is enabled and disabled together with this view.
        binding.input.isEnabled = enabled
    }

    fun setInputStyleFreeform(parameters: InputWidgetParameters) {
        isEnabled = true

        // A plain drawable filled with the input background colour and given a 1 px border in the
        // border colour.
        val shape = GradientDrawable()
        shape.setColor(parameters.inputBackgroundColor)
        shape.setStroke(1, parameters.inputBorderColor)

        with(binding) {
            input.background = shape
            input.setTextColor(parameters.activeValueColor)
            label.setTextColor(parameters.valuesRangeColor)

            // With the range hidden the label is removed from layout; otherwise it takes the same
            // alignment as the widget title.
            if (parameters.showValuesRange) {
                label.textAlignment = when (parameters.titleAlignment) {
                    TitleAlignment.Left -> TEXT_ALIGNMENT_TEXT_START
                    TitleAlignment.Center -> TEXT_ALIGNMENT_CENTER
                    TitleAlignment.Right -> TEXT_ALIGNMENT_TEXT_END
                }
            } else {
                label.visibility = View.GONE
            }
        }
    }

    interface Listener {
        fun onFreeformInputUpdated(value: Float)
    }
}
