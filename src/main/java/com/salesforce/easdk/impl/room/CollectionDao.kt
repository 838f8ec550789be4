/*
 * Caches collections and their items in Room, and keeps each collection's stored item count in
 * step with those items. The count in numberOfItems is a column of its own that is never computed
 * from the item rows, so the store helpers set it explicitly. storeCollections swaps out the whole
 * collection table. storeCollectionItems replaces the items of one collection that is already
 * cached, and incrementNumberOfItems shifts a cached count.
 */
package com.salesforce.easdk.impl.room

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.salesforce.easdk.impl.data.collection.Collection
import com.salesforce.easdk.impl.data.collection.CollectionItem
import kotlinx.coroutines.flow.Flow

@Dao
interface CollectionDao {
    /**
     * REPLACE makes a collection whose primary key already exists overwrite the stored row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCollection(collections: List<Collection>)

    @Update
    suspend fun updateCollection(collections: List<Collection>)

    /**
     * Because isPinned is sorted DESC, pinned rows come first, and each group is then ordered
     * alphabetically by label.
     */
    @Query("SELECT * FROM collection ORDER BY isPinned DESC, label ASC")
    fun getAllCollectionPage(): PagingSource<Int, Collection>

    @Query("SELECT * FROM collection")
    suspend fun getAllCollection(): List<Collection>

    /**
     * A missing id returns null.
     */
    @Query("SELECT * FROM collection WHERE id=:id")
    suspend fun getCollectionById(id: String): Collection?

    @Query("SELECT * FROM collection WHERE id=:id")
    fun getCollectionFlowById(id: String): Flow<Collection?>

    @Query("DELETE FROM collection")
    suspend fun deleteAllCollections()


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCollectionItem(collections: List<CollectionItem>)

    @Query("SELECT * FROM collection_item WHERE collectionId = :collectionId")
    fun getItemsByCollectionIdPage(collectionId: String): PagingSource<Int, CollectionItem>

    @Query("SELECT * FROM collection_item WHERE collectionId = :collectionId")
    suspend fun getItemsByCollectionId(collectionId: String): List<CollectionItem>

    @Query("DELETE FROM collection_item WHERE collectionId = :collectionId")
    suspend fun deleteAllItemsInCollection(collectionId: String)

    @Query("DELETE FROM collection_item WHERE collectionItemId = :collectionItemId")
    suspend fun deleteCollectionItemWithId(collectionItemId: String)

    /**
     * This method is not suspend, unlike its neighbours, so it runs on whichever thread calls it,
     * including from the suspend helpers below.
     */
    @Query("UPDATE collection SET numberOfItems=:itemSize WHERE id = :collectionId")
    fun updateNumberOfItem(collectionId: String, itemSize: Int)

    /**
     * Every collection missing from the new list is dropped, because the table is cleared first;
     * collection_item rows are left untouched.
     */
    suspend fun storeCollections(collections: List<Collection>) {
        deleteAllCollections()
        insertCollection(collections)
    }

    /**
     * Replaces a cached collection's items and sets its count to totalCount; nothing is written
     * when the collection isn't cached.
     */
    suspend fun storeCollectionItems(collectionId: String, totalCount: Int, items: List<CollectionItem>) {
        // A collection that is not cached writes nothing at all, neither items nor a count.
        getCollectionById(collectionId) ?: return
        deleteAllItemsInCollection(collectionId)
        // The count comes from totalCount, not items.size, so a page of 20 items with totalCount
        // 50 stores 50.
        updateNumberOfItem(collectionId, totalCount)
        insertCollectionItem(items)
    }

    /**
     * Items are added or replaced without clearing the collection's old items or touching its
     * count.
     */
    suspend fun storeCollectionItems(items: List<CollectionItem>) {
        insertCollectionItem(items)
    }

    /** Raises a cached collection's item count by count; an uncached collection is skipped. */
    suspend fun incrementNumberOfItems(collectionId: String?, count: Int) {
        // A null id or an uncached collection is ignored; otherwise count is added, so a stored 5
        // with count 2 becomes 7, and a negative count lowers it.
        collectionId ?: return
        val cachedCollection = getCollectionById(collectionId) ?: return
        updateNumberOfItem(collectionId, cachedCollection.numberOfItems + count)
    }
}
