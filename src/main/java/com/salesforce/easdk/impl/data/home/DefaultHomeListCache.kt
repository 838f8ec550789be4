/*
 * Keeps home list pages in the Room database so they can be read back later, with expiry and
 * size-based eviction handled by the DAO. Every public read, write, clear and invalidate first
 * checks the current user id from userProvider; if it is empty, reads return null and the others
 * do nothing. set maps a resource and its items into entity rows keyed by the cache key's string
 * form, and get and getInvalid map the stored relation back into a resource.
 */
package com.salesforce.easdk.impl.data.home

import app.constants.EaUser
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.api.provider.EaSdkCache
import com.salesforce.easdk.api.provider.HomeListCache
import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.easdk.impl.network.AssetsQueryScope
import com.salesforce.easdk.impl.room.EaSdkDatabase
import com.salesforce.easdk.impl.room.HomeListDao
import com.salesforce.easdk.impl.room.UserDao
import com.salesforce.easdk.impl.room.entity.HomeListEntity
import com.salesforce.easdk.impl.room.entity.HomeListItemEntity
import com.salesforce.easdk.impl.room.entity.HomeListItemRelation
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.annotation.VisibleForTesting
import java.util.concurrent.TimeUnit

internal class DefaultHomeListCache constructor(
    override val config: EaSdkCache.Config,
    private val database: EaSdkDatabase = EaSdkDatabase.database,
    private val scope: CoroutineScope = CoroutineScope(CoroutineDispatchers.io),
    private val userProvider: () -> EaUser = {
        EaSdkManager.getNetworkProvider().getUser()
    }
) : HomeListCache {

    // config.timeout holds the unit first and the amount second, so (MINUTES, 5) becomes 300000
    // ms; lazy, so it is computed once on first use.
    private val timeoutMillis: Long by lazy {
        TimeUnit.MILLISECONDS.convert(config.timeout.second, config.timeout.first)
    }

    // Cutoff passed to loadHomeList, recomputed on each access: at now = 1,000,000 ms with a
    // 300000 ms timeout it is 700,000.
    private val timeoutSinceNow
        get() = System.currentTimeMillis() - timeoutMillis

    private val homeListDao: HomeListDao by lazy { database.homeListDao() }

    private val userDao: UserDao by lazy { database.userDao() }

    // Read on every access so the current user is always used
    private val userId: String
        get() = userProvider().userId

    // The database change runs in a launched coroutine and may finish after this returns; on login
    // the user row comes from userProvider.
    override fun onLoginStatusChanged(loggedIn: Boolean) {
        scope.launch {
            if (loggedIn) userDao.insert(userProvider()) else userDao.deleteUsers()
        }
    }

    // The request id is the cache key's string form, matching the listId that set stores under.
    override suspend fun get(cacheKey: HomeListCacheKey): HomeListResource? {
        if (userId.isEmpty()) return null

        return homeListDao.loadHomeList(
            requestId = cacheKey.toString(),
            timeoutSinceNow = timeoutSinceNow
        )?.toResource()
    }

    // Unlike get, no timeout cutoff is passed to the DAO.
    override suspend fun getInvalid(cacheKey: HomeListCacheKey): HomeListResource? {
        if (userId.isEmpty()) return null

        return homeListDao.loadInvalidHomeList(cacheKey.toString())?.toResource()
    }

    // The stored userId comes from the cache key, not from the current user; isFavorite is true
    // only when the key's scope equals the Favorites code.
    override suspend fun set(cacheKey: HomeListCacheKey, resource: HomeListResource) {
        if(userId.isEmpty()) return

        resource.apply {
            val listId = cacheKey.toString()
            // maxSize comes from config.maxSize and bounds how many lists the DAO keeps when it
            // inserts this one.
            homeListDao.insertAndEvictLru(
                entity = toEntity(listId, cacheKey.userId, cacheKey.scope == AssetsQueryScope.Favorites.code),
                itemEntities = items.map { it.toEntity(listId) },
                maxSize = this@DefaultHomeListCache.config.maxSize
            )
        }
    }

    private fun HomeListResource.toEntity(
        key: String,
        userId: String,
        isFavorite: Boolean
    ) = HomeListEntity(
        requestId = key,
        isFavorite = isFavorite,
        userId = userId,
        nextPageToken = this.nextPageToken
    )

    // Items are ordered by the item entity's id.
    @VisibleForTesting
    fun HomeListItemRelation.toResource() =
        HomeListResource(
            items = items.sortedBy { it.id }.map { it.toResource() },
            nextPageToken = entity.nextPageToken
        )

    // Folders are stored with a null snapshot URL, while other items leave iconUrl and
    // isPrivateFolder unset.
    private fun HomeListItem.toEntity(homeListId: String) = when (this) {
        is HomeFolder -> HomeListItemEntity(
            listId = homeListId,
            assetId = assetId,
            assetType = assetType,
            title = title,
            subTitle = subTitle,
            createdBy = createdBy,
            refreshTime = refreshTime,
            isVisibilityLimited = isVisibilityLimited,
            snapshotUrl = null,
            iconUrl = iconUrl,
            isPrivateFolder = isPrivateFolder
        )
        else -> HomeListItemEntity(
            listId = homeListId,
            assetId = assetId,
            assetType = assetType,
            title = title,
            subTitle = subTitle,
            createdBy = createdBy,
            refreshTime = refreshTime,
            isVisibilityLimited = isVisibilityLimited,
            snapshotUrl = snapshotUrl
        )
    }

    // The stored assetType chooses the type: Folder rows become HomeFolder, and any other type
    // becomes HomeAsset, which keeps its asset type.
    private fun HomeListItemEntity.toResource(): HomeListItem = when (assetType) {
        AssetType.Folder -> HomeFolder(
            assetId = assetId,
            title = title,
            subTitle = subTitle,
            createdBy = createdBy,
            refreshTime = refreshTime,
            isVisibilityLimited = isVisibilityLimited,
            iconUrl = iconUrl,
            isPrivateFolder = isPrivateFolder
        )
        else -> HomeAsset(
            assetId = assetId,
            title = title,
            subTitle = subTitle,
            createdBy = createdBy,
            refreshTime = refreshTime,
            assetType = assetType,
            isVisibilityLimited = isVisibilityLimited,
            snapshotUrl = snapshotUrl
        )
    }

    private fun <T> withActiveUser(dbAccess: () -> T): T? {
        return if (userId.isEmpty()) null else dbAccess()
    }

    // Clears every stored list through deleteLists, but only while a user id is present.
    override suspend fun clear() {
        if (userId.isEmpty()) return

        homeListDao.deleteLists()
    }

    // Calls invalidateAllLists rather than deleting rows, and only while a user id is present.
    override suspend fun invalidate() {
        if (userId.isEmpty()) return

        homeListDao.invalidateAllLists()
    }
}
