/*
 * Wraps SQLCipher database calls in helpers that log and time their work. delete, insert, update
 * and replaceOrThrow first pass isDatabaseUsable and return 0 or -1 with a SEVERE log line when it
 * fails. isDatabaseUsable probes the database through rawQuery and deletes the shared database if
 * the probe throws an SQLException. query rewrites the projection so that each cursor has an _id
 * column. replaceOrThrow builds its row from a map by reflecting on a provider's public field
 * types.
 */
package app.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteMisuseException;
import android.net.Uri;

import app.logging.LogLevel;
import app.logging.LoggerFactory;
import app.logging.StopWatch;

import logging.CursorUtils;

import com.salesforce.chatter.providers.ContentValuesProvider;
import com.salesforce.mocha.data.BasePerson;
import com.salesforce.mocha.data.DraftStatus;
import com.salesforce.mocha.data.ExternalFileItem;
import com.salesforce.mocha.data.ExternalFolderItem;
import com.salesforce.mocha.data.Photo;
import com.salesforce.mocha.data.PlatformActionGroup;
import com.salesforce.mocha.data.Reference;
import com.salesforce.mocha.data.RichText;
import com.salesforce.mocha.data.UserRowType;

import java.io.File;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.zetetic.database.sqlcipher.DatabaseObjectNotClosedException;
import net.zetetic.database.sqlcipher.SQLiteDatabase;

public abstract class SqlDbUtils
{
    public static final Logger logger = LoggerFactory.getLogger(SqlDbUtils.class);

    /**
     * The class's simple name, passed as the source class in every log record.
     */
    public static final String logTag = SqlDbUtils.class.getSimpleName();

    public static int delete(SQLiteDatabase db, String tableName, String selection, String[] selectionArgs)
    {
        StopWatch stopWatch = new StopWatch(logTag, "delete", logger, LogLevel.TRACE);

        int numRows = 0;
        // Deletion needs a writable database. When the check fails the result stays 0, and the
        // timing is still logged.
        if (isDatabaseUsable(db, true))
        {
            numRows = db.delete(tableName, selection, selectionArgs);
            stopWatch.mark(String.format("%d rows %s from %s table", numRows, "deleted", tableName));
        }
        else
        {
            logger.logp(Level.SEVERE, logTag, "delete", "db was null");
        }

        stopWatch.logTimings();
        return numRows;
    }

    public static long insert(SQLiteDatabase db, String tableName, String nullColumnHack, ContentValues values)
    {
        StopWatch stopWatch = new StopWatch(logTag, "insert", logger, LogLevel.TRACE);

        long rowId = -1;
        // Only presence and integrity are checked here, not writability. -1 is returned when the
        // check fails, the same value SQLite's insert returns on failure.
        if (isDatabaseUsable(db, false))
        {
            rowId = db.insert(tableName, nullColumnHack, values);
            stopWatch.mark(String.format("%d rows %s from %s table", 1, "inserted", tableName));
        }
        else
        {
            logger.logp(Level.SEVERE, logTag, "insert", "db was null");
        }

        stopWatch.logTimings();
        return rowId;
    }

    public static boolean isDatabaseUsable(SQLiteDatabase db, boolean writeNeeded)
    {
        // Three cheap checks come first: a null handle, a read-only handle when writing, and a
        // file path that no longer exists. The in-memory path ":memory:" is exempt from the file
        // check because it has no file.
        if (db == null || (writeNeeded & db.isReadOnly()) || (!":memory:".equals(db.getPath()) && !new File(db.getPath()).exists()))
        {
            return false;
        }

        // This is used to make sure the database isn't corrupted.
        Cursor sharedDbCursor;
        try
        {
            // rawQuery catches only IllegalStateException, so an SQLException from this probe
            // reaches the catch below. A closed database makes rawQuery return null, which yields
            // false.
            sharedDbCursor = SqlDbUtils.rawQuery(db, "SELECT 1 FROM sqlite_master LIMIT 1;", new String[] { });
        }
        catch (SQLException e)
        {
            // A failed probe deletes the shared database, whatever database was passed in, before
            // returning false.
            SharedDBOperationsHelper.getInstance().deleteSharedDatabase();
            logger.logp(Level.INFO, logTag, "query", "SharedDB is corrupted. Resetting SharedDB");
            return false;
        }
        if (sharedDbCursor != null)
        {
            // The probe cursor only shows that the query ran, so it is closed at once.
            CursorUtils.closeQuietly(sharedDbCursor);
            return true;
        }
        return false;
    }

