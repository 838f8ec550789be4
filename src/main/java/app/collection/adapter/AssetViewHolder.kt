/*
 * Holds one inflated asset tile row and exposes its tile view for binding. The tile view comes
 * from a lazy value resolved on first access, and the optional width change to the root runs once
 * at construction, before any binding.
 */
package app.collection.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AssetTileBinding
import app.dispatch2.DispatchLambda
import com.salesforce.easdk.impl.data.collection.CollectionItem
import com.salesforce.easdk.impl.ui.base.EAAssetTileView

class AssetViewHolder(
    val binding: AssetTileBinding,
    val callback: CollectionAdapter,
    keepWidth: Boolean,
) : RecyclerView.ViewHolder(binding.root) {

    interface Callback {
        fun onItemClick(item: CollectionItem)
        fun openContextMenu(view: View, item: CollectionItem)
    }

    private val assetTileViewLazy: Lazy<Any?> = lazy(DispatchLambda(this, 8))

    /**
     * Casts on each read, so a lazy value that is not an EAAssetTileView fails here with a
     * ClassCastException.
     */
    val assetTileView: EAAssetTileView
        get() = assetTileViewLazy.value as EAAssetTileView

    init {
        // Without a kept width the tile fills the whole row.
        if (!keepWidth) {
            val layoutParams: ViewGroup.LayoutParams = binding.root.layoutParams
                ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT; the params are reassigned so the root
            // picks up the new width.
            layoutParams.width = -1
            binding.root.layoutParams = layoutParams
        }
    }
}
