package com.salesforce.easdk.impl.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.salesforce.easdk.impl.room.entity.HomeListEntity
import com.salesforce.easdk.impl.room.entity.HomeListItemEntity
import com.salesforce.easdk.impl.room.entity.HomeListItemRelation

/**
 * Data access object for the Home List data.
 * Room is built on top of SQLite therefore inserting, updating, and deleting data does not need explicit transactions,
 * because they are guaranteed to execute as a single transaction.
 *
 */
@Dao
interface HomeListDao {
    /**
     * Set all lists as invalid by setting `is_valid` to false.
     */
    @Query("UPDATE home_lists SET is_valid = 0")
    suspend fun invalidateAllLists()

    /**
     * Set all favorite lists as invalid by setting `is_valid` to false.
     */
    @Query("UPDATE home_lists SET is_valid = 0 WHERE is_favorite = 1")
    suspend fun invalidateFavoriteLists()

    /**
     * Inserts a list into the `home_lists` table. If the list already exists, it
     * will replace it.
     *
     * @param entity new inserted list
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: Array<HomeListEntity>)

    /**
     * Inserts list items. If an item already
     * exists, it will replace it.
     *
     * @param entity new inserted item
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllItems(entity: List<HomeListItemEntity>)


    /**
     * Inserts a list and its items, then evicts the lists
     * that are not among the latest `maxSize` lists by timestamp.
     *
     * @param entity new list to be inserted
     * @param itemEntities list items that belong to given entity
     * @param maxSize number of latest lists to keep
     */
    @Transaction
    suspend fun insertAndEvictLru(
            entity: HomeListEntity,
            itemEntities: List<HomeListItemEntity>,
            maxSize: Int) {
        // Order matters: the list row and its items are written before eviction, so the new list's
        // timestamp counts toward the latest maxSize.
        insert(arrayOf(entity))
        insertAllItems(itemEntities)
        // The transaction makes all three steps commit or roll back together, so readers never see
        // a list that was inserted but not yet trimmed.
        evictLru(maxSize)
    }

    /**
     * Deletes the lists whose `timestamp` is not among the `maxSize` latest.
     *
     * @param maxSize number of latest lists to keep
     */
    @Query("DELETE FROM home_lists WHERE request_id NOT IN (SELECT request_id FROM home_lists ORDER BY timestamp DESC LIMIT :maxSize)")
    suspend fun evictLru(maxSize: Int)

    /**
     * Deletes all the lists in the home_lists table.
     */
    @Query("DELETE FROM home_lists")
    suspend fun deleteLists()

    /**
     * Fetches all of the lists with their items from the database.
     *
     * @return A list containing all the lists from the database, with their items.
     */
    @Query("SELECT * FROM home_lists")
    @Transaction
    suspend fun loadAllLists(): List<HomeListItemRelation>?

    /**
     * Retrieves home list relation by it's `request_id`. If the list
     * does not exist, it returns null.
     *
     * @param requestId the request id of the list to look for.
     * @param timeoutSinceNow the timestamp before which a list is considered expired
     * @return a list item relation object containing the list and the list items, null if it doesn't exist.
     */
    @Query("SELECT * FROM home_lists WHERE request_id = :requestId AND is_valid = 1 AND timestamp > :timeoutSinceNow")
    @Transaction
    suspend fun loadHomeList(requestId: String, timeoutSinceNow: Long = 0): HomeListItemRelation?

    /**
     * Retrieves home list relation by it's `request_id`. If the list
     * does not exist, it returns null. This method fetches the list whether it is valid or not.
     *
     * @param requestId the request id of the list to look for.
     * @return a list item relation object containing the list and the list items, null if it doesn't exist.
     */
    @Query("SELECT * FROM home_lists WHERE request_id = :requestId")
    @Transaction
    suspend fun loadInvalidHomeList(requestId: String): HomeListItemRelation?
}
