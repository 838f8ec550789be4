/*
 * Routes search view events to the fragment: text changes go to the view model's query, and open
 * or close events notify the owner and enable or disable the back-press callback.
 */
package com.salesforce.easdk.impl.ui.browse.tabs.view

class SearchCallbackAdapter(
    private val fragment: AssetsPagerFragment
) : AssetsPagerSearchView.Callback {

    override fun onSubmit(): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String) {
        fragment.viewModel.setQuery(newText)
    }

    override fun onOpenSearch() {
        val owner = fragment.searchViewOwner
        if (owner != null) {
            // The owner's close action collapses the fragment's search view.
            owner.onSearchViewOpen {
                fragment.searchView?.collapseSearchView()
            }
        }
        fragment.backPressedCallback.isEnabled = true
    }

    override fun onCloseSearch(): Boolean {
        // Reset search components
        fragment.searchViewOwner?.onSearchViewClose()
        fragment.backPressedCallback.isEnabled = false
        return false
    }
}
