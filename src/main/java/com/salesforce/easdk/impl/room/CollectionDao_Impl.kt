/*
 * Keeps collections and their items in two SQLite tables, `collection` and `collection_item`, and
 * implements CollectionDao over them. For writes, three statement adapters are built once in init.
 * Each flattens an entity into numbered SQL parameters, including its nested Permissions and
 * WaveUser and, through the shared RoomDataConverters, its dates, lists and asset type. Reads
 * prepare a SELECT, look up column positions by name and rebuild one entity per row, closing the
 * statement in a finally block. Most public methods pass a run* helper to DatabaseCalls or
 * FlowQueries, which supplies the SQLiteConnection for that one call; the two paging methods
 * instead return RowConverter objects that map their own rows. Across calls the instance shares
 * only the database handle, the three adapters and the one converter object.
 */
package com.salesforce.easdk.impl.room

import android.annotation.SuppressLint
import androidx.annotation.NonNull
import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.easdk.impl.data.Permissions
import com.salesforce.easdk.impl.data.WaveUser
import com.salesforce.easdk.impl.data.collection.Collection
import com.salesforce.easdk.impl.data.collection.CollectionItem
import com.salesforce.easdk.impl.data.collection.File
import com.salesforce.easdk.impl.data.collection.WaveFolderShareInput
import com.salesforce.easdk.impl.data.shared.AssetType
import dbsupport.DatabaseCalls
import dbsupport.FlowQueries
import dbsupport.StatementColumns
import kotlinx.coroutines.flow.Flow
import roompaging.RowConverter
import java.util.Date

