package com.salesforce.easdk.impl.ui.lens.filter

import com.salesforce.easdk.impl.ui.data.explorer.ExplorerFilterItem

/**
 * The lens filter list (app.filter.ui.FilterListHolder) reports its rows' actions to its host.
 */
interface FilterAdapter {

    /**
     * The header's add action, and a click or swipe on a filter row.
     */
    interface ActionListener {
        fun onHomeAdd()

        fun onHomeEdit(explorerFilterItem: ExplorerFilterItem)

        fun onHomeRemove(explorerFilterItem: ExplorerFilterItem)
    }
}
