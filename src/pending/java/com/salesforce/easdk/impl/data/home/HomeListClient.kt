/*
 * Declares the blocking calls that fetch each home list, and each of them can throw
 * NetworkException. Every call except getFavorites takes a page token and a search term, and the
 * dashboard, dataset and lens calls also take a folder id.
 */
package com.salesforce.easdk.impl.data.home

import com.salesforce.easdk.impl.data.DashboardList
import com.salesforce.easdk.impl.data.DatasetList
import com.salesforce.easdk.impl.data.FavoriteList
import com.salesforce.easdk.impl.data.FolderList
import com.salesforce.easdk.impl.data.LensList
import com.salesforce.easdk.impl.network.NetworkException

/**
 * This interface should abstract all "list requests" to return particular responses.
 */
interface HomeListClient {

    /**
     * Takes no paging or search arguments.
     */
    @Throws(NetworkException::class)
    fun getFavorites(): FavoriteList

    /**
     * A null folderId is allowed, but pageToken and searchTerm must not be null.
     */
    @Throws(NetworkException::class)
    fun getDashboards(pageToken: String, searchTerm: String, folderId: String?): DashboardList

    @Throws(NetworkException::class)
    fun getDatasets(pageToken: String, searchTerm: String, folderId: String?): DatasetList

    @Throws(NetworkException::class)
    fun getLenses(pageToken: String, searchTerm: String, folderId: String?): LensList

    /**
     * Unlike the other searches, searchTerm may be null here, and there is no folder id.
     */
    @Throws(NetworkException::class)
    fun getFolders(pageToken: String, searchTerm: String?): FolderList
}
