package com.salesforce.easdk.impl.network

import com.salesforce.easdk.impl.data.FolderListResponse

/**
 * API for retrieving home asset known as folders.
 */
interface HomeAssetsApi {
    /**
     * Retrieve folders can also be filtered for search.
     *
     * @param pageToken Token queried for initially or the next page token
     * @param searchTerm query string
     * @return Bundle FolderListResponse bundle representing the results of list folders
     */
    @Throws(ApiException::class)
    fun getFolders(pageToken: String?, searchTerm: String?): FolderListResponse
}
