/*
 * Tells the paging adapter which assets are the same item and whether a row must be redrawn.
 */
package app.assets.selection

import androidx.recyclerview.widget.DiffUtil

class SelectableAssetDiffCallback : DiffUtil.ItemCallback<SelectableAsset>() {
    /**
     * Matching ids mean the same asset.
     */
    override fun areItemsTheSame(oldItem: SelectableAsset, newItem: SelectableAsset) =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SelectableAsset, newItem: SelectableAsset) =
        oldItem.label == newItem.label && oldItem.id == newItem.id && oldItem.isSelected == newItem.isSelected
}
