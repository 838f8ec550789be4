/*
 * Runs database operations against the database that belongs to one org, user and community. Each
 * public method first resolves the writable or readable SQLCipher database through
 * DBOpenHelperProviderInstance. It then hands that database to the matching overload inherited
 * from DBOperationsHelper. When a UserAccount is null, null org and user ids are passed on. When
 * no open helper is returned, the database is null: the transaction methods skip their work and
 * replaceOrThrow/insertOrThrow return -1. Because the database is looked up on every call,
 * beginTransaction, setTransactionSuccessful and endTransaction must all get the same user and
 * community to act on the same database.
 */
package com.salesforce.contentproviders;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;

import com.salesforce.android.common.logging.InternalLogLevel;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.chatter.provider.ContentValuesProvider;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

import app.data.SharedDBOpenHelper;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteException;

/**
 * Delegates requests to the correct database helper, based on user_id org_id and community_id
 */
public class ScopedDBOperationsHelper extends DBOperationsHelper {

    /**
     * Table name is appended directly, so emptyTable(ctx, user, null, "feed") runs "DELETE FROM
     * feed" with no where clause.
     */
    private static final String EMPTY_TABLE_STATEMENT = "DELETE FROM ";
    private static final Logger LOGGER = LogFactory.getLogger(ScopedDBOperationsHelper.class);
    private static final String TAG = ScopedDBOperationsHelper.class.getSimpleName();
    /**
     * Created lazily in getInstance, which is synchronized on the class so only one instance is
     * made.
     */
    private static ScopedDBOperationsHelper instance;

    private ScopedDBOperationsHelper() {
    }

    public static synchronized ScopedDBOperationsHelper getInstance() {
        if (instance == null) {
            instance = new ScopedDBOperationsHelper();
        }
        return instance;
    }

    /**
     * Starts a transaction on the scoped writable database; the work inside it must use the same
     * user and community, or it goes to another database.
     */
    public void beginTransaction(Context context, UserAccount user, @Nullable final String communityId) {
        final SQLiteDatabase objDatabase = getWritableDatabase(context, user, communityId);
        if (objDatabase != null) {
            objDatabase.beginTransaction();
        }
    }

    /**
     * Does nothing unless a transaction is open on that database, so calling it with no prior
     * begin does not throw.
     */
    public void setTransactionSuccessful(Context context, UserAccount user, @Nullable final String communityId) {
        final SQLiteDatabase objDatabase = getWritableDatabase(context, user, communityId);
        if (objDatabase != null && objDatabase.inTransaction()) {
            objDatabase.setTransactionSuccessful();
        }
    }

    public boolean inTransaction(Context context, UserAccount user, @Nullable final String communityId) {
        final SQLiteDatabase objDatabase = getWritableDatabase(context, user, communityId);
        return objDatabase != null && objDatabase.inTransaction();
    }

    /**
     * Also skipped when no transaction is open; if setTransactionSuccessful was not called before
     * it, the transaction's changes are rolled back.
     */
    public void endTransaction(Context context, UserAccount user, @Nullable final String communityId) {
        final SQLiteDatabase objDatabase = getWritableDatabase(context, user, communityId);
        if (objDatabase != null && objDatabase.inTransaction()) {
            objDatabase.endTransaction();
        }
    }

    /**
     * Splits the account into org and user ids; a null account yields nulls for both, which are
     * passed on unchanged.
     */
    synchronized SQLiteDatabase getWritableDatabase(Context context, @Nullable final UserAccount user, @Nullable final String communityId)
            throws SQLiteException {
        return getWritableDatabase(context, user != null ? user.getOrgId() : null, user != null ? user.getUserId() : null, communityId);
    }

    synchronized SQLiteDatabase getWritableDatabase(Context context, @Nullable final String orgId, @Nullable final String userId,
                                                    @Nullable final String communityId) throws SQLiteException {
        // Returns null when the provider has no helper for this scope, and the caller then gets a
        // null database.
        final SharedDBOpenHelper sqLiteOpenHelper = DBOpenHelperProviderInstance.getInstance().getScopedDBOpenHelper(context, orgId, userId,
                communityId);
        return sqLiteOpenHelper == null ? null : sqLiteOpenHelper.getWritableDatabase();
    }

    /**
     * Read counterpart of the writable lookup, used only by the query and rawQuery overloads.
     */
    private synchronized SQLiteDatabase getReadableDatabase(Context context, @Nullable final UserAccount user, @Nullable final String communityId)
            throws SQLiteException {
        return getReadableDatabase(context, user != null ? user.getOrgId() : null, user != null ? user.getUserId() : null, communityId);
    }

    private synchronized SQLiteDatabase getReadableDatabase(Context context, @Nullable final String orgId, @Nullable final String userId,
                                                            @Nullable final String communityId) throws SQLiteException {
        final SharedDBOpenHelper sqLiteOpenHelper = DBOpenHelperProviderInstance.getInstance().getScopedDBOpenHelper(context, orgId, userId,
                communityId);
        return sqLiteOpenHelper == null ? null : sqLiteOpenHelper.getReadableDatabase();
    }

    /**
     * Logs the deletion after execSQL returns; if execSQL throws, nothing is logged.
     */
    public void emptyTable(Context context, UserAccount user, @Nullable final String communityId, String tableName) {
        execSQL(EMPTY_TABLE_STATEMENT + tableName, null, context, user, communityId);
        LOGGER.logp(InternalLogLevel.INFO, TAG, "emptyTable", "deleted all rows in " + tableName + " table.");
    }

    /**
     * Looks up the writable database and hands the statement and bind arguments to the inherited
     * execSQL.
     */
    public void execSQL(String stm, @Nullable Object[] bindArg, Context context, UserAccount user, @Nullable final String communityId)
            throws SQLiteException {
        execSQL(stm, bindArg, getWritableDatabase(context, user, communityId));
    }

