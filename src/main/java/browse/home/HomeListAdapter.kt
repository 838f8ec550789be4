package browse.home

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.assets.query.HomeListItems
import app.databinding.AbstractProgressBinding
import app.databinding.CardBinding
import app.ui.handlers.DispatchFunction
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.data.home.HomeAsset
import com.salesforce.easdk.impl.data.home.HomeFolder
import com.salesforce.easdk.impl.data.home.HomeListItem
import com.salesforce.easdk.impl.data.shared.AssetType
import browse.home.HomeListViewHolder
import browse.home.HomeListViewHolder as HomeListItemViewHolder
import com.salesforce.easdk.impl.util.AnimatedVectorDrawableFactory
import coroutines.Deferred2
import dates.WaveDateStyle
import viewholders.HomeListProgressViewHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.launch

class HomeListAdapter(
    private val scope: LifecycleCoroutineScope,
    private val onItemClick: HomeItemAction,
    private val actionAddToCollection: HomeItemAction,
    private val actionAddToFavorites: HomeItemAction,
    private val actionRemoveFromFavorites: HomeItemAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), HomeListItemViewHolder.Callback {

    /**
     * Starts as EMPTY rather than null, so counts and lookups work before the first load.
     */
    var listData: HomeListItems = HomeListItems.EMPTY

    private var updateJob: Deferred2? = null

    // Needs to be accessible by the optional progress loading indicator in the parent Fragment
    var recyclerView: RecyclerView? = null

    override fun getItemCount() = listData.itemCount

    /**
     * Cancels the running update and loads the new items through HomeListLoadCoroutine, which
     * diffs them off the main thread before swapping them in.
     */
    fun setHandlingLiveData(newData: HomeListItems) {
        updateJob?.cancel()
        updateJob = scope.launch { HomeListLoadCoroutine(this@HomeListAdapter, newData).load() }
    }

    /**
     * Defines if we draw a regular asset or the progress indicator for manual loading.
     * Just 2 view types right now:
     *  - 1000 - HomeListViewHolder
     *  - 1001 - HomeListProgressViewHolder
     */
    override fun getItemViewType(position: Int): Int {
        // Only the position equal to loadMoreIndex gets the progress row; every other position is
        // a card.
        return if (position == listData.loadMoreIndex) VIEW_TYPE_PROGRESS_INDICATOR else VIEW_TYPE_ITEM
    }

    /**
     * Held only while attached and cleared on detach, so readers must handle null.
     */
    override fun onAttachedToRecyclerView(atttached: RecyclerView) {
        this.recyclerView = atttached
    }

    override fun onDetachedFromRecyclerView(detached: RecyclerView) {
        this.recyclerView = null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Because we have 2 view types, we may or may not get a HomeListItem - might be a
        // progress indicator.  Get the safe cast if it exists for items
        val item = listData.items.getOrNull(position) as HomeListItem? ?: return
        // The load-more row has no entry in items and uses a progress holder, so both early
        // returns leave it unbound.
        val holder = holder as? HomeListViewHolder ?: return

        holder.binding.subtitleText.text = item.title

        val info = mutableListOf<String>()

        // Subtitle line to list.
        when (item.assetType) {
            AssetType.Dashboard -> {
                info.add(holder.subtitleView.value)
            }
            AssetType.DashboardSavedView -> {
                info.add(holder.thumbnailView.value)
            }
            // Other types get a localized date line
            else -> {
                // An item without refreshTime gets no date entry.
                item.refreshTime?.let { createdDate ->
                    info.add(WaveDateStyle.getWaveDateStyle(createdDate).format(holder.itemView.context, createdDate))
                }
            }
        }

        // All items show created by if available
        if (item.createdBy.isNotEmpty()) {
            // Reached only with a non-empty createdBy, which is the format argument here.
            info.add(String.format(holder.titleView.value, item.createdBy))
        }

        // An empty info list gives empty text; a date and a creator give "date • creator".
        holder.binding.detailText.text = info.joinToString(" \u2022 ")

        // The subtitle is hidden when empty
        if (item.subTitle.isEmpty()) {
            // GONE rather than INVISIBLE, so the row takes no space for a missing subtitle.
            holder.binding.titleText.visibility = View.GONE
        } else {
            holder.binding.titleText.visibility = View.VISIBLE
            holder.binding.titleText.text = item.subTitle
        }

        val img = holder.binding.leftIcon
        if (item is HomeFolder) {
            img.setImageResource(R.drawable.ic_tile_folder)
        } else if (item is HomeAsset) {
            when (item.assetType) {
                AssetType.Lens -> img.setImageResource(R.drawable.ic_tile_lens)
                AssetType.DashboardSavedView -> img.setImageResource(R.drawable.ic_tile_dashboard)
                AssetType.Dashboard -> img.setImageResource(R.drawable.ic_tile_dashboard)
                AssetType.Application -> img.setImageResource(R.drawable.ic_tile_app)
                AssetType.Excel -> img.setImageResource(R.drawable.ic_tile_excel)
                AssetType.Flow -> img.setImageResource(R.drawable.ic_tile_flow)
                AssetType.Report -> img.setImageResource(R.drawable.ic_tile_report)
                AssetType.Collection -> img.setImageResource(R.drawable.ic_tile_folder)
                else -> {
                    // Unexpected types are reported rather than thrown, and resource 0 clears the
                    // icon so a recycled view keeps no earlier image.
                    m8_2.e(UnsupportedOperationException(
                        "Asset type ${item.assetType} should not show up here"), img, "setIcon")
                    img.setImageResource(0)
                }
            }
        }

        // Another visibility indicator for shared items
        img.alpha = if (item.isVisibilityLimited) 0.5f else 1.0f

        // Context menu button is shown for all items
        holder.binding.rightIcon.apply {
            visibility = View.VISIBLE
            // This listener and the row listener below differ only in the third argument, 0 here
            // and 1 there.
            setOnClickListener(HomeItemClickListener(holder, item, 0))
        }

        // Click listener for the list item itself
        holder.itemView.setOnClickListener(HomeItemClickListener(holder, item, 1))
    }

    /**
     * This defines which ViewHolder to instantiate:
     *  - 1001 = HomeListProgressViewHolder (the built-in spinner)
     *  - 1000 = HomeListViewHolder (normal asset)
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 1001 gets a card.
        return if (viewType == VIEW_TYPE_PROGRESS_INDICATOR) {
            val bindingProgress = AbstractProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            bindingProgress.progressBar.indeterminateDrawable = AnimatedVectorDrawableFactory.create(parent.context)
            HomeListProgressViewHolder(bindingProgress.root)
        } else {
            val binding = CardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The adapter is the Callback, so card clicks come back through onItemClick and
            // openContextMenu.
            HomeListViewHolder(binding, this)
        }
    }

    override fun onItemClick(item: HomeListItem) {
        onItemClick.invoke(item)
    }

    override fun openContextMenu(view: View, item: HomeListItem) {
        // DispatchFunction(25) fills the remove-from-collection slot of the menu.
        HomeItemContextMenu(
            item,
            actionAddToCollection,
            DispatchFunction(25) as (HomeListItem) -> Unit,
            actionAddToFavorites,
            actionRemoveFromFavorites
        ).createPopupMenu(view).show()
    }

    companion object {
        /**
         * These values must stay distinct and match the numbers listed in the comments above.
         */
        private const val VIEW_TYPE_PROGRESS_INDICATOR = 1001
        private const val VIEW_TYPE_ITEM = 1000
    }
}
