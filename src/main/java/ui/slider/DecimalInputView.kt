package ui.slider

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.RelativeLayout
import app.launcher.ui.SwitchingEditorListener
import ui.focus.FocusChangeListener

/**
 * Base class to provide common methods to input views that have a decimal value associated with them.
 */
abstract class DecimalInputView : RelativeLayout {
	var numDecimalDigits: Int = 1
		set(numDecimalDigits) {
			// Values outside 0 to 3 are clamped, so 5 becomes 3 and -1 becomes 0.
			field = numDecimalDigits.coerceIn(0..3)
		}

	abstract fun updateDisplay()

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

	/**
	 * Editor actions and focus changes on the given field are routed back to this view.
	 */
	fun setupEditTextListener(editText: EditText) {
		editText.setOnEditorActionListener(SwitchingEditorListener(this, 2))
		editText.onFocusChangeListener = FocusChangeListener(this, 3)
	}
}
