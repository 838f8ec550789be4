package com.salesforce.easdk.impl.ui.collection.card.view

import com.salesforce.easdk.impl.data.home.HomeListItem

/**
 * The mobile home's collection card (its view is collection.home.card.CollectionCardView);
 * [Callback] launches the asset chosen on the card.
 */
class MobileHomeCollectionCardView private constructor() {

    interface Callback {
        fun launchAsset(asset: HomeListItem)
    }
}
