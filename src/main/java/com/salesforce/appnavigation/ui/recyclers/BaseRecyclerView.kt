/*
 * Shared contract for lists that can refresh their data and run searches.
 */
package com.salesforce.appnavigation.ui.recyclers

internal interface BaseRecyclerView {
    fun refresh()

    fun search(term: CharSequence)
}
