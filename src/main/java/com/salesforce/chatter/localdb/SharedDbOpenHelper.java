/*
 * Opens the shared encrypted "Chatter_shared.db" at version 5, which holds user rows and
 * communities. Both database getters catch SQLiteException. On failure they delete the file, close
 * the helper, reset the shared provider, post an error event and return null, so callers must
 * handle null. onUpgrade adds the lightningUrl column and then any of three other columns the user
 * table lacks.
 */
package com.salesforce.chatter.localdb;

import app.logging.ErrorCodes;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;

import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.mocha.data.Community;
import com.salesforce.mocha.data.UserRowItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.bridge.SecurePrefs;
import app.component.AppComponentHolder;
import app.data.DelegatingDBOpenHelperProvider;
import app.data.SharedDBOpenHelper;
import app.log.AppLogger;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.greenrobot.eventbus.EventBus;

public final class SharedDbOpenHelper extends SharedDBOpenHelper {
    /**
     * Set by the component injection in the constructor, before either getter can post on it.
     */
    @Inject
    EventBus eventBus;
    public final Context context;

    public SharedDbOpenHelper(Context context) {
        super(context, "Chatter_shared.db", SecurePrefs.composeKey(context, SelbeDexAbstractSDKManager.getEncryptionKey()), 5, new SharedCipherHook());
        AppComponentHolder.component().inject(this);
        this.context = context;
    }

    @Override
    public final synchronized SQLiteDatabase getReadableDatabase() {
        SQLiteDatabase database;
        try {
            // On failure this returns null instead of throwing, after deleteDatabase has run.
            database = super.getReadableDatabase();
        } catch (SQLiteException exception) {
            AppLogger.logErrorWithCause("Failed to open db", exception);
            deleteDatabase();
            this.eventBus.post(ErrorCodes.errorEvent("SQliteException in SharedDBOpenHelper.getReadableDatabase()"));
            database = null;
        }
        return database;
    }

    @Override
    public final synchronized SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase database;
        try {
            database = super.getWritableDatabase();
        } catch (SQLiteException exception) {
            AppLogger.logErrorWithCause("Failed to open db", exception);
            deleteDatabase();
            this.eventBus.post(ErrorCodes.errorEvent("SQliteException in SharedDBOpenHelper.getWritableDatabase()"));
            database = null;
        }
        return database;
    }

    @Override
    public final void deleteDatabase() {
        Context appContext = this.context;
        // The file is deleted first. The helper is then closed, and DelegatingDBOpenHelperProvider
        // is told to reset its shared helper.
        appContext.deleteDatabase("Chatter_shared.db");
        close();
        DelegatingDBOpenHelperProvider.INSTANCE.resetSharedDBOpenHelper();
    }

    @Override
    public final synchronized void close() {
        super.close();
        AppLogger.logDebug("Entering close");
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        database.execSQL(UserRowItem.DB_CREATE_STR);
        database.execSQL(Community.DB_CREATE_STR);
        AppLogger.logDebug("User DB created");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Steps run in order, so a version-3 file gets lightningUrl here and then goes through the
        // <5 column checks.
        if (oldVersion < 4) {
            database.execSQL("ALTER TABLE " + UserRowItem.DB_TABLE_NAME + " ADD lightningUrl TEXT");
        }
        String fieldsList = UserRowItem.DB_FIELDS_LIST;
        String tableName = UserRowItem.DB_TABLE_NAME;
        if (oldVersion < 5) {
            // IF NOT EXISTS makes this a no-op when the table exists, and creates it with the full
            // field list when it does not.
            String format = String.format("CREATE TABLE IF NOT EXISTS %1$s (%2$s)", new Object[]{tableName, fieldsList});
            database.execSQL(format);
            // Add any columns the existing table is still missing
            List<String> columnChanges = new ArrayList<>();
            // LIMIT 1 is used only to read the column names, which the cursor reports even on an
            // empty table. getColumnIndex returns -1 for a column that is absent. The cursor
            // closes before any ALTER runs.
            try (Cursor cursor = database.rawQuery("SELECT * FROM " + tableName + " LIMIT 1", null)) {
                if (cursor.getColumnIndex("selected") == -1) {
                    columnChanges.add("ADD COLUMN selected BOOLEAN");
                }
                if (cursor.getColumnIndex("imageUrl") == -1) {
                    columnChanges.add("ADD COLUMN imageUrl TEXT");
                }
                if (cursor.getColumnIndex("communityUrl") == -1) {
                    columnChanges.add("ADD COLUMN communityUrl TEXT");
                }
            }
            // One ALTER per missing column, because SQLite's ADD COLUMN takes a single column per
            // statement.
            for (String columnChange : columnChanges) {
                database.execSQL("ALTER TABLE " + UserRowItem.DB_TABLE_NAME + " " + columnChange);
            }
        }
    }
}