@Suppress("UNCHECKED_CAST")
@SuppressLint("RestrictedApi")
public class CollectionDao_Impl(
  db: RoomDatabase,
) : CollectionDao {
  /**
   * Database handle given to every DatabaseCalls and FlowQueries call and to both RowConverters;
   * no connection is kept between calls.
   */
  private val db: RoomDatabase

  private val insertAdapterOfCollection: EntityInsertAdapter<Collection>

  private val insertAdapterOfCollectionItem: EntityInsertAdapter<CollectionItem>

  private val updateAdapterOfCollection: EntityDeleteOrUpdateAdapter<Collection>

  /**
   * One converter instance is used by all three adapters and by every row reader. Each value that
   * a writer encodes with it is decoded on read with the matching method of the same object.
   */
  private val roomDataConverters: RoomDataConverters = RoomDataConverters()

  /**
   * Builds the three adapters once per DAO instance. Their bind methods read roomDataConverters
   * each time they run, not when the adapter is created.
   */
  init {
    this.db = db
    // INSERT OR REPLACE: when a new row clashes with an existing one on a unique or primary key,
    // SQLite deletes the old row and writes the new one. Storing a freshly fetched list again
    // therefore refreshes rows instead of failing.
    this.insertAdapterOfCollection = object : EntityInsertAdapter<Collection>() {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `collection` (`id`,`color`,`description`,`isPinned`,`label`,`name`,`lastModifiedDate`,`collectionType`,`createdDate`,`numberOfItems`,`shares`,`nextPageToken`,`create`,`manage`,`modify`,`view`,`userId`,`userName`,`profilePhotoUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Parameter positions follow the column list in createQuery one for one, from 1 id to 19
      // profilePhotoUrl. Adding or moving a column means editing the SQL and every index below
      // together. The readers find columns by name, so the names must stay the same as well.
      public override fun bind(statement: SQLiteStatement, entity: Collection) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, entity.id)
        }
        if (entity.color == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.color)
        }
        if (entity.description == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.description)
        }
        // Booleans are stored as integers: true binds 1 and false binds 0. The readers turn any
        // nonzero value back into true.
        val _tmp: Int = if (entity.isPinned) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        if (entity.label == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.label)
        }
        if (entity.name == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.name)
        }
        // The Date goes through dateToTimestamp; when that yields null, position 7 gets SQL NULL.
        // Every reader below, however, requires a non-null Date for this column.
        val _tmpLastModifiedDate: Long? = roomDataConverters.dateToTimestamp(entity.lastModifiedDate)
        if (_tmpLastModifiedDate == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpLastModifiedDate)
        }
        if (entity.collectionType == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.collectionType)
        }
        val _tmpCreatedDate: Long? = roomDataConverters.dateToTimestamp(entity.createdDate)
        if (_tmpCreatedDate == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpCreatedDate)
        }
        // numberOfItems is an Int widened to Long, so every value written here fits back into an
        // Int when it is read.
        statement.bindLong(10, entity.numberOfItems.toLong())
        // The whole share list is one text column made by shareListToString. Readers rebuild it
        // with stringToShareList, so the two methods have to stay inverses of each other for a row
        // to round-trip.
        val _tmpShares: String? = roomDataConverters.shareListToString(entity.shares)
        if (_tmpShares == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpShares)
        }
        if (entity.nextPageToken == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, entity.nextPageToken)
        }
        // Permissions is split into four integer columns named create, manage, modify and view,
        // with no prefix, at positions 13 to 16. The readers rebuild it in that same order, which
        // is also the order of the Permissions constructor.
        val _tmpPermissions: Permissions = entity.permissions
        val _tmp_1: Int = if (_tmpPermissions.create) 1 else 0
        statement.bindLong(13, _tmp_1.toLong())
        val _tmp_2: Int = if (_tmpPermissions.manage) 1 else 0
        statement.bindLong(14, _tmp_2.toLong())
        val _tmp_3: Int = if (_tmpPermissions.modify) 1 else 0
        statement.bindLong(15, _tmp_3.toLong())
        val _tmp_4: Int = if (_tmpPermissions.view) 1 else 0
        statement.bindLong(16, _tmp_4.toLong())
        // The creator is split into userId, userName and profilePhotoUrl at positions 17 to 19.
        // Each can be NULL on its own, and the readers keep that nullability.
        val _tmpCreatedBy: WaveUser = entity.createdBy
        if (_tmpCreatedBy.userId == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpCreatedBy.userId)
        }
        if (_tmpCreatedBy.userName == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpCreatedBy.userName)
        }
        if (_tmpCreatedBy.profilePhotoUrl == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpCreatedBy.profilePhotoUrl)
        }
      }
    }
    // Same INSERT OR REPLACE rule as the collection adapter, applied to the 12 columns of
    // collection_item.
    this.insertAdapterOfCollectionItem = object : EntityInsertAdapter<CollectionItem>() {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `collection_item` (`collectionItemId`,`collectionId`,`id`,`assetType`,`files`,`label`,`url`,`visibility`,`nextPageToken`,`userId`,`userName`,`profilePhotoUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions 1 collectionItemId, 2 collectionId and 3 id. An item carries its own
      // collectionItemId and a separate id. collectionId is the column that the item queries and
      // deletes below filter on.
      public override fun bind(statement: SQLiteStatement, entity: CollectionItem) {
        if (entity.collectionItemId == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, entity.collectionItemId)
        }
        if (entity.collectionId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.collectionId)
        }
        if (entity.id == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.id)
        }
        // The AssetType is stored as the text from fromAssetType and read back with toAssetType.
        val _tmpAssetType: String? = roomDataConverters.fromAssetType(entity.assetType)
        if (_tmpAssetType == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpAssetType)
        }
        // The file list is stored as one text column from fileListToString and rebuilt with
        // stringToFileList.
        val _tmpFiles: String? = roomDataConverters.fileListToString(entity.files)
        if (_tmpFiles == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpFiles)
        }
        if (entity.label == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.label)
        }
        if (entity.url == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.url)
        }
        if (entity.visibility == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.visibility)
        }
        if (entity.nextPageToken == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, entity.nextPageToken)
        }
        // The creator columns have the same names as in the collection table and take positions 10
        // to 12 here.
        val _tmpCreatedBy: WaveUser = entity.createdBy
        if (_tmpCreatedBy.userId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpCreatedBy.userId)
        }
        if (_tmpCreatedBy.userName == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpCreatedBy.userName)
        }
        if (_tmpCreatedBy.profilePhotoUrl == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpCreatedBy.profilePhotoUrl)
        }
      }
    }
    // UPDATE OR ABORT: if the update breaks a constraint, SQLite stops the statement, undoes that
    // statement's changes and reports an error. An entity whose id matches no row changes nothing,
    // and SQL does not treat that as an error.
    this.updateAdapterOfCollection = object : EntityDeleteOrUpdateAdapter<Collection>() {
      public override fun createQuery(): String =
          "UPDATE OR ABORT `collection` SET `id` = ?,`color` = ?,`description` = ?,`isPinned` = ?,`label` = ?,`name` = ?,`lastModifiedDate` = ?,`collectionType` = ?,`createdDate` = ?,`numberOfItems` = ?,`shares` = ?,`nextPageToken` = ?,`create` = ?,`manage` = ?,`modify` = ?,`view` = ?,`userId` = ?,`userName` = ?,`profilePhotoUrl` = ? WHERE `id` = ?"

      // Positions 1 to 19 are bound exactly as in the insert adapter, and position 20 is the WHERE
      // id. Positions 1 and 20 both get entity.id, so the id written is always the one matched.
      // For example, an entity with id c1 runs SET id='c1', ... WHERE id='c1'. This path therefore
      // cannot change a row's id.
      public override fun bind(statement: SQLiteStatement, entity: Collection) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindText(1, entity.id)
        }
        if (entity.color == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, entity.color)
        }
        if (entity.description == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, entity.description)
        }
        val _tmp: Int = if (entity.isPinned) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        if (entity.label == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.label)
        }
        if (entity.name == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.name)
        }
        val _tmpLastModifiedDate: Long? = roomDataConverters.dateToTimestamp(entity.lastModifiedDate)
        if (_tmpLastModifiedDate == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpLastModifiedDate)
        }
        if (entity.collectionType == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, entity.collectionType)
        }
        val _tmpCreatedDate: Long? = roomDataConverters.dateToTimestamp(entity.createdDate)
        if (_tmpCreatedDate == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpCreatedDate)
        }
        statement.bindLong(10, entity.numberOfItems.toLong())
        val _tmpShares: String? = roomDataConverters.shareListToString(entity.shares)
        if (_tmpShares == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpShares)
        }
        if (entity.nextPageToken == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, entity.nextPageToken)
        }
        val _tmpPermissions: Permissions = entity.permissions
        val _tmp_1: Int = if (_tmpPermissions.create) 1 else 0
        statement.bindLong(13, _tmp_1.toLong())
        val _tmp_2: Int = if (_tmpPermissions.manage) 1 else 0
        statement.bindLong(14, _tmp_2.toLong())
        val _tmp_3: Int = if (_tmpPermissions.modify) 1 else 0
        statement.bindLong(15, _tmp_3.toLong())
        val _tmp_4: Int = if (_tmpPermissions.view) 1 else 0
        statement.bindLong(16, _tmp_4.toLong())
        val _tmpCreatedBy: WaveUser = entity.createdBy
        if (_tmpCreatedBy.userId == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpCreatedBy.userId)
        }
        if (_tmpCreatedBy.userName == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpCreatedBy.userName)
        }
        if (_tmpCreatedBy.profilePhotoUrl == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpCreatedBy.profilePhotoUrl)
        }
        // A null id binds NULL, and id = NULL is never true in SQL, so such an entity updates no
        // row.
        if (entity.id == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, entity.id)
        }
      }
    }
  }

  /**
   * Writes pass the flag pair (false, true) to performSuspending; the reads below pass (true,
   * false).
   */
  public override suspend fun insertCollection(collection: List<Collection>): Unit =
      DatabaseCalls.performSuspending(db, false, true) { _connection ->
        runInsertCollection(collection, _connection)
      }

  /**
   * Each entity is matched by its own id through the update adapter. Entities that are not already
   * stored are not added.
   */
  public override suspend fun updateCollection(`collection`: List<Collection>): Unit =
      DatabaseCalls.performSuspending(db, false, true) { _connection ->
        runUpdateCollection(collection, _connection)
      }

  /**
   * The only write here that is not suspend. It goes through performBlocking, and its helper sits
   * in the companion object. The arguments swap order on the way, because runUpdateNumberOfItem
   * takes the count first, matching SQL parameter 1, and the id second.
   */
  public override fun updateNumberOfItem(id: String, numberOfItem: Int) {
    DatabaseCalls.performBlocking(db) { _connection ->
      runUpdateNumberOfItem(numberOfItem, id, _connection)
    }
  }

  /**
   * Only the collection table is cleared. Rows in collection_item stay until they are removed
   * through deleteAllItemsInCollection or deleteCollectionItemWithId.
   */
  public override suspend fun deleteAllCollections(): Unit =
      DatabaseCalls.performSuspending(db, false, true) { _connection ->
        runDeleteAllCollections(_connection)
      }

  /**
   * The helper's SELECT has no ORDER BY, so unlike the paged query, this list comes in whatever
   * order SQLite returns.
   */
  public override suspend fun getAllCollection(): List<Collection> {
    return DatabaseCalls.performSuspending(db, true, false) { _connection ->
      runGetAllCollection(_connection)
    }
  }

  /**
   * isPinned DESC puts rows storing 1 before rows storing 0, and label ASC orders rows within each
   * group. For example, pinned Zeta, unpinned Alpha and pinned Beta come out as Beta, Zeta, Alpha.
   * The query is built once here and handed to RowConverter together with the table name.
   */
  public override fun getAllCollectionPage(): PagingSource<Int, Collection> {
    val _sql: String = "SELECT * FROM collection ORDER BY isPinned DESC, label ASC"
    // The binding lambda is empty because this SQL has no ? parameter.
    val _statement: RoomRawQuery = RoomRawQuery(_sql) { }
    val _observer: RowConverter<Collection> = object : RowConverter<Collection>(_statement, db,
        "collection") {
      // Reads run with the (true, false) flag pair, like getAllCollection. queryLimit is not used
      // here; the rows returned are exactly those that limitOffset's SQL yields.
      public override suspend fun convertRows(limitOffset: RoomRawQuery, queryLimit: Int):
          List<Collection> =
          DatabaseCalls.performSuspending(db, true, false) { _connection ->
            runConvertRows(limitOffset, _connection)
          }

      // Prepares the SQL carried by limitOffset, not _sql from above, and applies limitOffset's
      // own binding before the first step. SQLite would treat a ? left unbound as NULL.
      private fun runConvertRows(limitOffset: RoomRawQuery, connection: SQLiteConnection): List<Collection>
          {
        val _stmt: SQLiteStatement = connection.prepare(limitOffset.sql)
        limitOffset.getBindingFunction().invoke(_stmt)
        try {
          // Each column position is looked up by name once, before the loop, and reused for every
          // row. Because of this, SELECT * does not depend on the table's column order matching
          // the entity's field order.
          val _cursorIndexOfId: Int = StatementColumns.columnIndexOf(_stmt, "id")
          val _cursorIndexOfColor: Int = StatementColumns.columnIndexOf(_stmt, "color")
          val _cursorIndexOfDescription: Int = StatementColumns.columnIndexOf(_stmt, "description")
          val _cursorIndexOfIsPinned: Int = StatementColumns.columnIndexOf(_stmt, "isPinned")
          val _cursorIndexOfLabel: Int = StatementColumns.columnIndexOf(_stmt, "label")
          val _cursorIndexOfName: Int = StatementColumns.columnIndexOf(_stmt, "name")
          val _cursorIndexOfLastModifiedDate: Int = StatementColumns.columnIndexOf(_stmt, "lastModifiedDate")
          val _cursorIndexOfCollectionType: Int = StatementColumns.columnIndexOf(_stmt, "collectionType")
          val _cursorIndexOfCreatedDate: Int = StatementColumns.columnIndexOf(_stmt, "createdDate")
          val _cursorIndexOfNumberOfItems: Int = StatementColumns.columnIndexOf(_stmt, "numberOfItems")
          val _cursorIndexOfShares: Int = StatementColumns.columnIndexOf(_stmt, "shares")
          val _cursorIndexOfNextPageToken: Int = StatementColumns.columnIndexOf(_stmt, "nextPageToken")
          val _cursorIndexOfPermissionsCreate: Int = StatementColumns.columnIndexOf(_stmt, "create")
          val _cursorIndexOfPermissionsManage: Int = StatementColumns.columnIndexOf(_stmt, "manage")
          val _cursorIndexOfPermissionsModify: Int = StatementColumns.columnIndexOf(_stmt, "modify")
          val _cursorIndexOfPermissionsView: Int = StatementColumns.columnIndexOf(_stmt, "view")
          val _cursorIndexOfCreatedByUserId: Int = StatementColumns.columnIndexOf(_stmt, "userId")
          val _cursorIndexOfCreatedByUserName: Int = StatementColumns.columnIndexOf(_stmt, "userName")
          val _cursorIndexOfCreatedByProfilePhotoUrl: Int = StatementColumns.columnIndexOf(_stmt, "profilePhotoUrl")
          val _result: MutableList<Collection> = mutableListOf<Collection>()
          // step() returns true while there is another row. The loop maps every row, and a query
          // with no rows gives an empty list.
          while (_stmt.step()) {
            val _tmpId: String
            // id, color, label, name, collectionType and shares are read with getText and no NULL
            // check. Only description, the two dates, nextPageToken and the three creator columns
            // are checked for NULL.
            _tmpId = _stmt.getText(_cursorIndexOfId)
            val _tmpColor: String
            _tmpColor = _stmt.getText(_cursorIndexOfColor)
            val _tmpDescription: String?
            if (_stmt.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_cursorIndexOfDescription)
            }
            val _tmpIsPinned: Boolean
            val _tmp: Int = _stmt.getLong(_cursorIndexOfIsPinned).toInt()
            // Any nonzero integer reads as true: a stored 2 gives true, and a stored 0 gives
            // false.
            _tmpIsPinned = _tmp != 0
            val _tmpLabel: String
            _tmpLabel = _stmt.getText(_cursorIndexOfLabel)
            val _tmpName: String
            _tmpName = _stmt.getText(_cursorIndexOfName)
            val _tmpLastModifiedDate: Date
            val _tmp_1: Long?
            if (_stmt.isNull(_cursorIndexOfLastModifiedDate)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmt.getLong(_cursorIndexOfLastModifiedDate)
            }
            // A NULL column reaches timestampToDate as null. If the converter then returns null,
            // checkNotNull throws IllegalStateException with this message and the whole page
            // fails; the finally block still closes the statement.
            _tmpLastModifiedDate = checkNotNull(roomDataConverters.timestampToDate(_tmp_1)) { "Expected NON-NULL 'java.util.Date', but it was NULL." }
            val _tmpCollectionType: String
            _tmpCollectionType = _stmt.getText(_cursorIndexOfCollectionType)
            val _tmpCreatedDate: Date
            val _tmp_2: Long?
            if (_stmt.isNull(_cursorIndexOfCreatedDate)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_cursorIndexOfCreatedDate)
            }
            _tmpCreatedDate = checkNotNull(roomDataConverters.timestampToDate(_tmp_2)) { "Expected NON-NULL 'java.util.Date', but it was NULL." }
            val _tmpNumberOfItems: Int
            // toInt keeps only the low 32 bits, so a stored value outside the Int range changes.
            // For example, 4294967297 reads as 1. Values written by the adapters start as an Int
            // and never reach that case.
            _tmpNumberOfItems = _stmt.getLong(_cursorIndexOfNumberOfItems).toInt()
            val _tmpShares: List<WaveFolderShareInput>
            val _tmp_3: String
            _tmp_3 = _stmt.getText(_cursorIndexOfShares)
            _tmpShares = roomDataConverters.stringToShareList(_tmp_3)
            val _tmpNextPageToken: String?
            if (_stmt.isNull(_cursorIndexOfNextPageToken)) {
              _tmpNextPageToken = null
            } else {
              _tmpNextPageToken = _stmt.getText(_cursorIndexOfNextPageToken)
            }
            val _tmpPermissions: Permissions
            val _tmpCreate: Boolean
            val _tmp_4: Int = _stmt.getLong(_cursorIndexOfPermissionsCreate).toInt()
            _tmpCreate = _tmp_4 != 0
            val _tmpManage: Boolean
            val _tmp_5: Int = _stmt.getLong(_cursorIndexOfPermissionsManage).toInt()
            _tmpManage = _tmp_5 != 0
            val _tmpModify: Boolean
            val _tmp_6: Int = _stmt.getLong(_cursorIndexOfPermissionsModify).toInt()
            _tmpModify = _tmp_6 != 0
            val _tmpView: Boolean
            val _tmp_7: Int = _stmt.getLong(_cursorIndexOfPermissionsView).toInt()
            _tmpView = _tmp_7 != 0
            // Arguments go in the Permissions constructor order: create, manage, modify, view.
            _tmpPermissions = Permissions(_tmpCreate, _tmpManage, _tmpModify, _tmpView)
            val _tmpCreatedBy: WaveUser
            val _tmpUserId: String?
            if (_stmt.isNull(_cursorIndexOfCreatedByUserId)) {
              _tmpUserId = null
            } else {
              _tmpUserId = _stmt.getText(_cursorIndexOfCreatedByUserId)
            }
            val _tmpUserName: String?
            if (_stmt.isNull(_cursorIndexOfCreatedByUserName)) {
              _tmpUserName = null
            } else {
              _tmpUserName = _stmt.getText(_cursorIndexOfCreatedByUserName)
            }
            val _tmpProfilePhotoUrl: String?
            if (_stmt.isNull(_cursorIndexOfCreatedByProfilePhotoUrl)) {
              _tmpProfilePhotoUrl = null
            } else {
              _tmpProfilePhotoUrl = _stmt.getText(_cursorIndexOfCreatedByProfilePhotoUrl)
            }
            _tmpCreatedBy = WaveUser(_tmpUserId, _tmpUserName, _tmpProfilePhotoUrl)
            // The constructor order is not the column order: permissions comes right after
            // lastModifiedDate, and createdBy right after collectionType. A change to Collection's
            // parameters needs the same change here and in the copies in runGetAllCollection and
            // runGetCollectionById.
            _result.add(Collection(_tmpId, _tmpColor, _tmpDescription, _tmpIsPinned, _tmpLabel,
                _tmpName, _tmpLastModifiedDate, _tmpPermissions, _tmpCollectionType, _tmpCreatedBy,
                _tmpCreatedDate, _tmpNumberOfItems, _tmpShares, _tmpNextPageToken))
          }
          return _result
        } finally {
          // Closes the statement whether mapping returns normally or throws, for example from
          // checkNotNull above.
          _stmt.close()
        }
      }
    }
    return _observer
  }

  /**
   * Returns null when no row has this id. The lookup and mapping are in runGetCollectionById.
   */
  public override suspend fun getCollectionById(id: String): Collection? =
      DatabaseCalls.performSuspending(db, true, false) { _connection ->
        runGetCollectionById(id, _connection)
      }

  /**
   * The flow is tied to the "collection" table. The query it re-runs gives null when the row is
   * absent, and the flow emits that null.
   */
  public override fun getCollectionFlowById(id: String): Flow<Collection?> =
      FlowQueries.createFlow(db, false, arrayOf(
      "collection")) { _connection -> runGetCollectionFlowById(id, _connection) }

  /**
   * Stores each item with INSERT OR REPLACE through the item adapter, with the same write flags as
   * the other writes.
   */
  public override suspend fun insertCollectionItem(collectionItem: List<CollectionItem>): Unit =
      DatabaseCalls.performSuspending(db, false, true) { _connection ->
        runInsertCollectionItem(collectionItem, _connection)
      }

  /**
   * Only items whose collectionId equals the argument are returned. Their order is not defined,
   * because the query has no ORDER BY.
   */
  public override suspend fun getItemsByCollectionId(collectionId: String): List<CollectionItem> =
      DatabaseCalls.performSuspending(db, true, false) { _connection ->
        runGetItemsByCollectionId(collectionId, _connection)
      }

  /**
   * Same shape as getAllCollectionPage, but filtered by collectionId and with no ORDER BY. The
   * binding lambda captures collectionId and binds it to the single ? each time the statement is
   * prepared with this binding.
   */
  public override fun getItemsByCollectionIdPage(collectionId: String): PagingSource<Int, CollectionItem> {
    val _sql: String = "SELECT * FROM collection_item WHERE collectionId = ?"
    val _statement: RoomRawQuery = RoomRawQuery(_sql) { _stmt ->
      if (collectionId == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindText(1, collectionId)
      }
    }
    val _observer: RowConverter<CollectionItem> = object : RowConverter<CollectionItem>(_statement,
        db, "collection_item") {
      // The flags match the other reads, and queryLimit is again unused: the row count comes from
      // limitOffset's SQL.
      public override suspend fun convertRows(limitOffset: RoomRawQuery, queryLimit: Int): List<CollectionItem>
          = DatabaseCalls.performSuspending(db, true, false) { _connection ->
            runConvertRows(limitOffset, _connection)
          }

      // The row mapping is the same as in runGetItemsByCollectionId, but it runs limitOffset's SQL
      // with limitOffset's binding function.
      private fun runConvertRows(limitOffset: RoomRawQuery, connection: SQLiteConnection):
          List<CollectionItem> {
        val _stmt: SQLiteStatement = connection.prepare(limitOffset.sql)
        limitOffset.getBindingFunction().invoke(_stmt)
        try {
          val _cursorIndexOfCollectionItemId: Int = StatementColumns.columnIndexOf(_stmt, "collectionItemId")
          val _cursorIndexOfCollectionId: Int = StatementColumns.columnIndexOf(_stmt, "collectionId")
          val _cursorIndexOfId: Int = StatementColumns.columnIndexOf(_stmt, "id")
          val _cursorIndexOfAssetType: Int = StatementColumns.columnIndexOf(_stmt, "assetType")
          val _cursorIndexOfFiles: Int = StatementColumns.columnIndexOf(_stmt, "files")
          val _cursorIndexOfLabel: Int = StatementColumns.columnIndexOf(_stmt, "label")
          val _cursorIndexOfUrl: Int = StatementColumns.columnIndexOf(_stmt, "url")
          val _cursorIndexOfVisibility: Int = StatementColumns.columnIndexOf(_stmt, "visibility")
          val _cursorIndexOfNextPageToken: Int = StatementColumns.columnIndexOf(_stmt, "nextPageToken")
          val _cursorIndexOfCreatedByUserId: Int = StatementColumns.columnIndexOf(_stmt, "userId")
          val _cursorIndexOfCreatedByUserName: Int = StatementColumns.columnIndexOf(_stmt, "userName")
          val _cursorIndexOfCreatedByProfilePhotoUrl: Int = StatementColumns.columnIndexOf(_stmt, "profilePhotoUrl")
          val _result: MutableList<CollectionItem> = mutableListOf<CollectionItem>()
          // collectionItemId, id, assetType, files and label are read without a NULL check.
          // collectionId, url, visibility, nextPageToken and the creator columns may come back
          // null.
          while (_stmt.step()) {
            val _tmpCollectionItemId: String
            _tmpCollectionItemId = _stmt.getText(_cursorIndexOfCollectionItemId)
            val _tmpCollectionId: String?
            if (_stmt.isNull(_cursorIndexOfCollectionId)) {
              _tmpCollectionId = null
            } else {
              _tmpCollectionId = _stmt.getText(_cursorIndexOfCollectionId)
            }
            val _tmpId: String
            _tmpId = _stmt.getText(_cursorIndexOfId)
            val _tmpAssetType: AssetType
            val _tmp: String
            _tmp = _stmt.getText(_cursorIndexOfAssetType)
            // The stored text is turned back into an AssetType by the same converter object that
            // produced it on insert.
            _tmpAssetType = roomDataConverters.toAssetType(_tmp)
            val _tmpFiles: List<File>
            val _tmp_1: String
            _tmp_1 = _stmt.getText(_cursorIndexOfFiles)
            _tmpFiles = roomDataConverters.stringToFileList(_tmp_1)
            val _tmpLabel: String
            _tmpLabel = _stmt.getText(_cursorIndexOfLabel)
            val _tmpUrl: String?
            if (_stmt.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null
            } else {
              _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
            }
            val _tmpVisibility: String?
            if (_stmt.isNull(_cursorIndexOfVisibility)) {
              _tmpVisibility = null
            } else {
              _tmpVisibility = _stmt.getText(_cursorIndexOfVisibility)
            }
            val _tmpNextPageToken: String?
            if (_stmt.isNull(_cursorIndexOfNextPageToken)) {
              _tmpNextPageToken = null
            } else {
              _tmpNextPageToken = _stmt.getText(_cursorIndexOfNextPageToken)
            }
            val _tmpCreatedBy: WaveUser
            val _tmpUserId: String?
            if (_stmt.isNull(_cursorIndexOfCreatedByUserId)) {
              _tmpUserId = null
            } else {
              _tmpUserId = _stmt.getText(_cursorIndexOfCreatedByUserId)
            }
            val _tmpUserName: String?
            if (_stmt.isNull(_cursorIndexOfCreatedByUserName)) {
              _tmpUserName = null
            } else {
              _tmpUserName = _stmt.getText(_cursorIndexOfCreatedByUserName)
            }
            val _tmpProfilePhotoUrl: String?
            if (_stmt.isNull(_cursorIndexOfCreatedByProfilePhotoUrl)) {
              _tmpProfilePhotoUrl = null
            } else {
              _tmpProfilePhotoUrl = _stmt.getText(_cursorIndexOfCreatedByProfilePhotoUrl)
            }
            _tmpCreatedBy = WaveUser(_tmpUserId, _tmpUserName, _tmpProfilePhotoUrl)
            // CollectionItem takes createdBy right after assetType and before files, which differs
            // from the column order. Keep this call in step with the one in
            // runGetItemsByCollectionId.
            _result.add(CollectionItem(_tmpCollectionItemId, _tmpCollectionId, _tmpId, _tmpAssetType,
                _tmpCreatedBy, _tmpFiles, _tmpLabel, _tmpUrl, _tmpVisibility, _tmpNextPageToken))
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
    }
    return _observer
  }

  /**
   * Here id is a collectionId value, not an item's id column. Every item row belonging to that
   * collection is removed.
   */
  public override suspend fun deleteAllItemsInCollection(id: String): Unit =
      DatabaseCalls.performSuspending(db, false, true) { _connection ->
        runDeleteAllItemsInCollection(id, _connection)
      }

  /**
   * Deletes by collectionItemId only; the item's separate id column plays no part.
   */
  public override suspend fun deleteCollectionItemWithId(collectionItemId: String): Unit =
      DatabaseCalls.performSuspending(db, false, true) { _connection ->
        runDeleteCollectionItemWithId(collectionItemId, _connection)
      }

  /**
   * Hands the whole list to the insert adapter on the connection that performSuspending supplied.
   */
  private fun runInsertCollection(collection: List<Collection>, __connection: SQLiteConnection) {
    insertAdapterOfCollection.insert(__connection, collection)
  }

  private fun runUpdateCollection(`collection`: List<Collection>,
      __connection: SQLiteConnection) {
    // Hands the whole list to the update adapter, whose SQL matches each row by the entity's id.
    updateAdapterOfCollection.handleMultiple(__connection, collection)
  }

  /**
   * A DELETE with no WHERE empties the table. One step() runs it, and there is no result row to
   * read.
   */
  private fun runDeleteAllCollections(__connection: SQLiteConnection) {
    val _sql: String = "DELETE FROM collection"
    val _stmt: SQLiteStatement = __connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * The row mapping here is the same as in the pager's runConvertRows and in runGetCollectionById.
   * A change to the collection schema has to be made in all three places.
   */
  private fun runGetAllCollection(__connection: SQLiteConnection): List<Collection> {
    val _sql: String = "SELECT * FROM collection"
    val _stmt: SQLiteStatement = __connection.prepare(_sql)
    try {
      val _cursorIndexOfId: Int = StatementColumns.columnIndexOf(_stmt, "id")
      val _cursorIndexOfColor: Int = StatementColumns.columnIndexOf(_stmt, "color")
      val _cursorIndexOfDescription: Int = StatementColumns.columnIndexOf(_stmt, "description")
      val _cursorIndexOfIsPinned: Int = StatementColumns.columnIndexOf(_stmt, "isPinned")
      val _cursorIndexOfLabel: Int = StatementColumns.columnIndexOf(_stmt, "label")
      val _cursorIndexOfName: Int = StatementColumns.columnIndexOf(_stmt, "name")
      val _cursorIndexOfLastModifiedDate: Int = StatementColumns.columnIndexOf(_stmt, "lastModifiedDate")
      val _cursorIndexOfCollectionType: Int = StatementColumns.columnIndexOf(_stmt, "collectionType")
      val _cursorIndexOfCreatedDate: Int = StatementColumns.columnIndexOf(_stmt, "createdDate")
      val _cursorIndexOfNumberOfItems: Int = StatementColumns.columnIndexOf(_stmt, "numberOfItems")
      val _cursorIndexOfShares: Int = StatementColumns.columnIndexOf(_stmt, "shares")
      val _cursorIndexOfNextPageToken: Int = StatementColumns.columnIndexOf(_stmt, "nextPageToken")
      val _cursorIndexOfPermissionsCreate: Int = StatementColumns.columnIndexOf(_stmt, "create")
      val _cursorIndexOfPermissionsManage: Int = StatementColumns.columnIndexOf(_stmt, "manage")
      val _cursorIndexOfPermissionsModify: Int = StatementColumns.columnIndexOf(_stmt, "modify")
      val _cursorIndexOfPermissionsView: Int = StatementColumns.columnIndexOf(_stmt, "view")
      val _cursorIndexOfCreatedByUserId: Int = StatementColumns.columnIndexOf(_stmt, "userId")
      val _cursorIndexOfCreatedByUserName: Int = StatementColumns.columnIndexOf(_stmt, "userName")
      val _cursorIndexOfCreatedByProfilePhotoUrl: Int = StatementColumns.columnIndexOf(_stmt, "profilePhotoUrl")
      val _result: MutableList<Collection> = mutableListOf<Collection>()
      // Every matching row is mapped, and an empty table gives an empty list.
      while (_stmt.step()) {
        val _tmpId: String
        _tmpId = _stmt.getText(_cursorIndexOfId)
        val _tmpColor: String
        _tmpColor = _stmt.getText(_cursorIndexOfColor)
        val _tmpDescription: String?
        if (_stmt.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_cursorIndexOfDescription)
        }
        val _tmpIsPinned: Boolean
        val _tmp: Int = _stmt.getLong(_cursorIndexOfIsPinned).toInt()
        _tmpIsPinned = _tmp != 0
        val _tmpLabel: String
        _tmpLabel = _stmt.getText(_cursorIndexOfLabel)
        val _tmpName: String
        _tmpName = _stmt.getText(_cursorIndexOfName)
        val _tmpLastModifiedDate: Date
        val _tmp_1: Long?
        if (_stmt.isNull(_cursorIndexOfLastModifiedDate)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_cursorIndexOfLastModifiedDate)
        }
        // Same rule as in the pager: a timestamp that converts to null makes the whole call throw
        // IllegalStateException.
        _tmpLastModifiedDate = checkNotNull(roomDataConverters.timestampToDate(_tmp_1)) { "Expected NON-NULL 'java.util.Date', but it was NULL." }
        val _tmpCollectionType: String
        _tmpCollectionType = _stmt.getText(_cursorIndexOfCollectionType)
        val _tmpCreatedDate: Date
        val _tmp_2: Long?
        if (_stmt.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_cursorIndexOfCreatedDate)
        }
        _tmpCreatedDate = checkNotNull(roomDataConverters.timestampToDate(_tmp_2)) { "Expected NON-NULL 'java.util.Date', but it was NULL." }
        val _tmpNumberOfItems: Int
        // Same 32-bit truncation as in the pager for stored values outside the Int range.
        _tmpNumberOfItems = _stmt.getLong(_cursorIndexOfNumberOfItems).toInt()
        val _tmpShares: List<WaveFolderShareInput>
        val _tmp_3: String
        _tmp_3 = _stmt.getText(_cursorIndexOfShares)
        _tmpShares = roomDataConverters.stringToShareList(_tmp_3)
        val _tmpNextPageToken: String?
        if (_stmt.isNull(_cursorIndexOfNextPageToken)) {
          _tmpNextPageToken = null
        } else {
          _tmpNextPageToken = _stmt.getText(_cursorIndexOfNextPageToken)
        }
        val _tmpPermissions: Permissions
        val _tmpCreate: Boolean
        val _tmp_4: Int = _stmt.getLong(_cursorIndexOfPermissionsCreate).toInt()
        _tmpCreate = _tmp_4 != 0
        val _tmpManage: Boolean
        val _tmp_5: Int = _stmt.getLong(_cursorIndexOfPermissionsManage).toInt()
        _tmpManage = _tmp_5 != 0
        val _tmpModify: Boolean
        val _tmp_6: Int = _stmt.getLong(_cursorIndexOfPermissionsModify).toInt()
        _tmpModify = _tmp_6 != 0
        val _tmpView: Boolean
        val _tmp_7: Int = _stmt.getLong(_cursorIndexOfPermissionsView).toInt()
        _tmpView = _tmp_7 != 0
        _tmpPermissions = Permissions(_tmpCreate, _tmpManage, _tmpModify, _tmpView)
        val _tmpCreatedBy: WaveUser
        val _tmpUserId: String?
        if (_stmt.isNull(_cursorIndexOfCreatedByUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_cursorIndexOfCreatedByUserId)
        }
        val _tmpUserName: String?
        if (_stmt.isNull(_cursorIndexOfCreatedByUserName)) {
          _tmpUserName = null
        } else {
          _tmpUserName = _stmt.getText(_cursorIndexOfCreatedByUserName)
        }
        val _tmpProfilePhotoUrl: String?
        if (_stmt.isNull(_cursorIndexOfCreatedByProfilePhotoUrl)) {
          _tmpProfilePhotoUrl = null
        } else {
          _tmpProfilePhotoUrl = _stmt.getText(_cursorIndexOfCreatedByProfilePhotoUrl)
        }
        _tmpCreatedBy = WaveUser(_tmpUserId, _tmpUserName, _tmpProfilePhotoUrl)
        // Same constructor order as in the pager; the arguments are not in column order.
        _result.add(Collection(_tmpId, _tmpColor, _tmpDescription, _tmpIsPinned, _tmpLabel, _tmpName,
            _tmpLastModifiedDate, _tmpPermissions, _tmpCollectionType, _tmpCreatedBy, _tmpCreatedDate,
            _tmpNumberOfItems, _tmpShares, _tmpNextPageToken))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Binding happens inside try here, so the statement is closed even if binding throws.
   */
  private fun runGetCollectionById(id: String, __connection: SQLiteConnection): Collection? {
    val _sql: String = "SELECT * FROM collection WHERE id=?"
    val _stmt: SQLiteStatement = __connection.prepare(_sql)
    try {
      if (id == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindText(1, id)
      }
      val _cursorIndexOfId: Int = StatementColumns.columnIndexOf(_stmt, "id")
      val _cursorIndexOfColor: Int = StatementColumns.columnIndexOf(_stmt, "color")
      val _cursorIndexOfDescription: Int = StatementColumns.columnIndexOf(_stmt, "description")
      val _cursorIndexOfIsPinned: Int = StatementColumns.columnIndexOf(_stmt, "isPinned")
      val _cursorIndexOfLabel: Int = StatementColumns.columnIndexOf(_stmt, "label")
      val _cursorIndexOfName: Int = StatementColumns.columnIndexOf(_stmt, "name")
      val _cursorIndexOfLastModifiedDate: Int = StatementColumns.columnIndexOf(_stmt, "lastModifiedDate")
      val _cursorIndexOfCollectionType: Int = StatementColumns.columnIndexOf(_stmt, "collectionType")
      val _cursorIndexOfCreatedDate: Int = StatementColumns.columnIndexOf(_stmt, "createdDate")
      val _cursorIndexOfNumberOfItems: Int = StatementColumns.columnIndexOf(_stmt, "numberOfItems")
      val _cursorIndexOfShares: Int = StatementColumns.columnIndexOf(_stmt, "shares")
      val _cursorIndexOfNextPageToken: Int = StatementColumns.columnIndexOf(_stmt, "nextPageToken")
      val _cursorIndexOfPermissionsCreate: Int = StatementColumns.columnIndexOf(_stmt, "create")
      val _cursorIndexOfPermissionsManage: Int = StatementColumns.columnIndexOf(_stmt, "manage")
      val _cursorIndexOfPermissionsModify: Int = StatementColumns.columnIndexOf(_stmt, "modify")
      val _cursorIndexOfPermissionsView: Int = StatementColumns.columnIndexOf(_stmt, "view")
      val _cursorIndexOfCreatedByUserId: Int = StatementColumns.columnIndexOf(_stmt, "userId")
      val _cursorIndexOfCreatedByUserName: Int = StatementColumns.columnIndexOf(_stmt, "userName")
      val _cursorIndexOfCreatedByProfilePhotoUrl: Int = StatementColumns.columnIndexOf(_stmt, "profilePhotoUrl")
      val _result: Collection?
      if (_stmt.step()) {
        val _tmpId: String
        _tmpId = _stmt.getText(_cursorIndexOfId)
        val _tmpColor: String
        _tmpColor = _stmt.getText(_cursorIndexOfColor)
        val _tmpDescription: String?
        if (_stmt.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _stmt.getText(_cursorIndexOfDescription)
        }
        val _tmpIsPinned: Boolean
        val _tmp: Int = _stmt.getLong(_cursorIndexOfIsPinned).toInt()
        _tmpIsPinned = _tmp != 0
        val _tmpLabel: String
        _tmpLabel = _stmt.getText(_cursorIndexOfLabel)
        val _tmpName: String
        _tmpName = _stmt.getText(_cursorIndexOfName)
        val _tmpLastModifiedDate: Date
        val _tmp_1: Long?
        if (_stmt.isNull(_cursorIndexOfLastModifiedDate)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_cursorIndexOfLastModifiedDate)
        }
        _tmpLastModifiedDate = checkNotNull(roomDataConverters.timestampToDate(_tmp_1)) { "Expected NON-NULL 'java.util.Date', but it was NULL." }
        val _tmpCollectionType: String
        _tmpCollectionType = _stmt.getText(_cursorIndexOfCollectionType)
        val _tmpCreatedDate: Date
        val _tmp_2: Long?
        if (_stmt.isNull(_cursorIndexOfCreatedDate)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_cursorIndexOfCreatedDate)
        }
        _tmpCreatedDate = checkNotNull(roomDataConverters.timestampToDate(_tmp_2)) { "Expected NON-NULL 'java.util.Date', but it was NULL." }
        val _tmpNumberOfItems: Int
        _tmpNumberOfItems = _stmt.getLong(_cursorIndexOfNumberOfItems).toInt()
        val _tmpShares: List<WaveFolderShareInput>
        val _tmp_3: String
        _tmp_3 = _stmt.getText(_cursorIndexOfShares)
        _tmpShares = roomDataConverters.stringToShareList(_tmp_3)
        val _tmpNextPageToken: String?
        if (_stmt.isNull(_cursorIndexOfNextPageToken)) {
          _tmpNextPageToken = null
        } else {
          _tmpNextPageToken = _stmt.getText(_cursorIndexOfNextPageToken)
        }
        val _tmpPermissions: Permissions
        val _tmpCreate: Boolean
        val _tmp_4: Int = _stmt.getLong(_cursorIndexOfPermissionsCreate).toInt()
        _tmpCreate = _tmp_4 != 0
        val _tmpManage: Boolean
        val _tmp_5: Int = _stmt.getLong(_cursorIndexOfPermissionsManage).toInt()
        _tmpManage = _tmp_5 != 0
        val _tmpModify: Boolean
        val _tmp_6: Int = _stmt.getLong(_cursorIndexOfPermissionsModify).toInt()
        _tmpModify = _tmp_6 != 0
        val _tmpView: Boolean
        val _tmp_7: Int = _stmt.getLong(_cursorIndexOfPermissionsView).toInt()
        _tmpView = _tmp_7 != 0
        _tmpPermissions = Permissions(_tmpCreate, _tmpManage, _tmpModify, _tmpView)
        val _tmpCreatedBy: WaveUser
        val _tmpUserId: String?
        if (_stmt.isNull(_cursorIndexOfCreatedByUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_cursorIndexOfCreatedByUserId)
        }
        val _tmpUserName: String?
        if (_stmt.isNull(_cursorIndexOfCreatedByUserName)) {
          _tmpUserName = null
        } else {
          _tmpUserName = _stmt.getText(_cursorIndexOfCreatedByUserName)
        }
        val _tmpProfilePhotoUrl: String?
        if (_stmt.isNull(_cursorIndexOfCreatedByProfilePhotoUrl)) {
          _tmpProfilePhotoUrl = null
        } else {
          _tmpProfilePhotoUrl = _stmt.getText(_cursorIndexOfCreatedByProfilePhotoUrl)
        }
        _tmpCreatedBy = WaveUser(_tmpUserId, _tmpUserName, _tmpProfilePhotoUrl)
        // Same constructor order as the other two collection readers.
        _result = Collection(_tmpId, _tmpColor, _tmpDescription, _tmpIsPinned, _tmpLabel, _tmpName,
            _tmpLastModifiedDate, _tmpPermissions, _tmpCollectionType, _tmpCreatedBy, _tmpCreatedDate,
            _tmpNumberOfItems, _tmpShares, _tmpNextPageToken)
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * The flow path reuses the single-row query, so both paths return the same row for the same
   * id.
   */
  private fun runGetCollectionFlowById(id: String, __connection: SQLiteConnection): Collection? =
      runGetCollectionById(id, __connection)

  private fun runInsertCollectionItem(collectionItem: List<CollectionItem>,
      __connection: SQLiteConnection) {
    // Writes each item through the item adapter's INSERT OR REPLACE on the supplied connection.
    insertAdapterOfCollectionItem.insert(__connection, collectionItem)
  }

  /**
   * collectionId is nullable at this level. Binding NULL makes collectionId = ? false for every
   * row, since NULL never equals anything in SQL, so a null argument would give an empty list.
   */
  private fun runGetItemsByCollectionId(collectionId: String?, __connection: SQLiteConnection):
      List<CollectionItem> {
    val _sql: String = "SELECT * FROM collection_item WHERE collectionId = ?"
    val _stmt: SQLiteStatement = __connection.prepare(_sql)
    try {
      if (collectionId == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindText(1, collectionId)
      }
      val _cursorIndexOfCollectionItemId: Int = StatementColumns.columnIndexOf(_stmt, "collectionItemId")
      val _cursorIndexOfCollectionId: Int = StatementColumns.columnIndexOf(_stmt, "collectionId")
      val _cursorIndexOfId: Int = StatementColumns.columnIndexOf(_stmt, "id")
      val _cursorIndexOfAssetType: Int = StatementColumns.columnIndexOf(_stmt, "assetType")
      val _cursorIndexOfFiles: Int = StatementColumns.columnIndexOf(_stmt, "files")
      val _cursorIndexOfLabel: Int = StatementColumns.columnIndexOf(_stmt, "label")
      val _cursorIndexOfUrl: Int = StatementColumns.columnIndexOf(_stmt, "url")
      val _cursorIndexOfVisibility: Int = StatementColumns.columnIndexOf(_stmt, "visibility")
      val _cursorIndexOfNextPageToken: Int = StatementColumns.columnIndexOf(_stmt, "nextPageToken")
      val _cursorIndexOfCreatedByUserId: Int = StatementColumns.columnIndexOf(_stmt, "userId")
      val _cursorIndexOfCreatedByUserName: Int = StatementColumns.columnIndexOf(_stmt, "userName")
      val _cursorIndexOfCreatedByProfilePhotoUrl: Int = StatementColumns.columnIndexOf(_stmt, "profilePhotoUrl")
      val _result: MutableList<CollectionItem> = mutableListOf<CollectionItem>()
      // Each matching row becomes one CollectionItem, and no match gives an empty list.
      while (_stmt.step()) {
        val _tmpCollectionItemId: String
        _tmpCollectionItemId = _stmt.getText(_cursorIndexOfCollectionItemId)
        val _tmpCollectionId: String?
        if (_stmt.isNull(_cursorIndexOfCollectionId)) {
          _tmpCollectionId = null
        } else {
          _tmpCollectionId = _stmt.getText(_cursorIndexOfCollectionId)
        }
        val _tmpId: String
        _tmpId = _stmt.getText(_cursorIndexOfId)
        val _tmpAssetType: AssetType
        val _tmp: String
        _tmp = _stmt.getText(_cursorIndexOfAssetType)
        // The asset type text is always converted, since this column is read without a NULL check.
        _tmpAssetType = roomDataConverters.toAssetType(_tmp)
        val _tmpFiles: List<File>
        val _tmp_1: String
        _tmp_1 = _stmt.getText(_cursorIndexOfFiles)
        _tmpFiles = roomDataConverters.stringToFileList(_tmp_1)
        val _tmpLabel: String
        _tmpLabel = _stmt.getText(_cursorIndexOfLabel)
        val _tmpUrl: String?
        if (_stmt.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null
        } else {
          _tmpUrl = _stmt.getText(_cursorIndexOfUrl)
        }
        val _tmpVisibility: String?
        if (_stmt.isNull(_cursorIndexOfVisibility)) {
          _tmpVisibility = null
        } else {
          _tmpVisibility = _stmt.getText(_cursorIndexOfVisibility)
        }
        val _tmpNextPageToken: String?
        if (_stmt.isNull(_cursorIndexOfNextPageToken)) {
          _tmpNextPageToken = null
        } else {
          _tmpNextPageToken = _stmt.getText(_cursorIndexOfNextPageToken)
        }
        val _tmpCreatedBy: WaveUser
        val _tmpUserId: String?
        if (_stmt.isNull(_cursorIndexOfCreatedByUserId)) {
          _tmpUserId = null
        } else {
          _tmpUserId = _stmt.getText(_cursorIndexOfCreatedByUserId)
        }
        val _tmpUserName: String?
        if (_stmt.isNull(_cursorIndexOfCreatedByUserName)) {
          _tmpUserName = null
        } else {
          _tmpUserName = _stmt.getText(_cursorIndexOfCreatedByUserName)
        }
        val _tmpProfilePhotoUrl: String?
        if (_stmt.isNull(_cursorIndexOfCreatedByProfilePhotoUrl)) {
          _tmpProfilePhotoUrl = null
        } else {
          _tmpProfilePhotoUrl = _stmt.getText(_cursorIndexOfCreatedByProfilePhotoUrl)
        }
        _tmpCreatedBy = WaveUser(_tmpUserId, _tmpUserName, _tmpProfilePhotoUrl)
        // Same argument order as in the paged item reader: createdBy comes before files.
        _result.add(CollectionItem(_tmpCollectionItemId, _tmpCollectionId, _tmpId, _tmpAssetType,
            _tmpCreatedBy, _tmpFiles, _tmpLabel, _tmpUrl, _tmpVisibility, _tmpNextPageToken))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * A NULL argument matches no row, for the same reason as in runGetItemsByCollectionId, so
   * nothing is deleted.
   */
  private fun runDeleteAllItemsInCollection(id: String?, __connection: SQLiteConnection) {
    val _sql: String = "DELETE FROM collection_item WHERE collectionId = ?"
    val _stmt: SQLiteStatement = __connection.prepare(_sql)
    try {
      if (id == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindText(1, id)
      }
      // Runs the DELETE once; removing zero rows is not an error.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes the rows whose collectionItemId equals the argument. A NULL argument matches and
   * deletes nothing.
   */
  private fun runDeleteCollectionItemWithId(collectionItemId: String?, __connection: SQLiteConnection) {
    val _sql: String = "DELETE FROM collection_item WHERE collectionItemId = ?"
    val _stmt: SQLiteStatement = __connection.prepare(_sql)
    try {
      if (collectionItemId == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindText(1, collectionItemId)
      }
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list. The converter this class uses is the roomDataConverters instance
     * created with each DAO.
     */
    @JvmStatic
    @NonNull
    public fun getRequiredConverters(): List<Class<*>> = emptyList()

  /**
   * Takes its connection as a parameter and reads no instance field, which is why it can live in
   * the companion object. Parameter 1 is the new count and parameter 2 the id. For example, count
   * 5 and id c1 run UPDATE collection SET numberOfItems=5 WHERE id='c1'. An id with no row changes
   * nothing.
   */
  @JvmStatic
  fun runUpdateNumberOfItem(numberOfItem: Int, id: String?, __connection: SQLiteConnection):
      Any? {
    val _sql: String = "UPDATE collection SET numberOfItems=? WHERE id = ?"
    val _stmt: SQLiteStatement = __connection.prepare(_sql)
    try {
      // The Int count widens to Long for binding, so every Int value is stored exactly.
      _stmt.bindLong(1, numberOfItem.toLong())
      if (id == null) {
        _stmt.bindNull(2)
      } else {
        _stmt.bindText(2, id)
      }
      _stmt.step()
    } finally {
      _stmt.close()
    }
    // Always returns null, and updateNumberOfItem discards the value.
    return null
  }
  }
}
