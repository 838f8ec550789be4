/*
 * Opens one encrypted SQLCipher database per user suffix and builds or migrates the tables and
 * views that cache file lists, file versions, sharing entries, offline states and queued uploads.
 * A single static instance is kept and handed out by getInstance, which closes it and builds a new
 * one whenever the suffix changes. The helper calls onCreate for a new file and onUpgrade for an
 * older one, and both go through the same private create and alter helpers. When data is not
 * stored on the device, the database name is null and the helper works in memory. The shared
 * DBHook is applied to every connection, including ones opened with an explicit key.
 */
package com.salesforce.chatterbox.lib.providers;

import android.content.Context;
import android.text.TextUtils;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.chatterbox.lib.ChatterBoxApp;
import com.salesforce.chatterbox.lib.offline.OfflineState;
import com.salesforce.chatterbox.lib.offline.UploadState;

import java.util.logging.Logger;

import net.zetetic.database.sqlcipher.SQLiteConnection;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

/**
 * This class contains logic to create and/or update the sqlite database that houses files' data.
 */
public class FilesDataDbOpener extends SQLiteOpenHelper implements DbConstants {

    private static final Logger LOGGER = LogFactory.getLogger(FilesDataDbOpener.class);
    /**
     * The single %s placeholder takes the user id or suffix, so each user gets a separate database
     * file.
     */
    public static final String DB_NAME_FORMAT = "cb__data_%s.db";
    // Update database version any time you change the scheme. Provide a detailed comment on the changes made.
    private static final int CURRENT_DB_VERSION = 24;
    /**
     * Each fragment carries its own spaces so they can be joined directly, e.g. ALTER_TABLE + "t"
     * + ADD_COLUMN + "c" + TEXT_TYPE gives "ALTER TABLE t ADD COLUMN c text".
     */
    private static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS ";
    private static final String ALTER_TABLE = "ALTER TABLE ";
    private static final String ADD_COLUMN = " ADD COLUMN ";
    private static final String UPDATE = "UPDATE ";
    private static final String DROP_VIEW = "DROP VIEW IF EXISTS ";
    private static final String INT_TYPE = " integer";
    private static final String NUMBER_TYPE = " number";
    private static final String TEXT_TYPE = " text";
    private static final String COMMA_SEPARATOR = ", ";
    private static final String CLOSE_PAREN = ")";

    /**
     * This static state is read and replaced only inside the synchronized getInstance;
     * currentDatabaseSuffix also supplies the default for deleteDatabase().
     */
    private static String currentDatabaseSuffix = null;
    private static FilesDataDbOpener INSTANCE = null;

    /**
     * This is the application context, because the static instance can outlive any single
     * component.
     */
    public final Context context;

    /**
     * preKey runs before the key is applied and sets the default key-derivation iteration count.
     * Because both the helper and getWritableDatabase(String) pass this hook, every connection
     * derives its key the same way.
     */
    static class DBHook implements SQLiteDatabaseHook {
        @Override
        public void preKey(SQLiteConnection connection) {
            connection.executeRaw("PRAGMA cipher_default_kdf_iter = '4000'", new Object[0], null);
        }

        @Override
        public void postKey(SQLiteConnection connection) {

        }
    }

