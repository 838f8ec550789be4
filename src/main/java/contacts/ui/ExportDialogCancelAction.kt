/*
 * Wraps an export dialog fragment in two function objects: one logs the cancel click under a fixed
 * event name and then dismisses the dialog; the other returns its activity's support fragment
 * manager.
 */
package contacts.ui

import androidx.fragment.app.FragmentManager
import app.contacts2.ContactsAnalytics
import app.contacts.ui.ExportSelectListDialogFragment

class ExportDialogCancelAction (
    private val dialog: ExportSelectListDialogFragment
) : Function0<Unit> {
    override fun invoke() {
        ContactsAnalytics.logClickEvent(eventName = BUTTON_TRACK_NAME)
        dialog.dismiss()
    }

    companion object {
        private const val BUTTON_TRACK_NAME = "export_cancel"
    }
}

class ExportDialogFragmentManagerProvider(
    private val dialog: ExportSelectListDialogFragment
) : () -> FragmentManager {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity.
     */
    override fun invoke(): FragmentManager = dialog.requireActivity().supportFragmentManager
}
