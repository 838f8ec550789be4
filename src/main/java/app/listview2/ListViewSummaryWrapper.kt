/*
 * Pairs list view data, which may be null, with the status of the fetch that produced it.
 */
package app.listview2

import com.salesforce.listView.data.ListViewData

data class ListViewSummaryWrapper(
    val listViewData: ListViewData?,
    val state: FetchStatus
)
