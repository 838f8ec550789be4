/*
 * Matches asset rows across list updates by asset id, and rebinds a matched row only when its
 * title, type, creator or selected flag differs.
 */
package addasset

import androidx.recyclerview.widget.DiffUtil
import app.collection.AssetSelection

class AddAssetDiffCallback : DiffUtil.ItemCallback<AssetSelection>() {
	override fun areItemsTheSame(oldItem: AssetSelection, newItem: AssetSelection): Boolean {
		return oldItem.asset.assetId == newItem.asset.assetId
	}

	override fun areContentsTheSame(oldItem: AssetSelection, newItem: AssetSelection): Boolean {
		return oldItem.asset.title == newItem.asset.title &&
			oldItem.asset.assetType == newItem.asset.assetType &&
			oldItem.asset.createdBy == newItem.asset.createdBy &&
			oldItem.selected == newItem.selected
	}
}
