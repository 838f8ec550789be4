/*
 * Shows home asset tiles in a RecyclerView and replaces the list through background diffs.
 * updateItems computes each diff on Dispatchers.Default inside the given scope, then swaps state
 * and dispatches the changes together. onBindViewHolder fills each AssetViewHolder's tile from
 * state and wires its clicks through AssetClickListener to the shared callback. The attached
 * RecyclerView is kept only so the list can scroll back to the top after a user refresh.
 */
package app.home.assets

import kotlinx.coroutines.Dispatchers
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import browse.home.HomeListDiffCallback as HomeItemDiffCallback
import app.assets.query.HomeListItems
import app.databinding.AssetTileBinding
import app.ui2.SnapshotDescription
import com.salesforce.easdk.impl.data.home.HomeListItem
import com.salesforce.easdk.impl.ui.base.EAAssetTileView
import com.salesforce.easdk.impl.ui.home.carousel.AnalyticsHomeAssetVH
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AssetsAdapter(
    private val scope: CoroutineScope,
    private val viewHolderCallback: AnalyticsHomeAssetVH.Callback,
    private val showOverflowMenu: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var state = HomeListItems.EMPTY
    private var recyclerView: RecyclerView? = null
    private var loadJob: Job? = null

    override fun getItemCount(): Int {
        return this.state.itemCount
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        itemPosition: Int
    ) {
        val holder = holder as AssetViewHolder
        // A position outside the current items leaves the holder unbound instead of throwing.
        val item = this.state.items.getOrNull(itemPosition) as HomeListItem? ?: return
        val assetTileView = holder.assetTileView
        (assetTileView.value as EAAssetTileView).loadAsset(
            SnapshotDescription(
                item.assetId,
                item.assetType,
                null
            )
        )
        val tileView = assetTileView.value as EAAssetTileView
        tileView.labelView.setText(item.title)
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden overflow button takes no space.
        tileView.overflowMenuButton.setVisibility(if (this.showOverflowMenu) 0 else 8)
        // Mode 0 on the overflow button opens the context menu. Mode 1 on the whole tile reports
        // an item click at the holder's adapter position.
        tileView.overflowMenuButton.setOnClickListener(AssetClickListener(holder, item, 0))
        tileView.setOnClickListener(AssetClickListener(holder, item, 1))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.getContext())
        val binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.tcrm_list_item_asset_tile,
            parent,
            false,
            null
        ) as AssetTileBinding
        return AssetViewHolder(binding, this.viewHolderCallback)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    fun updateItems(homeListItems: HomeListItems) {
        // Cancelling the earlier job discards its diff if it has not been applied yet. The new
        // diff then compares against the state that was last applied.
        this.loadJob?.cancel(null)
        loadJob = scope.launch {
            // The diff is computed off the calling thread, then dispatched to the adapter
            val diffResult = withContext(Dispatchers.Default) {
                val oldState = state
                val newState = homeListItems
                val callback = HomeItemDiffCallback(oldState, newState)
                DiffUtil.calculateDiff(
                    callback,
                    true
                )
            }
            // state changes only here, right before dispatch, so getItemCount and the dispatched
            // updates describe the same list.
            state = homeListItems
            diffResult.dispatchUpdatesTo(this@AssetsAdapter)
            if (state.refreshedByUser) {
                val recyclerView = this@AssetsAdapter.recyclerView
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(0)
                }
            }
        }
    }
}
