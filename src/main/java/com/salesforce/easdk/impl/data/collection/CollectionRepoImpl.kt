/*
 * Keeps a local Room cache of analytics collections and their items in step with the collection
 * API, and turns cached rows into the models the UI reads. The paging flows combine a remote
 * mediator with DAO paging sources, so screens always read from the database. The suspend methods
 * run on workerDispatcher and go through fetchOrLoadCollections and fetchOrLoadCollectionItems.
 * Those two read the cache and go to the network only when asked to, or when the cache is empty.
 * The add and remove operations call the API first and patch the cache only after success, so
 * server error codes become typed results instead of thrown exceptions.
 */
package com.salesforce.easdk.impl.data.collection

import android.net.Uri
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import com.salesforce.android.common.util.SfdcIdUtil
import collection.CollectionMatch
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.room.withTransaction

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.data.FavoritesRepo
import com.salesforce.easdk.impl.data.collection.AddAssetToCollectionSummary.Operation
import com.salesforce.easdk.impl.data.collection.AddAssetToCollectionSummary.Result
import com.salesforce.easdk.impl.data.collection.DeleteAssetFromCollectionOperation.Companion.fail
import com.salesforce.easdk.impl.data.collection.DeleteAssetFromCollectionOperation.Companion.success
import com.salesforce.easdk.impl.data.home.CollectionAssetCluster
import com.salesforce.easdk.impl.data.home.HomeAsset
import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.easdk.impl.eventbus.DashboardLaunchData
import com.salesforce.easdk.impl.network.ApiException
import com.salesforce.easdk.impl.network.CollectionApi
import com.salesforce.easdk.impl.network.WaveClient
import com.salesforce.easdk.impl.room.CollectionDao
import com.salesforce.easdk.impl.room.EaSdkDatabase
import com.salesforce.easdk.util.DeepLinkHelper

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Server error codes compared with ApiException.errorCode; the two public ones are visible
 * package-wide, the two private ones only in this file.
 */
const val ErrorCodeResourceNotFound = "551"
const val ErrorCodeNoAccess = "113"
private const val ErrorCodeLimitReached = "239"
private const val ErrorCodeDuplicate = "200"

/**
 * @property ioDispatcher Dispatcher to be used for IO related calls like reading the cached collection flows
 * @property workerDispatcher Dispatcher to be used for all other calls like network calls
 */
