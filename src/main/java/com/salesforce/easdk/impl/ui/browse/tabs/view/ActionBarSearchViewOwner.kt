package com.salesforce.easdk.impl.ui.browse.tabs.view

import android.view.View

/**
 * Implemented by the host activity to react when the action bar search opens or closes.
 */
interface ActionBarSearchViewOwner {

    /**
     * @param closeAction click listener that closes the search
     */
    fun onSearchViewOpen(closeAction: View.OnClickListener)

    fun onSearchViewClose()
}
