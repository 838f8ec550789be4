/*
 * Opens, creates and upgrades the per-user Chatter database, which SQLCipher encrypts with a key
 * derived from the user's passcode. getDBName picks the file name, or null for an in-memory
 * database when org settings don't allow storing data on the device. The helper is built with that
 * name and a hook that sets the key-derivation iteration count before keying. getReadableDatabase
 * and getWritableDatabase fetch the key and open through the base helper, which runs onCreate or
 * onUpgrade as needed; on a SQLiteException they may delete the file and retry once. The isOpen
 * flag follows onOpen and close.
 */
package com.salesforce.chatter.localdb;

import app.component.AppComponentHolder;
import android.content.Context;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.SfdcIdUtil;
import com.salesforce.androidsdk.accounts.UserAccount;
import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.contentproviders.FeedListType;
import com.salesforce.contentproviders.SfdcSQLiteOpenHelper;
import com.salesforce.mocha.data.ActionBarItem;
import com.salesforce.mocha.data.ActivityReminder;
import com.salesforce.mocha.data.BaseRecord;
import com.salesforce.mocha.data.Call;
import com.salesforce.mocha.data.Comment;
import com.salesforce.mocha.data.DescribeThemeIcon;
import com.salesforce.mocha.data.Draft;
import com.salesforce.mocha.data.ExternalFileItem;
import com.salesforce.mocha.data.ExternalFolderItem;
import com.salesforce.mocha.data.ExternalItem;
import com.salesforce.mocha.data.FeedItem;
import com.salesforce.mocha.data.NavMenuItem;
import com.salesforce.mocha.data.NavMenuSection;
import com.salesforce.mocha.data.Notification;
import com.salesforce.mocha.data.OrgSettings;
import com.salesforce.mocha.data.QuickAction;
import com.salesforce.mocha.data.RecordSummary;
import com.salesforce.mocha.data.RecordType;
import com.salesforce.mocha.data.Repository;
import com.salesforce.mocha.data.TrackedChange;
import com.salesforce.security.Encryptor;
import com.salesforce.util.LogoutHelper;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;
import net.sqlcipher.database.SQLiteException;

public class ScopedDBOpenHelper extends SfdcSQLiteOpenHelper {

    private static final Logger LOGGER = LogFactory.getLogger(ScopedDBOpenHelper.class);

    private static final String TAG = ScopedDBOpenHelper.class.getSimpleName();

    public static final String BASE_DB_NAME = "Chatter_";

    /**
     * getDBName fills %s with the community-level suffix from UserAccount; with no org or user id
     * the suffix is empty and the name becomes Chatter_.db.
     */
    protected static final String DB_NAME_FORMAT = BASE_DB_NAME + "%s.db";

    /**
     * Handed to the base helper as the schema version: a file stored at a lower version goes
     * through onUpgrade, a new file through onCreate. Each onUpgrade step runs only for stored
     * versions below its VERSION_ constant, so a step guarded by a constant above this value would
     * never run.
     */
    public static final int DB_VERSION = 35;

    /**
     * Each constant is the schema version that brought a change; onUpgrade applies that change to
     * files stored below it. VERSION_REMOVE_QUICK_ACTIONS and VERSION_OFFLINE_DRAFTS are both 33.
     */
    private static final int VERSION_RECORD_SUMMARIES_APP_MENU_ITEMS_DESCRIBE_THEME = 16;
    private static final int VERSION_RECORD_CREATABLE = 17;
    private static final int VERSION_IMAGE_DB = 18;
    private static final int VERSION_COMMENT_INSERT_TIMESTAMP = 19;
    private static final int VERSION_NEXTPAGE_URL = 21;
    private static final int VERSION_CALL_HISTORY = 22;
    private static final int VERSION_QUICK_ACTION_RECORD_TYPE = 23;
    private static final int VERSION_ACTIONBAR = 25;
    private static final int VERSION_ORGSETTINGS_MIGRATION = 30;
    private static final int VERSION_NAV_MENU_UPDATE = 31;
    private static final int VERSION_NEW_NOTIFICATIONS_MESSAGE = 32;
    private static final int VERSION_REMOVE_QUICK_ACTIONS = 33;
    private static final int VERSION_OFFLINE_DRAFTS = 33;
    private static final int VERSION_ACTIVITY_REMINDER = 34;
    private static final int VERSION_EXTERNAL_FILES = 35;

