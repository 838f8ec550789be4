/*
 * Fills an Android Menu with the actions for one collection item, identified by ids 10001 to 10004
 * for open, remove from collection, remove from library and add to library. The parent
 * collection's permissions are read once at construction and checked in populateMenu, which also
 * uses the item and optional callbacks held by CollectionActionMenu.
 */
package app.collection.ui

import android.content.Context
import android.view.Menu
import app.dispatch2.ReferenceCallbackAdapter
import app.ui2.CollectionActionMenu
import com.salesforce.easdk.R
import com.salesforce.easdk.impl.data.collection.Collection
import com.salesforce.easdk.impl.data.collection.CollectionItem
import com.salesforce.easdk.impl.data.shared.AssetType

class CollectionItemMenuBuilder(
    collection: Collection,
    asset: CollectionItem,
    actionAddToCollection: ReferenceCallbackAdapter,
    actionRemoveFromCollection: ReferenceCallbackAdapter,
    optionalAction: ReferenceCallbackAdapter?,
    secondaryAction: ReferenceCallbackAdapter?
) : CollectionActionMenu(asset, actionAddToCollection, actionRemoveFromCollection, optionalAction, secondaryAction) {

    // permissions of the parent collection
    val modifyPermissions = with(collection) {
        permissions
    }

    override fun populateMenu(context: Context, menu: Menu) {
        // The cast throws ClassCastException if item is not a CollectionItem.
        val collectionItem = item as CollectionItem
        when (collectionItem.assetType) {
            AssetType.Lens,
            AssetType.Dashboard,
            AssetType.DashboardSavedView,
            AssetType.Report,
            AssetType.LightningDashboard -> {
                // Every entry uses group 0 and order 0, so entries appear in the order they are
                // added.
                menu.add(0, 10001, 0, context.getString(R.string.eascf_open))
            }
            else -> {
                // do nothing for other asset types
            }
        }

        if (modifyPermissions.modify) {
            menu.add(0, 10002, 0, context.getString(R.string.eascf_remove_collection))
        }
        // Saved views get no library entry; otherwise a non-null onOptionalAction gives remove
        // from library and takes precedence over onSecondaryAction, which gives add, and with
        // neither set nothing is added.
        if (collectionItem.assetType != AssetType.DashboardSavedView) {
            if (onOptionalAction != null) {
                menu.add(0, 10003, 0, context.getString(R.string.eascf_remove_from_library))
            } else if (onSecondaryAction != null) {
                menu.add(0, 10004, 0, context.getString(R.string.eascf_add_to_library))
            }
        }
    }

}
