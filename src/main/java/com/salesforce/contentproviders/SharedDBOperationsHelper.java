package com.salesforce.contentproviders;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;

import com.salesforce.android.common.logging.InternalLogLevel;
import com.salesforce.android.common.logging.LogFactory;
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
 * Singleton giving access to the shared database and implementing database methods on it.
 */
public class SharedDBOperationsHelper extends DBOperationsHelper {

    private static final Logger LOGGER = LogFactory.getLogger(SharedDBOperationsHelper.class);

    private static final String TAG = SharedDBOperationsHelper.class.getSimpleName();
    private static SharedDBOperationsHelper instance;

    /**
     * Synchronized so that two threads calling at once cannot each create an instance.
     */
    public synchronized static SharedDBOperationsHelper getInstance() {
        if (instance == null) {
            instance = new SharedDBOperationsHelper();
        }
        return instance;
    }

    private SharedDBOperationsHelper() {
        // no-op constructor, enforcing singleton
    }

    /**
     * get the shared database for reading
     *
     * @return the readable shared database, or null if there is no shared open helper.
     */
    private synchronized SQLiteDatabase getReadableDatabase() throws SQLiteException {
        // The shared helper is fetched on every call and never cached, so a helper swapped in the
        // provider takes effect on the next call; when it is null, this returns null.
        SharedDBOpenHelper sharedDBOpenHelper = DBOpenHelperProviderInstance.getInstance().getSharedDBOpenHelper();
        return sharedDBOpenHelper == null ? null : sharedDBOpenHelper.getReadableDatabase();
    }

    /**
     * get the shared database for writing
     *
     * @return the writable shared database, or null if there is no shared open helper.
     */
    private synchronized SQLiteDatabase getWritableDatabase() throws SQLiteException {
        // Returns null when there is no shared helper, and every public writer below treats that
        // as a no-op.
        SharedDBOpenHelper sharedDBOpenHelper = DBOpenHelperProviderInstance.getInstance().getSharedDBOpenHelper();
        return sharedDBOpenHelper == null ? null : sharedDBOpenHelper.getWritableDatabase();
    }


    /**
     * delete the current shared database
     */
    public synchronized void resetDatabase() {
        // Does nothing when there is no shared helper, so it is harmless to call before one
        // exists.
        SharedDBOpenHelper sharedDBOpenHelper = DBOpenHelperProviderInstance.getInstance().getSharedDBOpenHelper();
        if (sharedDBOpenHelper != null) {
            sharedDBOpenHelper.deleteDatabase();
            LOGGER.logp(Level.INFO, TAG, "resetDatabase", "deleted shared database.");
        }
    }


    /**
     * method to query by URI
     *
     * @param uri                 the initial URI that was called
     * @param dbTableName         the name of table to query
     * @param projection          the list of columns to put into the cursor (null for all)
     * @param selection           a selection criteria to apply when filtering rows (null for all rows)
     * @param selectionArgs       You may include ?s in selection, which will be replaced by the values from
     *                            selectionArgs, in order that they appear in the selection. The values will
     *                            be bound as Strings.
     * @param sortOrderParameters How to order the rows, formatted as an SQL ORDER BY clause (null for
     *                            unsorted)
     * @param limit               Limits the results of the query
     * @return a {@link Cursor} containing the query result.
     */
    public Cursor query(Uri uri, String dbTableName, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs,
                        @Nullable String sortOrderParameters, @Nullable String limit) {
        // A null readable database is passed through to the inherited query, which must handle it.
        return query(uri, false, dbTableName, projection, selection, selectionArgs, sortOrderParameters, limit, getReadableDatabase());
    }

    /**
     * method to query by URI
     *
     * @param uri                 the initial URI that was called
     * @param distinct            is this a DISTINCT select clause or not
     * @param dbTableName         the name of table to query
     * @param projection          the list of columns to put into the cursor (null for all)
     * @param selection           a selection criteria to apply when filtering rows (null for all rows)
     * @param selectionArgs       You may include ?s in selection, which will be replaced by the values from
     *                            selectionArgs, in order that they appear in the selection. The values will
     *                            be bound as Strings.
     * @param sortOrderParameters How to order the rows, formatted as an SQL ORDER BY clause (null for
     *                            unsorted)
     * @param limit               Limits the results of the query
     * @return a {@link Cursor} containing the query result.
     */
    public Cursor query(Uri uri, boolean distinct, String dbTableName, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs,
                        @Nullable String sortOrderParameters, @Nullable String limit) {
        return query(uri, distinct, dbTableName, projection, selection, selectionArgs, sortOrderParameters, limit, getReadableDatabase());
    }

