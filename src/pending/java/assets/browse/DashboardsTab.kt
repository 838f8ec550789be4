package assets.browse

/** The "Dashboards" assets tab. */
class DashboardsTab(query: String?, assetTypes: Set<AssetType>, sortDirection: String?) : AssetCategory(R.string.tab_dashboards, "Dashboards", assetTypes, query, sortDirection) {

}
