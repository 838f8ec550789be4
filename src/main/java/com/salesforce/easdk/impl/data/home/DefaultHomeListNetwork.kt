/*
 * Fetches pages of home-screen assets and folders from the network APIs and turns them into
 * HomeListResource values, running on the context of the injected scope, which uses Dispatchers.IO
 * by default. Each fetch makes one API call and returns a failure resource if that call throws. It
 * then maps the response items to HomeAsset or HomeFolder inside a second try, so mapping errors
 * also come back as failures rather than exceptions. fetchFolders also reads the next page token
 * from a URL query parameter and may put a private app entry first on the first page.
 */
package com.salesforce.easdk.impl.data.home

import android.net.Uri

import androidx.annotation.VisibleForTesting

import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.easdk.impl.network.AssetsQueryApi
import com.salesforce.easdk.impl.network.AssetsQueryScope
import com.salesforce.easdk.impl.network.HomeAssetsApi
import com.salesforce.easdk.impl.network.WaveClient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DefaultHomeListNetwork(
    private val client: HomeAssetsApi = WaveClient.instance,
    private val assetsQueryApi: AssetsQueryApi = WaveClient.instance,
    private val ioScope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : HomeListNetwork {

    override suspend fun fetch(queryScope: AssetsQueryScope, assetTypes: Set<AssetType>, searchTerm: String?, folderId: String?, pageToken: String?, pageSize: Int): HomeListResource {
        // withContext on the scope's context moves the blocking API call and mapping off the
        // caller's dispatcher.
        return withContext(ioScope.coroutineContext) {
            val resources = try {
                assetsQueryApi
                    .getAssets(
                        searchTerm = searchTerm,
                        assetTypes = assetTypes.toList(),
                        scope = queryScope,
                        folderId = folderId,
                        nextPageToken = pageToken,
                        pageSize = pageSize
                    )
            } catch (cause: Throwable) {
                // Returning from withContext here skips mapping, so a failed request gives the
                // caller a failure resource instead of throwing.
                return@withContext HomeListResource.failWith(cause)
            }

            try {
                @Suppress("UNCHECKED_CAST")
                HomeListResource(
                    items = resources.assets.mapNotNull {
                        // Assets whose getAssetType() is null are dropped by mapNotNull, so items
                        // can be shorter than resources.assets.
                        it.getAssetType()?.let { assetType ->
                            HomeAsset(
                                assetId = it.id,
                                title = it.label,
                                subTitle = it.description ?: "",
                                createdBy = it.createdBy?.userName ?: "",
                                refreshTime = it.lastModifiedDate,
                                assetType = assetType,
                                isVisibilityLimited = it.isVisibilityLimited,
                                snapshotUrl = it.files?.firstOrNull()?.url
                            )
                        }
                    },
                    nextPageToken = resources.nextPageToken,
                    searchTerm = searchTerm
                )
            } catch (cause: Throwable) {
                // Any throwable raised while building items, such as from the asset accessors,
                // becomes a failure resource.
                HomeListResource.failWith(cause)
            }
        }
    }

    override suspend fun fetchFolders(pageToken: String?, searchTerm: String?): HomeListResource {
        return withContext(ioScope.coroutineContext) {
            val response = try {
                client.getFolders(pageToken, searchTerm)
            } catch (throwable: Throwable) {
                return@withContext HomeListResource.failWith(throwable)
            }

            try {
                HomeListResource(
                    items = response.folders?.map {
                        HomeFolder(
                            assetId = it.id ?: "",
                            title = it.label ?: "",
                            subTitle = it.description ?: "",
                            createdBy = it.createdBy?.userName ?: "",
                            refreshTime = it.lastRefreshDate,
                            isVisibilityLimited = it.isVisibilityLimited,
                            iconUrl = it.icon?.url
                        )
                    }?.includePrivateApp(
                        pageToken = pageToken,
                        searchTerm = searchTerm
                    ) ?: emptyList(),
                    nextPageToken = extractToken(response.nextPageUrl),
                    searchTerm = searchTerm
                )
            } catch (cause: Throwable) {
                HomeListResource.failWith(cause)
            }
        }
    }

    companion object {
        // region Next Page Token

        private const val PAGE = "page"
        private fun extractToken(url: String?): String {
            return url?.let { Uri.parse(it)?.getQueryParameter(PAGE) }
                ?: ""
        }
        // endregion

        /*
        * Marked for testing only.
        * This method includes the private app in the response of fetch folders/apps if
        * there is no page token and the search term matches the title of the private app.
        * */
        @VisibleForTesting
        fun List<HomeFolder>.includePrivateApp(pageToken: String?, searchTerm: String?, privateAppTitle: () -> String = {
            EaSdkManager.context.getString(R.string.private_app_folder_home_screen_title)
        }): List<HomeFolder> {
            // The private entry is added only on the first page (null or empty token) and when the
            // title contains the search term. A null search term becomes "", which every title
            // contains. The match is case-sensitive, and privateAppTitle is called again when
            // building the entry.
            if (pageToken.isNullOrEmpty() && privateAppTitle().contains(searchTerm ?: "")) {
                // Copies into a mutable list and inserts at index 0 so the private app comes
                // first. The entry uses the current user's userId as its id.
                return this.toMutableList().also { folders ->
                    folders.add(0, HomeFolder(EaSdkManager.getNetworkProvider().getUser().userId, privateAppTitle(), "", "", null, false, null, null, true))
                }
            }
            // Later pages and non-matching searches get the receiver list back unchanged, not a
            // copy.
            return this
        }
    }
}
