/*
 * Callbacks through which the home carousels report user actions: opening an asset or a
 * collection, viewing a whole section, and showing an asset's context menu.
 */
package com.salesforce.easdk.impl.ui.home.view

import android.view.View
import com.salesforce.easdk.impl.data.home.HomeListItem
import app.analytics.HomeSection

interface AnalyticsHomeAssetsCallback {
    fun launchAsset(sectionName: HomeSection, asset: HomeListItem, position: Int)
    fun launchCollection(collectionId: String)
    fun viewAll(sectionName: HomeSection)
    fun openContextMenu(anchor: View, asset: HomeListItem)
}
