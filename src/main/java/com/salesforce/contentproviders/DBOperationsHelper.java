/*
 * Base class of database helpers that wrap SQLCipher SQLiteDatabase calls so that a null handle is
 * logged at SEVERE instead of being dereferenced. In that case each wrapper returns a neutral
 * result: a null cursor, a row id of -1 or 0 affected rows. Most wrappers time the call with
 * TimingLogger and write it out through dumpToLog. query always makes the cursor carry an "_id"
 * column taken from ROWID when a projection is given. toContentValues builds ContentValues from a
 * column-to-value map by looking up a public field of the same name on the ContentValuesProvider's
 * class and casting each value according to that field's declared type. It empties the map as it
 * goes.
 */
package com.salesforce.contentproviders;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.salesforce.android.common.logging.InternalLogLevel;
import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.logging.TimingLogger;
import com.salesforce.chatter.provider.ContentValuesProvider;
import com.salesforce.mocha.data.BasePerson;
import com.salesforce.mocha.data.DraftStatus;
import com.salesforce.mocha.data.ExternalFileItem;
import com.salesforce.mocha.data.ExternalFolderItem;
import com.salesforce.mocha.data.FeedItemType;
import com.salesforce.mocha.data.OrgSettings;
import com.salesforce.mocha.data.Photo;
import com.salesforce.mocha.data.PlatformActionGroup;
import com.salesforce.mocha.data.Reference;
import com.salesforce.mocha.data.RichText;
import com.salesforce.mocha.data.UserRowType;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

public abstract class DBOperationsHelper 
{
    private static final Logger LOGGER = LogFactory.getLogger(DBOperationsHelper.class);
    private static final String TAG = DBOperationsHelper.class.getSimpleName();
    /**
     * Arguments are the row count, a verb and the table, giving for example "1 rows inserted from
     * FeedItem table".
     */
    private static final String TIMINGLOGGER_LOG_FORMAT = "%d rows %s from %s table";
    private static final String DB_WAS_NULL = "db was null";

    /**
     * Non-distinct form of the query below.
     */
    protected Cursor query(
        @Nullable Uri uri,
        String dbTableName,
        @Nullable String[] projection,
        @Nullable String selection,
        @Nullable String[] selectionArgs,
        @Nullable String sortOrder,
        @Nullable String limit,
        @Nullable SQLiteDatabase db)
    {
        return query(uri, false, dbTableName, projection, selection, selectionArgs, sortOrder, limit, db);
    }

    /**
     * Returns null when db is null or when the query throws
     * android.database.sqlite.SQLiteException, which is logged. Any other exception propagates.
     * Given {"name"}, the projection becomes {"name", "ROWID as _id"}. Given {"_id", "name"}, a
     * copy becomes {"ROWID as _id", "name"}.
     */
    protected Cursor query(
        @Nullable Uri uri,
        boolean distinct,
        String dbTableName,
        @Nullable String[] projection,
        @Nullable String selection,
        @Nullable String[] selectionArgs,
        @Nullable String sortOrder,
        @Nullable String limit,
        @Nullable SQLiteDatabase db)
    {
        String [] projectionToUse;
        Cursor cursor = null;
        String methodName = "query";
        try {
            // A null database returns null here without logging anything.
            if (null == db) {
                return cursor;
            } else {
                if (null != projection) {

                    // Determine if _id already exists
                    boolean found = false;
                    // A requested "_id" column is rewritten to ROWID in a copy, leaving the
                    // caller's array untouched.
                    for (int i = 0; i < projection.length; i++) {
                        // Only the first "_id" entry is rewritten. The clone keeps the caller's
                        // array unchanged.
                        if ("_id".equals(projection[i])) {
                            // Map _id to rowid
                            projection = projection.clone();
                            projection[i] = "ROWID as _id";
                            found = true;
                            break;
                        }
                    }
                    // No "_id" was requested, so the alias is appended as an extra last column.
                    if (!found) {
                        projectionToUse = new String[projection.length + 1];
                        // Copy the projection
                        System.arraycopy(projection, 0, projectionToUse, 0, projection.length);
                        projectionToUse[projection.length] = "ROWID as _id";
                    } else {
                        projectionToUse = projection;
                    }
                } else {
                    // A null projection is passed through unchanged, so all columns are returned
                    // and no "_id" alias is added.
                    LOGGER.logp(Level.WARNING, TAG, methodName, 
                        "While selecting everything is supported, you really shouldn't");
                    projectionToUse = projection;
                }
                
                // GROUP BY and HAVING are always null here. The limit string is passed to SQLite
                // as given.
                cursor = db.query(distinct, dbTableName, projectionToUse, selection, selectionArgs, null, null, sortOrder, limit);

                LOGGER.logp(Level.INFO, TAG, methodName, "Returning cached DB cursor size " + cursor.getCount() + " for URI " + uri);
                LOGGER.logp(InternalLogLevel.INFO, TAG, methodName, "from " + dbTableName + " table.");
            }
        } catch(SQLiteException e) {
            LOGGER.logp(Level.SEVERE, TAG, methodName, "", e);
        }

        return cursor;
    }
    
