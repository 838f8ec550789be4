/*
 * Shows paged home list items as checkable single-line rows, keeping which assets are chosen in
 * the adapter rather than in the rows. A bind sets each row's check from that set, so a recycled
 * or rebound row shows the asset's own state and not the last asset's. A click flips the row and
 * the set together, so the two agree before the callback runs.
 */
package com.salesforce.easdk.impl.ui.collection.addasset.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.easdk.impl.data.home.HomeListItem
import com.salesforce.easdk.impl.data.shared.AssetType

/**
 * The add-asset list: a checkable row for each asset found (its title), checked while the asset
 * is chosen. A tap toggles the row and hands the asset's id, type and new state to
 * [onCheckedChange].
 */
class AssetSelectorAdapter(
    private val fragment: CollectionAddAssetFragment,
    private val onCheckedChange: (String, AssetType, Boolean) -> Unit
) : PagingDataAdapter<HomeListItem, AssetSelectorAdapter.RowHolder>(SameAsset) {

    /**
     * Asset ids checked so far, kept by id so a paging refresh keeps the choices. It starts empty,
     * so every row starts unchecked.
     */
    private val chosenIds = mutableSetOf<String>()

    class RowHolder(val row: CheckedTextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val row = LayoutInflater.from(fragment.requireContext())
            .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false) as CheckedTextView
        return RowHolder(row)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        // With placeholders, getItem returns null for a position whose page is not loaded yet, and
        // such a row is not bound.
        val asset = getItem(position) ?: return
        holder.row.text = asset.title
        holder.row.isChecked = asset.assetId in chosenIds
        holder.row.setOnClickListener {
            // The row's current check matches chosenIds because the bind set it from there, so
            // negating it gives the new state.
            val checked = !holder.row.isChecked
            holder.row.isChecked = checked
            if (checked) chosenIds.add(asset.assetId) else chosenIds.remove(asset.assetId)
            onCheckedChange(asset.assetId, asset.assetType, checked)
        }
    }

    /**
     * Rows match by asset id. A title change on the same id counts as changed content, so only
     * that row is rebound.
     */
    private object SameAsset : DiffUtil.ItemCallback<HomeListItem>() {
        override fun areItemsTheSame(oldItem: HomeListItem, newItem: HomeListItem) = oldItem.assetId == newItem.assetId

        override fun areContentsTheSame(oldItem: HomeListItem, newItem: HomeListItem) =
            oldItem.assetId == newItem.assetId && oldItem.title == newItem.title
    }
}
