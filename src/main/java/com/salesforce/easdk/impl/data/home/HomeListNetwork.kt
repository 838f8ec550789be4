package com.salesforce.easdk.impl.data.home

import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.easdk.impl.network.AssetsQueryScope

/**
 * Fetches home list assets and folders from the server
 */
interface HomeListNetwork {

    /**
     * Issues a request to the server using the supplied parameters.
     */
    suspend fun fetch(
            queryScope: AssetsQueryScope,
            assetTypes: Set<AssetType>,
            searchTerm: String?,
            folderId: String?,
            pageToken: String?,
            pageSize: Int
    ): HomeListResource

    /**
     * Requests one page of folders, optionally filtered by the search term; a null page token asks
     * for the first page.
     */
    suspend fun fetchFolders(
            pageToken: String?,
            searchTerm: String?
    ): HomeListResource
}