    /**
     * Returns an instance of FilesDataDbOpener for the given suffix.
     * This will set the database suffix to the given one, closing the current db if not previously closed.
     * <p/>
     * When the suffix changes, the current instance is closed and released
     * and a new instance of {@link FilesDataDbOpener} is returned.
     *
     * @param suffix the new suffix that should be used in the database name
     *
     * @return new instance of FilesDataDbOpener if suffix doesn't equal the current suffix used, existing instance otherwise
     */
    public synchronized static FilesDataDbOpener getInstance(final Context context, final String suffix) {
        // Close and replace the instance when the suffix changes.
        if (INSTANCE == null || !TextUtils.equals(suffix, currentDatabaseSuffix)) {
            // TextUtils.equals treats two nulls as equal, so a null suffix repeated on later calls
            // reuses the instance.
            LOGGER.info("Initializing FilesDataDbOpener for suffix " + suffix);
            // The old helper is closed before it is replaced, which releases its connection to the
            // previous user's file.
            if (INSTANCE != null) {
                INSTANCE.close();
                INSTANCE = null;
            }
            // The native library is loaded only in stand-alone mode; repeat loadLibrary calls in
            // the same process are no-ops.
            if (ChatterBoxApp.appProviderFrom(context).isStandAlone()) {
                System.loadLibrary("sqlcipher");
            }
            INSTANCE = new FilesDataDbOpener(context, null, suffix);
            // The suffix is recorded only after construction succeeds, so if the constructor
            // throws, INSTANCE stays null and the next call tries again.
            FilesDataDbOpener.currentDatabaseSuffix = suffix;
        }
        return INSTANCE;
    }

    private FilesDataDbOpener(final Context context, final SQLiteDatabase.CursorFactory factory, String suffix) {
        // A null name from getDatabaseName makes the helper use an in-memory database. The key
        // comes from the SDK manager, and CURRENT_DB_VERSION decides whether onCreate or onUpgrade
        // runs when the database is first opened.
        super(context, getDatabaseName(context, suffix), SalesforceSDKManager.getInstance().getEncryptionKeyForPasscode(null), factory, CURRENT_DB_VERSION, 0, null, new DBHook(), false);
        this.context = context.getApplicationContext();

        if (ChatterBoxApp.appProviderFrom(context).featuresStoreDataOnDevices()) {
            // Creates the parent directory of the database path so the file can be created there;
            // mkdir makes only the last level, and its result is ignored.
            this.context.getDatabasePath(getDatabaseName(context, suffix)).getParentFile().mkdir();
        }
    }

    /**
     * Returns null when the app does not store data on the device, which turns the helper database
     * into an in-memory one; otherwise, for example, userId "abc" gives "cb__data_abc.db".
     */
    public static String getDatabaseName(final Context context, final String userId) {
        if (ChatterBoxApp.appProviderFrom(context).featuresStoreDataOnDevices()) {
            return String.format(DB_NAME_FORMAT, userId);
        } else {
            return null;
        }
    }

    /**
     * The file name of a user's database, whether or not data is stored on the device. Example:
     * userId "005x" gives "cb__data_005x.db".
     */
    public static String dbFileName(final String userId) {
        return String.format(DB_NAME_FORMAT, userId);
    }

    /**
     * The database opened with the given key instead of the current one (a file an older key
     * encrypted), with the same hook; null name is the in-memory database, as for the helper.
     */
    public SQLiteDatabase getWritableDatabase(String key) {
        // The no-argument getDatabaseName is the helper's own name from the constructor. Each call
        // opens a new database object, separate from the one the helper caches.
        String name = getDatabaseName();
        return SQLiteDatabase.openOrCreateDatabase(name == null ? ":memory:" : context.getDatabasePath(name).getPath(), key, null, null, new DBHook());
    }

    public synchronized void deleteDatabase(String suffix) {
        LOGGER.info("FilesDataDbOpener.deleteDatabase()");
        // The helper is closed first so no open connection still holds the file while it is
        // deleted.
        close();
        context.deleteDatabase(getDatabaseName(context, suffix));
    }

    public synchronized void deleteDatabase() {
        // Uses the suffix last set by getInstance, which may be null before any instance was
        // created.
        deleteDatabase(FilesDataDbOpener.currentDatabaseSuffix);
    }

