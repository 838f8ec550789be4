/*
 * Shows one collection cluster as a card: it inflates its layout into itself, then either lists
 * the cluster's assets in a horizontal list or shows an empty view, or replaces the card contents
 * with an error message. bind fills in the title, colour, pin and body, and showError hides them
 * and shows text chosen from the throwable. The list adapter and its item callback are built
 * lazily on the first bind with items. Both bind and showError set the stencil and error views, so
 * whichever is called last decides what the card shows.
 */
package collection.home.card

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.assets.AssetCallbackAdapter
import app.home.assets.AssetsAdapter
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.home.CollectionAssetCluster
import com.salesforce.easdk.impl.data.home.HomeAsset
import com.salesforce.easdk.impl.network.ApiException
import com.salesforce.easdk.impl.ui.collection.card.view.MobileHomeCollectionCardView
import com.salesforce.easdk.impl.ui.home.carousel.AnalyticsHomeAssetVH
import app.databinding.ResultCardBinding
import forms.GridSpacingItemDecoration
import kotlinx.coroutines.CoroutineScope
import app.assets.query.HomeListItems
import app.runtime.WeakReferenceDelegate
import kotlin.coroutines.EmptyCoroutineContext

class CollectionCardView @JvmOverloads constructor(
    context: Context
) : RelativeLayout(context) {

    /**
     * Passing true attaches the inflated layout as a child of this view, and binding gives typed
     * access to its child views.
     */
    val binding: ResultCardBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.tcrm_mobile_home_collection_card_view,
        this,
        true
    )

    /**
     * This is lazy, so findViewTreeLifecycleOwner runs on the first bind with items. If the view
     * has no lifecycle owner at that point, the adapter gets a CoroutineScope with an empty
     * context that is tied to no lifecycle.
     */
    private val rvAdapter: AssetsAdapter by lazy { createAdapter(this) }
    /**
     * createAdapter reads this property, so the first access to rvAdapter initialises it as well.
     */
    private val rvItemCallback: AnalyticsHomeAssetVH.Callback by lazy { createAssetCallback(this) }
    /**
     * Both messages are read from resources once, on the first showError that needs them.
     */
    private val genericErrorMessage: String by lazy { context.getString(R.string.easdk_error_mobile_asset_card_generic_error_title) }
    private val collectionNotFoundErrorMessage: String by lazy { context.getString(R.string.easdk_collection_not_found_error) }

    init {
        binding.listCollectionItems.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val spacing = context.resources.getDimensionPixelSize(R.dimen.easdk_row_spacing)
        binding.listCollectionItems.addItemDecoration(GridSpacingItemDecoration(spacing, 14))
    }

    companion object {
        /**
         * These helpers take the card explicitly because the lazy initialisers above call them
         * with this.
         */
        private fun createAdapter(
            cardView: CollectionCardView
        ): AssetsAdapter = AssetsAdapter(
            cardView.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope
                ?: CoroutineScope(EmptyCoroutineContext),
            cardView.rvItemCallback,
            false
        )

        private fun createAssetCallback(
            cardView: CollectionCardView
        ): AnalyticsHomeAssetVH.Callback = AssetCallbackAdapter(cardView, 1)
    }

    var callback by WeakReferenceDelegate<MobileHomeCollectionCardView.Callback?>(null)

    fun bind(data: CollectionAssetCluster) {
        binding.collectionCardTitle.visibility = VISIBLE
        // Color.parseColor throws IllegalArgumentException for an unrecognised colour string,
        // which stops bind before the body is shown.
        binding.card.setCardBackgroundColor(Color.parseColor(data.color))
        binding.countText.text = data.collectionName
        binding.iconCollectionPin.visibility = if (data.isPinned) VISIBLE else GONE
        binding.collectionCardBody.visibility = VISIBLE

        val assets = data.items

        // With no items, the adapter is left untouched and keeps whatever it showed before; only
        // its list is hidden.
        if (assets.isEmpty()) {
            binding.listCollectionItems.visibility = GONE
            binding.collectionCardError.visibility = GONE
            binding.emptyCollectionView.visibility = VISIBLE
        } else {
            binding.emptyCollectionView.visibility = GONE
            binding.listCollectionItems.visibility = VISIBLE

            // The adapter is attached only once, so later binds reuse it and just replace its
            // items.
            if (binding.listCollectionItems.adapter == null) {
                binding.listCollectionItems.adapter = rvAdapter
            }

            rvAdapter.updateItems(HomeListItems(assets, false, true))
        }
        // The stencil and error are hidden on both branches, so a card that showed an error is
        // restored by a later successful bind.
        binding.collectionCardStencil.visibility = GONE
        binding.collectionCardError.visibility = GONE
    }

    fun showError(e: Throwable) {
        binding.collectionCardTitle.visibility = GONE
        binding.collectionCardBody.visibility = GONE
        binding.collectionCardStencil.visibility = GONE

        // Debug builds show the raw exception message, or the generic text when the message is
        // null. Otherwise only an ApiException can produce the not-found text.
        val error = when {
            EaSdkManager.isDebuggable() -> e.message ?: genericErrorMessage
            // Both error codes mean the collection could not be found
            e is ApiException -> when (e.errorCode) {
                "113", "551" -> collectionNotFoundErrorMessage
                else -> genericErrorMessage
            }

            else -> genericErrorMessage
        }

        binding.collectionCardError.text = error
        binding.collectionCardError.visibility = VISIBLE
    }
}
