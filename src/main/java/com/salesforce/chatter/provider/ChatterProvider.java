package com.salesforce.chatter.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import com.salesforce.chatter.localdb.DBOperations;
import com.salesforce.mocha.MochaClient;
import com.salesforce.util.ChatterLoggingUtil;

import java.security.InvalidParameterException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base for the Chatter providers: builds cursors from fetched objects, mirrors them into the local
 * SQLite db and reads them back from it.
 */
public abstract class ChatterProvider extends ContentProvider {

    protected static final String TAG = "ChatterProvider";
    protected Logger logger;
    
    @Override
    public boolean onCreate() {
        logger = ChatterLoggingUtil.getInstance(getContext()).getLogger();
        // Returning true tells Android the provider loaded.
        return true;
    }
    
    /**
     * Converts a list of objects into a MatrixCursor (only use on paginated lists that won't be too big, i.e.
     * the grid items feed, cause otherwise it could blow out the cpu).
     * <p>
     * This method additionally replicates the data to the DB.
     * </p>
     */
    MatrixCursor makeCursor(String[] projection, List<? extends ContentValuesProvider> rows, 
                            List<ContentValuesMixIn> cvMixIns, Context ctx, SQLiteDatabase db) {
        MatrixCursor ret = null;
        if (rows != null) {
            // The projection sets both the cursor columns and which ContentValues keys get copied;
            // a column with no value is stored as null.
            ret = new MatrixCursor(projection, rows.size());
            for (ContentValuesProvider row : rows) {
                MatrixCursor.RowBuilder rb = ret.newRow();
                ContentValues cv = row.getContentValues(ctx);
                if (cvMixIns != null) {
                    // Mix-ins run in list order, each getting the result of the one before.
                    for (ContentValuesMixIn mix : cvMixIns) {
                        cv = mix.mixinContentValues(cv);
                    }
                }
                
                String col;
                Object val;
                for (int i = 0; i < projection.length; ++i) {
                    col = projection[i];
                    val = cv.get(col);
                    
                    // Only the "text" column is normalized; for example "a\r\nb\rc" becomes
                    // "a\nb\nc". The replicated row below is given cv, so the db keeps the raw
                    // text.
                    if ("text".equals(col) && val != null) {
                        // Newline normalization: \r\n and \r become \n everywhere.
                        val = val.toString().replace("\r\n","\n").replace("\r","\n");
                    }
                    
                    rb.add(val);
                }
                
                // Replication uses the full ContentValues, not just the projected columns.
                if (row.shouldReplicate()) {
                    insertDataRow(ctx, row, cv, db);
                }
            }
        }
        return ret;
    }
    
    /**
     * Provides queries to the mirror Sqlite DB.
     */
    protected Cursor dbQuery(Uri uri, String dbTableName, String[] projection, String where, String[] whereArgs, String sort) {
        Cursor res = null;
        try {
            SQLiteDatabase db = DBOperations.getOpenHelper(getContext()).getReadableDatabase();
            
            // A stored db below schema version 7 is reset and reopened before use.
            if (db.getVersion() < 7) {
                DBOperations.resetDatabase(getContext());
                db = DBOperations.getOpenHelper(getContext()).getReadableDatabase();
            }
            
            if (projection != null) {
                for (int i = 0; i < projection.length; i++) {
                    if ("_id".equals(projection[i])) {
                        // Only the first "_id" is rewritten, to expose SQLite's ROWID under that
                        // name, in a copy so the caller's array is left untouched.
                        projection = projection.clone();
                        projection[i] = "ROWID as _id";
                        break;
                    }
                }
            } else {
                logger.logp(Level.WARNING,"ChatterProvider","dbQuery","While selecting everything is supported, you really shouldn't");
            }
            
            // NOTE: this does not handle limit or offsets
            res = db.query(dbTableName, projection, where, whereArgs, null, null, sort);
            
            logger.logp(Level.INFO,"ChatterProvider","dbQuery","Returning cached DB cursor size " + res.getCount() + " for URI " + uri);
        } catch (SQLiteException sqlExp) {
            logger.logp(Level.WARNING,"ChatterProvider","dbQuery","",sqlExp);
            ExceptionHelper.handle(getContext(), TAG, sqlExp);
        }  catch (Exception exp) {
            logger.logp(Level.WARNING,"ChatterProvider","dbQuery","",exp);
            ExceptionHelper.handle(getContext(), TAG, exp);
        }
        // Null when the query fails; errors are reported and not rethrown.
        return res;
    }
    

