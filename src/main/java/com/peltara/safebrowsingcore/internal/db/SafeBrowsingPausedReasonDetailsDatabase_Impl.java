/*
 * Room-backed database holding one table, SafeBrowsingPausedReasonDetails, keyed by
 * sb_paused_reason_type with a count and a pause_durations_seconds text column. createOpenHelper
 * builds a RoomOpenHelper delegate for schema version 2 that creates, drops, opens and validates
 * that table, and passes it to the configured open-helper factory. onOpen keeps the live database
 * and starts invalidation tracking. The lifecycle hooks forward to any registered callbacks.
 * clearAllTables empties the table in a transaction and then compacts the file.
 */
package com.peltara.safebrowsingcore.internal.db;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public final class SafeBrowsingPausedReasonDetailsDatabase_Impl extends SafeBrowsingPausedReasonDetailsDatabase {

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker gets no shadow tables and no views and watches only
        // the named table.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "SafeBrowsingPausedReasonDetails");
    }

    @Override
    public final void clearAllTables() {
        // Fails when called on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `SafeBrowsingPausedReasonDetails`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even when the DELETE throws, so the transaction is always closed. The
            // checkpoint then moves write-ahead log pages into the main file.
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // opened by the caller is still active.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The empty-string default lets rows written without pause_durations_seconds still
                // satisfy NOT NULL.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `SafeBrowsingPausedReasonDetails` (`sb_paused_reason_type` TEXT NOT NULL, `count` INTEGER NOT NULL, `pause_durations_seconds` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`sb_paused_reason_type`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single identity row however often
                // this runs.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '23db4fe4e1a35b5eba2a0ff8842dfa1e')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Only the data table is dropped; each callback is then told a destructive
                // migration took place.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `SafeBrowsingPausedReasonDetails`");
                if (SafeBrowsingPausedReasonDetailsDatabase_Impl.this.mCallbacks != null) {
                    int size = SafeBrowsingPausedReasonDetailsDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) SafeBrowsingPausedReasonDetailsDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (SafeBrowsingPausedReasonDetailsDatabase_Impl.this.mCallbacks != null) {
                    int size = SafeBrowsingPausedReasonDetailsDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) SafeBrowsingPausedReasonDetailsDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Keeps the opened handle and sets up invalidation tracking before user callbacks
                // see the database.
                SafeBrowsingPausedReasonDetailsDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                SafeBrowsingPausedReasonDetailsDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (SafeBrowsingPausedReasonDetailsDatabase_Impl.this.mCallbacks != null) {
                    int size = SafeBrowsingPausedReasonDetailsDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) SafeBrowsingPausedReasonDetailsDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Drops Room's FTS content-sync triggers ahead of migration steps.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Each column gives name, type affinity, not-null flag, primary-key position (1
                // for the key, 0 otherwise), default value and a creation-source flag.
                HashMap hashMap = new HashMap(3);
                hashMap.put("sb_paused_reason_type", new TableInfo.Column("sb_paused_reason_type", "TEXT", true, 1, null, 1));
                hashMap.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
                // The default is written as the SQL literal '' to match how TableInfo.read reports
                // the DEFAULT clause.
                hashMap.put("pause_durations_seconds", new TableInfo.Column("pause_durations_seconds", "TEXT", true, 0, "''", 1));
                // No foreign keys and no indices are expected.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo expected = new TableInfo("SafeBrowsingPausedReasonDetails", hashMap, hashSet, hashSet2);
                TableInfo existing = TableInfo.read(supportSQLiteDatabase, "SafeBrowsingPausedReasonDetails");
                // Any difference, such as a missing pause_durations_seconds column, yields an
                // invalid result whose message prints both schemas.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "SafeBrowsingPausedReasonDetails(com.peltara.safebrowsingcore.internal.db.SafeBrowsingPausedReasonDetails).\n Expected:\n" + expected + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, (String) null);
            }
        }, "23db4fe4e1a35b5eba2a0ff8842dfa1e", "f49cde896b74d64cd66426ae95c5afd4");
        Context context = configuration.context;
        // A null name gives an in-memory database rather than a file.
        String str = configuration.name;
        // Without a context the factory cannot open anything, so this fails before any file is
        // touched.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, str, openHelperCallback, false, false));
    }
}
