/*
 * A vertical carousel section that shows a progress spinner until showAssets swaps in a
 * horizontal, snapping list of collection asset clusters. Its error card title and view-all button
 * visibility come from the tabAttrs XML attributes read at construction. The button's clicks go to
 * a ClickHandler.
 */
package com.salesforce.easdk.impl.ui.home.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import com.salesforce.easdk.R
import app.databinding.RecyclerProgressBinding
import com.salesforce.easdk.impl.ui.home.view.AnalyticsHomeAssetsCallback
import com.salesforce.easdk.impl.util.AnimatedVectorDrawableFactory
import app.runtime.WeakReferenceDelegate
import app.dispatch.ClickHandler
import forms.GridSpacingItemDecoration
import app.dashboard.async.LayoutChangeHandler
import com.salesforce.easdk.impl.data.home.CollectionAssetCluster

class AssetClusterCarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs) {

    internal val binding = RecyclerProgressBinding.inflate(LayoutInflater.from(context), this, true).also { binding ->

        context.theme.obtainStyledAttributes(attrs, R.styleable.tabAttrs, 0, 0).apply {
            // The TypedArray is recycled in finally, so it is released even if reading an
            // attribute throws; showViewAll defaults to false when the attribute is absent.
            try {
                with(binding.errorCard) {
                    label.text = getString(R.styleable.tabAttrs_errorTitle)
                    buttonViewAll.isVisible = getBoolean(R.styleable.tabAttrs_showViewAll, false)
                }
            } finally {
                recycle()
            }
        }

        orientation = VERTICAL

        binding.progressBar.indeterminateDrawable = AnimatedVectorDrawableFactory.create(context)

        binding.recyclerView.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)

        val spacing = context.resources.getDimensionPixelSize(R.dimen.recycler2_item_spacing)
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(spacing))

        // The snap helper stops a fling with the nearest cluster centred in the list.
        LinearSnapHelper().attachToRecyclerView(binding.recyclerView)

        binding.errorCard.buttonViewAll.setOnClickListener(ClickHandler(this, 28))
    }

    /**
     * Set by the host screen; the delegate starts out holding null.
     */
    var callback by WeakReferenceDelegate<AnalyticsHomeAssetsCallback>(null)

    /**
     * Replaces the progress and header with the clusters; their adapter is built at the next
     * layout, from the carousel's measured width.
     */
    fun showAssets(data: List<CollectionAssetCluster>) {
        binding.progressBar.isVisible = false
        binding.sectionHeader.root.isVisible = false
        binding.recyclerView.isVisible = true
        // The listener receives the data now, and requestLayout forces the layout pass that
        // triggers it.
        addOnLayoutChangeListener(LayoutChangeHandler(this, 1, data))
        requestLayout()
    }
}
