package app.contacts.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.contacts.ui.viewmodel.ImportContactsViewModel
import com.salesforce.nimbus.plugin.contactsservice.ContactsService
import kotlinx.coroutines.launch
import lorrorel.plugin.LorroRelPlugin

/**
 * The import sheet's content, handed the plugin, the sheet and its contacts service: the device's
 * contact picker opens once, what is picked is imported through the activity's
 * ImportContactsViewModel (which posts the statuses the contacts screens show), and the sheet closes.
 */
@Composable
fun ImportContactsContent(
    pluginApi: LorroRelPlugin,
    fragment: ImportContactsFragment,
    contactsService: ContactsService,
) {
    val viewModel: ImportContactsViewModel = viewModel(viewModelStoreOwner = fragment.requireActivity())
    LaunchedEffect(pluginApi) {
        contactsService.getContacts(null) { contacts, failure ->
            if (failure == null) {
                ImportContactsViewModel.scope.launch { viewModel.importContacts(contacts.toList()) }
            }
            fragment.dismiss()
        }
    }
}
