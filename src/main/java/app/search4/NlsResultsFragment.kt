/*
 * Shows a search's natural language answer as a plain ListView of names. onViewCreated reads the
 * plugin id and query from the arguments and looks the plugin up. It then gets the activity-scoped
 * SearchResultsViewModel under a key built from both values. Each successful uiState event
 * replaces the list's adapter and hides the stencil.
 */
package app.search4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.input.LoadState
import app.viewmodel.PluginViewModelFactory
import com.salesforce.searchplugin.ui.SearchResultsViewModel
import search.plugin.SearchPlugin
import search.ui.BaseSearchResultsFragment

/**
 * The natural language search's answer: the records it found for the query ("ARGS_QUERY") of the
 * search plugin ("SearchPlugin"), one row a record, read from the same view model the search
 * screen loads them into.
 */
class NlsResultsFragment : BaseSearchResultsFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a plugin id, or with an unknown one, the list stays empty and no observer is
        // attached.
        val pluginUUID = arguments?.getString("SearchPlugin") ?: return
        val query = arguments?.getString("ARGS_QUERY") ?: ""
        val plugin = SearchPlugin.registry.lookup(pluginUUID) as SearchPlugin? ?: return
        // The key is the plugin id followed by the query, so plugin "p1" with query "acme" reads
        // the model stored under "p1acme".
        val viewModel = ViewModelProvider(requireActivity(), PluginViewModelFactory(requireActivity().application, plugin))
            .get(pluginUUID + query, SearchResultsViewModel::class.java)
        viewModel.uiState.observe(viewLifecycleOwner, Observer { event ->
            if (event.state != LoadState.SUCCESS) return@Observer
            val records = event.response?.naturalLanguageAnswer?.searchRecords.orEmpty()
            // A row shows the Name field, else the first field value in map order, else an empty
            // string. A missing answer gives no rows.
            val rows = records.map { record -> record.fields["Name"] ?: record.fields.values.firstOrNull() ?: "" }
            (view as ListView).adapter = ArrayAdapter(view.context, android.R.layout.simple_list_item_1, rows)
            // Reached only on success, so loading or error events leave the stencil as it was.
            hideStencil()
        })
    }
}