    /**
     * Unlike query, this method catches nothing, so SQL errors reach the caller. It returns null
     * when db is null.
     */
    protected Cursor rawQuery(@Nullable SQLiteDatabase db, String sql, @Nullable String[] selectionArgs) {
        Cursor cursor = null;

        TimingLogger logger = new TimingLogger(TAG, "rawQuery", LOGGER, InternalLogLevel.INFO);
        if(null != db) {
            cursor = db.rawQuery(sql, selectionArgs);
            logger.addSplit("rawQuery sql: " + sql);
        } else {
            LOGGER.logp(Level.SEVERE, TAG, "rawQuery", DB_WAS_NULL);
        }
        logger.dumpToLog();
        return cursor;    
    }
    
    /**
     * Converts the map with toContentValues first, which empties initialValues. Columns that
     * cannot be matched to a field are left out of the insert.
     */
    protected long insert(
            @Nullable SQLiteDatabase db,
            String table,
            @Nullable String nullColumnHack,
            Map <String, Object> initialValues,
            ContentValuesProvider cr)
    {
        return insert(db,table,nullColumnHack,toContentValues(initialValues,cr));
    }

    /**
     * Returns the new row id, or -1 when db is null or when SQLiteDatabase.insert reports failure
     * with -1.
     */
    @SuppressWarnings("boxing")
    protected long insert(
            @Nullable SQLiteDatabase db,
            String table,
            @Nullable String nullColumnHack,
            ContentValues values)
    {
        TimingLogger logger = new TimingLogger(TAG, "insert", LOGGER, InternalLogLevel.INFO);
        long rowRegistered = -1;
        if(null != db) {
            rowRegistered = db.insert(table, nullColumnHack, values);
            // The split always reports 1 row, even when insert returned -1.
            logger.addSplit(String.format(TIMINGLOGGER_LOG_FORMAT, 1, "inserted", table));
        } else {
            LOGGER.logp(Level.SEVERE, TAG, "insert", DB_WAS_NULL);
        }
        logger.dumpToLog();
        
        return rowRegistered;
    }
    
    /**
     * Returns the number of rows changed, or 0 when db is null.
     */
    @SuppressWarnings("boxing")
    protected int update(
            @Nullable SQLiteDatabase db,
            String table,
            ContentValues values,
            @Nullable String whereClause,
            @Nullable String[] whereArgs)
    {
        TimingLogger logger = new TimingLogger(TAG, "update", LOGGER, InternalLogLevel.INFO);

        int updatedRows = 0;
        if(null != db) {
            updatedRows = db.update(table, values, whereClause, whereArgs);
            logger.addSplit(
                String.format(TIMINGLOGGER_LOG_FORMAT, updatedRows, "updated", table));
        } else {
            LOGGER.logp(Level.SEVERE, TAG, "update", DB_WAS_NULL);
        }
        logger.dumpToLog();

        return updatedRows;
    }

