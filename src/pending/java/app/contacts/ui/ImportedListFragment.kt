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

/**
 * Shows the imported list and records the import session time once importing has finished.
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
        ).get(ImportContactsViewModel::class.java).apply{
            // Owned by the activity, so the observer outlives this view, and each new view adds
            // another one. Each false value records the session time again.
            isImporting.observe(
                requireActivity(),
               { isImporting -> if (isImporting.not()) {
                    UVMAnalyticsStore.getInstance().recordSessionTime(ApiServiceMethods.IMPORT_CONTACTS)
               }
                })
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
