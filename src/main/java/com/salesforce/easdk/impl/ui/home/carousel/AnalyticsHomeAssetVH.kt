package com.salesforce.easdk.impl.ui.home.carousel

import android.view.View
import com.salesforce.easdk.impl.data.home.HomeListItem

/**
 * The home asset tile's holder (its view holder is app.home.assets.AssetViewHolder); [Callback]
 * receives what the user does on a tile.
 */
class AnalyticsHomeAssetVH private constructor() {

    interface Callback {
        /** The tile at [position] was tapped. */
        fun onItemClick(item: HomeListItem, position: Int)

        /** The tile's overflow button was tapped; [view] anchors the menu. */
        fun openContextMenu(view: View, item: HomeListItem)
    }
}