    /**
     * Returns the number of rows deleted; the local named updatedRows holds that count. With a
     * null whereClause, SQLiteDatabase.delete removes every row in the table.
     */
    @SuppressWarnings("boxing")
    protected int delete(
            @Nullable SQLiteDatabase db,
            String table,
            @Nullable String whereClause,
            @Nullable String[] whereArgs)
    {
        TimingLogger logger = new TimingLogger(TAG, "delete", LOGGER, InternalLogLevel.INFO);

        int updatedRows = 0;
        if(null != db) {
            updatedRows = db.delete(table, whereClause, whereArgs);
            logger.addSplit(
                String.format(TIMINGLOGGER_LOG_FORMAT, updatedRows, "deleted", table));
        } else {
            LOGGER.logp(Level.SEVERE, TAG, "delete", DB_WAS_NULL);
        }
        logger.dumpToLog();

        return updatedRows;
    }
    
    /**
     * Inserts the row, or replaces any row it conflicts with on a unique constraint. Database
     * errors are thrown rather than reported as -1. It returns -1 only when db is null. The map is
     * emptied by toContentValues.
     */
    protected long replaceOrThrow(
            @Nullable SQLiteDatabase db, 
            String table, 
            String nullColumnHack, 
            Map <String, Object> initialValues, 
            ContentValuesProvider cr)
    {
        long rowRegistered = -1;
        TimingLogger logger = new TimingLogger(TAG, "replaceOrThrow", LOGGER, InternalLogLevel.INFO);
        if(null != db) {
            rowRegistered = db.replaceOrThrow(table, nullColumnHack, toContentValues(initialValues,cr));
            logger.addSplit("replaceOrThrow in " + table);
        } else {
            LOGGER.logp(Level.SEVERE, TAG, "replaceOrThrow", DB_WAS_NULL);
        }
        logger.dumpToLog();
        return rowRegistered;
    }
    
    /**
     * Same contract as replaceOrThrow, except a conflicting row raises an exception instead of
     * being replaced. This method also records no timing.
     */
    protected long insertOrThrow(
    		@Nullable SQLiteDatabase db, 
            String table, 
            String nullColumnHack, 
            Map <String, Object> initialValues, 
            ContentValuesProvider cr)
    {
        long rowRegistered = -1;

        if(null != db) {
            rowRegistered = db.insertOrThrow(table, nullColumnHack, toContentValues(initialValues,cr));
        } else {
            LOGGER.logp(Level.SEVERE, TAG, "insertOrThrow", DB_WAS_NULL);
        }
        return rowRegistered;
    }

    /**
     * Bind arguments are used only when params is non-null and non-empty. The statement is logged
     * only after it has run without throwing.
     */
    protected void execSQL(String stm, @Nullable Object[] params, @Nullable SQLiteDatabase db)
        throws SQLiteException {
        if(null != db) {
            if (params != null && params.length > 0) {
                db.execSQL(stm, params);
            } else {
                db.execSQL(stm);
            }
            LOGGER.logp(InternalLogLevel.INFO, TAG, "execSQL", "statement: " + stm);
        } else {
            LOGGER.logp(Level.SEVERE, TAG, "execSQL", DB_WAS_NULL);
        }
    }

    /**
     * The table name is concatenated into the SQL text, so it must be a plain identifier.
     */
    protected void dropTableIfExists(@Nullable SQLiteDatabase db, String table)
        throws SQLiteException {
        if (null != db) {
            db.execSQL("drop table if exists " + table);
        } else {
            LOGGER.logp(Level.SEVERE, TAG, "dropTableIfExists", DB_WAS_NULL);
        }
    }


