/*
 * Bottom sheet for importing contacts. It builds a ContactsService and makes sure the
 * activity-scoped ImportContactsViewModel exists. It then composes ImportContactsContent with the
 * platform API wrapper, this fragment and that service.
 */
package app.contacts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import app.contacts.importing.ApiViewModelFactory
import com.salesforce.contacts.ui.viewmodel.ImportContactsViewModel
import com.salesforce.mobile.extension.sdk.api.BetaPlatformAPI
import com.salesforce.nimbus.plugin.contactsservice.ContactsService

class ImportContactsFragment : ContactsBottomSheetFragment() {

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)

    val pluginApi = getPlatformApi()
    // The fragment manager is supplied lazily, so requireActivity runs only when the service calls
    // the lambda.
    val contactsService = ContactsService(
      requireContext(),
      { requireActivity().supportFragmentManager },
      null,
    )

    // This uses the same activity scope and factory arguments as AllListsFragment, so both
    // fragments share one instance. The cast throws ClassCastException if the API is not a
    // BetaPlatformAPI.
    ViewModelProvider(requireActivity(), ApiViewModelFactory(pluginApi.api as BetaPlatformAPI, 3))
      .get(ImportContactsViewModel::class.java)


    val composeView = ComposeView(requireContext())
    composeView.setContent {
      ImportContactsContent(
        pluginApi = pluginApi,
        fragment = this,
        contactsService = contactsService
      )
    }
    return composeView
  }

  companion object FragmentMarker
}
