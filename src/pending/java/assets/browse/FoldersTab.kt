package assets.browse

/** The "Folders" assets tab. */
class FoldersTab(query: String?, assetTypes: Set<AssetType>, sortDirection: String?) : AssetCategory(R.string.tab_folders, "Folders", assetTypes, query, sortDirection) {

}
