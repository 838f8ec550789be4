/*
 * Bottom sheet dialog for choosing a list to export. It reads the list view id from its arguments
 * and resets the records view model built for that id. It then renders the export selection layout
 * with the title, plugin name, the dialog itself and a ContactsService provided as composition
 * locals. Once the view exists, it pins the sheet fully expanded and turns off cancelling and
 * dragging.
 */
package app.contacts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.contacts.importing.ContactListsViewModelFactory
import contacts.ui.ContactsServiceLocal
import contacts.ui.LocalAppBarStyle
import contacts.ui.LocalDialog as dialogLocal
import app.data.DataSource2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.salesforce.contacts.ui.viewmodel.ContactListRecordsViewModel
import com.salesforce.nimbus.plugin.contactsservice.ContactsService

class ExportSelectListDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView. Reading either property before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listviewId: String
    lateinit var listviewName: String

    companion object {
        /**
         * Argument key under which callers must put the list view id.
         */
        internal const val LISTVIEW_ID = "listviewId"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws IllegalArgumentException if the arguments bundle or the id string is missing.
        listviewId = requireNotNull(requireNotNull(arguments).getString(LISTVIEW_ID))
        // The fixed string resource serves both as the view model's list name and as the app bar
        // style value.
        listviewName = getString(R.string.ec_select_list)
        val platformApi = getPlatformApi().api
        ViewModelProvider(
            this,
            ContactListsViewModelFactory(platformApi, listviewId, listviewName)
        ).get(ContactListRecordsViewModel::class.java).reset()

        // The fragment manager is supplied through a lambda, so the activity is looked up only
        // when the service calls it.
        val contactsService = ContactsService(requireContext(), { requireActivity().supportFragmentManager }, null)

        return ComposeView(requireContext()).also {
            renderComposeView(
                "easy_contacts_export_select_list.json",
                DataSource2.LOCAL,
                it,
                LocalAppBarStyle provides listviewName,
                nullResultProvider provides getPluginName(),
                dialogLocal provides this,
                ContactsServiceLocal provides contactsService,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null when the fragment is not shown as a dialog, and then the sheet settings
        // are skipped.
        dialog?.apply {
            // Back presses and outside taps do not dismiss the sheet, so closing has to come from
            // code such as the layout's use of the provided dialog.
            setCancelable(false)
            // If the Material sheet container is not found, the default sheet behaviour stays in
            // place.
            findViewById<ViewGroup?>(R.id.design_bottom_sheet)?.also {
                // A zero peek height with skipCollapsed leaves no collapsed state. isFitToContents
                // false lets the expanded state take the full height, and with dragging off the
                // user cannot swipe the sheet away.
                BottomSheetBehavior.from(it).apply {
                    peekHeight = 0
                    skipCollapsed = true
                    isFitToContents = false
                    state = BottomSheetBehavior.STATE_EXPANDED
                    isDraggable = false
                }
            }
        }
    }

}
