/*
 * Implements UserDao over the users table: insert writes each EaUser through a prepared INSERT OR
 * IGNORE adapter and deleteUsers empties the table, both by handing a connection-taking lambda to
 * DBUtil.performBlocking. The static bridges expose the same private helpers to function objects
 * such as DaoDispatchFunction.
 */
package com.salesforce.easdk.impl.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.constants.EaUser;

/**
 * Room DAO for the users table. Writes run blocking, in a transaction, on a connection of the
 * database.
 */
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter __insertAdapterOfEaUser;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO; INSERT OR IGNORE skips a user whose user_id already exists and leaves
    // the stored row's other fields unchanged.
    this.__insertAdapterOfEaUser = new EntityInsertAdapter<EaUser>() {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `users` (`user_id`,`orgId`,`userName`,`displayName`,`instanceUrl`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final EaUser entity) {
        // Binding positions 1 to 5 follow the column order in the query; a null field binds NULL,
        // and since every users column is NOT NULL, OR IGNORE makes SQLite skip that row rather
        // than fail.
        if (entity.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUserId());
        }
        if (entity.getOrgId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getOrgId());
        }
        if (entity.getUserName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getUserName());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDisplayName());
        }
        if (entity.getInstanceUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getInstanceUrl());
        }
      }
    };
  }

  @Override
  public void deleteUsers() {
    // false and true ask for a writable connection inside a transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> deleteUsersInternal(_connection));
  }

  @Override
  public void insert(final EaUser... user) {
    // Throws NullPointerException at once if the varargs array itself is null.
    user.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> insertUsersInternal(user, _connection));
  }

  private static Object deleteUsersInternal(final SQLiteConnection _connection) {
    final String _query = "DELETE FROM users";
    final SQLiteStatement _stmt = _connection.prepare(_query);
    try {
      _stmt.step();
      return null;
    } finally {
      // Closes the statement even if step throws.
      _stmt.close();
    }
  }

  private Object insertUsersInternal(final EaUser[] user,
      final SQLiteConnection _connection) {
    // An empty array inserts nothing.
    __insertAdapterOfEaUser.insert(_connection, user);
    return null;
  }

  public static Object deleteUsersBridge(final SQLiteConnection __connection) {
    return deleteUsersInternal(__connection);
  }

  public static Object insertBridge(UserDao_Impl _this, final EaUser[] user,
      final SQLiteConnection _connection) {
    return _this.insertUsersInternal(user, _connection);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
