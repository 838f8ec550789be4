/*
 * Passes a range slider's change to the selector's listener as its first and second values. It
 * does so only when the slider holds exactly two values, so a slider with a single thumb reports
 * nothing.
 */
package ui.slider

import com.google.android.material.slider.RangeSlider
import com.salesforce.easdk.impl.ui.rangeselector.RangeSelectorView

class RangeSliderChangeListener constructor(private val rangeSelector: RangeSelectorView) :
	RangeSlider.OnChangeListener {

	override fun onValueChange(slider: RangeSlider, value: Float, fromUser: Boolean) {
		var range: List<Float>? = slider.values
		if (range?.size != 2) {
			range = null
		}

		range?.let {
			rangeSelector.listener?.onValuesUpdated(it[0], it[1])
		}
	}
}
