package app.collection.adapter

import android.view.View
import com.salesforce.easdk.impl.data.collection.CollectionItem

/**
 * Click listener for an asset tile: [action] 0 opens the context menu, any other value opens the item.
 */
class ItemClickListener(
    private val assetViewHolder: AssetViewHolder,
    private val collectionItem: CollectionItem,
    private val action: Int,
) : View.OnClickListener {

    /**
     * The view is forced non-null only on the context-menu path, which needs it as the anchor.
     */
    override fun onClick(view: View?) {
        val i = this.action
        if (i != 0) {
            this.assetViewHolder.callback.onItemClick(this.collectionItem)
        } else {
            this.assetViewHolder.callback.openContextMenu(view!!, this.collectionItem)
        }
    }
}
