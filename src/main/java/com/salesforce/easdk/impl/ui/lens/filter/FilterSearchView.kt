package com.salesforce.easdk.impl.ui.lens.filter

import android.view.ViewGroup
import com.salesforce.easdk.impl.ui.data.explorer.ExplorerFilterItem
import com.salesforce.easdk.impl.ui.widgets.list.ListSelectorView

/**
 * The search bar of a lens filter panel (app.filter.ui.FlowViewHolder) searches what its panel
 * provides.
 */
interface FilterSearchView {

    /**
     * A filter panel with a searchable list: the values to search, the list that shows the
     * matches, the view holding the search bar, and the filter item whose values are searched,
     * with its remote search.
     */
    interface SourceProvider {
        val listSelector: ListSelectorView
        val container: ViewGroup
        val searchSource: List<Any?>
        val remoteSearchListener: RemoteSearchListener?
        val itemData: ExplorerFilterItem?
    }
}
