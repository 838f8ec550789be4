/*
 * A vertical carousel section that shows a spinner until showAssets is called, then lists home
 * assets horizontally. bind must supply the callback and section first, because the error card's
 * view-all button and onViewAllClicked both pass section to callback.viewAll. A click before bind
 * throws, since section is lateinit. The adapter and its item callback are lazy, so neither is
 * built until the first showAssets.
 */
package com.salesforce.easdk.impl.ui.home.carousel

import app.home.assets.AssetCallbackAdapter
import app.home.assets.AssetsAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.salesforce.easdk.R
import app.databinding.RecyclerProgressBaseBinding
import com.salesforce.easdk.impl.ui.home.view.AnalyticsHomeAssetsCallback
import com.salesforce.easdk.impl.util.AnimatedVectorDrawableFactory
import app.runtime.WeakReferenceDelegate
import forms.GridSpacingItemDecoration
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import app.assets.query.HomeListItems
import com.salesforce.easdk.impl.data.home.HomeListItem
import app.analytics.HomeSection

class AssetsCarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs) {

    val binding = RecyclerProgressBaseBinding.inflate(LayoutInflater.from(context), this, true).also { binding ->

        context.theme.obtainStyledAttributes(attrs, R.styleable.iconAttrs, 0, 0).apply {
            try {
                with(binding.errorCard) {
                    label.text = getString(R.styleable.iconAttrs_errorTitle)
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

        // Read at click time, so callback and section, though declared later, are initialized by
        // then; a null callback makes the click do nothing.
        binding.errorCard.buttonViewAll.setOnClickListener {
            callback?.viewAll(section)
        }
    }

    internal fun bind(callback: AnalyticsHomeAssetsCallback, section: HomeSection) {
        this.callback = callback
        this.section = section
    }

    private var callback by WeakReferenceDelegate<AnalyticsHomeAssetsCallback>(null)
    internal lateinit var section: HomeSection

    fun showAssets(data: List<HomeListItem>) {
        binding.progressBar.isVisible = false
        binding.sectionHeader.root.isVisible = false
        binding.recyclerView.isVisible = true

        if (binding.recyclerView.adapter == null) {
            // attach at runtime, not during binding, to avoid loading the lazy delegate
            // and instantiating the adapter before bind() is called
            binding.recyclerView.adapter = rvAdapter
        }
        // On later calls the adapter is already attached, so only its items are replaced.
        rvAdapter.updateItems(HomeListItems(data, false, true))
    }

    private val rvAdapter by lazy { createAdapter(this) }
    private val rvItemCallback by lazy { AssetCallbackAdapter(this, 0) }

    companion object {

        /**
         * Uses the coroutine scope of the lifecycle owner found on the view tree. When the view
         * has no owner yet, it falls back to a fresh scope with an empty context, which no
         * lifecycle cancels.
         */
        fun createAdapter(self: AssetsCarouselView) = AssetsAdapter(self.findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope ?: CoroutineScope(EmptyCoroutineContext), self.rvItemCallback, true)

        /**
         * The companion takes the view as an argument so it can reach the view's private callback
         * and item-callback members.
         */
        fun callbackOf(self: AssetsCarouselView) = self.callback

        /** The view-all click, as the error card's button does it. */
        fun onViewAllClicked(self: AssetsCarouselView) {
            self.callback?.viewAll(self.section)
        }
    }
}
