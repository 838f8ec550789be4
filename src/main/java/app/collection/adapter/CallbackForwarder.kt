/*
 * Bridges row view holders to the adapter's host callback. Each event goes to whatever callback
 * the adapter holds at the moment of the call, and the event is dropped when that callback is
 * null.
 */
package app.collection.adapter

import com.salesforce.easdk.impl.data.collection.CollectionItem
import app.collection.adapter.CollectionViewHolder.VHCallback

internal class CallbackForwarder(private val adapter: CollectionsAdapter) : VHCallback {
    override fun launchAsset(asset: CollectionItem) {
        adapter.callback?.launchAsset(asset)
    }

    override fun addFavorite(asset: CollectionItem) {
        adapter.callback?.addFavorite(asset)
    }

    override fun removeFavorite(asset: CollectionItem) {
        adapter.callback?.removeFavorite(asset)
    }

    override fun launchAddToCollection(asset: CollectionItem) {
        adapter.callback?.launchAddToCollection(asset)
    }

    override fun removeAssetFromCollection(asset: CollectionItem) {
        adapter.callback?.removeAssetFromCollection(asset)
    }

    override fun viewAllAssets(collectionPosition: Int) {
        // Holders report only a position. peek reads the item at that position without triggering
        // a page load, and the host hears nothing when peek returns null.
        adapter.peek(collectionPosition)
            ?.let { collection -> adapter.callback?.viewAllAssets(collection) }
    }
}
