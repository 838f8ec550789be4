/*
 * Shows the records of one contact list view, named by the listviewId and listviewName arguments.
 * It renders easy_contacts_list.json into a ComposeView and supplies the list name and the plugin
 * name as composition locals.
 */
package app.contacts.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.contacts.importing.ContactListsViewModelFactory
import app.data.DataSource2
import com.salesforce.contacts.ui.viewmodel.ContactListRecordsViewModel
import contacts.ui.LocalAppBarStyle

public class ContactListRecordsFragment : Fragment() {

  public lateinit var listviewId: String
  public var listviewName: String? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Arguments must exist and must hold listviewId, or requireNotNull throws
    // IllegalArgumentException; listviewName may be absent.
    requireNotNull(arguments).let {
      this.listviewId = requireNotNull(it.getString("listviewId"))
      this.listviewName = it.getString("listviewName")
    }

    val pluginApi = getPlatformApi().api
    // The view model is scoped to the fragment and outlives its view, so reset runs on every
    // re-creation of the view, such as a return from the back stack.
    ViewModelProvider(this, ContactListsViewModelFactory(pluginApi, listviewId, listviewName))
      .get(ContactListRecordsViewModel::class.java)
      .reset()

    return ComposeView(requireContext()).apply {
      // A null listviewName reaches LocalAppBarStyle as an empty string.
      renderComposeView(
        "easy_contacts_list.json",
        DataSource2.LOCAL,
        this,
        LocalAppBarStyle provides listviewName.orEmpty(),
        nullResultProvider provides getPluginName()
      )
    }
  }
}
