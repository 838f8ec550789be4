package assets.browse

import com.salesforce.easdk.R
import com.salesforce.easdk.impl.data.shared.AssetType

/** The "All" assets tab. */
class AllAssetsTab(query: String?, assetTypes: Set<AssetType>, sortDirection: String?) : AssetCategory(R.string.tab_all_assets, "All", assetTypes, query, sortDirection) {

}
