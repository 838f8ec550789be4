package browse.home

import android.content.Context
import android.view.Menu
import app.ui2.CollectionActionMenu
import com.salesforce.easdk.impl.data.home.HomeListItem
import com.salesforce.easdk.impl.data.shared.AssetType

/**
 * Context menu pop-up when hitting the "kebab" on a home list item
 */
@Suppress("UNCHECKED_CAST")
class HomeItemContextMenu(
    asset: HomeListItem,
    actionAddToCollection: (HomeListItem) -> Unit,
    actionRemoveFromCollection: (HomeListItem) -> Unit,
    actionAddToFavorites: (HomeListItem) -> Unit,
    actionRemoveFromFavorites: (HomeListItem) -> Unit
) : CollectionActionMenu(
    asset,
    actionAddToCollection as (Any?) -> Unit,
    actionRemoveFromCollection as (Any?) -> Unit,
    actionAddToFavorites as (Any?) -> Unit,
    actionRemoveFromFavorites as (Any?) -> Unit
) {

    /**
     * Menu ids: 10001 open, 10002 remove from collection, 10003 add to favorites, 10004 remove
     * from favorites; selection handling must use the same ids.
     */
    override fun populateMenu(context: Context, menu: Menu) {
        val item = item as HomeListItem

        // Only these asset types can be opened
        when (item.assetType) {
            // Types not listed here get no open entry.
            AssetType.Dashboard, AssetType.Report, AssetType.Lens, AssetType.LightningDashboard, AssetType.DashboardSavedView -> {
                menu.add(Menu.NONE, 10001, Menu.NONE, context.getString(R.string.open))
            }
            else -> Unit
        }

        // Items can be removed from a collection if there is a collection
        if (item.collectionItemId != null) {
            // Shown only when collectionItemId is non-null.
            menu.add(Menu.NONE, 10002, Menu.NONE, context.getString(R.string.remove_from_collection))
        }

        // Favorites can be added to home / removed from home
        val favoriteId = item.favoriteId
        // Exactly one favorites entry is always added; a blank id counts as not favorited.
        if (favoriteId.isNullOrBlank()) {
            menu.add(
                Menu.NONE,
                10003,
                Menu.NONE,
                context.getString(R.string.add_to_favorites)
            )
        } else {
            menu.add(
                Menu.NONE,
                10004,
                Menu.NONE,
                context.getString(R.string.remove_from_favorites)
            )
        }
    }
}
