package com.salesforce.easdk.impl.ui.lens.filter

import com.salesforce.easdk.impl.ui.data.explorer.ExplorerFilterItem

/**
 * The add-filter panel (app.filter.ui.FilterAddFlowController) reports the field picked for a new
 * filter, and its back button, to its host.
 */
interface FilterAddFlowView {

    interface ActionListener {
        fun onAddFlowItemSelected(item: ExplorerFilterItem)

        fun onFlowBack()
    }
}