    public static final String STR_DROP_TABLE = "drop table ";
    public static final String DROP_TABLE_IF_EXISTS = "drop table if exists ";

    /**
     * Null when getDBName chose an in-memory database; getPath, getName and exists then report no
     * file.
     */
    private String dbName;
    /**
     * Set in onOpen and cleared in close, read through isOpen(); it reflects only opens and closes
     * that pass through this helper.
     */
    private boolean isOpen = false;
    private final Context context;

    public ScopedDBOpenHelper(final Context context, final String dbName) {
        // DBHook is called on every keyed open, so the iteration setting is in place before the
        // passcode-derived key is applied.
        super(context, dbName, null, DB_VERSION, new DBHook());
        this.context = context;
        this.dbName = dbName;
    }

    @Nullable
    public File getPath() {
        // Resolves the name against the app's database directory through Context.getDatabasePath;
        // null for the in-memory database.
        return dbName == null ? null : context.getDatabasePath(dbName);
    }

    @Nullable
    public String getName() {
        // Keeps only the last path element; the manager hands this name to its delete filter.
        return dbName == null ? null : new File(dbName).getName();
    }

    public synchronized void close() {
        super.close();
        isOpen = false;
        LOGGER.logp(Level.INFO, TAG, "close", "Entering close");
    }

    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        isOpen = true;
    }

    /**
     * Removes the file through Context.deleteDatabase by name; it does not close this helper, so
     * the manager closes it as a separate step.
     */
    public void deleteDatabase() {
        LOGGER.logp(Level.INFO, TAG, "deleteDatabase", "deleted " + dbName + " database.");
        context.deleteDatabase(dbName);
    }

    public void changePasscode(String oldPassword, String newPassword) {
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        // Builds the schema straight at DB_VERSION for a file that has none; the onUpgrade steps
        // are not replayed, so a new file gets only the tables listed here.
        db.execSQL(FeedItem.DB_CREATE_STR);
        db.execSQL(Comment.DB_CREATE_STR);
        db.execSQL(RecordSummary.DB_CREATE_STR);
        db.execSQL(TrackedChange.DB_CREATE_STR);
        addFeedTables(db);
        addImageTable(db);
        addRecordsTable(db);
        addNotificationsTable(db);
        addMDPItemTable(db);
        addDescribeThemeTable(db);
        addCallHistoryTable(db);
        addOfflineDraftsTable(db);
        addActionBarTable(db);
        addNavigationMenuTables(db);
        addOrgSettingsTable(db);
        addExternalFilesTables(db);
        db.execSQL(ActivityReminder.DB_CREATE_STR);
    }

    /**
     * Runs inside the base helper's open when the stored version is below DB_VERSION. The checks
     * are independent ifs, not else-ifs, so from oldVersion 31 the steps for 32, 33 (drafts), 35,
     * 34 and 33 (dropping QuickAction and ActionBarItem) all run, in that written order. Rebuild
     * steps drop and recreate tables, so their cached rows are lost.
     */
    @Override
    public void onUpgrade(final SQLiteDatabase db, int oldVersion, final int newVersion) {
        // Add new if statements for each version after release.
        // The if statements (or statements within the if statements) will execute sequentially
        // after the start "oldVersion"

        if (oldVersion < 2) {
            addImageTable(db);
        }

        if (oldVersion < 10) {
            addRecordsTable(db);
        }

        if (oldVersion < 13) {
            // Files older than 13 get the record and To Me feed tables dropped and recreated; both
            // drops use plain drop table, so those tables must already exist in the file.
            rebuildBaseRecordTable(db);
            rebuildToMeFeedTable(db);
        }

        if (oldVersion < VERSION_RECORD_SUMMARIES_APP_MENU_ITEMS_DESCRIBE_THEME) { // 16
            db.execSQL(RecordSummary.DB_CREATE_STR);
            db.execSQL(TrackedChange.DB_CREATE_STR);
            addMDPItemTable(db);
            addNotificationsTable(db);
            addDescribeThemeTable(db);
        }

        if (oldVersion < VERSION_RECORD_CREATABLE) { // 17
            rebuildRecordTypeTable(db);
            rebuildFeedItem(db);
        }

        if (oldVersion < VERSION_IMAGE_DB) { // 18
            rebuildImageTable(db);
        }

        if (oldVersion < VERSION_COMMENT_INSERT_TIMESTAMP) { // 19
            rebuildCommentTable(db);
        }

        if (oldVersion < VERSION_NEXTPAGE_URL) { // 21
            rebuildFeedItem(db);
            rebuildCommentTable(db);
        }

        if (oldVersion < VERSION_CALL_HISTORY) { // 22
            addCallHistoryTable(db);
        }

        if (oldVersion < VERSION_QUICK_ACTION_RECORD_TYPE) { // 23
            rebuildMDPItemTable(db);
        }

        if (oldVersion < VERSION_ACTIONBAR) { // 25
            addActionBarTable(db);

        }

        if (oldVersion < VERSION_ORGSETTINGS_MIGRATION) { // 30
            addOrgSettingsTable(db);
        }

        if (oldVersion < VERSION_NAV_MENU_UPDATE) {
        	// The three retired tables are dropped with IF EXISTS, so a file that never had one of
        	// them doesn't fail here.
        	dropOldStageLeftTables(db);
        	rebuildNavMenuTables(db);
        }
        
        if (oldVersion < VERSION_NEW_NOTIFICATIONS_MESSAGE) {
        	rebuildNotificationsTable(db);
        }

        if (oldVersion < VERSION_OFFLINE_DRAFTS) { // 33
            addOfflineDraftsTable(db);
        }

        // This step for 35 comes before the one for 34, so on upgrade the external-file tables are
        // created before the ActivityReminder table.
        if (oldVersion < VERSION_EXTERNAL_FILES) { // 35
            addExternalFilesTables(db);
        }

        if (oldVersion < VERSION_ACTIVITY_REMINDER) { // 34
            db.execSQL(ActivityReminder.DB_CREATE_STR);
        }

        if (oldVersion < VERSION_REMOVE_QUICK_ACTIONS) { // 33
            // Uses plain DROP TABLE, so QuickAction and ActionBarItem must both exist at this
            // point; for older files the steps for 16, 23 and 25 create them first.
            removeQuickActionsAndActionBarItemsTables(db);
        }

    }

    private void addDescribeThemeTable(final SQLiteDatabase db) {
        db.execSQL(DescribeThemeIcon.DB_CREATE_STR);
        // The index serves lookups by sObjectType; IF NOT EXISTS keeps a repeated call from
        // failing on the index.
        db.execSQL("CREATE INDEX IF NOT EXISTS ix_theme_sobject ON " + DescribeThemeIcon.DB_TABLE_NAME
                + " (sObjectType)");
    }

    private void addImageTable(final SQLiteDatabase db) {
        // Created with plain create table, so calling this on a file that already has ImageInfo
        // fails; rebuildImageTable drops the table first for that reason.
        db.execSQL("create table ImageInfo (id TEXT PRIMARY KEY, lastAccess INTEGER, createdTime INTEGER, "
                + "fileSize INTEGER, fileData BLOB)");
    }

    private void rebuildImageTable(final SQLiteDatabase db) {
        db.execSQL(STR_DROP_TABLE + "ImageInfo");
        addImageTable(db);
    }

    private void rebuildCommentTable(final SQLiteDatabase db) {
        db.execSQL(STR_DROP_TABLE + Comment.DB_TABLE_NAME);
        db.execSQL(Comment.DB_CREATE_STR);
    }

    private void addNotificationsTable(final SQLiteDatabase db) {
        db.execSQL(Notification.DB_CREATE_STR);
    }
    
    private void addRecordsTable(final SQLiteDatabase db) {
        db.execSQL(RecordType.DB_CREATE_STR);
        db.execSQL(BaseRecord.DB_CREATE_STR);
        // Clears the com.salesforce.recordFetchPrefs preferences together with creating the record
        // tables, so any fetch state saved there starts over with the empty tables.
        LogoutHelper.clearPreferences(context, "com.salesforce.recordFetchPrefs");
    }

    private void dropOldStageLeftTables(SQLiteDatabase db) {
        db.execSQL(DROP_TABLE_IF_EXISTS + "AppMenuItem");
        db.execSQL(DROP_TABLE_IF_EXISTS + "TabRecordType");
        db.execSQL(DROP_TABLE_IF_EXISTS + "SmartSearchRecordType");
    }
    
    private void rebuildNavMenuTables(SQLiteDatabase db) {
    	db.execSQL(DROP_TABLE_IF_EXISTS + NavMenuItem.DB_TABLE_NAME);
    	db.execSQL(DROP_TABLE_IF_EXISTS + NavMenuSection.DB_TABLE_NAME);
        addNavigationMenuTables(db);
    }

    private void addNavigationMenuTables(SQLiteDatabase db) {
        db.execSQL(NavMenuSection.DB_CREATE_STR);
        db.execSQL(NavMenuItem.DB_CREATE_STR);
    }
    
    private void addFeedTables(final SQLiteDatabase db) {
    	// Uses the FeedItem CREATE statement as a template: replaceFirst swaps the first match of
    	// the FeedItem table name, read as a regular expression, for each feed list's table name,
    	// giving TO_ME, BOOKMARKED and ALL_COMPANY tables with the FeedItem columns.
    	String tempCreate = FeedItem.DB_CREATE_STR;
        db.execSQL(
        		tempCreate.replaceFirst(
        			FeedItem.DB_TABLE_NAME, 
        			FeedListType.TO_ME.getTableName()));
        db.execSQL(
            	tempCreate.replaceFirst(
            		FeedItem.DB_TABLE_NAME, 
            		FeedListType.BOOKMARKED.getTableName()));
        db.execSQL(
            	tempCreate.replaceFirst(
            		FeedItem.DB_TABLE_NAME, 
            		FeedListType.ALL_COMPANY.getTableName()));
    }
    
    private void addMDPItemTable(final SQLiteDatabase db) {
        db.execSQL(QuickAction.DB_CREATE_STR);
    }

    private void removeQuickActionsAndActionBarItemsTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE QuickAction");
        db.execSQL("DROP TABLE ActionBarItem");
    }

    private void rebuildFeedItem(final SQLiteDatabase db) {
        // Drops the MY_CHATTER, Comment and three feed-list tables, then recreates FeedItem,
        // Comment and the feed-list tables from the current statements, discarding every cached
        // feed and comment row. Plain drop table means each dropped table must exist.
        db.execSQL(STR_DROP_TABLE + FeedListType.MY_CHATTER.getTableName());
        db.execSQL(FeedItem.DB_CREATE_STR);

        db.execSQL(STR_DROP_TABLE + Comment.DB_TABLE_NAME);
        db.execSQL(Comment.DB_CREATE_STR);
        
        db.execSQL(STR_DROP_TABLE + FeedListType.TO_ME.getTableName());
        db.execSQL(STR_DROP_TABLE + FeedListType.BOOKMARKED.getTableName());
        db.execSQL(STR_DROP_TABLE + FeedListType.ALL_COMPANY.getTableName());
        addFeedTables(db);
    }

    private void rebuildNotificationsTable(final SQLiteDatabase db) {
        db.execSQL(STR_DROP_TABLE + Notification.DB_TABLE_NAME);
        db.execSQL(Notification.DB_CREATE_STR);
    }
    
    private void rebuildRecordTypeTable(final SQLiteDatabase db) {
        db.execSQL(STR_DROP_TABLE + RecordType.DB_TABLE_NAME);
        db.execSQL(RecordType.DB_CREATE_STR);
    }

    private void rebuildBaseRecordTable(final SQLiteDatabase db) {
        db.execSQL(STR_DROP_TABLE + BaseRecord.DB_TABLE_NAME);
        db.execSQL(BaseRecord.DB_CREATE_STR);
    }
    
    private void rebuildMDPItemTable(final SQLiteDatabase db) {
        db.execSQL(STR_DROP_TABLE + QuickAction.DB_TABLE_NAME);
        db.execSQL(QuickAction.DB_CREATE_STR);
    }

    private void rebuildToMeFeedTable(final SQLiteDatabase db) {
        db.execSQL(STR_DROP_TABLE + FeedListType.TO_ME.getTableName());
    	String tempCreate = FeedItem.DB_CREATE_STR;
        db.execSQL(
        		tempCreate.replaceFirst(
        			FeedItem.DB_TABLE_NAME, 
        			FeedListType.TO_ME.getTableName()));
    }

    private void addCallHistoryTable(final SQLiteDatabase db) {
        db.execSQL(Call.DB_CREATE_STR);
    }

    private void addOfflineDraftsTable(final SQLiteDatabase db) {
        db.execSQL(Draft.DB_CREATE_STR);
    }

    private void addActionBarTable(final SQLiteDatabase db) {
        db.execSQL(ActionBarItem.DB_CREATE_STR);
    }

    private void addOrgSettingsTable(final SQLiteDatabase db) {
        db.execSQL(OrgSettings.DB_CREATE_STR);
    }

    private void addExternalFilesTables(final SQLiteDatabase db) {
        db.execSQL(Repository.DB_CREATE_STR);
        db.execSQL(ExternalFileItem.DB_CREATE_STR);
        db.execSQL(ExternalFolderItem.DB_CREATE_STR);
        db.execSQL(ExternalItem.DB_CREATE_STR);
    }

    /**
     * Both public overrides open with exception handling on, so a failed open may delete and
     * recreate the file; a null result means no key was available.
     */
    @Override
    public SQLiteDatabase getReadableDatabase() {
        return getReadableDatabase(true);
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        return getWritableDatabase(true);
    }

    /**
     * Returns null without touching the file when getKey has no key, before the user unlocks. With
     * handleSQLiteException false an SQLiteException is swallowed and null is returned; with true
     * it goes to handleSQLiteException.
     */
    private SQLiteDatabase getReadableDatabase(boolean handleSQLiteException) {
        SQLiteDatabase db = null;
        String key = getKey();
        if (key != null) {
            try {
                db = super.getReadableDatabase(key);
            } catch (SQLiteException ex) {
                if (handleSQLiteException) {
                    return handleSQLiteException(ex, "getReadableDatabase", true);
                }
            }
        }
        return db;
    }

    public synchronized SQLiteDatabase getWritableDatabase(boolean handleSQLiteException) {
        SQLiteDatabase db = null;
        String key = getKey();
        if (key != null) {
            try {
                db = super.getWritableDatabase(key);
            } catch (SQLiteException ex) {
                if (handleSQLiteException) {
                    return handleSQLiteException(ex, "getWritableDatabase", false);
                }
            }
        }
        return db;
    }

    /**
     * Recovers from a failed open by deleting the database file and opening again, which makes the
     * base helper run onCreate on a fresh file. While the app is logging out or the passcode
     * manager is locked nothing is deleted and null is returned.
     */
    private SQLiteDatabase handleSQLiteException(SQLiteException ex, String methodName, boolean useReadMethod) {
        SQLiteDatabase db = null;
        // the database is only deleted and reopened when the app is neither logging out nor locked
        if (ChatterApp.APP.isLoggingOut()) {
            LOGGER.logp(Level.INFO, TAG, methodName, "SQLiteException thrown while app is cleaning or logging out.");
        }
        else if (SalesforceSDKManager.getInstance().getPasscodeManager().isLocked()) {
            LOGGER.logp(Level.INFO, TAG, methodName, "SQLiteException thrown while app is locked.");
        }
        else {
            deleteDatabase();
            LOGGER.logp(Level.INFO, TAG, methodName, "resetDatabase called due to SQLiteException", ex);
            // The retry passes false, so a second failure returns null instead of deleting and
            // retrying again.
            db = useReadMethod ? getReadableDatabase(false) : getWritableDatabase(false);
        }
        return db;
    }

    private String getKey() {
        // The key is made from the user's database passcode by Encryptor.makeDatabaseKey; a null
        // passcode gives a null key, and the open methods then return null rather than opening the
        // file.
        String userPasscode = AppComponentHolder.component().enhancedClientProvider().getChatterDbPasscode().getUserPasscodeForDb(context);
        String key = null;
        if (userPasscode != null) {
            key = Encryptor.makeDatabaseKey(context, userPasscode);
        }
        else {
            LOGGER.logp(Level.INFO, TAG, "getKey",
                    "returning null since user hasn't unlocked the app yet.");
        }
        return key;
    }

    @Override
    public boolean exists() {
        // A null dbName (the in-memory database) has no path, so no file exists for it.
        File databaseFile = getPath();
        return databaseFile != null && databaseFile.exists();
    }

    /**
     * Returns null, meaning an in-memory database, unless org settings allow storing data on the
     * device; the OrgSettings community skips that check. Settings come from the current account
     * when each given id is null or matches it, loaded synchronously if not yet loaded; otherwise
     * they are loaded for the given org and user. If the account is absent or doesn't match and
     * either id is null, there are no settings and the result is null.
     */
    public static String getDBName(@Nullable String orgId, @Nullable String userId, @Nullable String communityId) {
        // for Chatter_OrgSettings, always use the actual db file
        if (!"OrgSettings".equals(communityId)) {
            UserAccount ua = ChatterApp.getCurrentUserAccount();
            OrgSettings orgSettings = null;
            if (ua != null && (orgId == null || SfdcIdUtil.equals(ua.getOrgId(), orgId))
                    && (userId == null || SfdcIdUtil.equals(ua.getUserId(), userId))) {
                orgSettings = ChatterApp.APP.getOrgSettings();
                if (!orgSettings.isLoaded()) {
                    orgSettings = ChatterApp.APP.loadOrgSettingsSync(true);
                }
            }
            else if (orgId != null && userId != null) {
                orgSettings = ChatterApp.APP.loadOrgSettingsSync(orgId, userId);
            }

            if (orgSettings == null || !orgSettings.features.storeDataOnDevicesEnabled) {
                LOGGER.logp(Level.INFO, TAG, "getDBName", "returning null to use in-memory db.");
                return null;
            }
        }

        String filenameSuffix = "";
        // A 15-character all-zero community id is widened to its 18-character form before the
        // suffix is computed, so both forms yield the same file name.
        if ("000000000000000".equals(communityId))
        {
            communityId = "000000000000000000";
        }

        if (orgId != null && userId != null) {
            // A UserAccount holding only the org and user ids is built just to call
            // getCommunityLevelFilenameSuffix; without both ids the suffix stays empty.
            UserAccount ua = new UserAccount(null, null, null, null, null, orgId, userId, null,
                    null, null, null, null, null, null, null);
            filenameSuffix = ua.getCommunityLevelFilenameSuffix(communityId);
        }

        return String.format(DB_NAME_FORMAT, filenameSuffix);
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * SQLCipher calls preKey before the key is applied to a connection and postKey after it; only
     * preKey does anything here.
     */
    static class DBHook implements SQLiteDatabaseHook {
        @Override
        public void preKey(SQLiteDatabase database) {
            // Sets the default key-derivation iteration count before keying; a file encrypted with
            // one count opens only with that same count.
            database.execSQL("PRAGMA cipher_default_kdf_iter = '4000'");
        }

        @Override
        public void postKey(SQLiteDatabase database) {
        }
    }
}
