package com.salesforce.easdk.impl.ui.rangeselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.salesforce.easdk.databinding.TcrmLayoutSliderEditorBinding
import com.salesforce.easdk.impl.ui.data.RangeSelectorValues
import com.salesforce.easdk.impl.util.ViewUtils
import app.runtime.WeakReferenceDelegate
import ui.slider.DecimalInputView

/**
 * View that shows the range selector of single decimal value
 */
class ValueSelectorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : DecimalInputView(context, attrs) {

  /**
   * Listener to be attached that listens to changes from the value selector view
   */
  interface Listener {
    /**
     * Changes when user changes the value in selector
     */
    fun onValueUpdated(value: Float)
  }

  private val binding: TcrmLayoutSliderEditorBinding =
    TcrmLayoutSliderEditorBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Listener that is set to retrieve callbacks
   */
  var listener: Listener? by WeakReferenceDelegate(null)

  init {
    // default view as disabled state
    isEnabled = false

    binding.slider.setLabelFormatter {
      ViewUtils.formatFloat(it, numDecimalDigits)
    }

    setupEditTextListener(binding.editTextValue)

    // Only user changes are mirrored into the edit field, so the programmatic value set in
    // bindValues does not trigger a rewrite.
    binding.slider.addOnChangeListener { slider, value, fromUser ->
      if (fromUser) {
        binding.editTextValue.setText(ViewUtils.formatFloat(slider.value, numDecimalDigits))
      }
    }
  }

  /** Calls [Listener.onValueUpdated] callback */
  override fun updateDisplay() {
    // Unparsable input falls back to the range minimum.
    val value = binding.editTextValue.text.toString().toFloatOrNull() ?: binding.slider.valueFrom
    listener?.onValueUpdated(value)
  }

  /**
   * Updates the value to UI
   */
  fun bindValues(values: RangeSelectorValues) {
    // enable entire view when values are bound
    isEnabled = true

    // The single value always starts at the effective minimum of the range.
    val defaultValue = values.effectiveMinValue

    with(binding) {
      editTextValue.setText(ViewUtils.formatFloat(defaultValue, numDecimalDigits))
      // The bounds are set before the value so the slider accepts it within range.
      slider.valueFrom = values.absoluteRange.first
      slider.valueTo = values.absoluteRange.second
      slider.value = defaultValue
      minLabel.text = ViewUtils.formatFloat(values.absoluteRange.first, numDecimalDigits)
      maxLabel.text = ViewUtils.formatFloat(values.absoluteRange.second, numDecimalDigits)
    }
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    binding.editTextValue.isEnabled = enabled
    binding.slider.isEnabled = enabled
  }
}
