/*
 * Fragment for contact search. Each time its view is created, it resets the contact list records
 * view model held by this fragment and creates the search view model in this fragment's store. It
 * then renders the search layout from the local JSON definition through renderComposeView, passing
 * the plugin name down as a composition local.
 */
package app.contacts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.contacts.importing.ApiViewModelFactory
import app.contacts.importing.ContactListsViewModelFactory
import app.data.DataSource2
import com.salesforce.contacts.ui.viewmodel.ContactListRecordsViewModel
import com.salesforce.contacts.ui.viewmodel.ContactSearchViewModel
import com.salesforce.mobile.extension.sdk.api.BetaPlatformAPI

class ContactSearchFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // getPlatformApi throws if the plugin argument or registry entry is missing, and the cast
        // throws if the API is not a BetaPlatformAPI.
        val platformAPi = this.getPlatformApi().api as BetaPlatformAPI

        // Reset contact list and other states
        ViewModelProvider(
            this, ContactListsViewModelFactory(platformAPi)
        ).get(ContactListRecordsViewModel::class.java).reset()

        // The returned instance is not kept. The call creates the search view model with factory
        // variant 1 in this fragment's store, and later lookups from the same owner get that
        // instance.
        ViewModelProvider(
            this, ApiViewModelFactory(platformAPi, 1)
        ).get(ContactSearchViewModel::class.java)
        return ComposeView(requireContext()).also {
            // Composables in the layout can read the plugin name from nullResultProvider instead
            // of its default null function.
            renderComposeView(
                "easy_contacts_search.json",
                DataSource2.LOCAL,
                it,
                nullResultProvider provides getPluginName()
            )
        }
    }
}
