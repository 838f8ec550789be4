package com.peltara.appssecurity.threatnet;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.peltara.appssecurity.AndroidSecurityModule;
import com.peltara.commonplatform.Components;
import com.peltara.newsroom.NewsroomComponent;
import com.peltara.shaded.slf4j.Logger;
import com.peltara.shaded.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.Date;

/**
 * Class that deals with (deleting, querying) the quarantine database.
 */
public class QuarantineDB {

    /**
     * The Class DatabaseHelper.
     */
    public final class DatabaseHelper extends SQLiteOpenHelper {

        /**
         * Instantiates a new database helper.
         *
         * @param context
         *            the context
         * @param name
         *            the name
         */
        public DatabaseHelper(Context context, String name) {
            // Schema version is 1; raising it calls onUpgrade, which does nothing, and lowering it
            // goes to onDowngrade.
            super(context, name, null, 1);
        }

        /**
         * Runs only when the database file does not exist yet; signer_hashes is the only nullable
         * column.
         */
        @Override
        public final void onCreate(SQLiteDatabase db) {
            // Create quarantine table
            db.execSQL("CREATE TABLE quarantine " + "(" + "package_name" + " TEXT NOT NULL, " + "file_hash" + " TEXT NOT NULL, "
                    + "file_path" + " TEXT NOT NULL, " + "version" + " INTEGER NOT NULL, " + "size" + " INTEGER NOT NULL, " + "signer_hashes"
                    + " TEXT, " + "timestamp" + " INTEGER NOT NULL" + ");");
        }

        @Override
        public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Downgrade handling is passed to the shared handler under the name "QuarantineDB".
            Components.from(NewsroomComponent.class).databaseDowngradeHandler().onDowngrade("QuarantineDB", oldVersion, newVersion);
        }

        /**
         * No schema upgrades exist; the schema is at version 1.
         *
         * @param db
         *            the db
         * @param oldVersion
         *            the old version
         * @param newVersion
         *            the new version
         */
        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    /**
     * The Class QuarantineDBEntry.
     */
    public static class QuarantineDBEntry {
        public final String packageName;
        public final String fileHash;
        public final String filePath;
        public final int version;
        public final long size;
        public final String signerHashes;
        public final long timestamp;

        public QuarantineDBEntry(String packageName, String fileHash, String filePath, int version, long size, String signerHashes, long timestamp) {
            this.packageName = packageName;
            this.fileHash = fileHash;
            this.filePath = filePath;
            this.version = version;
            this.size = size;
            this.signerHashes = signerHashes;
            this.timestamp = timestamp;
        }

        @Override
        public String toString() {
            // timestamp is read as milliseconds since the epoch when formatted as a Date.
            return packageName + " " + fileHash + " " + filePath + " " + new Date(timestamp);
        }
    }

    /**
     * The order here fixes the cursor indexes read in loadEntries, so the two must change
     * together.
     */
    private static final String[] COLUMNS = new String[] { "package_name", "file_hash", "file_path", "version", "size", "signer_hashes", "timestamp" };
    private static final Logger LOG = LoggerFactory.getLogger(QuarantineDB.class);

    /**
     * Singleton!
     */
    private static QuarantineDB instance;
    /**
     * Internal database helper for interacting with database
     */
    private final DatabaseHelper helper;

    /**
     * Instantiates a new quarantine db.
     *
     * @param context
     *            the context
     * @param name
     *            the name
     */
    private QuarantineDB(Context context, String name) {
        helper = new DatabaseHelper(context, name);
    }

    /**
     * Close cursor.
     *
     * @param cursor
     *            the cursor
     */
    private static void closeCursor(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Gets the database.
     *
     * @param toWrite
     *            whether a writable database is needed
     * @return the database
     */
    private SQLiteDatabase getDatabase(boolean toWrite) {
        return toWrite ? helper.getWritableDatabase() : helper.getReadableDatabase();
    }

    /**
     * One shared instance backed by the database file "quarantine_db" in the application context.
     */
    public static synchronized QuarantineDB getInstance() {
        if (instance == null) {
            Context context = AndroidSecurityModule.get().getApplicationContext();
            instance = new QuarantineDB(context, "quarantine_db");
        }
        return instance;
    }

    /**
     * Delete entry.
     *
     * @param packageName
     *            the package name
     * @param fileHash
     *            the file hash
     * @return true, if successful
     */
    public final boolean deleteEntry(String packageName, String fileHash) {
        try {
            SQLiteDatabase db = getDatabase(true);
            // Deletes every row matching both package and hash; true means at least one row went.
            int rowsAffected = db.delete("quarantine", "package_name=? AND file_hash=?", new String[] { packageName, fileHash });
            if (rowsAffected > 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            // Any failure, including opening the database, is reported only as false.
            return false;
        }
    }

    /**
     * Load entries.
     *
     * @return the array list
     */
    public final ArrayList<QuarantineDBEntry> loadEntries() {
        ArrayList<QuarantineDBEntry> list = new ArrayList<QuarantineDBEntry>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = getDatabase(false);
            // The first argument asks for distinct rows, so identical duplicate rows are returned
            // once.
            cursor = db.query(true, "quarantine", COLUMNS, null, null, null, null, null, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    final String packageName = cursor.getString(0); // package_name
                    final String fileHash = cursor.getString(1); // file_hash
                    final String filePath = cursor.getString(2); // file_path
                    // Columns are read by position, relying on the COLUMNS order.
                    final int version = cursor.getInt(3); // version
                    final long size = cursor.getLong(4); // size
                    final String signerHashes = cursor.getString(5); // signer_hashes
                    final long timestamp = cursor.getLong(6); // timestamp
                    QuarantineDBEntry entry = new QuarantineDBEntry(packageName, fileHash, filePath, version, size, signerHashes, timestamp);
                    list.add(entry);
                }
            }
        } catch (Exception e) {
            // On failure the rows read so far are still returned, so a partial list is possible.
            LOG.error("Failed to load threat entries", e);
        } finally {
            closeCursor(cursor);
        }
        return list;
    }

    @Override
    public void finalize() {
        // Opens a writable connection only to close it when the object is collected.
        getDatabase(true).close();
    }

}
