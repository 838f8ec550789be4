package app.search

import android.view.View

/**
 * The object home's search header: the view it lives in and whether the list is in search mode
 * (entered when the search field gains focus, left on cancel).
 */
class IncludedLayouts(val root: View, val entityName: String) {
    private var searchActive = false

    fun isSearchActive(): Boolean = searchActive

    fun setActive(active: Boolean) {
        searchActive = active
    }

    fun activateSearch() {
        searchActive = true
    }

    fun reset() {
        searchActive = false
    }
}
