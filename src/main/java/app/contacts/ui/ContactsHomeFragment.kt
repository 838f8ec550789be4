/*
 * Home screen fragment for contacts. On view creation it checks caller ID permissions when both
 * the service and permissions exist. It creates the activity-wide contacts and import view models,
 * resets this fragment's contact list records, loads recent contact lists, and forwards list
 * navigation data to the activity's left pane state before rendering the home layout. On each
 * start it sends the user to the "Contact" destination if the contacts screen preference flag is
 * not set.
 */
package app.contacts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.contacts.importing.ApiViewModelFactory
import app.contacts.importing.ContactListsViewModelFactory
import app.contacts2.ContactHelpers
import app.contacts3.ContactsPreferences
import app.data.DataSource2
import navigation.ContactNavigationRequest
import com.salesforce.mobilecustomization.framework.components.viewmodel.PlatformViewModelFactory as ViewModelFactory
import com.salesforce.calleridservice.CallerIdService
import com.salesforce.contacts.ui.viewmodel.ContactListRecordsViewModel
import com.salesforce.contacts.ui.viewmodel.ContactListsViewModel
import com.salesforce.contacts.ui.viewmodel.ContactsActivityViewModel
import com.salesforce.contacts.ui.viewmodel.ImportContactsViewModel
import com.salesforce.contacts.ui.viewmodel.LeftPaneStateViewModel
import com.salesforce.mobile.extension.sdk.api.BetaPlatformAPI
import com.salesforce.nimbus.plugin.contactsservice.ContactsService
import lorrorel.plugin.LorroRelPlugin

class ContactsHomeFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val api = this.getPlatformApi().api

        // Check the caller ID service permissions
        val callerIdService =
            api.serviceProvider?.getService(LorroRelPlugin.callerIdService) as? CallerIdService
        val permissions = api.permissions
        if (permissions != null && callerIdService != null) {
            callerIdService.checkPermissionsAndNotify(requireActivity(), permissions)
        }

        // A hard cast, so anything after the permission check needs a BetaPlatformAPI and throws
        // otherwise.
        val impl = api as BetaPlatformAPI

        // Held by the activity with factory variant 2, so fragments of the same activity asking
        // through requireActivity() share this instance.
        ViewModelProvider(requireActivity(), ApiViewModelFactory(impl, 2)).get(ContactsActivityViewModel::class.java)

        // Reset contact list and other states
        val contactListViewModel =
            ViewModelProvider(this, ContactListsViewModelFactory(impl))
                .get(ContactListRecordsViewModel::class.java)
        // Runs on every view creation, including when returning from the back stack, so the list
        // starts from a reset state each time.
        contactListViewModel.reset()

        // Load contact lists for the left panel
        val contactListsViewModel = ViewModelProvider(
            this, ViewModelFactory(impl)
        ).get(ContactListsViewModel::class.java)
        contactListsViewModel.loadRecentlyCreatedContactLists()

        // Uses the default factory and the activity's store, so the left pane state is shared
        // across the activity's fragments rather than tied to this one.
        val leftPaneStateViewModel =
            ViewModelProvider(requireActivity()).get(LeftPaneStateViewModel::class.java)

        val contactListView =
            ContactHelpers.getcontactListView(requireActivity())

        val contactsService = ContactsService(requireContext(), { requireActivity().supportFragmentManager }, null)

        // Creates the import view model with variant 3 in the activity's store. The imported and
        // incomplete list fragments get this same instance when they look it up through
        // requireActivity().
        ViewModelProvider(requireActivity(), ApiViewModelFactory(impl, 3)).get(
            ImportContactsViewModel::class.java
        )

        // Forward navigation data to the left pane
        contactListViewModel.navigationData.observe(viewLifecycleOwner) {
            // Tied to this fragment's view, so the observer is removed when the view is
            // destroyed.
            leftPaneStateViewModel.setNavigationData(it)
        }


        // Rendered from the local home JSON, with the plugin name provided for composables that
        // read nullResultProvider.
        return ComposeView(requireContext()).also {
            renderComposeView(
                "easy_contacts_home.json",
                DataSource2.LOCAL,
                it,
                nullResultProvider provides getPluginName()
            )
        }
    }

    override fun onStart() {
        super.onStart()

        // A null preferences object means no check is made and no navigation happens.
        val preferences = ContactsPreferences(this.getPlatformApi().api).getContactsPreferences()
        // A missing key counts as false, so a fresh install is also redirected. If navigation is
        // null, the call does nothing.
        if (preferences != null && !preferences.getBoolean(ContactsPreferences.contactsScreenPrefKey, false)) {
            this.getPlatformApi().api.navigation?.goto(
                ContactNavigationRequest("Contact"), true
            )
        }

    }


}
