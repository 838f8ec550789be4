package com.salesforce.easdk.impl.room;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.constants.EaUser;
import app.encoders.RoomSupport;

import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.FunctionDispatcher;

/**
 * Room DAO for the users table. Writes go through RoomSupport.runInTransaction using dispatch
 * functions.
 */
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter __insertAdapterOfEaUser;

  public UserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfEaUser = new EntityInsertAdapter<EaUser>() {
      @Override
      @NonNull
      public String createQuery() {
        // OR IGNORE leaves an existing row with the same user_id unchanged instead of replacing
        // it, so later profile changes are not saved by this insert.
        return "INSERT OR IGNORE INTO `users` (`user_id`,`orgId`,`userName`,`displayName`,`instanceUrl`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final EaUser entity) {
        // Every column in users is NOT NULL, so binding null for any field makes the insert fail
        // with a constraint error rather than being ignored.
        if (entity.userId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.userId);
        }
        if (entity.orgId == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.orgId);
        }
        if (entity.userName == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.userName);
        }
        if (entity.displayName == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.displayName);
        }
        if (entity.instanceUrl == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.instanceUrl);
        }
      }
    };
  }

  @Override
  public void deleteUsers() {
    // FunctionDispatcher with kind 10 is the deletion entry point passed to the transaction
    // runner.
    RoomSupport.runInTransaction(__db, new FunctionDispatcher(10));
  }

  @Override
  public void insert(final EaUser... user) {
    // Forces a NullPointerException straight away when the varargs array itself is null, before
    // any transaction starts.
    user.getClass();
    // Kind 6 reaches DaoDispatchFunction's default branch, which calls insertBridge.
    RoomSupport.runInTransaction(__db, new DaoDispatchFunction(6, this, user));
  }

  private static Object deleteUsersInternal(final SQLiteConnection _connection) {
    final String _query = "DELETE FROM users";
    final SQLiteStatement _stmt = _connection.prepare(_query);
    try {
      // A single step is enough to run a DELETE. The statement is closed in finally even if step
      // throws.
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  private Object insertUsersInternal(final EaUser[] user,
      final SQLiteConnection _connection) {
    __insertAdapterOfEaUser.insert(_connection, user);
    return null;
  }

  /**
   * Public static entry point so that dispatch functions outside this class can reach the private
   * helper.
   */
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
