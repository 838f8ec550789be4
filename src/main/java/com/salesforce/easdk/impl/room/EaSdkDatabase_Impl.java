package com.salesforce.easdk.impl.room;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EaSdkDatabase_Impl extends EaSdkDatabase {
  /**
   * Volatile so that a DAO assigned inside the synchronized block is seen fully built by threads
   * that read it on the unlocked fast path; the other two DAO fields follow the same rule.
   */
  private volatile CollectionDao _collectionDao;

  private volatile HomeListDao _homeListDao;

  private volatile UserDao _userDao;

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // 11 is the schema version; the first string must equal the hash createAllTables writes into
    // room_master_table, so a schema change means changing the version and every copy of that
    // string together.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(11, "3418f1d40c69088c6010575ca564966a", "e6bad755974257031f36f47a0009f5b2") {
      // Runs on a brand-new database; every statement uses IF NOT EXISTS, so running it again over
      // existing tables leaves them as they are.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Each home_lists row belongs to a users row by user_id; ON DELETE CASCADE removes a
        // user's lists when that user is deleted, but only on connections where onOpen has enabled
        // foreign keys.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `home_lists` (`request_id` TEXT NOT NULL, `is_favorite` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `nextPageToken` TEXT, `timestamp` INTEGER NOT NULL, `is_valid` INTEGER NOT NULL, PRIMARY KEY(`request_id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // onValidateSchema expects exactly these two home_lists indexes by name, so renaming or
        // dropping one here has to be mirrored there or validation fails.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_home_lists_request_id` ON `home_lists` (`request_id`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_home_lists_user_id` ON `home_lists` (`user_id`)");
        // list_id may be NULL; such items belong to no list and the cascade from home_lists never
        // removes them, while deleting a list removes its items, so deleting a user clears both
        // levels.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `home_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `list_id` TEXT, `assetId` TEXT NOT NULL, `assetType` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `createdBy` TEXT NOT NULL, `refreshTime` INTEGER, `isVisibilityLimited` INTEGER NOT NULL, `snapshotUrl` TEXT, `iconUrl` TEXT, `isPrivateFolder` INTEGER NOT NULL, FOREIGN KEY(`list_id`) REFERENCES `home_lists`(`request_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_home_items_list_id` ON `home_items` (`list_id`)");
        // users is created after home_lists even though home_lists references it; SQLite does not
        // check that a referenced table exists when a table is created, so this order works.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `users` (`user_id` TEXT NOT NULL, `orgId` TEXT NOT NULL, `userName` TEXT NOT NULL, `displayName` TEXT NOT NULL, `instanceUrl` TEXT NOT NULL, PRIMARY KEY(`user_id`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_users_user_id` ON `users` (`user_id`)");
        // Nineteen columns with no foreign keys or indexes; create and view are SQL keywords,
        // which is why the names are quoted with backticks.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `collection` (`id` TEXT NOT NULL, `color` TEXT NOT NULL, `description` TEXT, `isPinned` INTEGER NOT NULL, `label` TEXT NOT NULL, `name` TEXT NOT NULL, `lastModifiedDate` INTEGER NOT NULL, `collectionType` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `numberOfItems` INTEGER NOT NULL, `shares` TEXT NOT NULL, `nextPageToken` TEXT, `create` INTEGER NOT NULL, `manage` INTEGER NOT NULL, `modify` INTEGER NOT NULL, `view` INTEGER NOT NULL, `userId` TEXT, `userName` TEXT, `profilePhotoUrl` TEXT, PRIMARY KEY(`id`))");
        // collectionId may be NULL; items that have one are deleted along with their collection
        // row once foreign keys are on.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `collection_item` (`collectionItemId` TEXT NOT NULL, `collectionId` TEXT, `id` TEXT NOT NULL, `assetType` TEXT NOT NULL, `files` TEXT NOT NULL, `label` TEXT NOT NULL, `url` TEXT, `visibility` TEXT, `nextPageToken` TEXT, `userId` TEXT, `userName` TEXT, `profilePhotoUrl` TEXT, PRIMARY KEY(`collectionItemId`), FOREIGN KEY(`collectionId`) REFERENCES `collection`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_collection_item_collectionId` ON `collection_item` (`collectionId`)");
        // The fixed id 42 with INSERT OR REPLACE keeps a single row, which Room reads back to
        // check the stored schema identity against the expected hash.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3418f1d40c69088c6010575ca564966a')");
      }

      // Drops the five entity tables; room_master_table is left in place.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `home_lists`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `home_items`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `users`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `collection`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `collection_item`");
      }

      // Nothing extra to do after createAllTables.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        EaSdkDatabase_Impl.this.internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Runs before migrations and has DBUtil remove Room's FTS sync triggers; this schema
        // declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // No work after a migration.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Checks the five tables in order and returns a failure at the first mismatch, so later
      // tables are not examined. Each check builds the expected TableInfo, reads the actual one
      // from the connection with TableInfo.read, and compares the two with equals.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        final HashMap<String, TableInfo.Column> _columnsHomeLists = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, SQL type, not-null flag, position in the primary key (1 for
        // the single key column, 0 otherwise) and default value; request_id is TEXT, NOT NULL,
        // first key column, with no default.
        _columnsHomeLists.put("request_id", new TableInfo.Column("request_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeLists.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeLists.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeLists.put("nextPageToken", new TableInfo.Column("nextPageToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeLists.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeLists.put("is_valid", new TableInfo.Column("is_valid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Capacities 6, 1 and 2 match the number of columns, foreign keys and indexes added for
        // this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeLists = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, ON DELETE action, ON UPDATE action, local columns and
        // referenced columns, mirroring the FOREIGN KEY clause in createAllTables.
        _foreignKeysHomeLists.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("user_id")));
        final HashSet<TableInfo.Index> _indicesHomeLists = new HashSet<TableInfo.Index>(2);
        // Index arguments are name, unique flag, columns and sort orders; both are non-unique and
        // ascending, as a CREATE INDEX without UNIQUE or DESC produces.
        _indicesHomeLists.add(new TableInfo.Index("index_home_lists_request_id", false, Arrays.asList("request_id"), Arrays.asList("ASC")));
        _indicesHomeLists.add(new TableInfo.Index("index_home_lists_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoHomeLists = new TableInfo("home_lists", _columnsHomeLists, _foreignKeysHomeLists, _indicesHomeLists);
        final TableInfo _existingHomeLists = TableInfo.read(connection, "home_lists");
        if (!_infoHomeLists.equals(_existingHomeLists)) {
          // The message names the table and its entity class and prints both layouts, so a failure
          // shows which column, key or index differs.
          return new RoomOpenDelegate.ValidationResult(false, "home_lists(com.salesforce.easdk.impl.room.entity.HomeListEntity).\n"
                  + " Expected:\n" + _infoHomeLists + "\n"
                  + " Found:\n" + _existingHomeLists);
        }
        final HashMap<String, TableInfo.Column> _columnsHomeItems = new HashMap<String, TableInfo.Column>(12);
        // id is flagged not-null and first key column, matching INTEGER PRIMARY KEY AUTOINCREMENT
        // NOT NULL.
        _columnsHomeItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Not-null false for list_id, refreshTime, snapshotUrl and iconUrl matches the columns
        // declared without NOT NULL.
        _columnsHomeItems.put("list_id", new TableInfo.Column("list_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeItems.put("assetId", new TableInfo.Column("assetId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeItems.put("assetType", new TableInfo.Column("assetType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeItems.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeItems.put("subTitle", new TableInfo.Column("subTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeItems.put("createdBy", new TableInfo.Column("createdBy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeItems.put("refreshTime", new TableInfo.Column("refreshTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeItems.put("isVisibilityLimited", new TableInfo.Column("isVisibilityLimited", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeItems.put("snapshotUrl", new TableInfo.Column("snapshotUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeItems.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHomeItems.put("isPrivateFolder", new TableInfo.Column("isPrivateFolder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHomeItems = new HashSet<TableInfo.ForeignKey>(1);
        // list_id points at request_id of home_lists, so the local and referenced column names
        // differ.
        _foreignKeysHomeItems.add(new TableInfo.ForeignKey("home_lists", "CASCADE", "NO ACTION", Arrays.asList("list_id"), Arrays.asList("request_id")));
        final HashSet<TableInfo.Index> _indicesHomeItems = new HashSet<TableInfo.Index>(1);
        _indicesHomeItems.add(new TableInfo.Index("index_home_items_list_id", false, Arrays.asList("list_id"), Arrays.asList("ASC")));
        final TableInfo _infoHomeItems = new TableInfo("home_items", _columnsHomeItems, _foreignKeysHomeItems, _indicesHomeItems);
        final TableInfo _existingHomeItems = TableInfo.read(connection, "home_items");
        if (!_infoHomeItems.equals(_existingHomeItems)) {
          return new RoomOpenDelegate.ValidationResult(false, "home_items(com.salesforce.easdk.impl.room.entity.HomeListItemEntity).\n"
                  + " Expected:\n" + _infoHomeItems + "\n"
                  + " Found:\n" + _existingHomeItems);
        }
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(5);
        _columnsUsers.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("orgId", new TableInfo.Column("orgId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("userName", new TableInfo.Column("userName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("instanceUrl", new TableInfo.Column("instanceUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // users has no foreign keys of its own; home_lists references it.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(1);
        // The user_id index is expected next to the primary key, as createAllTables declares it.
        _indicesUsers.add(new TableInfo.Index("index_users_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(connection, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          return new RoomOpenDelegate.ValidationResult(false, "users(com.salesforce.easdk.api.network.EaUser).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // Nineteen columns; description, nextPageToken, userId, userName and profilePhotoUrl are
        // nullable, and all others are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsCollection = new HashMap<String, TableInfo.Column>(19);
        _columnsCollection.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("lastModifiedDate", new TableInfo.Column("lastModifiedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("collectionType", new TableInfo.Column("collectionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("numberOfItems", new TableInfo.Column("numberOfItems", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("shares", new TableInfo.Column("shares", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("nextPageToken", new TableInfo.Column("nextPageToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("create", new TableInfo.Column("create", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("manage", new TableInfo.Column("manage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("modify", new TableInfo.Column("modify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("view", new TableInfo.Column("view", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollection.put("profilePhotoUrl", new TableInfo.Column("profilePhotoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: the expected collection table has no foreign keys and no indexes.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCollection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCollection = new TableInfo("collection", _columnsCollection, _foreignKeysCollection, _indicesCollection);
        final TableInfo _existingCollection = TableInfo.read(connection, "collection");
        if (!_infoCollection.equals(_existingCollection)) {
          return new RoomOpenDelegate.ValidationResult(false, "collection(com.salesforce.easdk.impl.data.collection.Collection).\n"
                  + " Expected:\n" + _infoCollection + "\n"
                  + " Found:\n" + _existingCollection);
        }
        // Twelve columns, with collectionItemId as the only key column.
        final HashMap<String, TableInfo.Column> _columnsCollectionItem = new HashMap<String, TableInfo.Column>(12);
        _columnsCollectionItem.put("collectionItemId", new TableInfo.Column("collectionItemId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionItem.put("collectionId", new TableInfo.Column("collectionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionItem.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionItem.put("assetType", new TableInfo.Column("assetType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionItem.put("files", new TableInfo.Column("files", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionItem.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionItem.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionItem.put("visibility", new TableInfo.Column("visibility", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionItem.put("nextPageToken", new TableInfo.Column("nextPageToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionItem.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionItem.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCollectionItem.put("profilePhotoUrl", new TableInfo.Column("profilePhotoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCollectionItem = new HashSet<TableInfo.ForeignKey>(1);
        // collectionId references collection(id) with the same rule: cascade on delete, no action
        // on update.
        _foreignKeysCollectionItem.add(new TableInfo.ForeignKey("collection", "CASCADE", "NO ACTION", Arrays.asList("collectionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesCollectionItem = new HashSet<TableInfo.Index>(1);
        _indicesCollectionItem.add(new TableInfo.Index("index_collection_item_collectionId", false, Arrays.asList("collectionId"), Arrays.asList("ASC")));
        final TableInfo _infoCollectionItem = new TableInfo("collection_item", _columnsCollectionItem, _foreignKeysCollectionItem, _indicesCollectionItem);
        final TableInfo _existingCollectionItem = TableInfo.read(connection, "collection_item");
        if (!_infoCollectionItem.equals(_existingCollectionItem)) {
          return new RoomOpenDelegate.ValidationResult(false, "collection_item(com.salesforce.easdk.impl.data.collection.CollectionItem).\n"
                  + " Expected:\n" + _infoCollectionItem + "\n"
                  + " Found:\n" + _existingCollectionItem);
        }
        // Reached only after all five comparisons pass.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public void clearAllTables() {
    // Deletes every row of the five tables through Room's clear routine; the true flag tells it
    // these tables are linked by foreign keys.
    super.performClear(true, "home_lists", "home_items", "users", "collection", "collection_item");
  }

  /**
   * Double-checked locking: the unlocked read returns an existing DAO quickly, and the second null
   * check inside the lock stops two racing threads from each building a CollectionDao_Impl.
   */
  @Override
  public CollectionDao collectionDao() {
    if (_collectionDao != null) {
      return _collectionDao;
    } else {
      synchronized(this) {
        if(_collectionDao == null) {
          _collectionDao = new CollectionDao_Impl(this);
        }
        return _collectionDao;
      }
    }
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty; the tracker watches only the
    // five tables named here, so a new table must be added to this list to produce change
    // notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "home_lists", "home_items", "users", "collection", "collection_item");
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are declared; a new empty list is returned on each call and the spec map
    // is not read.
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration needs a spec.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation asks for;
    // UserDao_Impl's list is empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CollectionDao.class, CollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeListDao.class, HomeListDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Same lazy, locked construction as collectionDao, here for HomeListDao_Impl.
   */
  @Override
  public HomeListDao homeListDao() {
    if (_homeListDao != null) {
      return _homeListDao;
    } else {
      synchronized(this) {
        if(_homeListDao == null) {
          _homeListDao = new HomeListDao_Impl(this);
        }
        return _homeListDao;
      }
    }
  }

  /**
   * Same lazy, locked construction for UserDao_Impl; one instance at most is created per database
   * object.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
