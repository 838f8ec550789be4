package com.salesforce.easdk.impl.ui.rangeselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.VisibleForTesting
import com.salesforce.easdk.databinding.TcrmLayoutRangeFilterBaseBinding
import com.salesforce.easdk.impl.ui.data.RangeSelectorValues
import com.salesforce.easdk.impl.util.ViewUtils
import app.runtime.WeakReferenceDelegate
import ui.slider.DecimalInputView

/**
 * View that shows the range selector of minimum and maximum value, with a range slider and
 * decimal edit fields.
 * The slider and edit views are synced with listeners.
 */
class RangeSelectorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : DecimalInputView(context, attrs) {

  /**
   * Listener to be attached that listens for value changes of the min max range.
   */
  interface Listener {
    /**
     * Notifies that the value of min max range has changed
     */
    fun onValuesUpdated(minValue: Float, maxValue: Float)
  }

  @VisibleForTesting
  val binding: TcrmLayoutRangeFilterBaseBinding =
    TcrmLayoutRangeFilterBaseBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Listener that is set to retrieve callbacks
   */
  var listener: Listener? by WeakReferenceDelegate(null)

  init {
    // default view as disabled state
    isEnabled = false

    // Slider labels use the same decimal digits as the edit fields so both show matching text.
    binding.slider.setLabelFormatter {
      ViewUtils.formatFloat(it, numDecimalDigits)
    }

    setupEditTextListener(binding.editTextFromValue)
    setupEditTextListener(binding.editTextToValue)

    // Only user drags are copied into the edit fields; programmatic changes from bindValues are
    // skipped, which keeps the two from feeding each other.
    binding.slider.addOnChangeListener { slider, _, fromUser ->
      if (fromUser) {
        val value = slider.values
        val min = value[0]
        val max = value[1]

        binding.editTextFromValue.setText(ViewUtils.formatFloat(min, numDecimalDigits))
        binding.editTextToValue.setText(ViewUtils.formatFloat(max, numDecimalDigits))
      }
    }
  }

  /** Calls [Listener.onValuesUpdated] callback */
  override fun updateDisplay() {
    // An empty or unparsable field falls back to -Float.MAX_VALUE, the most negative finite float,
    // and the maximum to Float.MAX_VALUE; the listener is expected to clamp them.
    val minValue =
      binding.editTextFromValue.text.toString().toFloatOrNull() ?: -Float.MAX_VALUE
    val maxValue =
      binding.editTextToValue.text.toString().toFloatOrNull() ?: Float.MAX_VALUE

    listener?.onValuesUpdated(minValue, maxValue)
  }

  /**
   * Binds min max values & uses the parsed values to update all fields. Automatically enables the
   * view and all fields if not already enabled.
   */
  fun bindValues(values: RangeSelectorValues) {
    // enable entire view when values are bound
    isEnabled = true
    with(binding) {
      editTextFromValue.setText(ViewUtils.formatFloat(values.effectiveMinValue, numDecimalDigits))
      editTextToValue.setText(ViewUtils.formatFloat(values.effectiveMaxValue, numDecimalDigits))
      // The bounds are set before the thumb values so the new values fall inside the slider range.
      slider.valueFrom = values.absoluteRange.first
      slider.valueTo = values.absoluteRange.second
      slider.values = listOf(values.effectiveMinValue, values.effectiveMaxValue)
      minLabel.text = ViewUtils.formatFloat(values.absoluteRange.first, numDecimalDigits)
      maxLabel.text = ViewUtils.formatFloat(values.absoluteRange.second, numDecimalDigits)
    }
  }

  /**
   * Enabling is forwarded to each child, since disabling the parent alone does not disable its
   * edit fields and slider.
   */
  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    binding.editTextFromValue.isEnabled = enabled
    binding.editTextToValue.isEnabled = enabled
    binding.slider.isEnabled = enabled
  }
}
