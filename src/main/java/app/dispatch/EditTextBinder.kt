/*
 * Pushes a value into an EditText as its text, calling setText only when the current text differs,
 * so an equal value leaves the field and its cursor untouched; both kind branches act identically.
 */
package app.dispatch

import android.widget.EditText

class EditTextBinder(val editText: EditText, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val s = value as String?
        when (kind) {
            0 -> {
                if (editText.text?.toString() != s) {
                    editText.setText(s)
                }
            }

            else -> {
                if (editText.text?.toString() != s) {
                    editText.setText(s)
                }
            }
        }
    }
}