    /**
     * A new database gets the current schema directly from these create methods, and onUpgrade
     * does not run for it.
     */
    @Override
    public void onCreate(final SQLiteDatabase db) {
        // Creates tables for storing data for each section.

        // File list tables for each section, with a unique Id per table
        createFileTable(db, "file_info_all", true);
        // With the unique flag, an id_<table> index allows only one row per file Id in these list
        // tables.
        createFileTable(db, "file_info_shared", true);
        createFileTable(db, "file_info_owned", true);
        createFileTable(db, "file_info_groups", true);
        createFileTable(db, "file_info_followed", true);
        // The sync table has the same columns plus path and parentId.
        createFileFoldersTable(db, "file_info_sync", true);

        // Stores details of files - possibly multiple rows/versions per file
        createFileTable(db, "file_details", false);
        createFileTable(db, "file_info_recent", false);

        // Stores who files are shared with
        createSharedWithTable(db);

        // Tables to store offline file information - offline details
        createOfflineState(db);
        // The views join file_details and offline_state, so they are built after both tables
        // exist.
        createOfflineViews(db);

        // Table to store queued uploads
        createUploadTable(db);
    }

    /**
     * Builds upload_queue with its full current column set. This is why the upgrade steps that
     * alter upload_queue run only when oldVersion is above 13; otherwise ADD COLUMN would fail on
     * an existing column.
     */
    private void createUploadTable(final SQLiteDatabase db) {
        final StringBuilder sqlSb = new StringBuilder(CREATE_TABLE)
                .append("upload_queue")
                .append("(_id integer primary key autoincrement, ")
                .append("row__type").append(TEXT_TYPE).append(COMMA_SEPARATOR)
                .append("title").append(TEXT_TYPE).append(COMMA_SEPARATOR)
                .append("description").append(TEXT_TYPE).append(COMMA_SEPARATOR)
                .append("file").append(TEXT_TYPE).append(COMMA_SEPARATOR)
                .append("mimeType").append(TEXT_TYPE).append(COMMA_SEPARATOR)
                .append("folderId").append(TEXT_TYPE).append(COMMA_SEPARATOR)
                .append("deleteWhenDone").append(INT_TYPE).append(COMMA_SEPARATOR)
                .append("numAttempts").append(INT_TYPE).append(COMMA_SEPARATOR)
                .append("state").append(TEXT_TYPE).append(COMMA_SEPARATOR)
                .append("lastUpdate").append(NUMBER_TYPE).append(COMMA_SEPARATOR)
                .append("IdAndVersion").append(TEXT_TYPE).append(COMMA_SEPARATOR)
                .append("fileSize").append(NUMBER_TYPE)
                .append(CLOSE_PAREN);

        db.execSQL(sqlSb.toString());
    }

    /**
     * Adds the status columns, then sets every existing row to Queued with the current time, so
     * uploads queued before this step get a state and timestamp.
     */
    private void updateUploadQueue(final SQLiteDatabase db) {
        // Add columns to support upload status
        final StringBuilder sqlSb = new StringBuilder(ALTER_TABLE)
                .append("upload_queue")
                .append(ADD_COLUMN)
                .append("state").append(TEXT_TYPE);

        db.execSQL(sqlSb.toString());

        final StringBuilder sqlSb2 = new StringBuilder(ALTER_TABLE)
                .append("upload_queue")
                .append(ADD_COLUMN)
                .append("lastUpdate").append(NUMBER_TYPE);

        db.execSQL(sqlSb2.toString());

        final StringBuilder sqlSb3 = new StringBuilder(ALTER_TABLE)
                .append("upload_queue")
                .append(ADD_COLUMN)
                .append("IdAndVersion").append(TEXT_TYPE);

        db.execSQL(sqlSb3.toString());

        final StringBuilder sqlSb4 = new StringBuilder(UPDATE)
                .append("upload_queue")
                .append(" SET ")
                .append("state").append("=?, ")
                .append("lastUpdate").append("=?");

        db.execSQL(sqlSb4.toString(), new Object[] {UploadState.Queued.dbValue, System.currentTimeMillis()});
    }

    /**
     * Existing rows get fileSize 0 rather than NULL.
     */
    private void addSizeToUploadQueue(final SQLiteDatabase db) {
        // Add file size column
        final StringBuilder sqlSb = new StringBuilder(ALTER_TABLE)
                .append("upload_queue")
                .append(ADD_COLUMN)
                .append("fileSize").append(NUMBER_TYPE);

        db.execSQL(sqlSb.toString());

        final StringBuilder sqlSb2 = new StringBuilder(UPDATE)
                .append("upload_queue")
                .append(" SET ")
                .append("fileSize").append("=").append('0');

        db.execSQL(sqlSb2.toString());
    }

