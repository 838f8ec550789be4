/*
 * Opens a per-org SQLCipher database through SharedDBOpenHelper, using a key composed from the SDK
 * encryption key and OrgCipherHook. onCreate builds every table for a new file. onUpgrade runs, in
 * the order written, each step whose threshold is above the stored version. buildDatabaseName
 * derives the file path from org, user and community ids, and returns null when org settings are
 * not loaded or offline is disabled. deleteDatabase removes the named file through the context,
 * and createTables also empties a record-fetch preferences file.
 */
package com.salesforce.chatter.localdb;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager;
import com.salesforce.contentproviders.FeedListType;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.mocha.data.ActionBarItem;
import com.salesforce.mocha.data.ActivityReminder;
import com.salesforce.mocha.data.AppRepresentation;
import com.salesforce.mocha.data.Comment;
import com.salesforce.mocha.data.FeedItem;
import com.salesforce.mocha.data.RecordSummary;
import com.salesforce.mocha.data.TrackedChange;
import com.salesforce.mocha.data.BaseRecord;
import com.salesforce.mocha.data.DescribeThemeIcon;
import com.salesforce.mocha.data.Draft;
import com.salesforce.mocha.data.ExternalFileItem;
import com.salesforce.mocha.data.ExternalFileUrl;
import com.salesforce.mocha.data.ExternalFolderItem;
import com.salesforce.mocha.data.ExternalItem;
import com.salesforce.mocha.data.NavItemRepresentation;
import com.salesforce.mocha.data.NavMenuItem;
import com.salesforce.mocha.data.NavMenuSection;
import com.salesforce.mocha.data.Notification;
import com.salesforce.mocha.data.OfflineConfigItem;
import com.salesforce.mocha.data.OrgSettings;
import com.salesforce.mocha.data.QuickAction;
import com.salesforce.mocha.data.RecordType;
import com.salesforce.mocha.data.Repository;
import com.salesforce.mocha.data.SearchNavItem;

import app.bridge.SecurePrefs;
import app.component.AppComponentHolder;
import app.data.SharedDBOpenHelper;
import app.log.AppLogger;
import app.text2.SfId;
import app.text2.StringHelper;
import app.userauth.UserAccountData;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Encrypted per-org database at schema version 44; onCreate must build the same schema that
 * onUpgrade reaches from any older version.
 */
public final class OrgDbOpenHelper extends SharedDBOpenHelper {
    /**
     * Used to resolve and delete the database file and to reach the record-fetch preferences.
     */
    public final Context context;
    /**
     * May be null or blank; deleteDatabase and LocalDbRegistry both check for that before using
     * it.
     */
    public final String dbName;

    public OrgDbOpenHelper(Context context, String dbName) {
        // Version 44 must match the highest threshold in onUpgrade; raising it without a matching
        // upgrade step leaves existing files on the old schema.
        super(context, dbName, SecurePrefs.composeKey(context, SelbeDexAbstractSDKManager.getEncryptionKey()), 44, new OrgCipherHook());
        AppComponentHolder.component().inject(this);
        this.context = context;
        this.dbName = dbName;
    }

