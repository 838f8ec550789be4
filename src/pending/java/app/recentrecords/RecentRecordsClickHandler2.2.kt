// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.recentrecords

import android.view.View
import android.text.method.PasswordTransformationMethod
import com.google.android.material.datepicker.MaterialDatePicker
import h7.c_2
import h7.h_2
import h7.r_2

class RecentRecordsClickHandler2(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            7 -> {
                val picker = target as MaterialDatePicker<*>
                // The confirm control follows whether the selection is complete, then the input
                // mode flips between 0 and 1 and the picker redraws for the new mode.
                picker.A.setEnabled(picker.g().isSelectionComplete())
                picker.y.toggle()
                picker.n = if (picker.n != 1) 1 else 0
                picker.k(picker.y)
                picker.j()
                return
            }
            20 -> {
                val viewHolder = target as c_2
                val editText = viewHolder.i
                if (editText != null) {
                    val editable = editText.text
                    if (editable != null) {
                        editable.clear()
                    }
                    viewHolder.q()
                }
                return
            }
            21 -> {
                (target as h_2).u()
                return
            }
            22 -> {
                val repository = target as r_2
                val editText = repository.f
                if (editText != null) {
                    // The caret position is saved because swapping the transformation method
                    // resets the selection; it is restored only if it was valid (non-negative).
                    val selectionEnd = editText.selectionEnd
                    // Toggles visibility: a masked field is shown in plain text, anything else
                    // gets masked.
                    if (editText.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd)
                    }
                    repository.q()
                }
                return
            }
        }
    }
}
