/*
 * Performs one of several fragment actions on the single argument it is invoked with, chosen by
 * the variant fixed at construction. Variants 0 to 2 update the fragment's binding from observed
 * values. Higher variants act on a HomeListItem through navigation or the view model.
 */
package app.analytics

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import app.home2.FavoritesResult
import app.ui.callbacks.SelectCollectionFragmentArgs

import com.salesforce.easdk.impl.data.home.HomeListItem
import com.salesforce.easdk.impl.ui.home.view.AnalyticsHomeFragment


class HomeItemActionHandler(
    val fragment: AnalyticsHomeFragment,
    val variant: Int,
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
            when (variant) {
                0 -> {
                // A null value leaves the empty state's visibility as it was. True shows the empty
                // state and false hides it.
                val showZeroState = p1 as Boolean?
                with(fragment.binding) {
                    showZeroState?.let {
                        emptyState.isVisible = it
                    }
                }
            }
            1 -> {
                // Variant 1 fills the secondary carousel and variant 2 fills the primary one, both
                // through renderCarousel.
                val assets = p1 as FavoritesResult<List<HomeListItem>>
                with(fragment.binding) {
                    fragment.renderCarousel(secondaryCarousel, assets)
                }
            }
            2 -> {
                val assets = p1 as FavoritesResult<List<HomeListItem>>
                with(fragment.binding) {
                    fragment.renderCarousel(primaryCarousel, assets)
                }
            }
            3 -> {
                val item = p1 as HomeListItem
                with(item) {
                    // Navigates with arguments built from the item's assetId and assetType, and
                    // with no navigation options.
                    fragment.findNavController().navigate(R.id.home_item_action_handler_view, SelectCollectionFragmentArgs.Builder(assetId, assetType).build().toBundle(), null)
                }
            }
            4 -> {
                val item = p1 as HomeListItem
                val collectionItemId = item.collectionItemId
                // The item's collectionItemId is used here, not its assetId.
                fragment.viewModel.removeFromCollection(collectionItemId)
            }
            5 -> {
                val item = p1 as HomeListItem
                val assetId = item.assetId
                fragment.viewModel.favoriteAsset(assetId)
            }
            else -> {
                val item = p1 as HomeListItem
                val assetId = item.assetId
                fragment.viewModel.unfavoriteAsset(assetId)
            }
        }
        // Always returning Unit lets callers cast an instance to (HomeListItem) -> Unit.
        return Unit
    }
}
