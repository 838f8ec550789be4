package com.salesforce.chatter.localdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.salesforce.mocha.data.Comment;
import com.salesforce.mocha.data.FeedItem;
import com.salesforce.util.ChatterLoggingUtil;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Handles the lifecycle of the database used for offline mode.
 *
 */
public class DBOpenHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "Chatter";
    public static final int DB_VERSION = 7; 
    private final Logger logger;

    /**
     * Creates handler for DB operations.
     *
     * @param context Valid application context for getting info on database file, etc.
     */
    public DBOpenHelper(Context context) {
        // Bumping DB_VERSION makes SQLiteOpenHelper call onUpgrade on existing installs, so every
        // new version needs a matching branch there.
        super(context, DB_NAME, null, DB_VERSION);
        logger = ChatterLoggingUtil.getInstance(context).getLogger();
    }

    /**
     * Closes the database and logs the call.
     *
     * {@inheritDoc}
     */
    @Override
    public void close() {
    	// The log entry is written after the helper has already closed.
    	super.close();
    	logger.logp(Level.INFO, "DBOpenHelper", "close", "Entering close");
    }

    /**
     * Deletes the underlying database (including the main ".db" file, journal file, etc.). This
     * method should only be called when certain that there are no open connections to the database
     * as those connections will become invalidated.
     *
     * @param context Valid application context for getting info on database file, etc.
     */
    public static void deleteDatabase(Context context) {
        context.deleteDatabase(DBOpenHelper.DB_NAME);
    }

    /**
     * {@inheritDoc}
     */
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(FeedItem.DB_CREATE_STR);
		db.execSQL(Comment.DB_CREATE_STR);
		// A fresh database must end up with the same tables an upgraded one has, so this repeats
		// the work of every onUpgrade branch.
		addImageTable(db);
	}

    /**
     * Upgrades any old-version database to the current version.
     * {@inheritDoc}
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // The checks are independent rather than else-if, so a version 1 database gets both the
        // image table and the rebuilt feed tables in one pass.
        if(oldVersion < 2){
            addImageTable(db);
        }

        // Any install older than version 7 loses its cached feed items and comments here, because
        // the tables are dropped rather than migrated.
        if(oldVersion < 7) {
            rebuildFeedItem(db);
        }
    }

    private void addImageTable(SQLiteDatabase db) {
        db.execSQL("create table ImageInfo (uri TEXT PRIMARY KEY, lastAccess INTEGER, fileSize INTEGER)");
    }

    /**
     * Drops the comment and feed item tables and adds the current definitions.
     *
     * @param db The database to act on.
     */
    private void rebuildFeedItem(SQLiteDatabase db){
       // Plain "drop table" without "if exists" throws if the table is missing, which aborts the
       // upgrade.
       db.execSQL("drop table " + FeedItem.DB_TABLE_NAME);
       db.execSQL(FeedItem.DB_CREATE_STR);
       db.execSQL("drop table " + Comment.DB_TABLE_NAME);
       db.execSQL(Comment.DB_CREATE_STR);
    }
}
