/*
 * Receives a row's delete, edit and select actions, each with that row's SelectableSavedView.
 */
package com.salesforce.easdk.impl.ui.dashboard.savedview

import savedview.SelectableSavedView

interface SavedViewListItemCallback{
    fun onDeleteClicked(item: SelectableSavedView)
    fun onEditClicked(item: SelectableSavedView)
    fun onSelectAsset(item: SelectableSavedView)
}