    /**
     * No limit is passed, so every matching row is requested.
     */
    public Cursor query(Context context, UserAccount user, @Nullable final String communityId, @Nullable Uri uri, String dbTableName,
                        @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return query(uri, dbTableName, projection, selection, selectionArgs, sortOrder, null, getReadableDatabase(context, user, communityId));
    }

    public Cursor query(Context context, UserAccount user, @Nullable final String communityId, @Nullable Uri uri, String dbTableName,
                        @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder,
                        @Nullable final String limit) {
        return query(uri, dbTableName, projection, selection, selectionArgs, sortOrder, limit, getReadableDatabase(context, user, communityId));
    }

    /**
     * Takes raw org and user ids for callers without a UserAccount, and resolves the same scoped
     * database as the account-based overloads.
     */
    public Cursor query(Context context, String orgId, String userId, @Nullable final String communityId, @Nullable Uri uri, String dbTableName,
                        @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder,
                        @Nullable final String limit) {
        return query(uri, dbTableName, projection, selection, selectionArgs, sortOrder, limit, getReadableDatabase(context, orgId, userId,
                communityId));
    }

    public Cursor rawQuery(Context context, UserAccount user, @Nullable final String communityId, String sql,
                           @Nullable String[] selectionArgs) {
        return rawQuery(getReadableDatabase(context, user, communityId), sql, selectionArgs);
    }

    /**
     * Map-based insert, which takes the ContentValuesProvider as well; the overload below takes
     * ContentValues instead.
     */
    public long insert(Context context, UserAccount user, @Nullable final String communityId, String table, @Nullable String nullColumnHack,
                       Map<String, Object> initialValues, ContentValuesProvider cr) {
        return insert(getWritableDatabase(context, user, communityId), table, nullColumnHack, initialValues, cr);
    }

    public long insert(Context context, UserAccount user, @Nullable final String communityId, String table, @Nullable String nullColumnHack,
                       ContentValues initialValues) {
        return insert(getWritableDatabase(context, user, communityId), table, nullColumnHack, initialValues);
    }

    public int delete(Context context, UserAccount user, @Nullable final String communityId, String table, @Nullable String whereClause,
                      @Nullable String[] whereArgs) {
        return delete(getWritableDatabase(context, user, communityId), table, whereClause, whereArgs);
    }

    public int update(Context context, UserAccount user, @Nullable final String communityId, String table, ContentValues values,
                      @Nullable String whereClause, @Nullable String[] whereArgs) {
        return update(getWritableDatabase(context, user, communityId), table, values, whereClause, whereArgs);
    }

    /**
     * Writes into the table named by the provider itself.
     */
    public boolean insertDataRow(Context context, final UserAccount user, @Nullable final String communityId,
                                 ContentValuesProvider cr, @Nullable Map<String, Object> cv) {
        return insertDataRow(context, user, communityId, cr, cv, cr.getDBTableName());
    }

    /**
     * Replaces the row in the given table; database errors are logged and, for SQLite errors, the database is reset.
     */
    public boolean insertDataRow(Context context, final UserAccount user, @Nullable final String communityId,
                                 ContentValuesProvider cr, @Nullable Map<String, Object> cv, String dbTableName) {
        final String methodName = "insertDataRow";
        try {
            // With no values supplied, they are built from the provider, and a warning is logged
            // to flag that path.
            if (cv == null) {
                LOGGER.logp(Level.WARNING, TAG, methodName, "Call to get content values inside insert data row, be sure you want to do this");
                cv = cr.getContentValues();
            }
            // "id" is passed as the null-column hack; a negative result is only logged.
            if (replaceOrThrow(context, user, communityId, dbTableName, "id", cv, cr) < 0) {
                LOGGER.logp(Level.WARNING, TAG, methodName, "", "failed to replaceOrThrow");
            }
        } catch (SQLiteDiskIOException sqlDiskExp) {
            LOGGER.logp(Level.SEVERE, TAG, methodName, "", sqlDiskExp);
            DBOpenHelperProviderInstance.getInstance().resetDatabase(context, user, communityId);
        } catch (SQLiteException dbError) {
            LOGGER.logp(Level.WARNING, TAG, methodName, "", dbError);
            DBOpenHelperProviderInstance.getInstance().resetDatabase(context, user, communityId);
        } catch (SQLException sqlExp) {
            LOGGER.logp(Level.WARNING, TAG, methodName, "", sqlExp);
        }

        // Callers get true on every path, including the logged failures above.
        return true;
    }

    /**
     * Returns -1 without touching any database when no writable database exists for the scope.
     */
    public long replaceOrThrow(Context context, UserAccount user, @Nullable final String communityId, String table, String nullColumnHack,
                               Map<String, Object> initialValues, ContentValuesProvider cr) {
        long result = -1;
        final SQLiteDatabase writeable = getWritableDatabase(context, user, communityId);
        if (writeable != null) {
            result = replaceOrThrow(writeable, table, nullColumnHack, initialValues, cr);
        }
        return result;
    }

    /**
     * Same null-database handling as replaceOrThrow, but delegates to the inherited insertOrThrow.
     */
    public long insertOrThrow(Context context, UserAccount user, @Nullable final String communityId, String table, String nullColumnHack,
                              Map<String, Object> initialValues, ContentValuesProvider cr) {
        long result = -1;
        final SQLiteDatabase writeable = getWritableDatabase(context, user, communityId);
        if (writeable != null) {
            result = insertOrThrow(writeable, table, nullColumnHack, initialValues, cr);
        }
        return result;
    }
}
