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
import contacts.ui.ImportContactsActionLambda
import contacts.ui.LocalAppBarStyle
import app.data.DataSource2
import com.salesforce.contacts.ui.viewmodel.ImportContactsViewModel
import com.salesforce.mobile.extension.sdk.api.BetaPlatformAPI

/**
 * Shows the imported list, over the activity's import view model: each time no import is running
 * (at once, and when an import ends) the list, its statuses and the last import time are reloaded.
 */
class ImportedListFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val impl = this.getPlatformApi().api as BetaPlatformAPI
        val listviewName = requireNotNull(arguments).getString("listviewName")
        ViewModelProvider(
            requireActivity(),
            ApiViewModelFactory(impl, 3)
        ).get(ImportContactsViewModel::class.java).apply {
            isImporting.observe(viewLifecycleOwner, Observer(ImportContactsActionLambda(this, 1)))
        }
        return ComposeView(requireContext()).also {
            renderComposeView(
                "easy_contacts_imported_list.json",
                DataSource2.LOCAL,
                it,
                LocalAppBarStyle provides (listviewName ?: ""),
                nullResultProvider provides getPluginName()
            )
        }
    }
}
