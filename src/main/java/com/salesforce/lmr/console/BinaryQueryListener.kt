/*
 * Narrows the binary URL list as the query changes, reading the store again each time; an empty
 * query keeps every URL, since contains("") is true.
 */
package com.salesforce.lmr.console

import android.widget.SearchView

internal class BinaryQueryListener(
    private val adapter: BinaryUrlAdapter,
    private val activity: BinaryCacheViewerActivity
) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String): Boolean {
        adapter.urls = activity.getBinaryUrls().filter { it.contains(newText) }
        return false
    }

    override fun onQueryTextSubmit(query: String) = false
}
