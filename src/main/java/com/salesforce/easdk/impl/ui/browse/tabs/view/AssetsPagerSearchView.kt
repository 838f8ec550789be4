package com.salesforce.easdk.impl.ui.browse.tabs.view

interface AssetsPagerSearchView {

    fun setQueryHint(hint: String)

    /**
     * Returns true only if an open search view was collapsed.
     */
    fun collapseSearchView(): Boolean

    /**
     * @param forceCallback if true, sets the query even when it equals the current one
     */
    fun setQuery(query: String, forceCallback: Boolean)

    interface Callback {
        fun onSubmit(): Boolean
        fun onQueryTextChange(newText: String)
        fun onOpenSearch()
        fun onCloseSearch(): Boolean
    }
}
