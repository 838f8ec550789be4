package assets.browse

import com.salesforce.easdk.R
import com.salesforce.easdk.impl.data.shared.AssetType

/** The "Dashboards" assets tab. */
class DashboardsTab(query: String?, assetTypes: Set<AssetType>, sortDirection: String?) : AssetCategory(R.string.tab_dashboards, "Dashboards", assetTypes, query, sortDirection) {

}