    /**
     * Drops the table and both indexes before recreating them, so every call discards all existing
     * shared_with rows. This happens on create and in the upgrade steps for versions up to 12 and
     * up to 22.
     */
    private void createSharedWithTable(final SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS " + "shared_with");
        db.execSQL("DROP INDEX IF EXISTS pk_" + "shared_with");
        db.execSQL("DROP INDEX IF EXISTS ix_" + "shared_with");

        final StringBuilder sqlSb = new StringBuilder(CREATE_TABLE)
                .append("shared_with")
                .append("(_id integer primary key autoincrement, ")
                .append("fileId").append(TEXT_TYPE).append(COMMA_SEPARATOR)
                .append("entityId").append(TEXT_TYPE).append(COMMA_SEPARATOR)
                .append("name").append(TEXT_TYPE).append(COMMA_SEPARATOR)
                .append("entityType").append(TEXT_TYPE).append(COMMA_SEPARATOR)
                .append("sortOrder").append(INT_TYPE).append(COMMA_SEPARATOR)
                .append("json").append(TEXT_TYPE).append(COMMA_SEPARATOR)
                .append("shareType").append(TEXT_TYPE)
                .append(CLOSE_PAREN);

        db.execSQL(sqlSb.toString());

        // SQLite identifiers are case-insensitive, so FileId and EntityId match the fileId and
        // entityId columns; the index allows one row per file and entity pair.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS " + "pk_" + "shared_with" + " ON " +
                "shared_with" + "(" +
                "FileId" + "," +
                "EntityId" + ")");

