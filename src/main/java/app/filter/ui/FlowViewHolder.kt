package app.filter.ui

import android.widget.EditText
import androidx.appcompat.widget.SearchView
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.ui.data.WaveValue
import com.salesforce.easdk.impl.ui.lens.filter.FilterSearchView

/**
 * The search bar of a filter panel: each query shows the panel's matching values in its list.
 * Queries shorter than two characters show every value. When the panel's filter item uses remote
 * search, the query goes to the server and the list shows what comes back.
 */
class FlowViewHolder(val panel: FilterSearchView.SourceProvider, searchViewId: Int) : SearchView.OnQueryTextListener {

    val searchView: SearchView = panel.container.findViewById(searchViewId)
    val searchInput: EditText = searchView.findViewById(R.id.search_src_text)

    init {
        searchView.setOnQueryTextListener(this)
    }

    private val values: List<WaveValue>
        get() = panel.searchSource.filterIsInstance<WaveValue>()

    override fun onQueryTextChange(newText: String?): Boolean {
        val query = newText.orEmpty()
        val item = panel.itemData
        val remoteSearchListener = panel.remoteSearchListener
        if (item != null && remoteSearchListener != null && remoteSearchListener.shouldUseRemoteSearch(item, values)) {
            remoteSearchListener.onRemoteSearch(item, query) {
                panel.listSelector.updateDisplayedValues(values)
            }
        } else {
            panel.listSelector.updateDisplayedValues(if (query.length >= 2) WaveValue.matches(query, values) else values)
        }
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        searchView.clearFocus()
        return false
    }
}
