/*
 * Handles taps for DateAbsoluteFragment and picks the action by kind. Kind 0 opens the full-screen
 * selector through the parent fragment, kind 1 opens a date picker for the from selection, and any
 * other value opens one for the to selection.
 */
package app.ui.date

import android.app.DatePickerDialog
import android.view.View
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.ui.date.DateFullScreenListener

class DatePickerClickListener(val fragment: DateAbsoluteFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Throws if the parent fragment is missing or does not implement
            // DateFullScreenListener.
            0 -> (fragment.parentFragment as DateFullScreenListener).onFullScreenDateSelector()
            1 -> {
                // Dismissing the previous dialog first keeps at most one picker open per field.
                fragment.fromDialog?.dismiss()
                fragment.fromDialog = DatePickerDialog(
                    fragment.requireContext(),
                    R.style.EasdkDialogStyle,
                    fragment.fromListener,
                    fragment.fromSelection.year, fragment.fromSelection.month, fragment.fromSelection.day
                ).apply {
                    // Both pickers share the same bounds, absoluteFromLimit to absoluteToLimit,
                    // and each opens on the date of its current selection.
                    datePicker?.maxDate = fragment.getDateRange().absoluteToLimit
                }
                fragment.fromDialog?.datePicker?.minDate = fragment.getDateRange().absoluteFromLimit
                fragment.fromDialog?.show()
            }
            else -> {
                fragment.toDialog?.dismiss()
                fragment.toDialog = DatePickerDialog(
                    fragment.requireContext(),
                    R.style.EasdkDialogStyle,
                    fragment.toListener,
                    fragment.toSelection.year, fragment.toSelection.month, fragment.toSelection.day
                ).apply {
                    datePicker?.maxDate = fragment.getDateRange().absoluteToLimit
                }
                fragment.toDialog?.datePicker?.minDate = fragment.getDateRange().absoluteFromLimit
                fragment.toDialog?.show()
            }
        }
    }
}
