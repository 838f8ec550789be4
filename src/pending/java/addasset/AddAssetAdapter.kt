/*
 * Binds paged asset rows showing a checkbox, a type icon and a toggle. Row identity and rebinding
 * follow AddAssetDiffCallback. Clicks on the toggle are handled by a listener built per bind from
 * the holder and its item.
 */
package addasset

import com.salesforce.chatter.R
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.collection.AssetSelection
import app.ui.callbacks.LambdaSwitch2
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.lmr.console.DispatchingClickListener
import androidx.paging.PagingDataAdapter
import app.bridge4.NavigationProviderImpl

internal class AddAssetAdapter (
	val toggleAsset: LambdaSwitch2
) : PagingDataAdapter<AssetSelection, AddAssetAdapter2> (
	DIFF_CALLBACK
) {
	/**
	 * A single instance, built once with this adapter, is handed to every view holder.
	 */
	val vhCallback = g5.NavigationProviderImpl(this, 23)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AddAssetAdapter2(
		binding = DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.context), R.layout.tcrm_list_item_collection_add_asset, parent, false, null),
		callback = vhCallback
	)

	override fun onBindViewHolder(holder: AddAssetAdapter2, position: Int) {
		// Paging returns null for placeholder rows that have not loaded, so nothing is bound and
		// the row keeps its previous content.
		val item = getItem(position) ?: return
		with(holder) {
			binding.listener = item

			// Set only on change; jumpDrawablesToCurrentState skips the check animation, so
			// recycled rows show the new state at once.
			if (binding.mCheckBox.isChecked != item.selected) {
				binding.mCheckBox.isChecked = item.selected
				binding.mCheckBox.jumpDrawablesToCurrentState()
			}

			val icon = when (item.asset.assetType) {
				AssetType.Lens -> R.drawable.add_asset_lens
				AssetType.Dashboard -> R.drawable.add_asset_dashboard
				AssetType.Report -> R.drawable.add_asset_report
				AssetType.LightningDashboard -> R.drawable.add_asset_lightning_dashboard
				else -> {
					// Unsupported types are reported as an error and fall back to the dashboard
					// icon, so binding never fails.
					m8_2.e(UnsupportedOperationException("Unsupported asset type ${item.asset.assetType}"), this, "AddAssetViewHolder::bind")
					R.drawable.add_asset_dashboard
				}
			}
			binding.mImageView.setImageResource(icon)

			// A fresh listener on each bind ties the click to the item now shown, not to one a
			// recycled holder showed before.
			binding.toggleView.setOnClickListener(DispatchingClickListener(20, holder, item))
		}
	}

	companion object {
		/**
		 * One callback instance serves every adapter created.
		 */
		private val DIFF_CALLBACK = AddAssetDiffCallback()
	}
}