    /**
     * straight SQL query for things that are just too hard to do otherwise
     * should be wrapped in try catch.
     *
     * @param query         the sql query
     * @param selectionArgs arguments for the ?d stuff
     * @return a cursor to the results
     * @throws SQLException error in query.
     */
    public Cursor rawQuery(String query, @Nullable String[] selectionArgs) {
        // The database may be null here when there is no shared helper.
        return rawQuery(getReadableDatabase(), query, selectionArgs);
    }

    /**
     * method to query by table and selection strings.
     *
     * @see SQLiteDatabase #query(String, String[], String, String[], String, String, String)
     */
    public Cursor query(String dbTableName, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs,
                        @Nullable String groupBy, @Nullable String having, @Nullable String sortOrderParameters) {

        // Returns a null cursor, not an empty one, when there is no shared database, so callers
        // must check for null.
        SQLiteDatabase sqLiteDatabase = getReadableDatabase();
        return sqLiteDatabase == null ? null : sqLiteDatabase.query(dbTableName, projection, selection, selectionArgs, groupBy, having, sortOrderParameters);
    }

    /**
     * method to delete by table name, selection, and selection arguments.
     *
     * @param dbTableName   the name of table to delete from
     * @param whereClause   A filter declaring which rows to delete, formatted as an SQL WHERE clause
     *                      (excluding the WHERE itself).
     * @param whereArgs     You may include ?s in selection, which will be replaced by the values from
     *                      selectionArgs, in order that they appear in the selection. The values
     *                      will be bound as Strings.
     * @return the result of the delete, or 0 if there is no database.
     */
    public int delete(String dbTableName, @Nullable String whereClause, @Nullable String[] whereArgs) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        // A missing database reads as zero rows deleted, the same as a filter that matched
        // nothing.
        return sqLiteDatabase == null ? 0 : delete(sqLiteDatabase, dbTableName, whereClause, whereArgs);
    }

    /**
     * method to update table by selection
     *
     * @param dbTableName      the name of table to update
     * @param contentValues   A set of column_name/value pairs to add to the database.
     * @param whereClause    A filter declaring which rows to update, formatted as an SQL WHERE clause
     *                       (excluding the WHERE itself).
     * @param selectionArgs You may include ?s in selection, which will be replaced by the values from
     *                      selectionArgs, in order that they appear in the selection. The values
     *                      will be bound as Strings.
     * @return the result of the update, or 0 if there is no database.
     */
    public int update(String dbTableName, ContentValues contentValues, @Nullable String whereClause, @Nullable String[] selectionArgs) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        // A missing database reads as zero rows updated.
        return sqLiteDatabase == null ? 0 : update(sqLiteDatabase, dbTableName, contentValues, whereClause, selectionArgs);
    }

    /**
     * Each of the three transaction methods fetches the database again, so all three only reach
     * the same transaction while the shared helper is not swapped between them. With no database
     * they are silent no-ops.
     */
    public void beginTransaction() {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        if (sqLiteDatabase != null) {
            sqLiteDatabase.beginTransaction();
        }
    }

    /**
     * Must be called once for each beginTransaction, normally in a finally block; without a prior
     * setTransactionSuccessful, SQLite rolls the work back.
     */
    public void endTransaction() {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        if (sqLiteDatabase != null) {
            sqLiteDatabase.endTransaction();
        }
    }

    /**
     * Call after the work and before endTransaction; without it endTransaction rolls back.
     */
    public void setTransactionSuccessful() {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        if (sqLiteDatabase != null) {
            sqLiteDatabase.setTransactionSuccessful();
        }
    }

    /**
     * method to insert rows into table
     *
     * @param dbTableName      the name of table to insert into
     * @param nullColumnHack optional; may be {@code null}. SQL doesn't allow inserting a completely
     *                       empty row without naming at least one column name.  If your provided {@code initialValues} is
     *                       empty, no column names are known and an empty row can't be inserted. If not set to null, the
     *                       nullColumnHack parameter provides the name of nullable column name to explicitly insert a NULL
     *                       into in the case where your {@code initialValues} is empty.
     * @param contentValues   this map contains the initial column values for the row. The keys should be the
     *                       column names and the values the column values
     * @return the result of the insert, or 0 if there is no database.
     */
    public long insert(String dbTableName, @Nullable String nullColumnHack, ContentValues contentValues) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        // A missing database returns 0, which callers cannot tell apart from a real row id of 0.
        return sqLiteDatabase == null ? 0 : insert(sqLiteDatabase, dbTableName, nullColumnHack, contentValues);
    }

    /**
     * method to insert rows into current table
     *
     * @param contentProvider the content provider representing the table
     * @param contentValues   the values to replace into the table
     * @return always true
     */
    public boolean insertDataRow(ContentValuesProvider contentProvider, @Nullable Map<String, Object> contentValues) {
        // Uses the table name the provider reports as the target table.
        return insertDataRow(contentProvider, contentValues, contentProvider.getDBTableName());
    }

    /**
     * method to insert rows into table; database errors are logged and reset the database
     *
     * @param contentProvider the content provider from which to get content values
     * @param contentValues   the values to replace into table, optional
     * @return always true
     */
    public boolean insertDataRow(ContentValuesProvider contentProvider, @Nullable Map<String, Object> contentValues, String dbTableName) {
        // Exceptions never leave this method: database errors are logged and, for SQLite errors,
        // the shared database is deleted. The return value is always true and says nothing about
        // success.
        final String methodName = "insertDataRow";

        try {
            if (contentValues == null) {
                //Ideally a caller should call getContentValues function and pass the result to insertDataRow instead of insertDataRow making a call to getContentValues.
                LOGGER.logp(Level.WARNING, TAG, methodName, "Call to get content values inside insert data row, be sure you want to do this");
                // Uses the provider's own values when the caller passes none.
                contentValues = contentProvider.getContentValues();
            }

            // "id" is given as the null-column hack, so an empty value set still inserts a row
            // with id NULL. A negative result is rethrown as SQLiteException, so it goes through
            // the reset path below.
            if (replaceOrThrow(dbTableName, "id", contentValues, contentProvider) < 0) {
                throw new SQLiteException("failed to replaceOrThrow");
            }
            LOGGER.logp(InternalLogLevel.INFO, TAG, methodName, "data rows inserted to " + dbTableName);
        } catch (SQLiteDiskIOException sqlDiskExp) {
            // Disk I/O errors are caught before the general SQLiteException because they are a
            // subclass of it; after logging, the shared database is deleted.
            LOGGER.logp(Level.SEVERE, TAG, methodName, "", sqlDiskExp);

            // reset corrupt database
            resetDatabase();
        } catch (SQLiteException dbError) {
            // catch other DB errors
            LOGGER.logp(Level.WARNING, TAG, methodName, "", dbError);

            // reset corrupt database
            resetDatabase();
        } catch (SQLException sqlExp) {
            // catch all SQL Exception
            LOGGER.logp(Level.WARNING, TAG, methodName, "", sqlExp);
        }
        // Reached on both success and caught failure.
        return true;
    }

    /**
     * Replaces a row in the writable database, throwing when an error occurs
     */
    private long replaceOrThrow(String dbTableName, String nullColumnHack, Map<String, Object> initialValues, ContentValuesProvider contentProvider) {
        // A null database from getWritableDatabase is passed on unchecked.
        return replaceOrThrow(getWritableDatabase(), dbTableName, nullColumnHack, initialValues, contentProvider);
    }

    /**
     * Drop a table in the database.
     *
     * @param tableName the name of table to drop
     */
    public void dropTableIfExists(String tableName) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        // Unlike the other writers, this does not check for a missing database before passing it
        // on.
        dropTableIfExists(sqLiteDatabase, tableName);
    }

}
