package com.salesforce.easdk.impl.room;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.encoders.SqlExecutor;
import app.encoders.RoomSupport;

import migration.DatabaseMigration;

import schema.BriefcaseStatus;
import schema.ChatterAuthService;
import schema.ForeignKeyInfo;
import app.coroutines.ConfigureParams;
import schema.SentOSAgentResponse;

/**
 * Room database implementation for five tables: home_lists, home_items, users, collection and
 * collection_item. Each DAO is created lazily, at most once per database instance.
 */
public final class EaSdkDatabase_Impl extends EaSdkDatabase {
  private volatile CollectionDao _collectionDao;

  private volatile HomeListDao _homeListDao;

  private volatile UserDao _userDao;

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // Schema version 11. The first hash is the identity hash that createAllTables writes into
    // room_master_table, so the two must stay equal. Any change to a table definition needs a new
    // hash and a version bump or a migration.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(11, "3418f1d40c69088c6010575ca564966a", "e653ac334281cee71ce244a2251b36c0") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // home_lists rows depend on users: deleting a user cascades to that user's lists, and
        // through home_items to their items too.
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `home_lists` (`request_id` TEXT NOT NULL, `is_favorite` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `nextPageToken` TEXT, `timestamp` INTEGER NOT NULL, `is_valid` INTEGER NOT NULL, PRIMARY KEY(`request_id`), FOREIGN KEY(`user_id`) REFERENCES `users`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection);
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_home_lists_request_id` ON `home_lists` (`request_id`)", connection);
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_home_lists_user_id` ON `home_lists` (`user_id`)", connection);
        // list_id is nullable, so an item with a null list_id is not tied to any list and is not
        // removed by the cascade.
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `home_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `list_id` TEXT, `assetId` TEXT NOT NULL, `assetType` TEXT NOT NULL, `title` TEXT NOT NULL, `subTitle` TEXT NOT NULL, `createdBy` TEXT NOT NULL, `refreshTime` INTEGER, `isVisibilityLimited` INTEGER NOT NULL, `snapshotUrl` TEXT, `iconUrl` TEXT, `isPrivateFolder` INTEGER NOT NULL, FOREIGN KEY(`list_id`) REFERENCES `home_lists`(`request_id`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection);
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_home_items_list_id` ON `home_items` (`list_id`)", connection);
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `users` (`user_id` TEXT NOT NULL, `orgId` TEXT NOT NULL, `userName` TEXT NOT NULL, `displayName` TEXT NOT NULL, `instanceUrl` TEXT NOT NULL, PRIMARY KEY(`user_id`))", connection);
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_users_user_id` ON `users` (`user_id`)", connection);
        // The columns `create`, `manage`, `modify` and `view` are quoted because some of these are
        // SQL keywords. Unquoted, the statement would fail to parse.
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `collection` (`id` TEXT NOT NULL, `color` TEXT NOT NULL, `description` TEXT, `isPinned` INTEGER NOT NULL, `label` TEXT NOT NULL, `name` TEXT NOT NULL, `lastModifiedDate` INTEGER NOT NULL, `collectionType` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `numberOfItems` INTEGER NOT NULL, `shares` TEXT NOT NULL, `nextPageToken` TEXT, `create` INTEGER NOT NULL, `manage` INTEGER NOT NULL, `modify` INTEGER NOT NULL, `view` INTEGER NOT NULL, `userId` TEXT, `userName` TEXT, `profilePhotoUrl` TEXT, PRIMARY KEY(`id`))", connection);
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS `collection_item` (`collectionItemId` TEXT NOT NULL, `collectionId` TEXT, `id` TEXT NOT NULL, `assetType` TEXT NOT NULL, `files` TEXT NOT NULL, `label` TEXT NOT NULL, `url` TEXT, `visibility` TEXT, `nextPageToken` TEXT, `userId` TEXT, `userName` TEXT, `profilePhotoUrl` TEXT, PRIMARY KEY(`collectionItemId`), FOREIGN KEY(`collectionId`) REFERENCES `collection`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )", connection);
        SqlExecutor.execute("CREATE INDEX IF NOT EXISTS `index_collection_item_collectionId` ON `collection_item` (`collectionId`)", connection);
        // The value 42 is the fixed row id under which the identity hash is stored. INSERT OR
        // REPLACE keeps a single row across re-creations.
        SqlExecutor.execute("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", connection);
        SqlExecutor.execute("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3418f1d40c69088c6010575ca564966a')", connection);
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the entity tables are dropped here; room_master_table is left in place.
        SqlExecutor.execute("DROP TABLE IF EXISTS `home_lists`", connection);
        SqlExecutor.execute("DROP TABLE IF EXISTS `home_items`", connection);
        SqlExecutor.execute("DROP TABLE IF EXISTS `users`", connection);
        SqlExecutor.execute("DROP TABLE IF EXISTS `collection`", connection);
        SqlExecutor.execute("DROP TABLE IF EXISTS `collection_item`", connection);
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        SqlExecutor.execute("PRAGMA foreign_keys = ON", connection);
        EaSdkDatabase_Impl.this.internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        RoomSupport.prepareMigration(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Compares each table as found in the database with the definition expected here, stopping
      // at the first mismatch. The Expected and Found text is included in the result to help
      // diagnose a failed migration.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        final HashMap<String, BriefcaseStatus> _columnsHomeLists = new HashMap<String, BriefcaseStatus>(6);
        // The second argument is the primary-key position: 1 for the key column and 0 for all
        // others. The boolean is notNull and must match the NOT NULL clauses in createAllTables.
        _columnsHomeLists.put("request_id", new BriefcaseStatus("request_id", 1, 1, "TEXT", true, null));
        _columnsHomeLists.put("is_favorite", new BriefcaseStatus("is_favorite", 0, 1, "INTEGER", true, null));
        _columnsHomeLists.put("user_id", new BriefcaseStatus("user_id", 0, 1, "TEXT", true, null));
        _columnsHomeLists.put("nextPageToken", new BriefcaseStatus("nextPageToken", 0, 1, "TEXT", false, null));
        _columnsHomeLists.put("timestamp", new BriefcaseStatus("timestamp", 0, 1, "INTEGER", true, null));
        _columnsHomeLists.put("is_valid", new BriefcaseStatus("is_valid", 0, 1, "INTEGER", true, null));
        final HashSet<ForeignKeyInfo> _foreignKeysHomeLists = new HashSet<ForeignKeyInfo>(1);
        // The argument order is referenced table, on-delete, on-update, local columns and
        // referenced columns. It must mirror the FOREIGN KEY clause exactly, or validation fails.
        _foreignKeysHomeLists.add(new ForeignKeyInfo("users", "CASCADE", "NO ACTION", Arrays.asList("user_id"), Arrays.asList("user_id")));
        final HashSet<ConfigureParams> _indicesHomeLists = new HashSet<ConfigureParams>(2);
        _indicesHomeLists.add(new ConfigureParams("index_home_lists_request_id", false, Arrays.asList("request_id"), Arrays.asList("ASC")));
        _indicesHomeLists.add(new ConfigureParams("index_home_lists_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final SentOSAgentResponse _infoHomeLists = new SentOSAgentResponse("home_lists", _columnsHomeLists, _foreignKeysHomeLists, _indicesHomeLists);
        final SentOSAgentResponse _existingHomeLists = ChatterAuthService.read("home_lists", connection);
        if (!_infoHomeLists.equals(_existingHomeLists)) {
          return new RoomOpenDelegate.ValidationResult(false, "home_lists(com.salesforce.easdk.impl.room.entity.HomeListEntity).\n"
                  + " Expected:\n" + _infoHomeLists + "\n"
                  + " Found:\n" + _existingHomeLists);
        }
        final HashMap<String, BriefcaseStatus> _columnsHomeItems = new HashMap<String, BriefcaseStatus>(12);
        _columnsHomeItems.put("id", new BriefcaseStatus("id", 1, 1, "INTEGER", true, null));
        _columnsHomeItems.put("list_id", new BriefcaseStatus("list_id", 0, 1, "TEXT", false, null));
        _columnsHomeItems.put("assetId", new BriefcaseStatus("assetId", 0, 1, "TEXT", true, null));
        _columnsHomeItems.put("assetType", new BriefcaseStatus("assetType", 0, 1, "TEXT", true, null));
        _columnsHomeItems.put("title", new BriefcaseStatus("title", 0, 1, "TEXT", true, null));
        _columnsHomeItems.put("subTitle", new BriefcaseStatus("subTitle", 0, 1, "TEXT", true, null));
        _columnsHomeItems.put("createdBy", new BriefcaseStatus("createdBy", 0, 1, "TEXT", true, null));
        _columnsHomeItems.put("refreshTime", new BriefcaseStatus("refreshTime", 0, 1, "INTEGER", false, null));
        _columnsHomeItems.put("isVisibilityLimited", new BriefcaseStatus("isVisibilityLimited", 0, 1, "INTEGER", true, null));
        _columnsHomeItems.put("snapshotUrl", new BriefcaseStatus("snapshotUrl", 0, 1, "TEXT", false, null));
        _columnsHomeItems.put("iconUrl", new BriefcaseStatus("iconUrl", 0, 1, "TEXT", false, null));
        _columnsHomeItems.put("isPrivateFolder", new BriefcaseStatus("isPrivateFolder", 0, 1, "INTEGER", true, null));
        final HashSet<ForeignKeyInfo> _foreignKeysHomeItems = new HashSet<ForeignKeyInfo>(1);
        _foreignKeysHomeItems.add(new ForeignKeyInfo("home_lists", "CASCADE", "NO ACTION", Arrays.asList("list_id"), Arrays.asList("request_id")));
        final HashSet<ConfigureParams> _indicesHomeItems = new HashSet<ConfigureParams>(1);
        _indicesHomeItems.add(new ConfigureParams("index_home_items_list_id", false, Arrays.asList("list_id"), Arrays.asList("ASC")));
        final SentOSAgentResponse _infoHomeItems = new SentOSAgentResponse("home_items", _columnsHomeItems, _foreignKeysHomeItems, _indicesHomeItems);
        final SentOSAgentResponse _existingHomeItems = ChatterAuthService.read("home_items", connection);
        if (!_infoHomeItems.equals(_existingHomeItems)) {
          return new RoomOpenDelegate.ValidationResult(false, "home_items(com.salesforce.easdk.impl.room.entity.HomeListItemEntity).\n"
                  + " Expected:\n" + _infoHomeItems + "\n"
                  + " Found:\n" + _existingHomeItems);
        }
        final HashMap<String, BriefcaseStatus> _columnsUsers = new HashMap<String, BriefcaseStatus>(5);
        _columnsUsers.put("user_id", new BriefcaseStatus("user_id", 1, 1, "TEXT", true, null));
        _columnsUsers.put("orgId", new BriefcaseStatus("orgId", 0, 1, "TEXT", true, null));
        _columnsUsers.put("userName", new BriefcaseStatus("userName", 0, 1, "TEXT", true, null));
        _columnsUsers.put("displayName", new BriefcaseStatus("displayName", 0, 1, "TEXT", true, null));
        _columnsUsers.put("instanceUrl", new BriefcaseStatus("instanceUrl", 0, 1, "TEXT", true, null));
        // users has no foreign keys. An empty set is still required so that equals can compare it
        // with the empty set read from the database.
        final HashSet<ForeignKeyInfo> _foreignKeysUsers = new HashSet<ForeignKeyInfo>(0);
        final HashSet<ConfigureParams> _indicesUsers = new HashSet<ConfigureParams>(1);
        _indicesUsers.add(new ConfigureParams("index_users_user_id", false, Arrays.asList("user_id"), Arrays.asList("ASC")));
        final SentOSAgentResponse _infoUsers = new SentOSAgentResponse("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final SentOSAgentResponse _existingUsers = ChatterAuthService.read("users", connection);
        if (!_infoUsers.equals(_existingUsers)) {
          return new RoomOpenDelegate.ValidationResult(false, "users(com.salesforce.easdk.api.network.EaUser).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        final HashMap<String, BriefcaseStatus> _columnsCollection = new HashMap<String, BriefcaseStatus>(19);
        _columnsCollection.put("id", new BriefcaseStatus("id", 1, 1, "TEXT", true, null));
        _columnsCollection.put("color", new BriefcaseStatus("color", 0, 1, "TEXT", true, null));
        _columnsCollection.put("description", new BriefcaseStatus("description", 0, 1, "TEXT", false, null));
        _columnsCollection.put("isPinned", new BriefcaseStatus("isPinned", 0, 1, "INTEGER", true, null));
        _columnsCollection.put("label", new BriefcaseStatus("label", 0, 1, "TEXT", true, null));
        _columnsCollection.put("name", new BriefcaseStatus("name", 0, 1, "TEXT", true, null));
        _columnsCollection.put("lastModifiedDate", new BriefcaseStatus("lastModifiedDate", 0, 1, "INTEGER", true, null));
        _columnsCollection.put("collectionType", new BriefcaseStatus("collectionType", 0, 1, "TEXT", true, null));
        _columnsCollection.put("createdDate", new BriefcaseStatus("createdDate", 0, 1, "INTEGER", true, null));
        _columnsCollection.put("numberOfItems", new BriefcaseStatus("numberOfItems", 0, 1, "INTEGER", true, null));
        _columnsCollection.put("shares", new BriefcaseStatus("shares", 0, 1, "TEXT", true, null));
        _columnsCollection.put("nextPageToken", new BriefcaseStatus("nextPageToken", 0, 1, "TEXT", false, null));
        _columnsCollection.put("create", new BriefcaseStatus("create", 0, 1, "INTEGER", true, null));
        _columnsCollection.put("manage", new BriefcaseStatus("manage", 0, 1, "INTEGER", true, null));
        _columnsCollection.put("modify", new BriefcaseStatus("modify", 0, 1, "INTEGER", true, null));
        _columnsCollection.put("view", new BriefcaseStatus("view", 0, 1, "INTEGER", true, null));
        _columnsCollection.put("userId", new BriefcaseStatus("userId", 0, 1, "TEXT", false, null));
        _columnsCollection.put("userName", new BriefcaseStatus("userName", 0, 1, "TEXT", false, null));
        _columnsCollection.put("profilePhotoUrl", new BriefcaseStatus("profilePhotoUrl", 0, 1, "TEXT", false, null));
        final HashSet<ForeignKeyInfo> _foreignKeysCollection = new HashSet<ForeignKeyInfo>(0);
        // collection declares no indices. Adding one in createAllTables without adding it here
        // would cause validation to fail.
        final HashSet<ConfigureParams> _indicesCollection = new HashSet<ConfigureParams>(0);
        final SentOSAgentResponse _infoCollection = new SentOSAgentResponse("collection", _columnsCollection, _foreignKeysCollection, _indicesCollection);
        final SentOSAgentResponse _existingCollection = ChatterAuthService.read("collection", connection);
        if (!_infoCollection.equals(_existingCollection)) {
          return new RoomOpenDelegate.ValidationResult(false, "collection(com.salesforce.easdk.impl.data.collection.Collection).\n"
                  + " Expected:\n" + _infoCollection + "\n"
                  + " Found:\n" + _existingCollection);
        }
        final HashMap<String, BriefcaseStatus> _columnsCollectionItem = new HashMap<String, BriefcaseStatus>(12);
        _columnsCollectionItem.put("collectionItemId", new BriefcaseStatus("collectionItemId", 1, 1, "TEXT", true, null));
        _columnsCollectionItem.put("collectionId", new BriefcaseStatus("collectionId", 0, 1, "TEXT", false, null));
        _columnsCollectionItem.put("id", new BriefcaseStatus("id", 0, 1, "TEXT", true, null));
        _columnsCollectionItem.put("assetType", new BriefcaseStatus("assetType", 0, 1, "TEXT", true, null));
        _columnsCollectionItem.put("files", new BriefcaseStatus("files", 0, 1, "TEXT", true, null));
        _columnsCollectionItem.put("label", new BriefcaseStatus("label", 0, 1, "TEXT", true, null));
        _columnsCollectionItem.put("url", new BriefcaseStatus("url", 0, 1, "TEXT", false, null));
        _columnsCollectionItem.put("visibility", new BriefcaseStatus("visibility", 0, 1, "TEXT", false, null));
        _columnsCollectionItem.put("nextPageToken", new BriefcaseStatus("nextPageToken", 0, 1, "TEXT", false, null));
        _columnsCollectionItem.put("userId", new BriefcaseStatus("userId", 0, 1, "TEXT", false, null));
        _columnsCollectionItem.put("userName", new BriefcaseStatus("userName", 0, 1, "TEXT", false, null));
        _columnsCollectionItem.put("profilePhotoUrl", new BriefcaseStatus("profilePhotoUrl", 0, 1, "TEXT", false, null));
        final HashSet<ForeignKeyInfo> _foreignKeysCollectionItem = new HashSet<ForeignKeyInfo>(1);
        _foreignKeysCollectionItem.add(new ForeignKeyInfo("collection", "CASCADE", "NO ACTION", Arrays.asList("collectionId"), Arrays.asList("id")));
        final HashSet<ConfigureParams> _indicesCollectionItem = new HashSet<ConfigureParams>(1);
        _indicesCollectionItem.add(new ConfigureParams("index_collection_item_collectionId", false, Arrays.asList("collectionId"), Arrays.asList("ASC")));
        final SentOSAgentResponse _infoCollectionItem = new SentOSAgentResponse("collection_item", _columnsCollectionItem, _foreignKeysCollectionItem, _indicesCollectionItem);
        final SentOSAgentResponse _existingCollectionItem = ChatterAuthService.read("collection_item", connection);
        if (!_infoCollectionItem.equals(_existingCollectionItem)) {
          return new RoomOpenDelegate.ValidationResult(false, "collection_item(com.salesforce.easdk.impl.data.collection.CollectionItem).\n"
                  + " Expected:\n" + _infoCollectionItem + "\n"
                  + " Found:\n" + _existingCollectionItem);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public void clearAllTables() {
    // The table names are passed as a variable list; the first argument is handed to performClear
    // as true.
    super.performClear(true, "home_lists", "home_items", "users", "collection", "collection_item");
  }

  @Override
  public CollectionDao collectionDao() {
    // The volatile field plus the second null check inside the lock ensure that only one
    // CollectionDao_Impl is ever created, even under concurrent first calls.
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
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These tables must match the created tables so that observers are notified when any of them
    // changes. A table missing here would never trigger invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "home_lists", "home_items", "users", "collection", "collection_item");
  }

  @Override
  @NonNull
  public List<DatabaseMigration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations are defined, so upgrades from older versions depend on migrations
    // supplied elsewhere.
    return new ArrayList<DatabaseMigration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CollectionDao.class, CollectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeListDao.class, HomeListDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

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
