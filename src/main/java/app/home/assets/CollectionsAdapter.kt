/*
 * Binds one card per CollectionAssetCluster, showing its name, its color and either its assets or
 * an empty-state card. A non-empty cluster gets a nested HomeAssetsAdapter in the PinnedCollection
 * section that shares the holder's CallbackGetter. An empty cluster hides the list and shows the
 * error card with the holder's lazy title text. Clicks on the content go to
 * CollectionClickListener with mode 0, and clicks on the error card with mode 1.
 */
package app.home.assets

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.HomeSection
import app.databinding.CardListBindingBase
import com.salesforce.easdk.impl.data.home.CollectionAssetCluster

class CollectionsAdapter(
    private val compact: Boolean,
    private val assetClusters: List<CollectionAssetCluster>,
    private val callback: CallbackGetter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return this.assetClusters.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        itemPosition: Int
    ) {
        val holder = holder as CollectionViewHolder
        // An out-of-range position returns without binding.
        val item = this.assetClusters.getOrNull(itemPosition) ?: return
        val binding = holder.binding
        val titleView = binding.titleView
        titleView.setText(item.collectionName)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so each
        // cluster's color must be in a form it accepts, such as "#1A2B3C".
        val colorInt = Color.parseColor(item.color)
        binding.cardView.setCardBackgroundColor(colorInt)
        val collectionClickListener = CollectionClickListener(holder, item, 0)
        binding.contentLayout.setOnClickListener(collectionClickListener)
        val isEmpty = item.items.isEmpty()
        val recyclerView = binding.recyclerView
        val errorCard = binding.errorCard
        if (!isEmpty) {
            val root = errorCard.root
            root.setVisibility(8)
            // A new nested adapter is created on every bind, so a recycled holder does not keep
            // the assets of its previous cluster.
            val assetsAdapter = HomeAssetsAdapter(item.items, HomeSection.PinnedCollection, holder.callback)
            recyclerView.setAdapter(assetsAdapter)
            recyclerView.setVisibility(0)
        } else {
            recyclerView.setVisibility(8)
            val label = errorCard.label
            label.setText(holder.title.value as String)
            val root = errorCard.root
            root.setVisibility(0)
            root.setOnClickListener(CollectionClickListener(holder, item, 1))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.getContext())
        val binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.tcrm_list_item_collection_asset_cluster,
            parent,
            false,
            null
        ) as CardListBindingBase
        return CollectionViewHolder(binding, this.callback, this.compact)
    }
}