        // Supports reading one file's entries in sortOrder order.
        db.execSQL("CREATE INDEX IF NOT EXISTS " + "ix_" + "shared_with" + " ON " +
                "shared_with" + " (" +
                "FileId" + "," +
                "sortOrder" + ")");

    }

    /**
     * CREATE TABLE IF NOT EXISTS leaves an existing table unchanged, so calling this on an older
     * table does not add missing columns.
     */
    private void createFileTable(final SQLiteDatabase db, final String tableName, final boolean shouldFileIdBeUnique) {

        // create table
        String fileTableCols = "_id" + " integer primary key autoincrement, " +
                "Id" + " text, " +
                "Version" + " text, " +
                "IdAndVersion" + " text, " +
                "Name" + " text, " +
                "json" + " text, " +
                "sortOrder" + " integer, " +
                "pageCount" + " integer, " +
                "externalRepoId" + " text, " +
                "externalRepoName" + " text, " +
                "externalProviderType" + " text, " +
                "externalRepositoryFileUrl" + " text, " +
                "externalDocumentUrl" + " text";
        db.execSQL(CREATE_TABLE + tableName + " (" + fileTableCols + ")");

        // IdAndVersion is unique in every file table, so there is one row per file version.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS pk_" + tableName + " ON " + tableName + "(" + "IdAndVersion" + ")");

        if (shouldFileIdBeUnique) {
            // Create an 'id' index
            createFileIdIndex(db, tableName);
        }
    }

    /**
     * Same layout and indexes as createFileTable, with path and parentId added after pageCount.
     */
    private void createFileFoldersTable(final SQLiteDatabase db, final String tableName, final boolean shouldIdBeUnique) {

        // create table
        String fileTableCols = "_id" + " integer primary key autoincrement, " +
                "Id" + " text, " +
                "Version" + " text, " +
                "IdAndVersion" + " text, " +
                "Name" + " text, " +
                "json" + " text, " +
                "sortOrder" + " integer, " +
                "pageCount" + " integer, " +
                "path" + " text, " +
                "parentId" + " text, " +
                "externalRepoId" + " text, " +
                "externalRepoName" + " text, " +
                "externalProviderType" + " text, " +
                "externalRepositoryFileUrl" + " text, " +
                "externalDocumentUrl" + " text";

        db.execSQL(CREATE_TABLE + tableName + " (" + fileTableCols + ")");

        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS pk_" + tableName + " ON " + tableName + "(" + "IdAndVersion" + ")");

        if (shouldIdBeUnique) {
            // Create an 'id' index
            createFileIdIndex(db, tableName);
        }
    }

    /**
     * For example, tableName "file_info_all" gives the index id_file_info_all. Creating a unique
     * index fails if the table already holds duplicate Ids.
     */
    private void createFileIdIndex(final SQLiteDatabase db, final String tableName) {

        final StringBuilder sqlSb = new StringBuilder("CREATE UNIQUE INDEX IF NOT EXISTS id_")
                .append(tableName).append(" ON ").append(tableName).append("(").append("Id").append(")");

        db.execSQL(sqlSb.toString());
    }

    /**
     * IdAndVersion is the primary key, so each file version has at most one offline state row;
     * flags defaults to 0.
     */
    private void createOfflineState(final SQLiteDatabase db) {
        final StringBuilder sqlSb = new StringBuilder(CREATE_TABLE)
                .append("offline_state")
                .append(" (")
                .append("IdAndVersion").append(" text primary key, ")
                .append("state").append(" text, ")
                .append("flags").append(" integer default 0")
                .append(CLOSE_PAREN);
        db.execSQL(sqlSb.toString());
    }

    /**
     * Copies each row's isUpgrade value into the new flags column, so it needs the isUpgrade
     * column that the version-5 upgrade step adds.
     */
    private void updateOfflineState(final SQLiteDatabase db) {
        // Add columns to support offline status
        final StringBuilder sqlSb = new StringBuilder(ALTER_TABLE)
                .append("offline_state")
                .append(ADD_COLUMN)
                .append("flags").append(" integer default 0");

        db.execSQL(sqlSb.toString());

        final StringBuilder sqlSb2 = new StringBuilder(UPDATE)
                .append("offline_state")
                .append(" SET ")
                .append("flags").append("=isUpgrade");

        db.execSQL(sqlSb2.toString());
    }

    private void createOfflineViews(final SQLiteDatabase db) {
        // All four views are dropped first because CREATE VIEW IF NOT EXISTS would otherwise keep
        // an old definition when this runs again during an upgrade.
        db.execSQL(DROP_VIEW + "view_offline_details");
        db.execSQL(DROP_VIEW + "view_offline_latest_details");
        db.execSQL(DROP_VIEW + "view_latest_with_offine");
        db.execSQL(DROP_VIEW + "view_files_offline");

        // Builds a SQL list of the two states' toString values, each in single quotes and
        // separated by a comma, for use in NOT IN.
        final String NotOfflineStates = '\'' + OfflineState.NotOffline.toString() + "\',\'" +
                OfflineState.RemoveOfflineState.toString() + '\'';

        // Lists file_details rows that have a matching offline_state row whose state is not in the
        // not-offline list, together with that state and its flags.
        db.execSQL("CREATE VIEW IF NOT EXISTS " +
                "view_offline_details" +
                " AS " +
                "SELECT " +
                "d.Id," +
                "d.Version," +
                "d.IdAndVersion," +
                "d.Name," +
                "d.json," +
                "d.sortOrder," +
                "d.pageCount," +
                "o.state," +
                "o.flags " +
                "FROM " + "file_details" + " d " +
                "INNER JOIN " +
                "offline_state" + " o ON d." +
                "IdAndVersion" + " = " +
                "o." +
                "IdAndVersion" + " " +
                "WHERE " + "o." + "state" +
                " NOT IN (" + NotOfflineStates + ")");

        // Keeps, for each Id, the row that no other row with the same Id and a higher version
        // beats. The version is cast to an integer, so for versions "9" and "10" only "10"
        // survives, where a text comparison would keep "9".
        db.execSQL("CREATE VIEW IF NOT EXISTS " +
                "view_offline_latest_details" +
                " AS " +
                "SELECT l.* FROM " + "view_offline_details" + " l " +
                "LEFT JOIN " + "view_offline_details" + " r ON " +
                "(cast(l.version as INTEGER) < cast(r.version as INTEGER) AND " +
                "l.id = " +
                "r.id) " +
                "WHERE " +
                "r.id IS NULL");

        // Selects every file_details row whose Id matches a leading substring of an IdAndVersion
        // that has an offline state, so all stored versions of such a file are included.
        db.execSQL("CREATE VIEW " + "view_files_offline" + " AS " +
                "SELECT * FROM " + "file_details" + " WHERE " + "Id" + " IN " +
                "(SELECT substr(" + "IdAndVersion" + ",0,19) FROM " + "offline_state" +
                " WHERE " + "state" + " NOT IN" +
                " (" + NotOfflineStates + "))");

        // Applies the same latest-version reduction as view_offline_latest_details, but to
        // view_files_offline.
        db.execSQL("CREATE VIEW " + "view_latest_with_offine" +
                " AS " +
                "SELECT l.* FROM " +
                "view_files_offline" +
                " l LEFT JOIN " +
                "view_files_offline" +
                " r ON " +
                "(cast(l.version as INTEGER) < cast(r.version as INTEGER) AND " +
                "l.id = r.id) " +
                "WHERE " +
                "r.id IS NULL");
    }

    /**
     * Each block runs when oldVersion is at or below its number, so an old database passes through
     * every later step in order. For example, oldVersion 14 runs the steps for 14 through 23 but
     * skips those for 13 and below.
     */
    @Override
    public void onUpgrade(final SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion <= 1) {
            // A version-1 database gets offline_state in its current form, flags included, which
            // is why the flags step requires oldVersion above 1.
            createOfflineState(db);
        }
        if (oldVersion <= 2) {
            // Add groups table
            createFileTable(db, "file_info_groups", true);
        }
        if (oldVersion <= 3) {
            // Add indices for private tables
            createFileIdIndex(db, "file_info_all");
            createFileIdIndex(db, "file_info_shared");
            createFileIdIndex(db, "file_info_owned");
            createFileIdIndex(db, "file_info_groups");
            createFileIdIndex(db, "file_info_followed");
        }
        if (oldVersion <= 4) {
            // Add sync table for files/folders
            createFileFoldersTable(db, "file_info_sync", true);
        }
        if (oldVersion <= 5) {
            // Add isUpgrade column to offline state
            final StringBuilder sqlSb = new StringBuilder(ALTER_TABLE)
                    .append("offline_state")
                    .append(ADD_COLUMN)
                    .append("isUpgrade").append(" integer default 0");

            db.execSQL(sqlSb.toString());
        }
        // The DROP TABLE has no IF EXISTS, so this step fails if file_info_offline is not present.
        if (oldVersion <= 6) {
            // Drop file_info_offline table
            final StringBuilder sqlSb = new StringBuilder("DROP TABLE ")
                    .append("file_info_offline");

            db.execSQL(sqlSb.toString());
        }
        // Recreating shared_with discards its rows, and the same happens again in the version-22
        // step.
        if (oldVersion <= 12) {
            // add shared-with info table
            createSharedWithTable(db);
        }
        if (oldVersion <= 13) {
            // upgrade queue
            createUploadTable(db);
        }
        // Databases at version 1 or below already got flags from createOfflineState, and adding
        // the column again would fail.
        if (oldVersion <= 14 && oldVersion > 1) {
            // add flags column and copy values from isUpgrade
            updateOfflineState(db);
        }
        // Views are rebuilt after the version 14 step because createOfflineViews reads o.flags.
        if (oldVersion <= 15) {
            // recreate offline views
            createOfflineViews(db);
        }
        if (oldVersion <= 16) {
            // upload_queue created by the version-13 step already has these columns, so only
            // queues from versions 14 to 16 are altered.
            if (oldVersion > 13) {
                // update upload queue to support upload status
                updateUploadQueue(db);
            }
        }
        if (oldVersion <= 17 && oldVersion > 13) {
            // add file size to upload queue
            addSizeToUploadQueue(db);
        }
        // A sync table created by the version-4 step already has path and parentId.
        if (oldVersion <= 18 && oldVersion > 4) {
            // add path and parentId for sync tables
            final StringBuilder sqlSb = new StringBuilder(ALTER_TABLE)
                    .append("file_info_sync")
                    .append(ADD_COLUMN)
                    .append("path").append(TEXT_TYPE);

            db.execSQL(sqlSb.toString());

            final StringBuilder sqlSb2 = new StringBuilder(ALTER_TABLE)
                    .append("file_info_sync")
                    .append(ADD_COLUMN)
                    .append("parentId").append(TEXT_TYPE);

            db.execSQL(sqlSb2.toString());
        }
        if (oldVersion <= 19 && oldVersion > 13) {
            // add folderId to upload queue
            final StringBuilder sqlSb = new StringBuilder(ALTER_TABLE)
                    .append("upload_queue")
                    .append(ADD_COLUMN)
                    .append("folderId").append(TEXT_TYPE);

            db.execSQL(sqlSb.toString());
        }

        // The table is created without the Id index, and the next line adds it; the version-23
        // step skips this table when it was created here.
        if (oldVersion <= 20) {
            // add file_info_recent table
            createFileTable(db, "file_info_recent", false);
            createFileIdIndex(db, "file_info_recent");
        }

        // Adds row__type and sets it to "UPLOADITEM" on every existing queued row.
        if (oldVersion <= 21 && oldVersion > 13) {
            //add rowtype to the uploadqueue table
            final StringBuilder sqlSb = new StringBuilder(ALTER_TABLE)
                    .append("upload_queue")
                    .append(ADD_COLUMN)
                    .append("row__type").append(TEXT_TYPE);

            db.execSQL(sqlSb.toString());

            final StringBuilder sqlSb2 = new StringBuilder(UPDATE)
                    .append("upload_queue")
                    .append(" SET ")
                    .append("row__type").append("=? ");

            db.execSQL(sqlSb2.toString(), new Object[] {"UPLOADITEM"});
        }

        if (oldVersion <= 22) {
            createSharedWithTable(db);
        }

        // Tables created earlier in the same upgrade run already have the external columns, so
        // groups, recent and sync are altered only when they existed before it. For example,
        // oldVersion 3 alters groups but skips recent and sync.
        if (oldVersion <= 23) {
            addExternalFileColumns(db, "file_info_all");
            addExternalFileColumns(db, "file_info_shared");
            addExternalFileColumns(db, "file_info_owned");
            if (oldVersion > 2) {
                addExternalFileColumns(db, "file_info_groups");
            }
            addExternalFileColumns(db, "file_info_followed");
            addExternalFileColumns(db, "file_details");
            if (oldVersion > 20) {
                addExternalFileColumns(db, "file_info_recent");
            }
            if (oldVersion > 4) {
                addExternalFileColumns(db, "file_info_sync");
            }
        }
    }

    /**
     * Each ADD COLUMN fails if the column already exists, so this must be called only on tables
     * that lack all six columns.
     */
    private void addExternalFileColumns(SQLiteDatabase db, String tableName) {
        final String alterTablePrefix = ALTER_TABLE + tableName + ADD_COLUMN;
        db.execSQL(alterTablePrefix + "externalProviderType" + TEXT_TYPE);
        db.execSQL(alterTablePrefix + "externalRepoName" + TEXT_TYPE);
        db.execSQL(alterTablePrefix + "externalDocumentUrl" + TEXT_TYPE);
        db.execSQL(alterTablePrefix + "externalRepoId" + TEXT_TYPE);
        db.execSQL(alterTablePrefix + "externalRepositoryFileUrl" + TEXT_TYPE);
        db.execSQL(alterTablePrefix + "repositoryFileUrl" + TEXT_TYPE);
    }
}
