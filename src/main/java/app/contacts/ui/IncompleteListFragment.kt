/*
 * Fragment listing imports that failed. It gets the import view model held by the activity and
 * asks it to load failed imports each time its view is created. It then renders the incomplete
 * list layout with the list name as the app bar style.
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
import contacts.ui.LocalAppBarStyle
import app.data.DataSource2
import com.salesforce.contacts.ui.viewmodel.ImportContactsViewModel
import com.salesforce.mobile.extension.sdk.api.BetaPlatformAPI

class IncompleteListFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val impl = this.getPlatformApi().api as BetaPlatformAPI
        // requireNotNull throws if there are no arguments. A missing name only becomes an empty
        // title below.
        val listviewName = requireNotNull(arguments).getString("listviewName")
        // The view model is taken from the activity's store with variant 3, so the load acts on
        // the instance shared with the home and imported list fragments.
        ViewModelProvider(
            requireActivity(),
            ApiViewModelFactory(impl, 3)
        ).get(ImportContactsViewModel::class.java).apply {
            loadFailedImports()
        }
        return ComposeView(requireContext()).also {
            renderComposeView(
                "easy_contacts_incomplete_list.json",
                DataSource2.LOCAL,
                it,
                LocalAppBarStyle provides (listviewName ?: ""),
                nullResultProvider provides getPluginName()
            )
        }
    }
}
