/*
 * Adapts a list of home items into nested asset rows for a RecyclerView. onCreateViewHolder
 * inflates the nested asset layout and hands each holder the shared section and callback;
 * onBindViewHolder fills title, creator, icon and opacity, then attaches click listeners that
 * resolve the callback when tapped.
 */
package app.home.assets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.HomeSection
import app.databinding.ImagePairBindingBase
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.data.home.HomeAsset
import com.salesforce.easdk.impl.data.home.HomeListItem
import com.salesforce.easdk.impl.data.shared.AssetType

/**
 * Binds home list items into nested asset rows; every holder shares one section name and callback
 * source.
 */
class HomeAssetsAdapter(
    private val assets: List<HomeListItem>,
    private val sectionName: HomeSection,
    private val callback: CallbackGetter
) : RecyclerView.Adapter<HomeAssetViewHolder>() {

    override fun getItemCount() = assets.size

    override fun onBindViewHolder(holder: HomeAssetViewHolder, position: Int) {
        // An out-of-range position leaves the row unbound and keeps whatever the recycled view
        // showed before.
        val asset = assets.getOrNull(position) ?: return
        val binding = holder.binding

        binding.firstText.text = asset.title

        // Fills the holder's cached format string with the creator; the format string is read only
        // on the first bind per holder.
        val createdBy = holder.createdBy.format(asset.createdBy)
        binding.secondText.text = createdBy

        // Set Icon
        val icon = binding.secondIcon
        // Items that are not HomeAsset keep whatever icon the recycled view last had.
        if (asset is HomeAsset) {
            when (asset.assetType) {
                AssetType.DashboardSavedView,
                AssetType.Dashboard -> icon.setImageResource(R.drawable.wave_dashboard)
                AssetType.LightningDashboard -> icon.setImageResource(R.drawable.salesforce_dashboards)
                AssetType.Lens -> icon.setImageResource(R.drawable.wave_explorer)
                AssetType.Report -> icon.setImageResource(R.drawable.salesforce_reports)
                else -> {
                    // Unsupported types are reported rather than thrown, so binding continues and
                    // the row still appears.
                    m8_2.e(
                        UnsupportedOperationException(
                            "Asset type ${(asset as HomeAsset).assetType} should not show up here"
                        ),
                        icon,
                        "setIcon"
                    )
                    // Resource 0 clears the icon, so a recycled view does not keep the previous
                    // row's image.
                    icon.setImageResource(0)
                }
            }
        }

        // Set opacity
        icon.alpha = if (asset.isVisibilityLimited) 0.5f else 1f

        // Add listeners
        binding.root.setOnClickListener {
            // The callback is looked up at click time and skipped when null;
            // bindingAdapterPosition gives the row's current position even after list changes.
            callback.provider.callback?.launchAsset(
                sectionName,
                asset,
                holder.bindingAdapterPosition
            )
        }
        binding.firstIcon.setOnClickListener {
            callback.provider.callback?.openContextMenu(it, asset)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeAssetViewHolder {
        val binding = DataBindingUtil.inflate<ImagePairBindingBase>(
            LayoutInflater.from(parent.context),
            R.layout.tcrm_list_item_nested_asset,
            parent,
            false
        )
        return HomeAssetViewHolder(binding, sectionName, callback)
    }
}
