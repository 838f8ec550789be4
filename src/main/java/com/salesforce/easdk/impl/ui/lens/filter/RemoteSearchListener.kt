package com.salesforce.easdk.impl.ui.lens.filter

import com.salesforce.easdk.impl.ui.data.WaveValue
import com.salesforce.easdk.impl.ui.data.explorer.ExplorerFilterItem

/**
 * Lets the owner of a filter item run searches remotely; the implementation receives completion
 * for when the search ends.
 */
interface RemoteSearchListener {

    /**
     * Implementations of the interface should return true if remote search should be used for the search in the
     * given item with the list of provided values
     */
    fun shouldUseRemoteSearch(item: ExplorerFilterItem, allValues: List<WaveValue>): Boolean

    /**
     * Callback that is invoked when the filter item should perform a remote search for the given term
     */
    fun onRemoteSearch(item: ExplorerFilterItem, term: String, completion: () -> Unit)
}
