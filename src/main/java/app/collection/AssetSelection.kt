/*
 * Pairs a home list item with whether it is currently selected.
 */
package app.collection

import com.salesforce.easdk.impl.data.home.HomeListItem

class AssetSelection(
    val asset: HomeListItem,
    val selected: Boolean
)
