/*
 * Adapts an appcompat SearchView to the search view interface. Clicking the search icon, closing
 * and typing are forwarded to the callback, the last through SearchQueryListener.
 */
package com.salesforce.easdk.impl.ui.browse.tabs.view

import androidx.appcompat.widget.SearchView

class SearchViewWrapper(
    val searchView: SearchView,
    val callback: AssetsPagerSearchView.Callback
) : AssetsPagerSearchView {

    override fun setQueryHint(hint: String) {
        searchView.queryHint = hint
    }

    override fun collapseSearchView(): Boolean {
        // An already collapsed view returns false, signalling there was nothing to collapse.
        if (searchView.isIconified) {
            return false
        }
        // Clears the query before iconifying, with submit set to false, so no search is submitted.
        searchView.setQuery("", false)
        searchView.isIconified = true
        return true
    }

    override fun setQuery(query: String, forceCallback: Boolean) {
        val currentText = searchView.query?.toString().orEmpty()
        if (forceCallback || currentText != query) {
            // Expands the view first so the query is shown in an open field.
            searchView.isIconified = false

            searchView.setQuery(query, false)
        }
    }

    init {
        with(searchView) {
            setOnSearchClickListener { callback.onOpenSearch() }
            setOnCloseListener { callback.onCloseSearch() }
            setOnQueryTextListener(SearchQueryListener(this@SearchViewWrapper))
        }
    }
}
