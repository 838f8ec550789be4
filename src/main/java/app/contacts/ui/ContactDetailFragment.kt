/*
 * Hosts the contact detail pane as a ComposeView that shows ContactDetails. Before composing, it
 * creates the view models that content reads. The detail and export models are scoped to this
 * fragment, while ContactsActivityViewModel is scoped to the activity and so is shared with
 * sibling fragments. The cast to BetaPlatformAPI throws ClassCastException if the API is some
 * other type.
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
import com.salesforce.contacts.ui.viewmodel.ContactDetailViewModel
import com.salesforce.contacts.ui.viewmodel.ContactsActivityViewModel
import com.salesforce.contacts.ui.viewmodel.ExportContactsViewModel
import com.salesforce.mobile.extension.sdk.api.BetaPlatformAPI
import com.salesforce.nimbus.plugin.contactsservice.ContactsService
import contacts.ui.ContactDetails

public class ContactDetailFragment : Fragment() {

  /**
   * Assigned only inside onCreateView, so reading it before the first view is created throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var contactsService: ContactsService

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    val pluginApi = getPlatformApi().api as BetaPlatformAPI
    ViewModelProvider(this, ApiViewModelFactory(pluginApi, 0))
      .get(ContactDetailViewModel::class.java)
    ViewModelProvider(requireActivity(), ApiViewModelFactory(pluginApi, 2))
      .get(ContactsActivityViewModel::class.java)
    ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ExportContactsViewModel::class.java)

    getPlatformApi()
    // The fragment manager is passed as a lambda, so requireActivity runs only when the service
    // calls it.
    contactsService = ContactsService(
      requireContext(),
      { requireActivity().supportFragmentManager },
      null,
    )

    return ComposeView(requireContext()).apply {
      setContent {
        ContactDetails()
      }
    }
  }
}
