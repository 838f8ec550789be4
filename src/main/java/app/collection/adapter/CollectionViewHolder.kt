/*
 * Holds one collection row, whose inner horizontal list shows that collection's assets.
 * Construction links the binding back to this holder and sets up the horizontal layout, the
 * spacing and an animated progress drawable. The binding adapter stores its loading and observing
 * jobs in the two job fields, so that a rebind can cancel them. Item events leave the row through
 * VHCallback.
 */
package app.collection.adapter

import app.databinding.CollectionListBindingBase

import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.salesforce.easdk.impl.data.FavoritesRepo
import com.salesforce.easdk.impl.data.collection.CollectionItem

import forms.GridSpacingItemDecoration
import com.salesforce.easdk.impl.util.AnimatedVectorDrawableFactory

import kotlinx.coroutines.Job

class CollectionViewHolder(
    val binding: CollectionListBindingBase,
    val viewScope: LifecycleCoroutineScope,
    val callback: VHCallback
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        private const val H_SPACING_IN_PX = 14
    }

    interface VHCallback {
        fun launchAsset(asset: CollectionItem)
        fun addFavorite(asset: CollectionItem)
        fun removeFavorite(asset: CollectionItem)
        fun launchAddToCollection(asset: CollectionItem)
        fun removeAssetFromCollection(asset: CollectionItem)
        /**
         * Takes a position rather than a collection, and the forwarder resolves the position
         * against the adapter.
         */
        fun viewAllAssets(collectionPosition: Int)
    }

    /**
     * Hides both the list and the spinner, then shows the empty view with the given title. These
     * visibilities stay as set here until other code changes them.
     */
    fun showEmptyMessage(emptyMessage: String?) {
        binding.emptyCollectionView.visibility = View.VISIBLE
        binding.listCollectionItems.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.titleView.text = emptyMessage
    }

    /**
     * Collects the asset paging flow; it is cancelled and replaced on each bind.
     */
    var flowJob: Job? = null
    /**
     * Watches the load state to toggle the progress bar, and is cancelled on rebind just like
     * flowJob.
     */
    var observeJob: Job? = null

    init {
        // Lets the layout's binding expressions reach this holder.
        binding.viewHolder = this
        binding.listCollectionItems.apply {
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            val spacing =
                itemView.context.resources.getDimensionPixelSize(R.dimen.sf_collections_divider_size)
            addItemDecoration(GridSpacingItemDecoration(spacing, H_SPACING_IN_PX))
        }
        binding.progressBar.run {
            val newDrawable = AnimatedVectorDrawableFactory.create(itemView.context)
            indeterminateDrawable = newDrawable
        }
    }

    internal val favoritesRepo = FavoritesRepo.instance

    /**
     * The inflater is created only on first access, from this row's context.
     */
    internal val lazyState = lazy {
        LayoutInflater.from(itemView.context)
    }
}
