/*
 * Reads and writes a local SQLite cache of home lists (table home_lists) and the items that belong
 * to each list (table home_items). Writes bind entity fields through two insert adapters, with a
 * shared converter turning Dates and AssetType values into storable columns and back. Each read
 * runs in two passes over the same statement. The first pass collects the request ids, the items
 * for all of them are then fetched with a single IN query (split into batches above 999 keys), and
 * the second pass builds each HomeListItemRelation. Every public call takes a connection from the
 * database via performSuspending, and insertAndEvictLru runs the interface's default body in one
 * transaction.
 */
package com.salesforce.easdk.impl.room

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.easdk.impl.data.shared.AssetType
import com.salesforce.easdk.impl.room.entity.HomeListEntity
import com.salesforce.easdk.impl.room.entity.HomeListItemEntity
import com.salesforce.easdk.impl.room.entity.HomeListItemRelation
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import java.util.ArrayList
import java.util.Date

/**
 * Suppresses Kotlin visibility errors so the androidx.room.util helpers imported above can be
 * called from this class.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
public class HomeListDao_Impl(
  __db: RoomDatabase,
) : HomeListDao {
  /**
   * Database that every public method hands to performSuspending or
   * performInTransactionSuspending; a connection is taken from it for each call and passed down to
   * the private helpers.
   */
  private val __db: RoomDatabase

  /**
   * Writes home_lists rows; because of OR REPLACE, a row that conflicts on a unique key is
   * replaced instead of failing the insert.
   */
  private val __insertAdapterOfHomeListEntity: EntityInsertAdapter<HomeListEntity>

  /**
   * Writes home_items rows with the same replace-on-conflict behaviour.
   */
  private val __insertAdapterOfHomeListItemEntity: EntityInsertAdapter<HomeListItemEntity>

  /**
   * One converter instance shared by both adapters and every reader: Date to and from Long, and
   * AssetType to and from String.
   */
  private val __roomDataConverters: RoomDataConverters = RoomDataConverters()

  init {
    this.__db = __db
    this.__insertAdapterOfHomeListEntity = object : EntityInsertAdapter<HomeListEntity>() {
      // The column order here fixes the 1-based bind indexes used in bind below: request_id is 1
      // and is_valid is 6.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `home_lists` (`request_id`,`is_favorite`,`user_id`,`nextPageToken`,`timestamp`,`is_valid`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: HomeListEntity) {
        // Nullable text fields are bound as SQL NULL rather than skipped, so each placeholder
        // always receives a value.
        if (entity.requestId == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, entity.requestId)
        }
        // Booleans are stored as 0 or 1, and the readers treat any non-zero value as true.
        val _tmp: Int = if (entity.isFavorite) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        if (entity.userId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.userId)
        }
        if (entity.nextPageToken == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.nextPageToken)
        }
        // If the converter returns null, NULL is stored, but every reader requires a non-null
        // timestamp and would then throw when loading that row.
        val _tmp_1: Long? = __roomDataConverters.dateToTimestamp(entity.timestamp)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_1)
        }
        val _tmp_2: Int = if (entity.isValid) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
      }
    }
    this.__insertAdapterOfHomeListItemEntity = object : EntityInsertAdapter<HomeListItemEntity>() {
      // nullif(?, 0) turns an id of 0 into NULL so the table can assign one; for example, id 0 is
      // stored as NULL and id 42 is kept as 42.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `home_items` (`id`,`list_id`,`assetId`,`assetType`,`title`,`subTitle`,`createdBy`,`refreshTime`,`isVisibilityLimited`,`snapshotUrl`,`iconUrl`,`isPrivateFolder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: HomeListItemEntity) {
        // The id is bound even when it is 0, because the nullif in the query handles that case.
        statement.bindLong(1, entity.id)
        if (entity.listId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.listId)
        }
        if (entity.assetId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.assetId)
        }
        // AssetType is stored as the converter's string form, or NULL when the converter returns
        // null.
        val _tmp: String? = __roomDataConverters.fromAssetType(entity.assetType)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp)
        }
        if (entity.title == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.title)
        }
        if (entity.subTitle == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.subTitle)
        }
        if (entity.createdBy == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.createdBy)
        }
        // Unlike the list timestamp, refreshTime may be NULL and is read back as a nullable Date.
        val _tmp_1: Long? = __roomDataConverters.dateToTimestamp(entity.refreshTime)
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_1)
        }
        val _tmp_2: Int = if (entity.isVisibilityLimited) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
        if (entity.snapshotUrl == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, entity.snapshotUrl)
        }
        if (entity.iconUrl == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, entity.iconUrl)
        }
        val _tmp_3: Int = if (entity.isPrivateFolder) 1 else 0
        statement.bindLong(12, _tmp_3.toLong())
      }
    }
  }

  /**
   * The flags mark this as a write (not read-only) in a transaction, so the whole array is
   * inserted together, and an exception rolls back every row of the call.
   */
  public override suspend fun insert(homelistEntity: Array<HomeListEntity>): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfHomeListEntity.insert(_connection, homelistEntity)
  }

  /**
   * The whole item list is inserted in a single write transaction, the same way as insert.
   */
  public override suspend fun insertAllItems(itemList: List<HomeListItemEntity>): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    __insertAdapterOfHomeListItemEntity.insert(_connection, itemList)
  }

  /**
   * Because the default body runs under performInTransactionSuspending, all of its steps commit
   * together or not at all.
   */
  public override suspend fun insertAndEvictLru(
    list: HomeListEntity,
    items: List<HomeListItemEntity>,
    cacheSize: Int,
  ): Unit = performInTransactionSuspending(__db) {
    // Runs the interface's default implementation inside a transaction.
    super@HomeListDao_Impl.insertAndEvictLru(list, items, cacheSize)
  }

  /**
   * Read-only transaction: the home_lists scan and the home_items fetch that follows see the same
   * database state.
   */
  public override suspend fun loadAllLists(): List<HomeListItemRelation> = performSuspending(__db, true, true) { _connection: SQLiteConnection ->
    loadAllListsOnConnection(_connection)
  }

  /**
   * Returns a list only if it is valid and its stored timestamp is greater than expiryTime.
   * expiryTime must therefore be in the same unit that dateToTimestamp writes.
   */
  public override suspend fun loadHomeList(requestId: String, expiryTime: Long): HomeListItemRelation? = performSuspending(__db, true, true) { _connection: SQLiteConnection ->
    loadHomeListOnConnection(requestId, expiryTime, _connection)
  }

  /**
   * Matches on request_id alone, with no is_valid or timestamp filter, so it returns valid rows as
   * well as invalidated ones.
   */
  public override suspend fun loadInvalidHomeList(requestId: String): HomeListItemRelation? = performSuspending(__db, true, true) { _connection: SQLiteConnection ->
    loadInvalidHomeListOnConnection(requestId, _connection)
  }

  /**
   * Marks rows invalid without deleting them, so loadHomeList stops returning them but
   * loadInvalidHomeList still can.
   */
  public override suspend fun invalidateAllLists(): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    invokeInvalidateAllLists(_connection)
  }

  public override suspend fun deleteLists(): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    invokeDeleteLists(_connection)
  }

  public override suspend fun invalidateFavoriteLists(): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    invokeInvalidateFavoriteLists(_connection)
  }

  /**
   * Keeps only the cacheSize most recent lists by timestamp; the rule is in invokeEvictLru.
   */
  public override suspend fun evictLru(cacheSize: Int): Unit = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
    invokeEvictLru(cacheSize, _connection)
  }

  /**
   * Two passes over one statement: the first gathers keys, then items are fetched for all keys at
   * once, and the second builds the results from the same rows.
   */
  private fun loadAllListsOnConnection(connection: SQLiteConnection): List<HomeListItemRelation> {
    val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM home_lists")
    val _result: ArrayList<HomeListItemRelation>
    try {
      val _columnIndexOfRequestId: Int = getColumnIndexOrThrow(_stmt, "request_id")
      val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "is_favorite")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
      val _columnIndexOfNextPageToken: Int = getColumnIndexOrThrow(_stmt, "nextPageToken")
      val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
      val _columnIndexOfIsValid: Int = getColumnIndexOrThrow(_stmt, "is_valid")
      // Maps each request_id to the list that will receive its items; the same list objects are
      // later placed into the results.
      val _collectionHomeItems: ArrayMap<String, ArrayList<HomeListItemEntity>> = ArrayMap<String, ArrayList<HomeListItemEntity>>()
      while (_stmt.step()) {
        val _tmpKey: String? = if (_stmt.isNull(_columnIndexOfRequestId)) null else _stmt.getText(_columnIndexOfRequestId)
        // Null keys are skipped, and repeated keys keep their first empty list thanks to
        // containsKey.
        if (_tmpKey != null && !_collectionHomeItems.containsKey(_tmpKey)) {
          _collectionHomeItems.put(_tmpKey, ArrayList<HomeListItemEntity>())
        }
      }
      // reset rewinds the statement so the second loop re-runs the query from the first row;
      // without it, the second loop would find no rows.
      _stmt.reset()
      // Fills the lists inside _collectionHomeItems in place before any relation is built.
      invokeFetchRelationshipPrivate(connection, _collectionHomeItems)
      _result = ArrayList<HomeListItemRelation>()
      while (_stmt.step()) {
        val _tmpRequestId: String = _stmt.getText(_columnIndexOfRequestId)
        val _tmpIsFavorite: Boolean = _stmt.getLong(_columnIndexOfIsFavorite).toInt() != 0
        val _tmpUserId: String = _stmt.getText(_columnIndexOfUserId)
        val _tmpNextPageToken: String? = if (_stmt.isNull(_columnIndexOfNextPageToken)) null else _stmt.getText(_columnIndexOfNextPageToken)
        val _tmp: Long? = if (_stmt.isNull(_columnIndexOfTimestamp)) null else _stmt.getLong(_columnIndexOfTimestamp)
        // A NULL timestamp, or a converter that returns null, throws IllegalStateException and
        // aborts the entire load.
        val _tmpTimestamp: Date = checkNotNull(__roomDataConverters.timestampToDate(_tmp)) { "Expected NON-NULL 'java.util.Date', but it was NULL." }
        val _tmpIsValid: Boolean = _stmt.getLong(_columnIndexOfIsValid).toInt() != 0
        val _tmpList: HomeListEntity = HomeListEntity(_tmpRequestId, _tmpIsFavorite, _tmpUserId, _tmpNextPageToken, _tmpTimestamp, _tmpIsValid)
        val _tmpKey_1: String? = if (_stmt.isNull(_columnIndexOfRequestId)) null else _stmt.getText(_columnIndexOfRequestId)
        // The !! holds because the first pass put every non-null key into the map. A list with no
        // items still gets its empty list, and a null key gets a fresh empty list.
        val _tmpHomeItemsCollection: ArrayList<HomeListItemEntity> = if (_tmpKey_1 != null) _collectionHomeItems.get(_tmpKey_1)!! else ArrayList<HomeListItemEntity>()
        _result.add(HomeListItemRelation(_tmpList, _tmpHomeItemsCollection))
      }
    } finally {
      // Runs even when checkNotNull throws, so the statement is never left open.
      _stmt.close()
    }
    return _result
  }

  /**
   * Follows the same pattern as loadAllListsOnConnection but returns at most one relation. With
   * expiryTime 1000, a stored timestamp of 1000 is excluded and 1001 is returned, because the
   * comparison is strictly greater than.
   */
  internal fun loadHomeListOnConnection(requestId: String, expiryTime: Long, connection: SQLiteConnection): HomeListItemRelation? {
    val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM home_lists WHERE request_id = ? AND is_valid = 1 AND timestamp > ?")
    try {
      if (requestId == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindText(1, requestId)
      }
      _stmt.bindLong(2, expiryTime)
      val _columnIndexOfRequestId: Int = getColumnIndexOrThrow(_stmt, "request_id")
      val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "is_favorite")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
      val _columnIndexOfNextPageToken: Int = getColumnIndexOrThrow(_stmt, "nextPageToken")
      val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
      val _columnIndexOfIsValid: Int = getColumnIndexOrThrow(_stmt, "is_valid")
      val _collectionHomeItems: ArrayMap<String, ArrayList<HomeListItemEntity>> = ArrayMap<String, ArrayList<HomeListItemEntity>>()
      while (_stmt.step()) {
        val _tmpKey: String? = if (_stmt.isNull(_columnIndexOfRequestId)) null else _stmt.getText(_columnIndexOfRequestId)
        if (_tmpKey != null && !_collectionHomeItems.containsKey(_tmpKey)) {
          _collectionHomeItems.put(_tmpKey, ArrayList<HomeListItemEntity>())
        }
      }
      _stmt.reset()
      // Items are fetched for every key the first pass found, even though only the first row is
      // turned into a relation.
      invokeFetchRelationshipPrivate(connection, _collectionHomeItems)
      val _result: HomeListItemRelation?
      if (_stmt.step()) {
        val _tmpRequestId: String = _stmt.getText(_columnIndexOfRequestId)
        val _tmpIsFavorite: Boolean = _stmt.getLong(_columnIndexOfIsFavorite).toInt() != 0
        val _tmpUserId: String = _stmt.getText(_columnIndexOfUserId)
        val _tmpNextPageToken: String? = if (_stmt.isNull(_columnIndexOfNextPageToken)) null else _stmt.getText(_columnIndexOfNextPageToken)
        val _tmp: Long? = if (_stmt.isNull(_columnIndexOfTimestamp)) null else _stmt.getLong(_columnIndexOfTimestamp)
        val _tmpTimestamp: Date = checkNotNull(__roomDataConverters.timestampToDate(_tmp)) { "Expected NON-NULL 'java.util.Date', but it was NULL." }
        val _tmpIsValid: Boolean = _stmt.getLong(_columnIndexOfIsValid).toInt() != 0
        val _tmpList: HomeListEntity = HomeListEntity(_tmpRequestId, _tmpIsFavorite, _tmpUserId, _tmpNextPageToken, _tmpTimestamp, _tmpIsValid)
        val _tmpKey_1: String? = if (_stmt.isNull(_columnIndexOfRequestId)) null else _stmt.getText(_columnIndexOfRequestId)
        val _tmpHomeItemsCollection: ArrayList<HomeListItemEntity> = if (_tmpKey_1 != null) _collectionHomeItems.get(_tmpKey_1)!! else ArrayList<HomeListItemEntity>()
        _result = HomeListItemRelation(_tmpList, _tmpHomeItemsCollection)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Uses the same two-pass steps as loadHomeListOnConnection but with only the request_id filter.
   */
  private fun loadInvalidHomeListOnConnection(requestId: String, connection: SQLiteConnection): HomeListItemRelation? {
    val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM home_lists WHERE request_id = ?")
    try {
      if (requestId == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindText(1, requestId)
      }
      val _columnIndexOfRequestId: Int = getColumnIndexOrThrow(_stmt, "request_id")
      val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "is_favorite")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
      val _columnIndexOfNextPageToken: Int = getColumnIndexOrThrow(_stmt, "nextPageToken")
      val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
      val _columnIndexOfIsValid: Int = getColumnIndexOrThrow(_stmt, "is_valid")
      val _collectionHomeItems: ArrayMap<String, ArrayList<HomeListItemEntity>> = ArrayMap<String, ArrayList<HomeListItemEntity>>()
      while (_stmt.step()) {
        val _tmpKey: String? = if (_stmt.isNull(_columnIndexOfRequestId)) null else _stmt.getText(_columnIndexOfRequestId)
        if (_tmpKey != null && !_collectionHomeItems.containsKey(_tmpKey)) {
          _collectionHomeItems.put(_tmpKey, ArrayList<HomeListItemEntity>())
        }
      }
      _stmt.reset()
      invokeFetchRelationshipPrivate(connection, _collectionHomeItems)
      val _result: HomeListItemRelation?
      if (_stmt.step()) {
        val _tmpRequestId: String = _stmt.getText(_columnIndexOfRequestId)
        val _tmpIsFavorite: Boolean = _stmt.getLong(_columnIndexOfIsFavorite).toInt() != 0
        val _tmpUserId: String = _stmt.getText(_columnIndexOfUserId)
        val _tmpNextPageToken: String? = if (_stmt.isNull(_columnIndexOfNextPageToken)) null else _stmt.getText(_columnIndexOfNextPageToken)
        val _tmp: Long? = if (_stmt.isNull(_columnIndexOfTimestamp)) null else _stmt.getLong(_columnIndexOfTimestamp)
        val _tmpTimestamp: Date = checkNotNull(__roomDataConverters.timestampToDate(_tmp)) { "Expected NON-NULL 'java.util.Date', but it was NULL." }
        val _tmpIsValid: Boolean = _stmt.getLong(_columnIndexOfIsValid).toInt() != 0
        val _tmpList: HomeListEntity = HomeListEntity(_tmpRequestId, _tmpIsFavorite, _tmpUserId, _tmpNextPageToken, _tmpTimestamp, _tmpIsValid)
        val _tmpKey_1: String? = if (_stmt.isNull(_columnIndexOfRequestId)) null else _stmt.getText(_columnIndexOfRequestId)
        val _tmpHomeItemsCollection: ArrayList<HomeListItemEntity> = if (_tmpKey_1 != null) _collectionHomeItems.get(_tmpKey_1)!! else ArrayList<HomeListItemEntity>()
        _result = HomeListItemRelation(_tmpList, _tmpHomeItemsCollection)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun invokeInvalidateAllLists(connection: SQLiteConnection) {
    // Clears is_valid on every list row while keeping the rows and their items.
    val _stmt: SQLiteStatement = connection.prepare("UPDATE home_lists SET is_valid = 0")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun invokeDeleteLists(connection: SQLiteConnection) {
    // This statement only touches home_lists; it does nothing to home_items.
    val _stmt: SQLiteStatement = connection.prepare("DELETE FROM home_lists")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun invokeInvalidateFavoriteLists(connection: SQLiteConnection) {
    // Only favorite lists are invalidated; other lists keep their is_valid value.
    val _stmt: SQLiteStatement = connection.prepare("UPDATE home_lists SET is_valid = 0 WHERE is_favorite = 1")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun invokeEvictLru(cacheSize: Int, connection: SQLiteConnection) {
    // The subquery keeps the cacheSize newest request_ids, and every other row is deleted. With 5
    // rows and cacheSize 3, the 2 oldest go. With cacheSize 0, LIMIT 0 keeps nothing, so all rows
    // are deleted. A negative LIMIT means no limit in SQLite, so nothing is deleted. The order
    // among rows with equal timestamps is not fixed.
    val _stmt: SQLiteStatement = connection.prepare("DELETE FROM home_lists WHERE request_id NOT IN (SELECT request_id FROM home_lists ORDER BY timestamp DESC LIMIT ?)")
    try {
      _stmt.bindLong(1, cacheSize.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  private fun fetchRelationshipHomeItemsAsHomeListItemEntity(connection: SQLiteConnection, map: ArrayMap<String, ArrayList<HomeListItemEntity>>) {
    // Builds one query for all keys. With 3 keys, appendPlaceholders makes the clause IN (?,?,?).
    val _stringBuilder: StringBuilder = StringBuilder("SELECT `id`,`list_id`,`assetId`,`assetType`,`title`,`subTitle`,`createdBy`,`refreshTime`,`isVisibilityLimited`,`snapshotUrl`,`iconUrl`,`isPrivateFolder` FROM `home_items` WHERE `list_id` IN (")
    appendPlaceholders(_stringBuilder, map.keys.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the map's iteration order, starting at parameter 1, one parameter for each
    // placeholder appended above.
    for (_item: String? in map.keys) {
      if (_item == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindText(_argIndex, _item)
      }
      _argIndex++
    }
    try {
      // If list_id is not among the result columns, the method returns with every list left empty;
      // the finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "list_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        var _tmpKey: String?
        _tmpKey = if (_stmt.isNull(_itemKeyIndex)) null else _stmt.getText(_itemKeyIndex)
        if (_tmpKey != null) {
          // Rows whose list_id is not a key of this map are skipped.
          var _tmpRelation: ArrayList<HomeListItemEntity>? = map.get(_tmpKey)
          if (_tmpRelation != null) {
            val _tmp: HomeListItemEntity
            val _tmpId: Long
            // Columns are read by position, 0 to 11, which must match the order of the SELECT list
            // built above.
            _tmpId = _stmt.getLong(0)
            val _tmpListId: String?
            if (_stmt.isNull(1)) {
              _tmpListId = null
            } else {
              _tmpListId = _stmt.getText(1)
            }
            val _tmpAssetId: String
            // assetId, title, subTitle and createdBy are read as non-null text.
            _tmpAssetId = _stmt.getText(2)
            val _tmpAssetType: AssetType
            val _tmp_1: String
            _tmp_1 = _stmt.getText(3)
            // The stored string is turned back into an AssetType by the shared converter.
            _tmpAssetType = __roomDataConverters.toAssetType(_tmp_1)
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(4)
            val _tmpSubTitle: String
            _tmpSubTitle = _stmt.getText(5)
            val _tmpCreatedBy: String
            _tmpCreatedBy = _stmt.getText(6)
            val _tmpRefreshTime: Date?
            val _tmp_2: Long?
            if (_stmt.isNull(7)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(7)
            }
            // refreshTime stays null when the column is NULL, unlike the list timestamp, which
            // must be present.
            _tmpRefreshTime = __roomDataConverters.timestampToDate(_tmp_2)
            val _tmpIsVisibilityLimited: Boolean
            val _tmp_3: Int
            _tmp_3 = _stmt.getLong(8).toInt()
            _tmpIsVisibilityLimited = _tmp_3 != 0
            val _tmpSnapshotUrl: String?
            if (_stmt.isNull(9)) {
              _tmpSnapshotUrl = null
            } else {
              _tmpSnapshotUrl = _stmt.getText(9)
            }
            val _tmpIconUrl: String?
            if (_stmt.isNull(10)) {
              _tmpIconUrl = null
            } else {
              _tmpIconUrl = _stmt.getText(10)
            }
            val _tmpIsPrivateFolder: Boolean
            val _tmp_4: Int
            _tmp_4 = _stmt.getLong(11).toInt()
            _tmpIsPrivateFolder = _tmp_4 != 0
            _tmp = HomeListItemEntity(_tmpId,_tmpListId,_tmpAssetId,_tmpAssetType,_tmpTitle,_tmpSubTitle,_tmpCreatedBy,_tmpRefreshTime,_tmpIsVisibilityLimited,_tmpSnapshotUrl,_tmpIconUrl,_tmpIsPrivateFolder)
            // The item is appended to the very list held in the caller's map, which is how the
            // readers' second pass sees it.
            _tmpRelation.add(_tmp)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Splits the key set so that no single query has more than 999 bound parameters, which is
   * SQLite's traditional default limit.
   */
  private fun invokeFetchRelationshipPrivate(connection: SQLiteConnection, map: ArrayMap<String, ArrayList<HomeListItemEntity>>): Unit {
    // With no keys, no query runs, which also avoids an empty IN () clause.
    if (map.isEmpty()) {
      return Unit
    }
    // Example: 2500 keys are fetched in batches of 999, 999 and 502. Each recursive call gets at
    // most 999 keys, so it goes straight to the fetch.
    if (map.size > 999) {
      // Larger key sets are fetched in batches of 999.
      val _tmpMap: ArrayMap<String, ArrayList<HomeListItemEntity>> = ArrayMap<String, ArrayList<HomeListItemEntity>>(999)
      val _mapSize: Int = map.size
      var _index: Int = 0
      var _batchCount: Int = 0
      while (_index < _mapSize) {
        // The values are the caller's own list objects, not copies, so the rows added for a batch
        // end up in the original map.
        _tmpMap.put(map.keyAt(_index), map.valueAt(_index))
        _index++
        _batchCount++
        if (_batchCount == 999) {
          invokeFetchRelationshipPrivate(connection, _tmpMap)
          // Clearing only drops the entries of the batch map; the lists already filled stay
          // reachable through the original map.
          _tmpMap.clear()
          _batchCount = 0
        }
      }
      // Fetches the final partial batch; it is skipped when the key count is an exact multiple of
      // 999.
      if (_batchCount > 0) {
        invokeFetchRelationshipPrivate(connection, _tmpMap)
      }
      return Unit
    }
    fetchRelationshipHomeItemsAsHomeListItemEntity(connection, map)
  }

  /**
   * Returns an empty list because the DAO builds its RoomDataConverters itself rather than
   * receiving converters from outside.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
