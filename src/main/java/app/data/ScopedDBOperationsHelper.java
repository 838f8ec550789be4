/*
 * Runs SQL, row writes and transaction steps against a SQLCipher database chosen by org, user and
 * scope name, which it gets through DelegatingDBOpenHelperProvider. Almost every operation first
 * calls getWritableDatabaseOrReset. If opening fails with an SQLiteException, that method resets
 * the user's scoped database, posts an error event and returns null, so callers skip or log the
 * work instead of failing. Transactions are driven by separate calls that each reopen the database
 * for the scope: beginTransaction, then setTransactionSuccessful, then endTransaction. Callers
 * must keep that order and pass the same context, scope and account each time.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteException;

import com.salesforce.chatter.providers.ContentValuesProvider;

import com.salesforce.contentproviders.dagger.SalesforceContentProviderComponent;

import app.format.StringUtils;
import app.log.Diagnostics.AppLogger;
import app.logging.ErrorCodes;
import app.logging.LogLevel;
import app.di9.ServiceLocator;
import app.userauth.UserAccountData;

import java.util.Map;
import java.util.logging.Level;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

public class ScopedDBOperationsHelper extends SqlDbUtils {

    /**
     * Created lazily by getInstance under the class lock; one object serves every scope and
     * account because they are passed into each call.
     */
    public static ScopedDBOperationsHelper instance;

    private ScopedDBOperationsHelper() {
    }

    public static synchronized ScopedDBOperationsHelper getInstance() {
        if (instance == null) {
            instance = new ScopedDBOperationsHelper();
        }
        return instance;
    }

    /**
     * Ends the transaction only when the database reports one in progress, so after a failed or
     * skipped beginTransaction this does nothing. The changes commit only if
     * setTransactionSuccessful was called first. An SQLException is logged, not thrown.
     */
    public final void endTransaction(Context context, String scopeName, UserAccountData accountData) {
        SQLiteDatabase db = getWritableDatabaseOrReset(context, scopeName, accountData);
        if (db != null && db.inTransaction()) {
            try {
                db.endTransaction();
            } catch (SQLException e) {
                AppLogger.logWarningWithCause("Exception endTransaction: ", e);
            }
        }
    }

    /**
     * Marks the open transaction for commit when one is in progress. If it is already marked,
     * SQLite's IllegalStateException is logged rather than rethrown.
     */
    public final void setTransactionSuccessful(Context context, String scopeName, UserAccountData accountData) {
        SQLiteDatabase db = getWritableDatabaseOrReset(context, scopeName, accountData);
        if (db != null && db.inTransaction()) {
            try {
                db.setTransactionSuccessful();
            } catch (IllegalStateException e) {
                AppLogger.logWarningWithCause("Error setting transaction to successful", e);
            }
        }
    }

    /**
     * If the database cannot be opened or isDatabaseUsable rejects it, logs at SEVERE and returns
     * without running anything. SQL errors from execSQL itself are not caught and reach the
     * caller.
     */
    public final void execSQL(String statement, Object[] bindArgs, Context context, UserAccountData accountData, String scopeName) {
        SQLiteDatabase db = getWritableDatabaseOrReset(context, scopeName, accountData);
        if (!isDatabaseUsable(db, false)) {
            logger.logp(Level.SEVERE, logTag, "execSQL", "db was null");
            return;
        }
        // Null or empty bindArgs select the overload without arguments, so a statement with ?
        // placeholders needs a non-empty array.
        if (bindArgs != null && bindArgs.length > 0) {
            db.execSQL(statement, bindArgs);
        } else {
            db.execSQL(statement);
        }
        // Reached only when the statement ran without throwing.
        logger.logp(LogLevel.DEBUG, logTag, "execSQL", "statement: " + statement);
    }

    public final void beginTransaction(Context context, String scopeName, UserAccountData accountData) {
        SQLiteDatabase db = getWritableDatabaseOrReset(context, scopeName, accountData);
        // A null database makes this a silent no-op.
        if (db != null) {
            try {
                db.beginTransaction();
            } catch (IllegalStateException e) {
                // The exception is logged and reported as an error event but not rethrown. The
                // later transaction calls then find no transaction and do nothing.
                AppLogger.logWarningWithCause("Error beginning the transaction", e);
                SalesforceContentProviderComponent appData = ServiceLocator.getComponent();
                appData.eventBus().post(ErrorCodes.forMessage("IllegalStateException in ScopedDBOperationsHelper.beginTransaction()"));
            }

        }
    }

    /**
     * Returns null when the provider has no helper for this org, user and scope. An
     * SQLiteException from opening is left to the caller; getReadableDatabaseOrReset catches it.
     */
    public static synchronized SQLiteDatabase getScopedReadableDatabase(
            Context context, String orgId, String userId, String scopeName) {
        SQLiteOpenHelper delegatingDBOpenHelper = DelegatingDBOpenHelperProvider.INSTANCE
                .getScopedDBOpenHelper(context, orgId, userId, scopeName);
        if (delegatingDBOpenHelper == null) {
            return null;
        }
        return delegatingDBOpenHelper.getReadableDatabase();
    }

    public final synchronized SQLiteDatabase getReadableDatabaseOrReset(
            Context context, String scopeName, UserAccountData userAccountData) {
        // A null account passes null org and user ids through to the provider.
        try {
            return ScopedDBOperationsHelper.getScopedReadableDatabase(context,
                    userAccountData != null ? userAccountData.getOrgId() : null,
                    userAccountData != null ? userAccountData.getUserId() : null, scopeName);
        } catch (SQLiteException e) {
            AppLogger.logError("Cannot read scoped database. Resetting.");
            // Only the user id and scope are passed to the reset, not the org id, and the open is
            // not retried in this call.
            DelegatingDBOpenHelperProvider.INSTANCE.resetDatabase(context,
                    userAccountData != null ? userAccountData.getUserId() : null, scopeName);
            SalesforceContentProviderComponent appData = ServiceLocator.getComponent();
            appData.eventBus().post(ErrorCodes.forMessage("SQLiteException in ScopedDBOperationsHelper.getReadableDatabase()"));
        }
        return null;
    }

    /**
     * Opens through openWritableDatabase. On an SQLiteException it resets the user's scoped
     * database, posts an error event and returns null.
     */
    public final synchronized SQLiteDatabase getWritableDatabaseOrReset(
            Context context, String scopeName, UserAccountData userAccountData) {
        try {
            return openWritableDatabase(context,
                    userAccountData != null ? userAccountData.getOrgId() : null,
                    userAccountData != null ? userAccountData.getUserId() : null, scopeName);
        } catch (SQLiteException e) {
            AppLogger.logError("Cannot write scoped database. Resetting.");
            DelegatingDBOpenHelperProvider.INSTANCE.resetDatabase(context,
                    userAccountData != null ? userAccountData.getUserId() : null, scopeName);
            SalesforceContentProviderComponent appData = ServiceLocator.getComponent();
            appData.eventBus().post(ErrorCodes.forMessage("SQLiteException in ScopedDBOperationsHelper.getWritableDatabase()"));
        }
        return null;
    }

    public final SQLiteDatabase openWritableDatabase(
            Context context, String orgId, String userId, String scopeName) {
        // Locks the same monitor as the synchronized instance methods, so opening serializes with
        // both OrReset methods. The static getScopedReadableDatabase uses the class lock instead.
        synchronized (ScopedDBOperationsHelper.this) {
            SQLiteOpenHelper delegatingDBOpenHelper = DelegatingDBOpenHelperProvider.INSTANCE
                    .getScopedDBOpenHelper(context, orgId, userId, scopeName);
            if (delegatingDBOpenHelper == null) {
                return null;
            }
            return delegatingDBOpenHelper.getWritableDatabase();
        }
    }

    public final void insertDataRow(Context context,
                               UserAccountData userAccountData, String scopeName,
                               ContentValuesProvider contentValuesProvider, Map keyPairData,
                               String tableName) {
        try {
            // When keyPairData is null the provider supplies the values, so the provider must then
            // be non-null.
            if (keyPairData == null) {
                AppLogger.logWarning("Call to get content values inside insert data row, be sure you want to do this");
                keyPairData = contentValuesProvider.getContentValues();
            }
            SQLiteDatabase db = getWritableDatabaseOrReset(context, scopeName, userAccountData);
            // Stays -1 when the database could not be opened, so that case is logged like a failed
            // replace.
            long rowId = -1;
            if (db != null) {
                rowId = replaceOrThrow(db, tableName, keyPairData, contentValuesProvider);
            }
            if (rowId < 0) {
                AppLogger.logWarning("failed to replaceOrThrow");
            }
        } catch (SQLiteDiskIOException e) {
            // Only a disk I/O error resets the scoped database here, and no error event is posted
            // on this path. Other exceptions from replaceOrThrow propagate.
            AppLogger.logErrorWithCause("", e);

            DelegatingDBOpenHelperProvider.INSTANCE.resetDatabase(context,
                    userAccountData != null ? userAccountData.getUserId() : null, scopeName);
        }
    }

    public final void update(Context context, UserAccountData userAccountData, String scopeName,
                        String tableName, String whereClause, Map keyPairData,
                        ContentValuesProvider contentValuesProvider) {
        SQLiteDatabase db = getWritableDatabaseOrReset(context, scopeName, userAccountData);
        // Turns keyPairData and the provider into ContentValues. These go, with the table and
        // whereClause, to the inherited insert.
        ContentValues values = toContentValues(keyPairData, contentValuesProvider);
        insert(db, tableName, whereClause, values);
    }

    public final int query(Context context,
                      UserAccountData userAccountData, String scopeName, String tableName, String whereClause,
                      String[] selectionArgs) {
        SQLiteDatabase db = getWritableDatabaseOrReset(context, scopeName, userAccountData);
        // Returns the inherited delete's int result for the table, whereClause and selectionArgs.
        return delete(db, tableName, whereClause, selectionArgs);
    }

    public final void deleteAllRows(final Context context,
                              final String scopeName, final UserAccountData userAccountData, String tableName) {
        // The table name is concatenated, not bound, so it must be a valid identifier; for example
        // "feed" gives "DELETE FROM feed".
        String statement = StringUtils.concat("DELETE FROM ", tableName);
        execSQL(statement, null, context, userAccountData, scopeName);
        // Logged even when execSQL skipped the statement because the database was unavailable.
        AppLogger.logDebug("deleted all rows in " + tableName + " table.");
    }

    public final void dropTable(final Context context,
                              final String scopeName, final UserAccountData userAccountData, String tableName) {
        // IF EXISTS means a missing table is not an error. An unavailable database makes execSQL
        // skip the statement with a SEVERE log.
        execSQL(StringUtils.concat("DROP TABLE IF EXISTS ", tableName), null, context, userAccountData, scopeName);
    }
}
