/*
 * Sends a slider's new value to the listener of the parent input view. A type of 0 treats the
 * parent as a ValueSelectorView, and any other type as a SliderInputView.
 */
package ui.slider

import com.google.android.material.slider.Slider
import com.salesforce.easdk.impl.ui.rangeselector.ValueSelectorView
import com.salesforce.easdk.impl.ui.widgets.input.SliderInputView

class SliderChangeListener constructor(private val parent: DecimalInputView, private val type: Int) :
	Slider.OnChangeListener {
	companion object {
		private const val VALUE_SELECTOR = 0
	}

	override fun onValueChange(slider: Slider, value: Float, fromUser: Boolean) {
		// The parent must match the type, or the cast throws; a missing listener drops the value.
		when (type) {
			VALUE_SELECTOR -> (parent as ValueSelectorView).listener?.onValueUpdated(value)
			else -> (parent as SliderInputView).listener?.onValueUpdated(value)
		}
	}
}
