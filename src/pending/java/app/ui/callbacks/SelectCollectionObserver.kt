/*
 * Observes the collection-selection view model for one fragment, with caseIndex choosing the role.
 * Index 0 takes State values, setting the progress views and submit button and closing the dialog
 * once a SelectResult arrives. Any other index takes OneShot errors and shows each as a long
 * toast.
 */
package app.ui.callbacks

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.collection.ui.CollectionErrorMessages
import forms.OneShot
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.ui.collection.selection.view.SelectCollectionFragment
import com.salesforce.easdk.impl.ui.collection.selection.vm.SelectCollectionVM
import com.salesforce.easdk.impl.ui.collection.selection.vm.SelectResult

class SelectCollectionObserver(@JvmField val fragment: SelectCollectionFragment, @JvmField val caseIndex: Int) :
    Observer<Any?> {
    override fun onChanged(p0: Any?) {
        when (caseIndex) {
            // Selection state: progress views, submit button and closing on success
            0 -> {
                val self = fragment
                val it = p0 as SelectCollectionVM.State
                // The backdrop is removed from layout when idle, while the indicator only turns
                // INVISIBLE and keeps its space.
                self.binding.progressBackdrop.visibility =
                    if (it == SelectCollectionVM.State.Saving) View.VISIBLE else View.GONE

                self.binding.progressIndicator.visibility =
                    if (it != SelectCollectionVM.State.Saving) View.INVISIBLE else View.VISIBLE

                // Submitting is allowed only in Idle, so Saving or a result disables the button.
                self.binding.submitButton.isEnabled =
                    (it == SelectCollectionVM.State.Idle)

                // The isRemoving check stops a second toast and dismiss if the state arrives again
                // while the dialog is already closing.
                if ((it is SelectResult) && !self.isRemoving) {
                    Toast.makeText(
                        self.context,
                        R.string.collection_selection_success,
                        Toast.LENGTH_SHORT
                    ).show()
                    self.dismiss()
                }
            }

            // One-shot errors are shown as a toast
            else -> {
                val oneShot = p0 as OneShot<*>?
                if (oneShot != null) {
                    val error = oneShot.take() as Throwable?
                    if (error != null) {
                        // A fragment with no context shows no toast, but the error has already
                        // been taken from the OneShot.
                        val context = fragment.context
                        if (context != null) {
                            val errorMessages = CollectionErrorMessages(context)
                            Toast.makeText(
                                context,
                                errorMessages.getErrorMessage(error),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }
        }
    }
}