    /**
     * Returns empty ContentValues when either argument is null. getField finds public fields only,
     * including inherited ones. Example: with {"id" → 5L} and a provider that has a public long
     * field id, the result holds id = 5L. A value of the wrong boxed type, such as an Integer for
     * a long field, throws ClassCastException, which is not caught. The map must be mutable,
     * because each entry is removed.
     */
    protected static ContentValues toContentValues(@Nullable Map <String, Object> initialValues, @Nullable ContentValuesProvider cr)
    {
        ContentValues values = new ContentValues();
        if(null != initialValues && null != cr) {

            Iterator<Map.Entry<String, Object>> iterator = 
                    initialValues.entrySet().iterator();

            @SuppressWarnings("unchecked")
            Class <? extends ContentValuesProvider> clz =
                (Class <? extends ContentValuesProvider>) cr.getClass();

            java.util.Map.Entry <String, Object> pair;
            while (iterator.hasNext()) {
                pair = iterator.next();

                try {
                    String fieldName = pair.getKey();
                    Field field = clz.getField(fieldName);
                    Class <?> fieldType = field.getType();
                    
                    // Primitives have to be checked by hand
                    if (fieldType.equals(long.class))
                    {
                        values.put(fieldName,(Long)pair.getValue());
                    }
                    else if (fieldType.equals(int.class))
                    {
                        values.put(fieldName,(Integer)pair.getValue());
                    }
                    else if (fieldType.equals(short.class))
                    {
                        values.put(fieldName,(Short)pair.getValue());
                    }
                    else if (fieldType.equals(double.class))
                    {
                        values.put(fieldName,(Double)pair.getValue());
                    }
                    else if (fieldType.equals(float.class))
                    {
                        values.put(fieldName,(Float)pair.getValue());
                    }
                    else if (fieldType.equals(boolean.class))
                    {
                        values.put(fieldName,(Boolean)pair.getValue());
                    }
                    else if (fieldType.equals(byte.class))
                    {
                        values.put(fieldName,(Byte)pair.getValue());
                    }
                    else if (fieldType.equals(float.class))
                    {
                        values.put(fieldName,(Float)pair.getValue());
                    }
                    else if (fieldType.equals(String.class))
                    {
                        values.put(fieldName, (String)pair.getValue());
                    }
                    else if (fieldType.equals(char.class))
                    {
                        // char, DraftStatus and UserRowType values are stored through toString(),
                        // so the value must not be null there.
                        values.put(fieldName, pair.getValue().toString());
                    }
                    else if (fieldType.equals(FeedItemType.class))
                    {
                        values.put(fieldName, (String)pair.getValue());
                    }
                    else if (fieldType.equals(DraftStatus.class))
                    {
                    	values.put(fieldName, pair.getValue().toString());
                    }	
                    else if (fieldType.equals(Calendar.class))
                    {
                    	values.put(fieldName, (Long)pair.getValue());
                    }
                    else if (fieldType.equals(RichText.class))
                    {
                    	values.put(fieldName, (String)pair.getValue());
                    }
                    else if (fieldType.equals(Photo.class))
                    {
                    	values.put(fieldName, (String)pair.getValue());
                    }
                    else if (fieldType.equals(Reference.class))
                    {
                    	values.put(fieldName, (String)pair.getValue());
                    }
                    else if (fieldType.equals(BasePerson.class))
                    {
                    	values.put(fieldName, (String)pair.getValue());
                    }
                    else if (fieldType.equals(OrgSettings.Features.class))
                    {
                    	values.put(fieldName, (String)pair.getValue());
                    }
                    else if (fieldType.equals(OrgSettings.UserSettings.class))
                    {
                    	values.put(fieldName, (String)pair.getValue());
                    }
                    else if (fieldType.equals(UserRowType.class))
                    {
                        values.put(fieldName, pair.getValue().toString());
                    }
                    else if (fieldType.equals(PlatformActionGroup.class))
                    {
                        // A null value leaves the column out entirely instead of storing NULL.
                        if (pair.getValue() != null) {
                            values.put(fieldName, pair.getValue().toString());
                        }
                    }
                    else if (fieldType.equals(ExternalFolderItem.class))
                    {
                        // Both external item types are stored as a Boolean flag.
                        values.put(fieldName, (Boolean) pair.getValue());
                    }
                    else if (fieldType.equals(ExternalFileItem.class))
                    {
                        values.put(fieldName, (Boolean) pair.getValue());
                    }
                    else
                    {
                        // Fields of any type not listed above are logged and omitted from the
                        // result.
                        LOGGER.logp(Level.SEVERE, TAG, "toContentValues", "Cannot determine type of the field " + fieldName);
                    }
                } catch (NoSuchFieldException e) {
                    LOGGER.logp(Level.SEVERE, TAG, "toContentValues", "Cannot get type of field when storing to db");
                }
                // Every entry is removed whether or not it was stored, so the caller's map is
                // always empty afterwards.
                iterator.remove();
            }
        }

        return values;
    }

}
