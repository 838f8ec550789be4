package assets.browse

import com.salesforce.easdk.R
import com.salesforce.easdk.impl.data.shared.AssetType

/** The "Folders" assets tab. */
class FoldersTab(query: String?, assetTypes: Set<AssetType>, sortDirection: String?) : AssetCategory(R.string.tab_folders, "Folders", assetTypes, query, sortDirection) {

}
