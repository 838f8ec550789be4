/*
 * Routes asset tile callbacks from AnalyticsHomeAssetVH to the view that hosts the tiles, choosing
 * the target by the kind given at construction. Item clicks go to the carousel's callback with its
 * section and position, or to the collection card's callback with the item alone. Context-menu
 * requests reach only the carousel. If the host has no callback, the event is dropped.
 */
package app.home.assets

import android.view.View
import android.view.ViewGroup
import collection.home.card.CollectionCardView
import com.salesforce.easdk.impl.data.home.HomeListItem
import com.salesforce.easdk.impl.ui.home.carousel.AnalyticsHomeAssetVH
import com.salesforce.easdk.impl.ui.home.carousel.AssetsCarouselView

class AssetCallbackAdapter(
    private val container: ViewGroup,
    private val kind: Int
) : AnalyticsHomeAssetVH.Callback {
    // Kind 0 wraps an AssetsCarouselView, any other kind a CollectionCardView
    override fun onItemClick(
        item: HomeListItem,
        position: Int
    ) {
        when (this.kind) {
            0 -> {
                // The cast throws ClassCastException if kind is 0 but the container is not an
                // AssetsCarouselView, so the two constructor arguments must agree.
                val assetsCarouselView = this.container as AssetsCarouselView
                val callback = AssetsCarouselView.callbackOf(assetsCarouselView)
                if (callback != null) {
                    callback.launchAsset(assetsCarouselView.section, item, position)
                }
            }
            else -> {
                val collectionCardView = this.container as CollectionCardView
                val callback2 = collectionCardView.callback
                if (callback2 != null) {
                    callback2.launchAsset(item)
                }
            }
        }
    }

    override fun openContextMenu(
        view: View,
        item: HomeListItem
    ) {
        // For any nonzero kind, the context-menu request does nothing.
        when (this.kind) {
            0 -> {
                val assetsCarouselView = this.container as AssetsCarouselView
                val callback = AssetsCarouselView.callbackOf(assetsCarouselView)
                if (callback != null) {
                    callback.openContextMenu(view, item)
                }
            }
            else -> {
            }
        }
    }
}
