/*
 * Creates and opens the greenDAO SQLite schema, at version 8, for the TaskStatusModel and
 * TaskInfoModel tables. The static helpers create or drop both tables through their DAOs.
 * OpenHelper builds them on a fresh database. DevOpenHelper handles an upgrade by dropping and
 * recreating them, so stored rows are lost. A DaoMaster wraps an already open database, registers
 * both DAO classes, and hands out DaoSession objects that share its DAO configuration map.
 */
package com.peltara.acron.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import de.greenrobot.dao.AbstractDaoMaster;

import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 8): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both SQLiteOpenHelper and the master; raising it sends an existing database
     * through onUpgrade the next time it is opened.
     */
    public static final int SCHEMA_VERSION = 8;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        TaskStatusModelDao.createTable(db, ifNotExists);
        TaskInfoModelDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        TaskStatusModelDao.dropTable(db, ifExists);
        TaskInfoModelDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // ifNotExists is false here because onCreate runs only on a database that has none of
            // these tables yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // ifExists is true so that a table absent from the old schema does not stop the
            // rebuild before onCreate recreates both tables.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(TaskStatusModelDao.class);
        registerDaoClass(TaskInfoModelDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // The default session uses the Session identity scope; the overload below lets the caller
        // choose another scope over the same database and DAO configuration.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