    @Override
    public final synchronized void close() {
        super.close();
        AppLogger.logDebug("Entering close");
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // The same SQL is used by the upgrade steps below 2 and below 18, so new and upgraded
        // files get identical ImageInfo columns.
        database.execSQL("create table ImageInfo (id TEXT PRIMARY KEY, lastAccess INTEGER, createdTime INTEGER, fileSize INTEGER, fileData BLOB)");
        // Also clears the record-fetch preferences, as it does on upgrade from below 10.
        createTables(database);
        database.execSQL(Notification.DB_CREATE_STR);
        database.execSQL(QuickAction.DB_CREATE_STR);
        database.execSQL(DescribeThemeIcon.DB_CREATE_STR);
        database.execSQL("CREATE INDEX IF NOT EXISTS ix_theme_sobject ON " + DescribeThemeIcon.DB_TABLE_NAME + " (sObjectType)");
        database.execSQL(Draft.DB_CREATE_STR);
        // String.replace rewrites every "CREATE TABLE" in the statement, so the create is skipped
        // if the table already exists.
        database.execSQL(ActionBarItem.DB_CREATE_STR.replace("CREATE TABLE", "CREATE TABLE IF NOT EXISTS"));
        database.execSQL(NavMenuSection.DB_CREATE_STR);
        database.execSQL(NavMenuItem.DB_CREATE_STR);
        database.execSQL(Repository.DB_CREATE_STR);
        database.execSQL(ExternalFileItem.DB_CREATE_STR);
        database.execSQL(ExternalFolderItem.DB_CREATE_STR);
        database.execSQL(ExternalItem.DB_CREATE_STR);
        database.execSQL(OfflineConfigItem.DB_CREATE_STR);
        database.execSQL(SearchNavItem.DB_CREATE_STR);
        database.execSQL(AppRepresentation.DB_CREATE_STR);
        database.execSQL(ActivityReminder.DB_CREATE_STR);
        database.execSQL(ExternalFileUrl.DB_CREATE_STR);
        database.execSQL(NavItemRepresentation.DB_CREATE_STR);
        // The Chatter screens' feed items and comments, which their providers cache here
        database.execSQL(FeedItem.DB_CREATE_STR);
        // Adds the three per-feed copies of the FeedItem table, matching the upgrade step below
        // 44.
        createFeedListTables(database);
        database.execSQL(Comment.DB_CREATE_STR);
        database.execSQL(RecordSummary.DB_CREATE_STR);
        database.execSQL(TrackedChange.DB_CREATE_STR);
        // The org settings that ConnectOrgSettingsProvider keeps in its own scoped database
        database.execSQL(OrgSettings.DB_CREATE_STR);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Every step is a separate if, and thresholds are not in ascending order, so textual order
        // decides. For example, oldVersion 30 runs <31, <33 (Draft), <35, <34, <33 (drop
        // QuickAction), <36, <38, <37, then <39 to <44.
        if (oldVersion < 2) {
            database.execSQL("create table ImageInfo (id TEXT PRIMARY KEY, lastAccess INTEGER, createdTime INTEGER, fileSize INTEGER, fileData BLOB)");
        }
        if (oldVersion < 10) {
            createTables(database);
        }
        if (oldVersion < 13) {
            // For versions 10 to 12 this replaces the existing table; below 10 it replaces the one
            // createTables just made.
            database.execSQL("drop table " + BaseRecord.DB_TABLE_NAME);
            database.execSQL(BaseRecord.DB_CREATE_STR);
        }
        if (oldVersion < 17) {
            database.execSQL("drop table " + RecordType.DB_TABLE_NAME);
            database.execSQL(RecordType.DB_CREATE_STR);
        }
        if (oldVersion < 18) {
            database.execSQL("drop table ImageInfo");
            database.execSQL("create table ImageInfo (id TEXT PRIMARY KEY, lastAccess INTEGER, createdTime INTEGER, fileSize INTEGER, fileData BLOB)");
        }
        if (oldVersion < 23) {
            database.execSQL("drop table " + QuickAction.DB_TABLE_NAME);
            database.execSQL(QuickAction.DB_CREATE_STR);
        }
        if (oldVersion < 31) {
            // The three tables named only here are dropped with IF EXISTS, so files that never had
            // them do not fail.
            database.execSQL("drop table if exists AppMenuItem");
            database.execSQL("drop table if exists TabRecordType");
            database.execSQL("drop table if exists SmartSearchRecordType");
            database.execSQL("drop table if exists " + NavMenuItem.DB_TABLE_NAME);
            database.execSQL("drop table if exists " + NavMenuSection.DB_TABLE_NAME);
            database.execSQL(NavMenuSection.DB_CREATE_STR);
            database.execSQL(NavMenuItem.DB_CREATE_STR);
        }
        if (oldVersion < 33) {
            database.execSQL(Draft.DB_CREATE_STR);
        }
        if (oldVersion < 35) {
            database.execSQL(Repository.DB_CREATE_STR);
            database.execSQL(ExternalFileItem.DB_CREATE_STR);
            database.execSQL(ExternalFolderItem.DB_CREATE_STR);
            database.execSQL(ExternalItem.DB_CREATE_STR);
        }
        if (oldVersion < 34) {
            database.execSQL(ActivityReminder.DB_CREATE_STR);
        }
        if (oldVersion < 33) {
            // This runs after the <23 step, so databases upgraded from below 33 end this step
            // without a QuickAction table.
            database.execSQL("DROP TABLE QuickAction");
        }
        if (oldVersion < 36) {
            database.execSQL(OfflineConfigItem.DB_CREATE_STR);
        }
        if (oldVersion < 38) {
            database.execSQL(SearchNavItem.DB_CREATE_STR);
        }
        if (oldVersion < 37) {
            // For versions below 36 this replaces the table created just above at <36; for version
            // 36 it replaces the existing one.
            database.execSQL("drop table " + OfflineConfigItem.DB_TABLE_NAME);
            database.execSQL(OfflineConfigItem.DB_CREATE_STR);
        }
        if (oldVersion < 39) {
            database.execSQL(ActionBarItem.DB_CREATE_STR.replace("CREATE TABLE", "CREATE TABLE IF NOT EXISTS"));
        }
        if (oldVersion < 40) {
            database.execSQL(ExternalFileUrl.DB_CREATE_STR);
        }
        if (oldVersion < 41) {
            database.execSQL(AppRepresentation.DB_CREATE_STR);
        }
        if (oldVersion < 42) {
            database.execSQL(NavItemRepresentation.DB_CREATE_STR);
        }
        if (oldVersion < 43) {
            database.execSQL("drop table " + Notification.DB_TABLE_NAME);
            database.execSQL(Notification.DB_CREATE_STR);
        }
        if (oldVersion < 44) {
            // Brings older files up to the feed, comment, record summary and tracked change tables
            // that onCreate builds.
            database.execSQL(FeedItem.DB_CREATE_STR);
            createFeedListTables(database);
            database.execSQL(Comment.DB_CREATE_STR);
            database.execSQL(RecordSummary.DB_CREATE_STR);
            database.execSQL(TrackedChange.DB_CREATE_STR);
            // Databases created since onCreate built it already hold the table.
            database.execSQL(DescribeThemeIcon.DB_CREATE_STR.replace("CREATE TABLE", "CREATE TABLE IF NOT EXISTS"));
            // IF NOT EXISTS lets this run safely on files where onCreate already built the index.
            database.execSQL("CREATE INDEX IF NOT EXISTS ix_theme_sobject ON " + DescribeThemeIcon.DB_TABLE_NAME + " (sObjectType)");
        }
    }