    public static Cursor query(Uri uri, boolean distinct, String tableName, String[] projection, String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db)
    {
        // A null database is the only state checked before querying; the file and integrity checks
        // are not run.
        if (db == null)
        {
            return null;
        }

        final String query_copied_from_FplOdsProvider = "query";
        final String query_copied_from_File = "query";

        String[] _projection = null;
        // For example, [name, _id] becomes [name, ROWID as _id], and [name] becomes [name, ROWID
        // as _id]. The caller's array is not modified because both paths write to a new array.
        if (projection != null)
        {
            // Expose ROWID as _id, replacing a requested _id column or appending one.
            for (int i = 0; i < projection.length; ++i)
            {
                if ("_id".equals(projection[i]))
                {
                    // A copy of the caller's projection array is modified when it already contains
                    // _id.
                    _projection = projection.clone();
                    _projection[i] = "ROWID as _id";
                    break;
                }
            }
            if (_projection == null)
            {
                _projection = new String[projection.length + 1];
                System.arraycopy( projection, 0, _projection, 0, projection.length );
                _projection[_projection.length-1] = "ROWID as _id";
            }
        }
        else
        {
            // A null projection is passed on as null, so all columns are selected and no _id alias
            // is added.
            logger.logp(Level.WARNING, logTag, query_copied_from_File, "While selecting everything is supported, you really shouldn't");
        }

        Cursor cursor = null;
        // These three exception types are logged and turned into null; any other exception
        // propagates to the caller.
        try
        {
            cursor =
                    db.query(distinct, tableName, _projection, selection, selectionArgs, null, null, orderBy, null);
        }
        catch (DatabaseObjectNotClosedException e) { logger.logp(Level.SEVERE, logTag, query_copied_from_File, "", e); return null; }
        catch (IllegalStateException e) { logger.logp(Level.SEVERE, logTag, query_copied_from_File, "", e); return null; }
        catch (SQLiteMisuseException e) { logger.logp(Level.SEVERE, logTag, query_copied_from_File, e.getMessage(), e); return null; }

        // Logs the row count and the request URI at INFO for each successful query.
        logger.logp(Level.INFO, logTag, query_copied_from_FplOdsProvider, "Returning cached DB cursor size "+cursor.getCount()+" for URI "+uri);
        logger.logp(LogLevel.TRACE, logTag, query_copied_from_FplOdsProvider, "from " +tableName + " table.");
        return cursor;
    }

    public static Cursor rawQuery(SQLiteDatabase db, String sql, String[] selectionArgs)
    {
        StopWatch stopWatch = new StopWatch(logTag, "rawQuery", logger, LogLevel.TRACE);
        Cursor cursor = null;
        // A closed database returns null instead of throwing. An IllegalStateException from the
        // query also yields null, while other exceptions, such as SQLException, propagate.
        if (db != null && db.isOpen())
        {
            try
            {
                cursor = db.rawQuery(sql, selectionArgs);
            }
            catch (IllegalStateException ex)
            {
                logger.logp(Level.SEVERE, logTag, "rawQuery", "failed to query: " + ex.getMessage());
            }

            // Marked even when the query failed, so the timing line still shows the SQL.
            stopWatch.mark("rawQuery sql: " + sql);
        }
        else
        {
            logger.logp(Level.SEVERE, logTag, "rawQuery", "db was null");
        }

        stopWatch.logTimings();
        return cursor;
    }

    public static long replaceOrThrow(SQLiteDatabase db, String tableName, Map data, ContentValuesProvider provider)
    {
        StopWatch stopWatch = new StopWatch(logTag, "replaceOrThrow", logger, LogLevel.TRACE);
        long r = -1;
        if (SqlDbUtils.isDatabaseUsable(db, false))
        {
            // toContentValues empties the map it converts. "id" is the null-column hack used if
            // the converted values are empty. SQLException from the database call is not caught
            // here.
            r = db.replaceOrThrow(tableName, "id", toContentValues(data, provider));
            stopWatch.mark("replaceOrThrow in " + tableName);
        }
        else
        {
            logger.logp(Level.SEVERE, logTag, "replaceOrThrow", "db was null");
        }

        stopWatch.logTimings();
        return r;
    }

