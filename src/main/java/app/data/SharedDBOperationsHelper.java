/*
 * Opens, writes to and deletes one shared SQLCipher database that is the same for every user,
 * taken from DelegatingDBOpenHelperProvider. Each static open method returns null when no shared
 * helper exists. On an SQLiteException it logs the error, deletes the whole shared database
 * through the helper and returns null. The open methods take the class lock and
 * deleteSharedDatabase takes the instance lock, so a failed open holds both.
 */
package app.data;

import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteException;

import com.salesforce.chatter.providers.ContentValuesProvider;

import app.log.Diagnostics.AppLogger;

import java.util.Map;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

public class SharedDBOperationsHelper extends SqlDbUtils {

    public static SharedDBOperationsHelper instance;

    private SharedDBOperationsHelper() {
    }

    public static synchronized SharedDBOperationsHelper getInstance() {
        if (instance == null) {
            instance = new SharedDBOperationsHelper();
        }
        return instance;
    }

    public static synchronized SQLiteDatabase getSharedReadableDatabase() {
        SQLiteOpenHelper sharedDBOpenHelper = DelegatingDBOpenHelperProvider.INSTANCE.getSharedDBOpenHelper();
        if (sharedDBOpenHelper == null) {
            return null;
        }
        try {
            return sharedDBOpenHelper.getReadableDatabase();
        } catch (SQLiteException e) {
            AppLogger.logErrorWithCause("Failed to open db", e);
            // No reopen follows the deletion; callers get null and must open again themselves.
            getInstance().deleteSharedDatabase();
        }
        return null;
    }

    public static synchronized SQLiteDatabase getSharedWritableDatabase() {
        SQLiteOpenHelper sharedDBOpenHelper = DelegatingDBOpenHelperProvider.INSTANCE.getSharedDBOpenHelper();
        if (sharedDBOpenHelper == null) {
            return null;
        }

        try {
            return sharedDBOpenHelper.getWritableDatabase();
        } catch (SQLiteException e) {
            AppLogger.logErrorWithCause("Failed to open db", e);
            getInstance().deleteSharedDatabase();
        }
        return null;
    }

    /**
     * When keyPairData is null the provider supplies the values, so the provider must then be
     * non-null. Whatever getSharedWritableDatabase returned, null included, goes to
     * replaceOrThrow. The debug line is logged whatever the result, and only a disk I/O error
     * deletes the shared database.
     */
    public final void insertDataRows(ContentValuesProvider contentValuesProvider, Map keyPairData, String tableName) {
        try {
            if (keyPairData == null) {
                AppLogger.logWarning("Call to get content values inside insert data row, be sure you want to do this");
                keyPairData = contentValuesProvider.getContentValues();
            }
            replaceOrThrow(getSharedWritableDatabase(), tableName, keyPairData, contentValuesProvider);
            AppLogger.logDebug("data rows inserted to " + tableName);
        } catch (SQLiteDiskIOException e) {
            AppLogger.logErrorWithCause("", e);
            deleteSharedDatabase();
        }
    }

    /**
     * Does nothing when the provider has no shared helper; otherwise how the database is removed
     * is up to the concrete helper's deleteDatabase.
     */
    public final synchronized void deleteSharedDatabase() {
        SharedDBOpenHelper sharedDBOpenHelper = DelegatingDBOpenHelperProvider.INSTANCE.getSharedDBOpenHelper();
        if (sharedDBOpenHelper == null) {
            return;
        }
        sharedDBOpenHelper.deleteDatabase();
        AppLogger.logDebug("deleted shared database.");
    }
}
