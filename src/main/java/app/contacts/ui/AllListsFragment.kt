/*
 * Builds the all-lists screen. It takes the platform API, creates the view models the screen reads
 * and starts loading every contact list. It then returns a ComposeView rendered from
 * easy_contacts_all_lists.json with DataSource2.LOCAL.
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
import app.data.DataSource2
import com.salesforce.mobilecustomization.framework.components.viewmodel.PlatformViewModelFactory as ViewModelFactory
import com.salesforce.contacts.ui.viewmodel.ContactListsViewModel
import com.salesforce.contacts.ui.viewmodel.ImportContactsViewModel
import com.salesforce.mobile.extension.sdk.api.BetaPlatformAPI
import kotlinx.coroutines.launch

public class AllListsFragment : Fragment() {

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val pluginApi = getPlatformApi().api

    val allListsViewModel = ViewModelProvider(this, ViewModelFactory(pluginApi))
      .get(ContactListsViewModel::class.java)
    // Loading runs on ContactListsViewModel.coroutineScope, not on a scope of this fragment, so
    // nothing here ties it to this view's lifecycle.
    ContactListsViewModel.coroutineScope.launch {
      allListsViewModel.allContactLists()
    }
    // This model is scoped to the activity, so ImportContactsFragment gets the same instance, and
    // whichever fragment asks first creates it through its factory.
    ViewModelProvider(requireActivity(), ApiViewModelFactory(pluginApi as BetaPlatformAPI, 3))
      .get(ImportContactsViewModel::class.java)
    return ComposeView(requireContext()).apply {
      renderComposeView("easy_contacts_all_lists.json", DataSource2.LOCAL, this)
    }
  }
}
