/*
 * Binds paged collection items into asset tiles in a RecyclerView. Each created holder gets this
 * adapter as its callback, and binding attaches ItemClickListener instances that call back into
 * onItemClick or openContextMenu, which forward to the functions given at construction. Item
 * identity and change detection come from the shared ItemDiffCallback.
 */
package app.collection.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.calendar.LambdaDispatcher
import app.databinding.AssetTileBinding
import app.dispatch.DispatchFunction
import app.ui2.SnapshotDescription
import com.salesforce.easdk.impl.data.collection.CollectionItem
import androidx.paging.PagingDataAdapter

class CollectionAdapter(
    onItemClick: DispatchFunction,
    openContextMenu: LambdaDispatcher,
) : PagingDataAdapter<CollectionItem, RecyclerView.ViewHolder>(DIFF_CALLBACK), AssetViewHolder.Callback {

    /**
     * Always true here, so holders created by this adapter skip the width change in
     * AssetViewHolder's init.
     */
    private val keepItemWidth: Boolean = true

    private val itemClickAction: DispatchFunction = onItemClick

    private val contextMenuAction: LambdaDispatcher = openContextMenu

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = AssetTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AssetViewHolder(binding, this, this.keepItemWidth)
    }

    override fun onItemClick(item: CollectionItem) {
        this.itemClickAction.invoke(item)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val assetViewHolder = holder as AssetViewHolder
        // The item can be null, for example as a placeholder not yet loaded; the holder's label
        // and listeners are then cleared.
        val collectionItem = getItem(position)
        if (collectionItem != null) {
            // The snapshot takes the first file's URL, or null when the item has no files.
            assetViewHolder.assetTileView.loadAsset(SnapshotDescription(collectionItem.id, collectionItem.assetType, collectionItem.files.firstOrNull()?.url))
            assetViewHolder.assetTileView.labelView.setText(collectionItem.label)
            // Action 0 makes the listener open the context menu; action 1 opens the item.
            assetViewHolder.assetTileView.overflowMenuButton.setOnClickListener(ItemClickListener(assetViewHolder, collectionItem, 0))
            assetViewHolder.assetTileView.setOnClickListener(ItemClickListener(assetViewHolder, collectionItem, 1))
        } else {
            // Clearing matters on a recycled holder, which would otherwise keep the previous
            // item's label and click listeners.
            assetViewHolder.assetTileView.labelView.setText("")
            assetViewHolder.assetTileView.overflowMenuButton.setOnClickListener(null)
            assetViewHolder.assetTileView.setOnClickListener(null)
        }
    }

    override fun openContextMenu(view: View, item: CollectionItem) {
        this.contextMenuAction.invoke(view, item)
    }
}
