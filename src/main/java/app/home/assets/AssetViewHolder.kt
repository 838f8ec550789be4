/*
 * Holds an asset tile's binding and the callback its click listeners invoke; the tile view is
 * created lazily on first access.
 */
package app.home.assets

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AssetTileBinding
import app.dispatch2.DispatchLambda
import com.salesforce.easdk.impl.ui.home.carousel.AnalyticsHomeAssetVH

class AssetViewHolder(
    val binding: AssetTileBinding,
    val callback: AnalyticsHomeAssetVH.Callback
) : RecyclerView.ViewHolder(binding.root) {
    val assetTileView = lazy(DispatchLambda(this, 29))
}
