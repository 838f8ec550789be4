/*
 * Builds a bottom-sheet fragment whose view is a ComposeView. It creates a contacts service, then
 * composes the contact action rows with the plugin's platform API, this fragment's dialog and that
 * service provided as composition locals.
 */
package app.contacts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import app.compose3.LocalPlatformAPI
import com.salesforce.nimbus.plugin.contactsservice.ContactsService
import contacts.ui.ContactsServiceLocal
import contacts.ui.DialogLocal
import contacts.ui.contactActionRows

/**
 * The add-contact sheet: the add-contact and import-contact rows for the plugin named by the
 * "ContactsPlugin" argument, with this sheet's dialog and a contacts service provided to them.
 */
class AddContactDialog : ContactsBottomSheetFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // The view returned by the superclass is not used; the ComposeView built below is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        // The api of this plugin becomes LocalPlatformAPI for everything composed inside the
        // provider.
        val plugin = getPlatformApi()
        // The fragment manager is passed as a lambda, so it is read from the activity only when
        // the service calls it, not while the service is being built.
        val contactsService = ContactsService(
            requireContext(),
            { requireActivity().supportFragmentManager },
            null,
        )

        return ComposeView(requireContext()).apply {
            setContent {
                // contactActionRows and everything it composes read these three locals, so they
                // must be provided around it here.
                CompositionLocalProvider(
                    LocalPlatformAPI provides plugin.api,
                    DialogLocal provides this@AddContactDialog.dialog,
                    ContactsServiceLocal provides contactsService,
                ) {
                    contactActionRows(Modifier)
                }
            }
        }
    }
}
