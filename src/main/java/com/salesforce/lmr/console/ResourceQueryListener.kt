/*
 * Filters the resource key list by case-sensitive substring as the query changes; returning false
 * from both callbacks leaves SearchView's default handling in place.
 */
package com.salesforce.lmr.console

import android.widget.SearchView

internal class ResourceQueryListener(
    private val adapter: BootstrapCacheAdapter,
    private val activity: BootstrapCacheViewerActivity
) : SearchView.OnQueryTextListener {

    override fun onQueryTextChange(newText: String): Boolean {
        adapter.urls = activity.getResourceUrls().filter { it.contains(newText) }
        return false
    }

    override fun onQueryTextSubmit(query: String) = false

}