    /**
     * Builds ContentValues from a map whose keys name public fields of the provider's class; each
     * field's declared type decides how the value is cast. For example, key count on an int field
     * with value 5 stores the Integer 5, and a Calendar field expects a Long value. A null map or
     * provider yields empty values.
     */
    public static ContentValues toContentValues(Map data, ContentValuesProvider provider)
    {
        final ContentValues cv = new ContentValues();

        // Ensure contentProvider and map are not null.
        if (data == null || provider == null)
            return cv;

        Iterator<Map.Entry<String, String>> it = data.entrySet().iterator();
        // getField finds only public fields, including inherited ones; a key with no such field is
        // logged and skipped.
        Class c = provider.getClass();
        while (it.hasNext())
        {
            Map.Entry pairs = it.next();
            try
            {
                String key = (String) pairs.getKey();
                @SuppressWarnings("unchecked")
                Class field = c.getField(key).getType();

                // A value whose runtime type does not match the cast throws ClassCastException.
                // That exception is not caught, so the conversion stops with the map partly
                // drained.
                if (field.equals(long.class))
                    cv.put(key, (Long) pairs.getValue());
                else if (field.equals(int.class))
                    cv.put(key, (Integer) pairs.getValue());
                else if (field.equals(short.class))
                    cv.put(key, (Short) pairs.getValue());
                else if (field.equals(double.class))
                    cv.put(key, (Double) pairs.getValue());
                else if (field.equals(float.class))
                    cv.put(key, (Float) pairs.getValue());
                else if (field.equals(boolean.class))
                    cv.put(key, (Boolean) pairs.getValue());
                else if (field.equals(byte.class))
                    cv.put(key, (Byte) pairs.getValue());
                else if (field.equals(String.class))
                    cv.put(key, (String) pairs.getValue());
                else if (field.equals(char.class))
                    cv.put(key, pairs.getValue().toString());
                else if (field.equals(DraftStatus.class))
                    cv.put(key, pairs.getValue().toString());
                else if (field.equals(Calendar.class))
                    cv.put(key, (Long) pairs.getValue());
                else if (field.equals(RichText.class))
                    cv.put(key, (String) pairs.getValue());
                else if (field.equals(Photo.class))
                    cv.put(key, (String) pairs.getValue());
                else if (field.equals(Reference.class))
                    cv.put(key, (String) pairs.getValue());
                else if (field.equals(BasePerson.class))
                    cv.put(key, (String) pairs.getValue());
                else if (field.equals(UserRowType.class))
                    cv.put(key, pairs.getValue().toString());
                else if (field.equals(PlatformActionGroup.class))
                {
                    // A null PlatformActionGroup value is left out. The toString branches for
                    // char, DraftStatus and UserRowType have no such guard and throw on null.
                    if (pairs.getValue() != null)
                    {
                        cv.put(key, pairs.getValue().toString());
                    }
                }
                else if (field.equals(ExternalFolderItem.class))
                    cv.put(key, (Boolean) pairs.getValue());
                else if (field.equals(ExternalFileItem.class))
                    cv.put(key, (Boolean) pairs.getValue());
                else
                {
                    // Unhandled field types are logged and skipped, not stored.
                    logger.logp(Level.SEVERE, logTag, "toContentValues", "Cannot determine type of the field " + key);
                }
            }
            catch (NoSuchFieldException e)
            {
                logger.logp(Level.SEVERE, logTag, "toContentValues", "Cannot get type of field when storing to db");
            }
            // Each processed entry is removed, so after a normal return the caller's map is empty.
            it.remove();
        }
        return cv;
    }

    public static int update(SQLiteDatabase db, String table, ContentValues values, String selection, String[] selectionArgs)
    {
        StopWatch stopWatch = new StopWatch(logTag, "update", logger, LogLevel.TRACE);
        int rows = 0;
        // Like delete, update needs a writable database and returns 0 rows when the check fails.
        if (isDatabaseUsable(db, true))
        {
            rows = db.update(table, values, selection, selectionArgs);
            stopWatch.mark(String.format("%d rows %s from %s table", rows, "updated", table));
        }
        else
        {
            logger.logp(Level.SEVERE, logTag, "update", "db was null");
        }

        stopWatch.logTimings();
        return rows;
    }
}