@ExperimentalPagingApi
class CollectionRepoImpl(
    private val eaSdkDatabase: EaSdkDatabase = EaSdkDatabase.database,
    private val collectionApi: CollectionApi = WaveClient.getInstance(),
    private val favoritesRepo: FavoritesRepo = FavoritesRepo.instance,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val workerDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : CollectionRepo {

    /**
     * Created on first access and shared by every method here, so all reads and writes go through
     * one DAO of eaSdkDatabase.
     */
    @VisibleForTesting
    val collectionDao: CollectionDao by lazy { eaSdkDatabase.collectionDao() }

    /**
     * The remote mediator loads pages from the network into Room and the DAO paging source reads
     * them back, so what the UI sees always comes from the database.
     */
    override fun getCollectionsFlow(pageSize: Int): Flow<PagingData<Collection>> {
        val pager = Pager(
            config = PagingConfig(pageSize),
            remoteMediator = CollectionRemoteMediator(),
            pagingSourceFactory = { collectionDao.getAllCollectionPage() }
        )
        // flowOn moves the upstream paging work, including the DAO queries, onto ioDispatcher;
        // collectors still receive values in their own context.
        return pager.flow.flowOn(ioDispatcher)
    }

    override fun getCollectionByIdFlow(collectionId: String): Flow<Collection> {
        // filterNotNull drops emissions while the row is absent, for example before it is first
        // cached or after it is deleted, so collectors keep the last collection they saw.
        return collectionDao.getCollectionFlowById(collectionId).filterNotNull().flowOn(ioDispatcher)
    }

    override fun getCollectionItemsFlow(
        collectionId: String,
        pageSize: Int
    ): Flow<PagingData<CollectionItem>> {
        val pager = Pager(
            config = PagingConfig(pageSize),
            remoteMediator = CollectionItemRemoteMediator(collectionId),
            pagingSourceFactory = { collectionDao.getItemsByCollectionIdPage(collectionId) }
        )
        // Unsupported asset types are filtered out page by page after loading, so the cached rows
        // can still contain them while the UI never shows them.
        return pager.flow
            .map { pagingData -> pagingData.filter { it.assetType.supported } }
            .flowOn(ioDispatcher)
    }

    suspend fun addAssetToCollection(
        collectionId: String,
        assetId: String,
        assetType: AssetType
    ): Operation {
        // No exception escapes, including the NullPointerException from a null API response; every
        // outcome becomes an Operation carrying a Success, Duplicate or Error result.
        return try {
            // The returned item is stamped with collectionId because cacheNewCollectionItems
            // groups successful items by that field.
            val result = collectionApi
                .addAssetToCollection(collectionId, assetId, assetType)!!
                .copy(collectionId = collectionId)
            val addResult = Result.Success(result)
            Operation(assetId, collectionId, addResult)
        } catch (e: Throwable) {
            val addResult = when {
                // Code "200" means the asset is already in the collection and is reported as
                // Duplicate, not as an error; "113" is wrapped as a missing edit permission.
                e is ApiException && e.errorCode == "200" -> Result.Duplicate
                e is ApiException && e.errorCode == "113" -> Result.Error(
                    CollectionNoEditPermissionError(
                        e
                    )
                )
                else -> Result.Error(e)
            }
            Operation(
                assetId,
                collectionId,
                addResult
            )
        }
    }

    /**
     * Runs in the caller's context, not workerDispatcher, and throws rather than returning a
     * result object.
     */
    override suspend fun createCollection(name: String, description: String, color: String): Collection {
        try {
            return collectionApi
                .createCollection(name, description, color)!!
                .also {
                    // The new collection is cached only after the API call succeeds, so a failed
                    // create leaves the database unchanged.
                    collectionDao.insertCollection(listOf(it))
                }
        } catch (apiException: ApiException) {
            // Only code "239" is translated into MaximumNumberOfCollectionsError; other
            // ApiExceptions are rethrown as they are, and exceptions of other types are never
            // caught here.
            when (apiException.errorCode) {
                "239" -> throw MaximumNumberOfCollectionsError(apiException)
                else -> throw apiException
            }
        }
    }

    override suspend fun getCollectionAndAssets(
        collectionId: String,
        itemLimit: Int,
        invalidateCache: Boolean
    ): CollectionAssetCluster {
        return withContext(workerDispatcher) {
            val cachedCollection = collectionDao.getCollectionById(collectionId)

            // The network is used when the caller asks for fresh data or the collection isn't
            // cached.
            val collection = when {
                invalidateCache || cachedCollection == null -> {
                    collectionApi
                        .getCollection(collectionId)!!
                        .run {
                            // The item count from the server response is replaced by the cached
                            // count, or 0 when nothing is cached, so a fresh collection fetched
                            // for the first time shows 0 items.
                            copy(numberOfItems = cachedCollection?.numberOfItems ?: 0)
                        }
                        .also {
                            // The refreshed row is written back only when a cached row already
                            // existed; a collection seen for the first time here is returned but
                            // not inserted.
                            if (cachedCollection != null) {
                                collectionDao.updateCollection(listOf(it))
                            }
                        }
                }
                else -> cachedCollection
            }

            val items = when (itemLimit) {
                // An itemLimit of 0 skips the item lookup entirely, so no network or DAO call is
                // made for items.
                0 -> emptyList()
                else -> {
                    fetchOrLoadCollectionItems(collectionId, invalidateCache)
                }
            }

            createCollectionAssetCluster(collection, items, itemLimit)
        }
    }

    override suspend fun getPinnedCollections(
        limit: Int,
        itemLimit: Int,
        invalidateCache: Boolean
    ): List<CollectionAssetCluster> {
        return withContext(workerDispatcher) {
            // Pinned state comes from the collection rows, which addCollectionToDefaultIndex sets;
            // limit keeps the first pinned ones in list order.
            val pinnedCollections = fetchOrLoadCollections(invalidateCache)
                .filter { it.isPinned }
                .take(limit)
            // Item lists for all pinned collections load concurrently, and awaitAll returns them
            // in the same order as pinnedCollections.
            val items = pinnedCollections
                .map { collection ->
                    async { fetchOrLoadCollectionItems(collection.id, invalidateCache) }
                }
                .awaitAll()
                .iterator()
            // The iterator is consumed in the order of pinnedCollections, so each collection is
            // paired with the item list loaded for it; with three pinned collections the first
            // next() belongs to the first.
            pinnedCollections
                .associateWith { items.next() }
                .map { (collection, collectionItems) ->
                    createCollectionAssetCluster(collection, collectionItems, itemLimit)
                }
        }
    }

    override suspend fun addToCollections(
        assetId: String,
        assetType: AssetType,
        collectionIds: List<String>
    ): AddAssetToCollectionSummary =
        withContext(workerDispatcher) {
            // One concurrent API call is made per collection id, and each ends as an Operation, so
            // one failing collection doesn't cancel the others.
            val operations = collectionIds
                .map { collectionId ->
                    async { addAssetToCollection(collectionId, assetId, assetType) }
                }
                .awaitAll()
            // Launched as a child of the withContext scope, so withContext waits for the cache
            // writes to finish before the summary is returned.
            cacheNewCollectionItems(operations)
            AddAssetToCollectionSummary(operations)
        }

    /**
     * Adds one asset by its id alone: the type is read from the id's key prefix (reports "00O",
     * Lightning dashboards "01Z"), else it is an analytics dashboard.
     */
    override suspend fun addToCollection(collectionId: String, itemId: String): AddAssetToCollectionSummary {
        val assetType = when {
            itemId.startsWith("00O") -> AssetType.Report
            itemId.startsWith(SfdcIdUtil.KEY_PREFIX_DASHBOARD) -> AssetType.LightningDashboard
            else -> AssetType.Dashboard
        }
        // Handled as a one-element batch, so it gets the same caching and summary as adding many
        // assets.
        return addAssetsToCollection(collectionId, listOf(itemId to assetType))
    }

    override suspend fun addAssetsToCollection(
        collectionId: String,
        assets: List<Pair<String, AssetType>>
    ): AddAssetToCollectionSummary =
        withContext(workerDispatcher) {
            // Same pattern as addToCollections with the roles swapped: one collection and many
            // assets, each added concurrently.
            val operations = assets
                .map { (assetId, assetType) ->
                    async { addAssetToCollection(collectionId, assetId, assetType) }
                }
                .awaitAll()
            cacheNewCollectionItems(operations)
            AddAssetToCollectionSummary(operations)
        }

    override suspend fun removeAssetFromCollection(
        collectionId: String,
        collectionItemId: String
    ): DeleteAssetFromCollectionOperation {
        return withContext(workerDispatcher) {
            // The count update uses coerceAtLeast(1) - 1 so it never goes below zero: a cached
            // count of 3 becomes 2, and 0 stays 0.
            suspend fun removeFromCache(collectionItemId: String, collectionId: String) {
                collectionDao.deleteCollectionItemWithId(collectionItemId)
                collectionDao.getCollectionById(collectionId)?.let {
                    collectionDao.updateNumberOfItem(it.id, it.numberOfItems.coerceAtLeast(1) - 1)
                }
            }

            return@withContext try {
                // The cache is touched only after the server confirms the removal.
                collectionApi.removeAssetFromCollection(collectionId, collectionItemId)
                removeFromCache(collectionItemId, collectionId)
                success(collectionId, collectionItemId)
            } catch (e: Throwable) {
                when {
                    e is ApiException && e.errorCode == "113" -> {
                        fail(
                            collectionId,
                            collectionItemId,
                            CollectionNoEditPermissionError(
                                e
                            )
                        )
                    }
                    // Code "551" means the item is already gone on the server, so the cache is
                    // cleared and the result is still reported as success.
                    e is ApiException && e.errorCode == "551" -> {
                        removeFromCache(collectionItemId, collectionId)
                        success(collectionId, collectionItemId)
                    }
                    else -> fail(collectionId, collectionItemId, e)
                }
            }
        }
    }

    override suspend fun refreshCollections() {
        withContext(workerDispatcher) {
            // Forces a network reload of the collection list and replaces the cached rows; on
            // failure the cached rows remain.
            fetchOrLoadCollections(true)
        }
    }

    /** Fetches the collections and this collection's items again, replacing the cached ones. */
    override suspend fun refreshCollection(collectionId: String) {
        withContext(workerDispatcher) {
            // The collection list is reloaded before the items, each step in its own transaction,
            // and a failure in either step keeps that step's cached rows.
            fetchOrLoadCollections(true)
            fetchOrLoadCollectionItems(collectionId, true)
        }
    }

    /**
     * The collections the user may add [assetId] to (those they can modify), each selected when the
     * asset is in it already.
     */
    override suspend fun getMultiSelectionCollections(assetId: String): List<CollectionMatch> =
        withContext(workerDispatcher) {
            // Collections are checked one after another, and each collection whose items aren't
            // cached costs a network call for those items.
            fetchOrLoadCollections(false)
                .filter { it.permissions.modify }
                .map { collection ->
                    CollectionMatch(collection, fetchOrLoadCollectionItems(collection.id, false).any { it.id == assetId })
                }
        }

    /**
     * The default index is the pinned set of the cached collections (the ones getPinnedCollections
     * reads); only the cached row changes, and nothing is done when the collection isn't cached.
     */
    override suspend fun addCollectionToDefaultIndex(collectionId: String, selected: Boolean) {
        withContext(workerDispatcher) {
            collectionDao.getCollectionById(collectionId)?.let {
                collectionDao.updateCollection(listOf(it.copy(isPinned = selected)))
            }
        }
    }

    override suspend fun deleteCollectionFromDefaultIndex(collectionId: String) {
        // Unpinning is the same cached-row update with selected set to false.
        addCollectionToDefaultIndex(collectionId, false)
    }

    @VisibleForTesting
    suspend fun fetchOrLoadCollections(
        invalidateCache: Boolean
    ): List<Collection> {
        // The forced path never calls itself again, which is what ends the recursion in the cached
        // path below.
        if (invalidateCache) {
            return try {
                val newCollections =
                    collectionApi
                        .getCollections()
                        .let { (collections, cursor) ->
                            collections.map { it.copy(nextPageToken = cursor) }
                        }

                // storeCollections runs inside one Room transaction, so observers never see a
                // half-replaced list.
                eaSdkDatabase.withTransaction {
                    collectionDao.storeCollections(newCollections)
                }
                newCollections
            } catch (throwable: Throwable) {
                // Any failure is handed to m8_2.e, and the method falls back to whatever is
                // cached, which may be an empty list.
                m8_2.e(throwable, this, "fetchOrLoadCollections")
                collectionDao.getAllCollection()
            }
        }

        // An empty cache counts as a miss and leads to one forced fetch. If the server returns no
        // collections, every later call goes to the network again.
        return collectionDao.getAllCollection()
            .takeIf(List<Collection>::isNotEmpty)
            ?: fetchOrLoadCollections(true)
    }

    @VisibleForTesting
    suspend fun fetchOrLoadCollectionItems(
        collectionId: String,
        invalidateCache: Boolean
    ): List<CollectionItem> {
        if (invalidateCache) {
            return try {
                // Destructures the API response into the page of items, its cursor and the
                // server's total count.
                val (collectionItems, cursor, totalCount) =
                    collectionApi
                        .getCollectionItems(collectionId)

                // Unsupported asset types are dropped before caching, and each row is stamped with
                // the collection id and the response cursor.
                val newCollectionItems =
                    collectionItems.asSequence()
                        .filter { it.assetType.supported }
                        .map {
                            it.copy(collectionId = collectionId, nextPageToken = cursor)
                        }
                        .toList()

                eaSdkDatabase.withTransaction {
                    // The server's totalCount is passed with the filtered items, so the stored
                    // count can be larger than the number of cached rows.
                    collectionDao.storeCollectionItems(collectionId, totalCount, newCollectionItems)
                }

                newCollectionItems
            } catch (throwable: Throwable) {
                m8_2.e(throwable, this, "fetchOrLoadCollectionItems")
                collectionDao.getItemsByCollectionId(collectionId)
            }
        }

        // Same cache-first rule as fetchOrLoadCollections: an empty cached list causes one forced
        // fetch.
        return collectionDao.getItemsByCollectionId(collectionId)
            .takeIf(List<CollectionItem>::isNotEmpty)
            ?: fetchOrLoadCollectionItems(collectionId, true)
    }

    /** The form the add-to-collection blocks call: caches the new items in the given scope. */
    internal fun cacheNewCollectionItems(scope: CoroutineScope, operations: List<Operation>): Job =
        scope.cacheNewCollectionItems(operations)

    /**
     * Only Success results are cached, grouped per collection. For example, two successes for
     * collection A and one for B lead to incrementNumberOfItems(A, 2) and
     * incrementNumberOfItems(B, 1). Duplicate and Error results change nothing.
     */
    private fun CoroutineScope.cacheNewCollectionItems(
        operations: List<Operation>
    ): Job = launch {
        operations.asSequence()
            .map { it.result }
            .filterIsInstance<Result.Success>()
            .groupBy(
                keySelector = { it.collectionItem.collectionId },
                valueTransform = { it.collectionItem }
            )
            .forEach { (collectionId, collectionItems) ->
                eaSdkDatabase.withTransaction {
                    // The count increment and the item insert share one transaction, so the cached
                    // count and rows change together.
                    collectionDao.incrementNumberOfItems(collectionId, collectionItems.size)
                    collectionDao.storeCollectionItems(collectionItems)
                }
            }
    }

    private fun createCollectionAssetCluster(
        collection: Collection,
        collectionItems: List<CollectionItem>,
        itemLimit: Int
    ): CollectionAssetCluster {
        // The item count comes from the collection row, not from collectionItems, so it can be
        // larger than the number of items listed.
        return CollectionAssetCluster(
            collectionId = collection.id,
            collectionName = collection.label,
            color = collection.color,
            numberOfItems = collection.numberOfItems,
            lastModifiedDate = collection.lastModifiedDate,
            isPinned = collection.isPinned,
            items = collectionItems.asSequence()
                .toHomeAssets(collection.permissions.modify)
                .take(itemLimit)
                .toList()
        )
    }

    /**
     * Items that can't be mapped are dropped by mapNotNull, so the result can be shorter than the
     * input.
     */
    private fun Sequence<CollectionItem>.toHomeAssets(hasModifyAccess: Boolean): Sequence<HomeAsset> {
        return mapNotNull { collectionItem ->
            when (collectionItem.assetType) {
                // A saved view is shown as the dashboard it points to: the dashboard id is read
                // from the deep-link bundle parsed from the item's url.
                AssetType.DashboardSavedView -> {
                    val deepLinkBundle: Bundle? = collectionItem.url
                        ?.let(Uri::parse)
                        ?.let(DeepLinkHelper::getDashboardBundleFromUri)
                    when {
                        // The dashboard id from the launch data becomes the asset id, and the
                        // collection item's own id is passed as the last argument. No favorite id
                        // is looked up for these entries.
                        deepLinkBundle != null -> {
                            val dashboardData = DashboardLaunchData.fromBundle(deepLinkBundle)

                            HomeAsset(
                                dashboardData.dashboardId,
                                collectionItem.label,
                                "",
                                collectionItem.createdBy.userName.orEmpty(),
                                null,
                                AssetType.Dashboard,
                                collectionItem.isVisibilityLimited(),
                                collectionItem.files.firstOrNull()?.url,
                                null,
                                collectionItem.collectionItemId.takeIf { hasModifyAccess },
                                collectionItem.id
                            )
                        }
                        else -> {
                            // Without a url or a readable bundle there is no dashboard to open, so
                            // the failure goes to m8_2.e and the item is left out.
                            m8_2.e(
                                IllegalStateException("Missing dashboard id"),
                                this,
                                "launchCollectionItem"
                            )
                            null
                        }
                    }
                }
                else -> HomeAsset(
                    collectionItem.id,
                    collectionItem.label,
                    "",
                    collectionItem.createdBy.userName.orEmpty(),
                    null,
                    collectionItem.assetType,
                    collectionItem.isVisibilityLimited(),
                    collectionItem.files.firstOrNull()?.url,
                    favoritesRepo.getFavoriteId(collectionItem.id),
                    collectionItem.collectionItemId.takeIf { hasModifyAccess }
                )
            }
        }
    }
}