    /** The To Me, Bookmarked and All Company feeds' caches, each with the FeedItem table's columns. */
    private static void createFeedListTables(SQLiteDatabase database) {
        // Each table reuses FeedItem's create SQL with the first match of FeedItem.DB_TABLE_NAME
        // replaced by the list's table name. replaceFirst treats that name as a regular
        // expression.
        for (FeedListType list : new FeedListType[] {FeedListType.TO_ME, FeedListType.BOOKMARKED, FeedListType.ALL_COMPANY}) {
            database.execSQL(FeedItem.DB_CREATE_STR.replaceFirst(FeedItem.DB_TABLE_NAME, list.getTableName()));
        }
    }

    /**
     * Returns null (the in-memory case) when org settings are not loaded or offline is disabled.
     * It returns an empty string when orgId or userId is null, and otherwise a path built by
     * UserAccountData from the two ids and the community id.
     */
    public static String buildDatabaseName(String orgId, String userId, String communityId) {
        OrgSettingsProvider orgSettingsProvider = AppComponentHolder.component().orgSettingsProvider();
        if (!orgSettingsProvider.orgSettingsLoaded() || !orgSettingsProvider.isOfflineEnabled()) {
            AppLogger.logDebug("Org settings not loaded, returning null to use in-memory db.");
            return null;
        } else if (SfId.isBlankId(communityId)) {
            // Fall back to a placeholder id when none is given
            communityId = "000000000000000AAA";
        }
        String pathId = communityId;
        if (!(orgId == null || userId == null)) {
            // The ids are passed to UserAccountData in a Bundle under the keys "orgId" and
            // "userId".
            Bundle bundle = new Bundle();
            bundle.putString("orgId", orgId);
            bundle.putString("userId", userId);
            return new UserAccountData(bundle).buildPath(pathId);
        }
        return "";
    }

    @Override
    public final void deleteDatabase() {
        String name = this.dbName;
        // A blank name only logs a warning. Context.deleteDatabase removes the file without
        // closing this helper; LocalDbRegistry closes it afterwards.
        if (!StringHelper.isBlank(name)) {
            AppLogger.logDebug("deleted " + name + " database.");
            this.context.deleteDatabase(name);
            return;
        }
        AppLogger.logWarning("attempted to delete null database");
    }

    /**
     * Creates RecordType and BaseRecord and empties the "com.salesforce.recordFetchPrefs" file, so
     * those preferences start empty whenever the tables are built. apply() writes the change
     * asynchronously.
     */
    public final void createTables(SQLiteDatabase database) {
        database.execSQL(RecordType.DB_CREATE_STR);
        database.execSQL(BaseRecord.DB_CREATE_STR);
        String prefsName = "com.salesforce.recordFetchPrefs";
        SharedPreferences.Editor edit = this.context.getSharedPreferences(prefsName, 0).edit();
        edit.clear();
        edit.apply();
    }
}
