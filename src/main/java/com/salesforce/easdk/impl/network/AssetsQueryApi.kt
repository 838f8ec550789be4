package com.salesforce.easdk.impl.network

import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.easdk.impl.network.model.AssetsQueryListResponse

internal interface AssetsQueryApi {
    /**
     * Fetches one page of assets matching the given search term, types, scope and folder.
     */
    suspend fun getAssets(
        searchTerm: String?,
        assetTypes: List<AssetType>,
        scope: AssetsQueryScope = AssetsQueryScope.Browse,
        folderId: String? = null,
        nextPageToken: String? = null,
        pageSize: Int,
    ): AssetsQueryListResponse
}