    /**
     * Insert a row in the db.
     */
    protected static boolean insertDataRow(Context ctx, ContentValuesProvider cr, ContentValues cv, SQLiteDatabase db) {
        boolean res = true;
        
        // Only a db opened here counts as owned; one passed in belongs to the caller and its
        // transaction.
        boolean finallyCloseDb = (db == null);
        
        try {
            if (finallyCloseDb) {
                db = DBOperations.getOpenHelper(ctx).getWritableDatabase();
            }
            
            if (db.getVersion() < 7) {
                DBOperations.resetDatabase(ctx);
                db = DBOperations.getOpenHelper(ctx).getWritableDatabase();
            }
            if (cv == null) {
                ChatterLoggingUtil.getInstance(ctx).getLogger().logp(Level.WARNING,"ChatterProvider","insertDataRow",
                                                                     "Call to get content values inside insert data row, be sure you want to do this");
                cv = cr.getContentValues(ctx);
            }
            
            // Replace swaps any row with a clashing key for the new values, so fetching again
            // refreshes the cache.
            long id = db.replaceOrThrow(cr.getDBTableName(), "id",cv);
            if (id < 0) {
                throw new SQLiteException("failed to insert db row");
            }
            
        } catch (SQLiteException dbError) {
            // don't blow up the query if something is wrong with the cache.
            ChatterLoggingUtil.getInstance(ctx).getLogger().logp(Level.WARNING,"ChatterProvider","insertDataRow","",dbError);
            ExceptionHelper.handle(ctx,TAG,dbError);
        } catch (SQLException sqlExp) {
            ChatterLoggingUtil.getInstance(ctx).getLogger().logp(Level.WARNING,"ChatterProvider","insertDataRow","",sqlExp);
            ExceptionHelper.handle(ctx,TAG,sqlExp);
        }
        
        // Always true; failures are only logged and reported.
        return res;
    }
    
    /**
     * Executes a SQL Statement against the database.
     */
    protected static synchronized void execStmt(String stm, String[] params, Context ctx, SQLiteDatabase writeableDB) throws SQLiteException {
        if (writeableDB == null) {
            throw new InvalidParameterException("writeableDB was null");
        }        
        if (writeableDB.getVersion() < 7) {
            DBOperations.resetDatabase(ctx);
            writeableDB = DBOperations.getOpenHelper(ctx).getWritableDatabase();
        }
        // An empty params array is treated like null, so the statement runs without bind
        // arguments.
        if (params == null || params.length <= 0) {
            writeableDB.execSQL(stm);
        } else {
            writeableDB.execSQL(stm, params);
        }
    }
    
    /**
     * Returns true if the parameter getCached exists in the uri and is set to true, false otherwise
     */
    public static boolean isCacheCall(Uri uri) {
        return getBooleanQueryParamValue(uri, "getCached");
    }
    
    /**
     * Returns true if the parameter paramName exists in the uri and is set to true, false otherwise
     */
    public static boolean getBooleanQueryParamValue(Uri uri, String paramName) {
        // Only the exact lowercase "true" counts; "True" or "1" gives false.
        return (uri.getQueryParameter(paramName) != null ? uri.getQueryParameter(paramName).equals("true") : false);
    }
    
    public static Integer getPageSize(Uri uri, int defaultSize) {
        String pageSizeStr = uri.getQueryParameter("pageSize");
        return (pageSizeStr != null ? Integer.parseInt(pageSizeStr) : defaultSize);
    }

    public static String resolveSelf(MochaClient mc, String userIdOrSelf) {
        return (userIdOrSelf.equals("self") ? mc.getUserId() : userIdOrSelf);
    }
    
    static interface ContentValuesMixIn {
        ContentValues mixinContentValues(ContentValues cv);
    }
}
